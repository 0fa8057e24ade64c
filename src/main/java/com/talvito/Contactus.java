/*
 * Builds a contact screen whose buttons either open other screens of the app or reach the office
 * by phone call or text message. onCreate wires each button. The call and text buttons share this
 * activity's own onClick, which tells them apart by reference and shows a dialog before acting.
 * Every other button gets its own listener that starts one activity. The only shared state is the
 * button fields and phono, which onClick reads when texting.
 */
package com.talvito;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Contactus extends Activity implements android.view.View.OnClickListener{  
	
	Button contactus,moreinfo,home,spanish,call,text,location,submitcase;
	/**
	 * Sent as the address extra of the messaging intent in onClick; the call dialog dials a
	 * separate literal number.
	 */
	String phono = "(555) 010-0100";
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.contactus);
        
        // Only call and text register this activity as listener, so they are the only views
        // onClick ever receives.
        call = (Button)findViewById(R.id.TextView01);
        call.setOnClickListener(this);
        
        text = (Button)findViewById(R.id.TextView02);
        text.setOnClickListener(this);
        
        location = (Button)findViewById(R.id.TextView04);
		location.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				Intent intent = new Intent (Contactus.this,com.talvito.location.class);
		        startActivity(intent);
			}
		});
		
		submitcase = (Button)findViewById(R.id.TextView03);
		submitcase.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				Intent intent = new Intent (Contactus.this,com.talvito.Submitcase.class);
		        startActivity(intent);
			}
		});
        
		
		home = (Button)findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent (Contactus.this,com.talvito.TalviTo.class);
		        startActivity(intent);
			}
		});
		contactus = (Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Starts a fresh copy of this same screen on top of the current one.
				Intent intent = new Intent (Contactus.this,com.talvito.Contactus.class);
		        startActivity(intent);
			}
		});
		spanish = (Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				Intent intent = new Intent (Contactus.this,com.talvito.spanish.class);
		        startActivity(intent);
			}
		});
		moreinfo = (Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				Intent intent = new Intent (Contactus.this,com.talvito.moreinfo.class);
		        startActivity(intent);
			}
		});
		
    }

	public void onClick(View v) {
		
			// Buttons are matched by reference against the fields set in onCreate; any other view
			// falls through both branches and nothing happens.
			if(v==call){
				AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
				View view = View.inflate(this,R.layout.dialogholi, null);
				alertbox.setView(view);
				// With cancel turned off, back presses and outside taps leave the dialog open, so
				// the user must pick Yes or No. ACTION_CALL starts the call directly, so Yes is
				// the only confirmation before dialing.
				alertbox.setCancelable(false)
				     .setPositiveButton("Yes",
				     new DialogInterface.OnClickListener() {
				         public void onClick(DialogInterface dialog, int id) {
				        	 Intent callIntent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:(555) 010-0369"));
							 startActivity(callIntent);
				         }
				     })
				    .setNegativeButton("No", new  DialogInterface.OnClickListener() {
				        
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// No only closes the dialog.
							dialog.dismiss();
							
						}
				    });
				alertbox.show();
				
			}
			else  if(v==text)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				// This dialog is also not cancelable and has only Accept, so closing it always
				// launches the messaging app.
				builder.setMessage("Texting with us is free. However, standard text messaging and data rates may apply from your own carrier.")
				       .setCancelable(false)
				       .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				        	   Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse( "tel:" +"(555) 010-0100"));
								 // setType clears the tel data given to the constructor, so the
								 // number reaches the messaging app only through the address extra
								 // below.
								 smsIntent.setType("vnd.android-dir/mms-sms");
								 smsIntent.putExtra("address", phono);
								 startActivity(smsIntent);
				           }
				       });
				       
				builder.show();
			}
		
		
	}

}
