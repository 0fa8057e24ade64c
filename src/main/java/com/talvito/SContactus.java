/*
 * Spanish contact screen offering a phone call, a text message, a case submission form and a
 * location page, plus the shared navigation bar. The call and text buttons share the activity
 * itself as their listener, so onClick tells them apart by comparing the clicked view with the
 * call and text fields. The other buttons each get their own anonymous listener that starts an
 * activity. Calling and texting each go through a non-cancelable confirmation dialog before any
 * intent is sent.
 */
package com.talvito;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class SContactus extends Activity implements OnClickListener
{
	Button home;
	Button spanish;
	Button contactus;
	Button moreinfo;
	Button call;
	Button text;
	Button submitcase;
	Button location;
	/**
	 * Number used as the SMS address extra when the user accepts the text dialog.
	 */
	String phono = "(555) 555-0100";
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scontactus);
		call=(Button)findViewById(R.id.TextView01);
		call.setOnClickListener(this);
		
		text=(Button)findViewById(R.id.TextView02);
		text.setOnClickListener(this);
				
		submitcase=(Button)findViewById(R.id.TextView03);
		submitcase.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(SContactus.this,sSubmitcase.class);
				startActivity(intent);
				
				
			}
		});
		location=(Button)findViewById(R.id.TextView04);
		location.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(SContactus.this,Slocation.class);
				startActivity(intent);
				
			}
		});
		
		
		home=(Button)findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(SContactus.this,spanish.class);
				startActivity(intent);
				
			}
		});
		contactus=(Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// The Contact button starts SContactus from within SContactus itself.
				Intent intent=new Intent(SContactus.this,SContactus.class);
				startActivity(intent);
				
			}
		});
		
		spanish=(Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(SContactus.this,TalviTo.class);
				startActivity(intent);
			}
			
		});
		moreinfo=(Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(SContactus.this,Smoreinfo.class);
				startActivity(intent);
				
			}
		});

	}
	
	// Handles the call and text buttons
	public void onClick(View v) {
		   // The identity comparison works because call and text hold the very Button objects
		   // registered in onCreate. A view matching neither field does nothing.
		   if (v == call) {
			final AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			final View view = View.inflate(this, R.layout.dialogholi, null);
			alertbox.setView(view);
			// With cancel turned off, Back and touches outside do not close the dialog, so only
			// Yes or No do.
			alertbox.setCancelable(false)
			        .setPositiveButton("Yes",
			                new DialogInterface.OnClickListener() {
			                    public void onClick(
			                            final DialogInterface dialog,
			                            final int id) {
			        					Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:(555) 555-0199"));
			        					startActivity(callIntent);
			                    }
			                })
			        .setNegativeButton("No",
			                new DialogInterface.OnClickListener() {
			                    public void onClick(
			                            final DialogInterface dialog,
			                            final int id) {
			                    	  // No only closes the dialog.
			                    	  dialog.dismiss();
			                    }
			                });
			alertbox.show();
			}		   
		   else if(v==text)			    
		   {
			   AlertDialog.Builder builder = new AlertDialog.Builder(this);
				// This dialog has only an Accept button and cannot be cancelled, so it closes only
				// when the user accepts and the SMS intent is started.
				builder.setMessage("Texting with us is free, however standard text message and data rates may apply from your own carrier")
						.setCancelable(false)
						.setPositiveButton("Accept",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) 
							{
								Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:(555) 555-0100"));
						// setType clears the data URI set just above, so the recipient comes only
						// from the address extra holding phono.
						smsIntent.setType("vnd.android-dir/mms-sms");
						smsIntent.putExtra("address", phono);
						startActivity(smsIntent);
							}
						});
						
				builder.show();
		   }
		}
}
