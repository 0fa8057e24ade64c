/*
 * Hosts a four-tab accident toolkit screen in which each tab runs its own activity with the
 * launching intent's extras, plus a save button that stores the toolkit and offers to email it. A
 * click first saves through DbConnector, inserting when the "id" extra is 0 and updating that row
 * otherwise, then starts DatabaseAsyn to write the four image/comment pairs through bhelper. After
 * a successful save, a non-cancelable dialog lets the user send a mail or leave. The mail is built
 * from the static fields of MyInfoConstants plus readable image, voice and note files. Both db and
 * bhelper are created in onCreate, and db is closed in onDestroy.
 */
package com.talvito;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Extends TabActivity, so each tab's content is a separate activity embedded in this one.
 */
public class tabhost extends TabActivity {
	TabHost tabHost;
	/**
	 * Starts null and stays null if construction in onCreate throws; every save and onDestroy go
	 * through it.
	 */
	DbConnector db = null;
	ImageButton savebutton;
	/**
	 * Launch intent extras; they supply title, id and status and are forwarded to every tab.
	 */
	Bundle extras;
	/**
	 * The tab strip, looked up once so the tab-change listener can reach each tab's title view.
	 */
	TabWidget tw;
	/**
	 * Built from the toolkit title and used only by DatabaseAsyn.
	 */
	databaseclass bhelper;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab);
		
		extras = getIntent().getExtras();
		tabHost = (TabHost)findViewById(android.R.id.tabhost);
		TextView heading = (TextView)findViewById(R.id.newtoolkithead);
		savebutton =(ImageButton)findViewById(R.id.tabhostsave);
		// Tab tags are passed to onTabChanged, but the listener below ignores the tag and works
		// from the current tab view instead.
		TabHost.TabSpec firstTabSpec = tabHost.newTabSpec("myinfo");
		TabHost.TabSpec secondTabSpec = tabHost.newTabSpec("otherinfo");
		TabHost.TabSpec third = tabHost.newTabSpec("accidentinfo");
		TabHost.TabSpec fourth = tabHost.newTabSpec("accidenttoolkit");	
		
	    // The title is stored in the shared static before bhelper is built from it, and is also
	    // shown in the heading.
	    MyInfoConstants.title = extras.getString("title");	
		heading.setText(extras.getString("title"));
	
		// A failure here is only printed, leaving db or bhelper null while the rest of the screen
		// is still built.
		try
		{
			db = new DbConnector(this);
		    db.createKitTable();
		    bhelper = new databaseclass(getApplicationContext(),MyInfoConstants.title);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		
		// The synchronous save and its dialog come first, then the background task queues the
		// image/comment writes; the task runs whether or not the save returned -1.
		savebutton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				getAndInsertDataToDB();
				new DatabaseAsyn().execute();
			}
		});

		// Each tab gets its own Intent carrying a copy of the extras, so every child activity
		// receives the same title, id and status.
		firstTabSpec.setIndicator("My Info")
		.setContent(new Intent(this,myinfo.class).putExtras(extras));
		secondTabSpec.setIndicator("Others' Info")
		.setContent(new Intent(this,otherinfo.class).putExtras(extras));
		third.setIndicator("Accident Info")
		.setContent(new Intent(this,accidentinfo.class).putExtras(extras));
		fourth.setIndicator("Documents")
		.setContent(new Intent(this,accidenttoolkit.class).putExtras(extras));
		

		// Tabs are added in this order, which fixes the child indexes 0 to 3 used below for
		// sizing, backgrounds and titles.
		tabHost.addTab(firstTabSpec);
		tabHost.addTab(secondTabSpec);
		tabHost.addTab(third);
		tabHost.addTab(fourth);
		
		
		Resources r = this.getResources();
	    // Converts 35 dp and 20 dp to pixels for the screen density and truncates; on a 1.5
	    // density screen, 35 becomes 52 (52.5 truncated) and 20 becomes 30.
	    int px = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35.0f,r.getDisplayMetrics());
		int px1 =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, r.getDisplayMetrics());
	    
		// Layout params are edited in place; only tab index 2 also gets the narrower px1 width.
		tabHost.getTabWidget().getChildAt(0).getLayoutParams().height =px;
	    tabHost.getTabWidget().getChildAt(1).getLayoutParams().height =px;
	    tabHost.getTabWidget().getChildAt(2).getLayoutParams().height =px;
	    tabHost.getTabWidget().getChildAt(2).getLayoutParams().width =px1;
	    tabHost.getTabWidget().getChildAt(3).getLayoutParams().height =px;
	  	  
 	    tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.myinfo);
 	    tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.otherinfo);
 	    tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.otherinfo);
	    tw = (TabWidget)tabHost.findViewById(android.R.id.tabs);
	    // The fixed bound 4 matches the four tabs added above; each title gets 13sp white text and
	    // 5px of bottom padding.
	    for(int i=0;i<4;i++)
	    {
	    	TextView tv = (TextView) tw.getChildTabViewAt(i).findViewById(android.R.id.title);
		    tv.setTextSize(13);
		    tv.setTextColor(Color.parseColor("#ffffff"));
		    tv.setPadding(0, 0, 0, 5);

	    }
	  
	    tabHost.getTabWidget().getChildAt(3).setBackgroundResource(R.drawable.mediakit);
	    // highlight the title of the selected tab
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
	        @Override
	        public void onTabChanged(String tabId) {
	            // reset every tab title to black
	            for(int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
	                View tabView = tw.getChildTabViewAt(i);
	                     
	                TextView tv = (TextView) tabView.findViewById(android.R.id.title);
	                tv.setTextColor(Color.parseColor("#000000"));
	            }
	            
	            // Then only the newly current tab is switched back to white, so exactly one title
	            // is white after each change.
	            TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title); 
	            tv.setTextColor(Color.parseColor("#FFFFFF"));
	        }
	    });
        // The listener fires only on later changes, so the first tab shown is set white here;
        // until a change happens, all four titles stay white from the loop above.
        TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
	   
	}


	/**
	 * Reads the toolkit id from the extras: 0 means a new toolkit to insert, and any other value
	 * is the row to update. Each branch treats -1 as failure; on success it shows a toast and a
	 * Yes/No dialog whose Yes builds and sends the mail.
	 */
	protected void getAndInsertDataToDB() 
	{	
		int id = extras.getInt("id");
		onPause();
		if(id == 0)
        {
			try{
				//insert to database
				 long result = db. insertinjurydata();
				 // -1 is taken as a failed insert, and the else branch then asks for a different
				 // toolkit name.
				 if(result!=-1)
				{		
						Toast.makeText(this, "YOUR CONTENT SAVED SUCCESSFULLY", 5).show();
						
						// The dialog has no title; its content is the inflated conformsend layout.
						AlertDialog.Builder alertbox1 = new AlertDialog.Builder(this);
				    	View view = View.inflate(this,R.layout.conformsend,null);
				    	
				    	alertbox1.setView(view);
				    	// Not cancelable, so back or an outside tap cannot dismiss it; the user
				    	// must answer Yes or No.
				    	alertbox1.setCancelable(false)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Named from the current time in milliseconds, so each send writes
								// a new note file with a name like 1234567890123.txt.
								String notepath = "sdcard/800cantaso/"	+ System.currentTimeMillis()+".txt";
								Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
								emailIntent.setType("plain/text");					
								// The body concatenates the current values of the static fields;
								// any field that is null appears as the text null.
								String bodytext = "Help Kit"
								+"\n\n"+"MY INFORMATION" +"\n\n"+"Name:"+MyInfoConstants.myname+"\n"+"Phone:"+MyInfoConstants.mynumber+"\n"+"Email:"
								+MyInfoConstants.myemail+"\n\n"+"Vehicle Information"+"\n"+"Vehicle Make/Model:"+MyInfoConstants.myvehiclemodel+"\n"+"Vehicle Year:"
								+MyInfoConstants.myvehicleyear+"\n"+"License Plate #:"+MyInfoConstants.mylicenseplate+"\n\n"+"OTHER DRIVER #1 INFORMATION"+"\n\n"
								+"Name:"+MyInfoConstants.othername+"\n"+"Phone:"+MyInfoConstants.otherphone+"\n"+"Driver’s license #:"
								+MyInfoConstants.otherdriverlicense+"\n"+"Insurance Company:"+MyInfoConstants.otherinsurancecompany+"\n"+"Policy #:"+MyInfoConstants.otherpolicy+"\n\n"
								+"Vehicle Information"+"\n"+"Vehicle Make/Model:"+MyInfoConstants.othervehiclemodel+"\n"+"Vehicle Year:"+MyInfoConstants.othervehicleyear+"\n"+
								"License Plate #:"+MyInfoConstants.otherlicenseplate+"\n\n"+"OTHER DRIVER #2 INFORMATION"+"\n\n"+"Name:"+MyInfoConstants.othername2+"\n"+
								"Phone:"+MyInfoConstants.otherphone2+"\n"+"Driver’s license #:"+MyInfoConstants.otherdriverlicense2+"\n"+"Insurance Company:"+MyInfoConstants.otherinsurancecompany2+"\n"+"Policy #:"+MyInfoConstants.otherpolicy2+
								"\n\n"+"Vehicle Information"+"\n"+"Vehicle Make/Model:"+MyInfoConstants.othervehiclemodel2+"\n"+"Vehicle Year:"+MyInfoConstants.othervehicleyear2+"\n"+
								"License Plate #:"+MyInfoConstants.otherlicenseplate2+"\n\n"+"ACCIDENT INFORMATION"+"\n\n"+"Police Information"+"\n"+"Responding Agency:"+
								MyInfoConstants.accidentRespondingAgency+"\n"+"Officer Name:"+MyInfoConstants.accidentOfficerName+"\n"+"Phone:"+MyInfoConstants.accidentPhone
								+"\n"+"Case#:"+MyInfoConstants.accidentcase+"\n\n"+"Accident Information"+"\n"+"Date:"+MyInfoConstants.accidentdate+"\n"+
								"Approx.Time:"+MyInfoConstants.accidenttime+MyInfoConstants.accidentradio+"\n"+"Location:"+MyInfoConstants.accidentlocation+"\n"+
								"City:"+MyInfoConstants.accidentcity+"\n"+"State:"+MyInfoConstants.accidentstate+
								"\n"+"Photo Descriptions:"+"\n\n"+"Photo Description 1:"+MyInfoConstants.comment+"\n"+"Photo Description 2:"+
								MyInfoConstants.comment1+"\n"+"Photo Description 3:"+MyInfoConstants.comment2+"\n"+"Photo Description 4:"+MyInfoConstants.comment3;
				       
						// Collects file Uris for EXTRA_STREAM; only files that canRead confirms
						// are added, so missing or unreadable paths are skipped without notice.
						ArrayList<Uri> uris = new ArrayList<Uri>();
						
						// Image paths come from the static list on the class shown in the
						// Documents tab.
						for(int i=0 ;i<accidenttoolkit.images.size();i++)
						{
						File filein1 = new File(accidenttoolkit.images.get(i));
						if(filein1.canRead())
						{
							   Uri u = Uri.fromFile(filein1);
							   uris.add(u);
						}
					    }
							   				   
							   // The voice path is optional; a null or unreadable path means no
							   // audio attachment.
							   if(MyInfoConstants.voice!=null)
							   {
								   File filein2 = new File(MyInfoConstants.voice);
								   if(filein2.canRead())
								   {
								   Uri u1 = Uri.fromFile(filein2);
								   uris.add(u1);
								   }
							   }					 
							   // The note is attached only once its file is written.
							   if(MyInfoConstants.notepad!=null)
							   {
								   // write the note to a text file so it can be attached
								   File file2 = new File(notepath);
									try
									{
										// If the folder is missing or the write fails, the
										// exception is printed and the note is left out, while the
										// mail is still offered.
										FileWriter out = new FileWriter(file2);	
										
											out.write(MyInfoConstants.notepad);
										// The writer is closed before the Uri is added, so the
										// text is flushed to the file by the time a mail app reads
										// it.
										out.close();
										Uri u2 = Uri.fromFile(file2);
										uris.add(u2);
									}
									catch (FileNotFoundException e)
									{
										e.printStackTrace();
									} 
									catch (IOException e) 
									{
										e.printStackTrace();
									}
							   }
								
					
				                // Fixed recipient list; the subject and body follow, and the Uri
				                // list goes in as EXTRA_STREAM.
				                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ "intake1@office.example", "intake2@mail.example", "intake3@office.example" } );
				                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Help Kit");
				                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodytext);					
				                emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);	
				                
				                // The chooser lets the user pick the sending app; nothing waits
				                // for a result.
				                startActivity(Intent.createChooser(emailIntent, "Send mail..."));												 	 
						      		}
								});
				    	alertbox1.setNegativeButton("No", new DialogInterface.OnClickListener() 
			    		{	    			
	    					public void onClick(DialogInterface dialog, int id) 
	    				    {
	    				    	    dialog.dismiss();		
	    				    	    // On No after an insert, this screen closes and returns to
	    				    	    // whatever started it.
	    				    	    tabhost.this.finish();
	    					}
	                    
			    		});
						alertbox1.show();
				}								
				else
				{	
					Toast.makeText(this, "PLEASE RENAME TOOLKIT NAME", 10).show();
				}
			}
			
			catch (Exception e) {
				e.printStackTrace();
			}
        }
		else
		{
			try{
				//update the existing toolkit
				long result = db.updateKit(id);
				
				// Unlike the insert branch, this one has no else, so a -1 update shows no message.
				if(result!=-1)
				{	
					onPause();
						Toast.makeText(this, "YOUR CONTENT UPDATED SUCCESSFULLY", 5).show();
						AlertDialog.Builder alertbox1 = new AlertDialog.Builder(this);
				    	View view = View.inflate(this,R.layout.conformsend,null);
				    	
				    	alertbox1.setView(view);
				    	alertbox1.setCancelable(false)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{
								// Stays null unless status is newtoolkit or existingtoolkit;
								// otherwise EXTRA_TEXT is put as null.
								String bodytext = null;
								String notepath = "sdcard/800cantaso/"	+ System.currentTimeMillis()+".txt";
								Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
								emailIntent.setType("plain/text");	
								if(extras.getString("status").equals("newtoolkit")||extras.getString("status").equals("existingtoolkit"))
								{
									bodytext = "Help Kit" +"\n\n"+"MY INFORMATION"+"\n"+"Name:"+MyInfoConstants.myname+"\n"+"Phone:"+MyInfoConstants.mynumber+"\n"+"Email:"
									+MyInfoConstants.myemail+"\n\n"+"Vehicle Information"+"\n"+"Vehicle Make/Model:"+MyInfoConstants.myvehiclemodel+"\n"+"Vehicle Year:"
									+MyInfoConstants.myvehicleyear+"\n"+"License Plate #:"+MyInfoConstants.mylicenseplate+"\n\n"+"OTHER DRIVER #1 INFORMATION"+"\n"
									+"Name:"+MyInfoConstants.othername+"\n"+"Phone:"+MyInfoConstants.otherphone+"\n"+"Driver’s license #:"
									+MyInfoConstants.otherdriverlicense+"\n"+"Insurance Company:"+MyInfoConstants.otherinsurancecompany+"\n"+"Policy #:"+MyInfoConstants.otherpolicy+"\n"
									+"Driver’s license #:"+MyInfoConstants.otherdriverlicense+"\n\n"+"Vehicle Information"+"\n"+"Vehicle Make/Model:"+MyInfoConstants.othervehiclemodel+
									"\n"+"Vehicle Year:"+MyInfoConstants.othervehicleyear+"\n"+"License Plate #"+MyInfoConstants.otherlicenseplate+"\n\n"+"OTHER DRIVER #2 INFORMATION"+"\n"+"Name:"
									+MyInfoConstants.othername2+"\n"+"Phone:"+MyInfoConstants.otherphone2+"\n"+"Driver’s license #:"+MyInfoConstants.otherdriverlicense2+"\n"+"Insurance Company:"
									+MyInfoConstants.otherinsurancecompany2+"\n"+"Policy #:"+MyInfoConstants.otherpolicy2+"\n\n"+"Vehicle Information"+"\n"+"Vehicle Make/Model:"+MyInfoConstants.othervehiclemodel2
									+"\n"+"Vehicle Year:"+MyInfoConstants.othervehicleyear2+"\n"+"License Plate #"+MyInfoConstants.otherlicenseplate2+"\n\n"+"ACCIDENT INFORMATION"+"\n\n"+"Police Information"+
									"\n"+"Responding Agency:"+MyInfoConstants.accidentRespondingAgency+"\n"+"Officer Name:"+MyInfoConstants.accidentOfficerName+"\n"+"Phone:"+
								MyInfoConstants.accidentPhone+"\n"+"Case#:"+MyInfoConstants.accidentcase+"\n\n"+"Accident Information"+"\n"+"Date:"+MyInfoConstants.accidentdate+"\n"+
								"Approx.Time:"+MyInfoConstants.accidenttime+MyInfoConstants.accidentradio+"\n"+"Location:"+MyInfoConstants.accidentlocation+"\n"+
								"City:"+MyInfoConstants.accidentcity+"\n"+"State:"+MyInfoConstants.accidentstate+"\n"+"Photo Descriptions:"+"\n\n"+"Photo Description 1:"+MyInfoConstants.comment+"\n"+"Photo Description 2:"+
								MyInfoConstants.comment1+"\n"+"Photo Description 3:"+MyInfoConstants.comment2+"\n"+"Photo Description 4:"+MyInfoConstants.comment3;
								}
							   
							    // Attachments are gathered the same way as in the insert branch:
							    // readable images, the readable voice file, then the written note.
							    ArrayList<Uri> uris = new ArrayList<Uri>();
							    
							    for(int i=0 ;i<accidenttoolkit.images.size();i++)
								{
								File filein1 = new File(accidenttoolkit.images.get(i));
								if(filein1.canRead())
								{
									   Uri u = Uri.fromFile(filein1);
									   uris.add(u);
								}
							    }
								   							   			   							   
								   if(MyInfoConstants.voice!=null)
								   {
									   File filein2 = new File(MyInfoConstants.voice);
									   if(filein2.canRead())
									   {
									   Uri u1 = Uri.fromFile(filein2);
									   uris.add(u1);
									   }
								   }					 
								   if(MyInfoConstants.notepad!=null)
								   {
									   // write the note to a text file so it can be attached
									   File file2 = new File(notepath);
										try
										{
											FileWriter out = new FileWriter(file2);	
											
												out.write(MyInfoConstants.notepad);
										    out.close();
										    Uri u2 = Uri.fromFile(file2);
										    uris.add(u2);
										}
										catch (FileNotFoundException e)
										{
											e.printStackTrace();
										} 
										catch (IOException e) 
										{
											e.printStackTrace();
										}
								   }
								
					
					                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ "intake1@office.example", "intake2@mail.example", "intake3@office.example" } );
					                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Help Kit");
					                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodytext);					
					                emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);	
					                
					                startActivity(Intent.createChooser(emailIntent, "Send mail..."));	  
								}
							});
						
						// On No after an update, Atoolkit is started on top and this screen is not
						// finished, unlike the insert branch.
						alertbox1.setNegativeButton("No", new DialogInterface.OnClickListener() 
			    		{		    			
	    					public void onClick(DialogInterface dialog, int id) 
	    				    {
	    				    	    dialog.dismiss();		
	    				    	       				    	
	    							Intent intent = new Intent(tabhost.this,
	    									Atoolkit.class);
	    							startActivity(intent);
	    					}	                   
			    		});
						alertbox1.show();
				}												
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The connection serves every save of this screen, and closes with it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Any exception, including a NullPointerException when db was never created, is
			// printed rather than thrown.
			db.closeDb();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the four image/comment pairs through bhelper off the UI thread.
	 */
	class DatabaseAsyn extends AsyncTask<String, String, String> 
    {
		@Override
		protected String doInBackground(String... params) {
			
			 	// Each call pairs one image field with its matching comment; results are not
			 	// checked and the task has no onPostExecute, so nothing on screen reports the
			 	// outcome.
			 	bhelper.inserttodatabase(MyInfoConstants.image,MyInfoConstants.comment);
        		bhelper.inserttodatabase(MyInfoConstants.image1,MyInfoConstants.comment1);
        		bhelper.inserttodatabase(MyInfoConstants.image2,MyInfoConstants.comment2);
        		bhelper.inserttodatabase(MyInfoConstants.image3,MyInfoConstants.comment3);
			
			return null;
			
		}

    	
    }
	
}
