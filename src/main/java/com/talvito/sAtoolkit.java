/*
 * A Spanish-language menu screen whose main job is starting a new help kit: the new-kit button
 * counts the rows in the myinfo table of the private NYinjury database, offers "Help Kit N+1" as
 * an editable default name in a dialog, and on "continuar" with a non-empty name clears every
 * shared field in MyInfoConstants and the saccidenttoolkit image list before opening Stabhost with
 * the title and a "newtoolkit" status. The other five buttons each start one other screen with no
 * extras. No state is kept on this activity between clicks; each press of the new-kit button
 * rebuilds the dialog and re-reads the count.
 */
package com.talvito;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class sAtoolkit extends Activity{
Button home,contactus,spanish,moreinfo,newtoolkit,existingtoolkit;
TextView autoaccident,dogbite,slipandfall,wrongfuldeath,cruiseinjuries,crimevictims;
@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.satoolkit); 
	   
	        newtoolkit=(Button)findViewById(R.id.newtoolkit);
		        newtoolkit.setOnClickListener(new OnClickListener() {	
			            	public void onClick(View view) {
			            		
			            		 // A new builder, edit box and title view are made on every click,
			            		 // so each dialog shows the row count as it is at that moment.
			            		 AlertDialog.Builder alert = new AlertDialog.Builder(sAtoolkit.this);
	         	            	final EditText editbox = new EditText(sAtoolkit.this);
	         	            	editbox.setSingleLine(true);
	         	            	InputFilter[] FilterArray = new InputFilter[1];
	         	            	// The 15-character cap applies to typing and also to the setText
	         	            	// call below, so the default name must stay short; "Help Kit "
	         	            	// plus a count of up to six digits fits.
	         	            	FilterArray[0] = new InputFilter.LengthFilter(15);
	         	            	editbox.setFilters(FilterArray);	         	            	
	         	            	// The count stays 0 if opening the database or running the query
	         	            	// throws, so the default then becomes "Help Kit 1".
	         	            	int count=0;
	         	            	SQLiteDatabase selectdb=null;
	         	            	  try{	 	
	                     	    	  // openOrCreateDatabase creates the database file if it does
	                     	    	  // not exist yet. The query then needs a myinfo table; if
	                     	    	  // there is none, the exception is caught below and only a
	                     	    	  // message is printed.
	                     	    	  selectdb=openOrCreateDatabase("NYinjury",MODE_PRIVATE, null);
	                     	    	  SQLiteStatement countQuery = selectdb.compileStatement("SELECT COUNT(*) FROM myinfo");
	                     	    	  count = (int)countQuery.simpleQueryForLong();
	                     	    	
	                     	    	  
	                     	    	  System.out.println("count..........from atoolkit"+count);
	                     	      }catch (Exception e) {
	                     	    	  System.out.println("database problem");
								}finally{
									// The database is closed in finally on both the success and
									// the failure path; selectdb is still null only when opening
									// itself threw.
									if(selectdb!=null) selectdb.close();
								}
		        	            	// The offered name is one past the existing rows: with 3 rows
		        	            	// in myinfo, the box starts as "Help Kit 4".
		        	            	count+=1;
		        	            	editbox.setText("Help Kit "+count);
		        	            	
	         	            	
	         	            	TextView txtv = new TextView(sAtoolkit.this);
	         	            	txtv.setBackgroundResource(R.drawable.title);
	         	            	txtv.setText("  Ingrese Ayuda Nombre Kit  ");   
	         	            	txtv.setTextSize(20);
	         	            	// A custom title view replaces the plain dialog title. Setting its
	         	            	// gravity after handing it to the builder still takes effect,
	         	            	// because nothing is drawn until show().
	         	            	alert.setCustomTitle(txtv);
	         	            	txtv.setGravity(Gravity.CENTER);
	         	            	alert.setView(editbox);

	         	            	// Because the dialog is not cancelable, the back key cannot close
	         	            	// it; only "continuar" or "cancelar" do.
	         	            	alert.setCancelable(false).setPositiveButton("continuar", new DialogInterface.OnClickListener() {
	         	            	public void onClick(DialogInterface dialog, int id) 
	         	            	{
	         	            		if(editbox.getText().toString()==""){
	         	            			
	         	            			System.out.println("editbox..........."+editbox.getText().toString());
	         	            		}
	         	            		
	         	            		String title = editbox.getText().toString();
	         	            	    // An empty title only shows a toast and starts nothing. The
	         	            	    // dialog still closes, so the user must press the new-kit
	         	            	    // button again, and the count is re-read.
	         	            	    if(title.equals(""))
	         	            	    {
	         	            	        Toast.makeText(sAtoolkit.this, "PLEASE FILL THE TITLE", 5).show();
	         	            	   
	         	            	    }else{
	         	          	            
	         	         	       Intent intent = new Intent(sAtoolkit.this,Stabhost.class);
	         	         	      Bundle extras = new Bundle();
	         	         	     extras.putString("title", title);
	         	         	      
	         	         	     
	         	            		// These static fields are shared across screens. For example,
	         	            		// saccidentinfo fills its inputs from the accident fields in
	         	            		// onCreate. Nulling them all here, before startActivity, makes
	         	            		// the new kit's screens open blank instead of showing the
	         	            		// previous kit's values.
	         	            		MyInfoConstants.myname=null;
	         	         		MyInfoConstants.mynumber=null;
	         	         		MyInfoConstants.myemail=null;
	         	         		MyInfoConstants.myvehiclemodel=null;
	         	         		MyInfoConstants.myvehicleyear=null;
	         	         		MyInfoConstants.mylicenseplate=null;
	         	         		//others
	         	         		MyInfoConstants.othername=null;
	         	         		MyInfoConstants.otherphone=null;
	         	         		MyInfoConstants.otherinsurancecompany=null;
	         	         		MyInfoConstants.otherpolicy=null;
	         	         		MyInfoConstants.othervehiclemodel=null;
	         	         		MyInfoConstants.othervehicleyear=null;
	         	         		MyInfoConstants.otherlicenseplate=null;
	         	         		MyInfoConstants.otherdriverlicense=null;
	         	         		MyInfoConstants.othername2=null;
	         	         		MyInfoConstants.otherphone2=null;
	         	         		MyInfoConstants.otherinsurancecompany2=null;
	         	         		MyInfoConstants.otherpolicy2=null;
	         	         		MyInfoConstants.othervehiclemodel2=null;
	         	         		MyInfoConstants.othervehicleyear2=null;
	         	         		MyInfoConstants.otherlicenseplate2=null;
	         	         		MyInfoConstants.otherdriverlicense2=null;
	         	         		//accidentinfo
	         	         		MyInfoConstants.accidentRespondingAgency=null;
	         	         		MyInfoConstants.accidentOfficerName=null;
	         	         		MyInfoConstants.accidentPhone=null;
	         	         		MyInfoConstants.accidentcase=null;
	         	         		MyInfoConstants.accidentdate=null;
	         	         		MyInfoConstants.accidenttime=null;
	         	         		MyInfoConstants.accidentradio=null;
		                          	MyInfoConstants.accidentlocation=null;
		                          	MyInfoConstants.accidentcity=null;
		                          	MyInfoConstants.accidentstate=null;
			         	            //notepad
		                          	MyInfoConstants.image=null;
		                          	MyInfoConstants.voice=null;
		                          	MyInfoConstants.notepad=null;
		                          	// The shared image list is emptied as well, so pictures from
		                          	// an earlier kit are not carried into the new one.
		                          	saccidenttoolkit.images.clear();
		                          	
	         	         	         // The status is "newtoolkit", not "existingtoolkit".
	         	         	         // saccidentinfo loads values from extras only when status
	         	         	         // equals "existingtoolkit".
	         	         	         extras.putString("status", "newtoolkit");
	         	         	      extras.putString("photo", "");
	         	         	    extras.putString("voice", "");
	         	         	      startActivity(intent.putExtras(extras));	  
	         	            	}
	         	            	
	         	            	}
	         	            	}).setNegativeButton("cancelar", new DialogInterface.OnClickListener() {
	         	            	public void onClick(DialogInterface dialog, int id){
	         	            		// Cancelling changes nothing. The database was only read, and
	         	            		// the shared fields are left as they were.
	         	            		dialog.dismiss();
	         	            	
	         	            	}	
	         	            	});
	         	            	alert.show();
	         	           
	         	            	
	         	            	}
	         	            	});
	         	 
	        existingtoolkit=(Button)findViewById(R.id.existingtoolkit);
	        // The list screen is opened with no extras.
	        existingtoolkit.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
						Intent intent = new Intent(sAtoolkit.this,sviewexistingtoolkit.class);
						startActivity(intent);					
				}
			});
	        
	        home=(Button)findViewById(R.id.homeon);
	        home.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					 // On this Spanish screen, home opens the spanish activity and the language
					 // button opens TalviTo.
					 Intent intent = new Intent(sAtoolkit.this,spanish.class);
					 startActivity(intent);
				}
			});
	        
	        contactus=(Button)findViewById(R.id.contactoff);
	        contactus.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					 Intent intent = new Intent(sAtoolkit.this,SContactus.class);
					 startActivity(intent);					 
				}
			});
	        
	        spanish=(Button)findViewById(R.id.spanishoff);
	        spanish.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					 Intent intent = new Intent(sAtoolkit.this,TalviTo.class);
					 startActivity(intent); 
				}
			});
	        
	        // Like the other navigation buttons, this one starts a fresh activity and leaves this
	        // screen on the back stack.
	        moreinfo=(Button)findViewById(R.id.moreinfooff);
	        moreinfo.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					 Intent intent = new Intent(sAtoolkit.this,Smoreinfo.class);
					 startActivity(intent); 
				}
			});
	        
	        
	    }
}
