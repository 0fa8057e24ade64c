/*
 * Hosts a four-tab screen for one accident record: each tab runs its own activity with the same
 * intent extras, and a save button writes the record through DbConnector. A zero or absent "id"
 * extra inserts a new record, and any other id updates that record. After a save succeeds, a
 * dialog offers to email the details; Yes builds a text body, attaches a readable voice file and a
 * freshly written note file, and opens a chooser for ACTION_SEND_MULTIPLE. The body mostly comes
 * from static MyInfoConstants fields, which this class only reads apart from title. The database
 * connection opened in onCreate is closed in onDestroy.
 */
package com.talvito;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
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

public class Stabhost extends TabActivity{
	
	/**
	 * Intent extras, kept so the save handler can still read id, title, status and the English
	 * body fields after onCreate returns.
	 */
	Bundle extras ;
	/**
	 * Stays null if DbConnector construction throws in onCreate; saves then throw inside their try
	 * blocks, and the error is only printed.
	 */
	DbConnector db = null;
	ImageButton savebutton ;
	
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stab);
		
		 // getExtras returns null when the intent carries none, and the title read below would
		 // then throw, so a launcher must pass at least a title.
		 extras = getIntent().getExtras();
		
	    TabHost tabHost = (TabHost) findViewById( android.R.id.tabhost ) ;
	  
	    // Tag strings identify each tab inside the TabHost; the indicator labels set below are
	    // what the user sees.
	    TabHost.TabSpec firstTabSpec = tabHost.newTabSpec( "smyinfo" ) ;
	    TabHost.TabSpec secondTabSpec = tabHost.newTabSpec( "sotherinfo" ) ;
	    TabHost.TabSpec third = tabHost.newTabSpec( "saccidentinfo" ) ;
	    TabHost.TabSpec fourth = tabHost.newTabSpec( "saccidenttoolkit" ) ;
	    TextView heading = (TextView)findViewById(R.id.newtoolkithead);
	    // The title goes into the shared static MyInfoConstants.title as well as the heading; the
	    // email subject later reads it from extras instead.
	    MyInfoConstants.title = extras.getString("title");
	    heading.setText(extras.getString("title"));
	    savebutton = (ImageButton)findViewById(R.id.tabhostsave);
	    // Every tab gets all the extras, so each child activity sees the same id, title and status
	    // as this host.
	    firstTabSpec.setIndicator("Mi Info").setContent( new Intent( this, smyinfo.class).putExtras(extras)) ;
	    
	    secondTabSpec.setIndicator("Otro Conductores Info").setContent( new Intent( this, sotherinfo.class).putExtras(extras)) ;
	    
	    third.setIndicator("Info de Accidente").setContent( new Intent( this, saccidentinfo.class).putExtras(extras)) ;
	    fourth.setIndicator("Documentos").setContent( new Intent( this, saccidenttoolkit.class).putExtras(extras)) ;
	   
	    // Tabs are added in this order, and the child indexes 0 to 3 used below depend on it.
	    tabHost.addTab(firstTabSpec);
	    tabHost.addTab(secondTabSpec);
	    tabHost.addTab( third ) ;
	    tabHost.addTab( fourth ) ;
	   
	    // tab sizes are given in dp and converted to pixels
	    Resources r = getResources();
	    // applyDimension multiplies dp by the screen density and the cast truncates: at density
	    // 1.5, 35 dp gives 52 px and 20 dp gives 30 px.
	    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, r.getDisplayMetrics());
	    int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, r.getDisplayMetrics());
	    // LayoutParams are changed in place; the tabs must already be added, or getChildAt returns
	    // no view for that index.
	    tabHost.getTabWidget().getChildAt(0).getLayoutParams().height = px;
	    tabHost.getTabWidget().getChildAt(1).getLayoutParams().height = px;
	    tabHost.getTabWidget().getChildAt(2).getLayoutParams().height = px;
	    tabHost.getTabWidget().getChildAt(2).getLayoutParams().width = px1;
	    tabHost.getTabWidget().getChildAt(3).getLayoutParams().height = px;
	    
	    tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.myinfo);
	    tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.otherinfo);
	    tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.otherinfo);
	  
	   TabWidget tw =   (TabWidget) tabHost.findViewById(android.R.id.tabs);
	   // The bound 4 matches the four tabs added above; each title is set to 13 sp text with 5 px
	   // of bottom padding.
	   for (int i = 0; i < 4; i++)
	   {      
	         View tabView = tw.getChildTabViewAt(i);

	         TextView tv = (TextView) tabView.findViewById(android.R.id.title);
	         tv.setTextSize(13);
	         tv.setPadding(0, 0, 0, 5);
	         

	   }
	   
	    tabHost.getTabWidget().getChildAt(3).setBackgroundResource(R.drawable.mediakit);
	    
	    // The table is created before any save can run; a failure is printed and the screen still
	    // opens, possibly with db left null.
	    try {
			db = new DbConnector(Stabhost.this);
			db.createKitTable();
		} 
	    catch (Exception e1) {
	    	
			e1.printStackTrace();
		}
		
		// The id in extras never changes, so with id 0 every click inserts another record.
		savebutton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				getAndInsertDataToDB();
			}
		
		});
    }
	
	/**
	 * Saves the record and, on success, asks whether to email it. Bundle.getInt returns 0 for a
	 * missing key, so a missing or zero id inserts through insertinjurydata, and any other id
	 * calls updateKit(id). Exceptions from the database call or from building the dialog are
	 * printed and swallowed; the dialog handlers run later, outside this try.
	 */
	protected void getAndInsertDataToDB()
		{
			 int id = extras.getInt("id");
			  onPause();
			if (id == 0)
			{
			    
			    
				try 
				{
					long result = db.insertinjurydata();
					// Only a result other than -1 shows the success toast and the dialog; -1 shows
					// a rename prompt instead.
					if(result != -1)
					{
						Toast.makeText(this, "su contenido guardado con éxito",5).show();
					
								final AlertDialog.Builder alertbox1 = new AlertDialog.Builder(this);

                        View view = View.inflate(Stabhost.this, R.layout.sconformsend, null);
                        alertbox1.setView(view);
                        
                        // Not cancelable, so back or an outside touch cannot dismiss it; the user
                        // must pick Yes or No.
                        alertbox1.setCancelable(false).setPositiveButton("Yes",
								
	 								new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) 
										{
											// The note file is named by the current time in
											// milliseconds, such as sdcard/12345.txt, so each send
											// writes a new file.
											String notepath = "sdcard/"+System.currentTimeMillis()+".txt";
											final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);	 
											emailIntent.setType("plain/text");
											final String body;
												// Every value comes from static MyInfoConstants
												// fields; Java string concatenation turns a field
												// that was never set into the text null.
												body = "Mi Información "+"\n"+"Nombre:"+MyInfoConstants.myname+"\n"+"Teléfono:"+MyInfoConstants.mynumber+"\n"+"e-mail:"+MyInfoConstants.myemail+"\n\n"+
											" Información sobre el vehículo " + "\n" +" Marca del vehículo / Marca del vehículo:"+MyInfoConstants.myvehiclemodel+"\n" + " Año del vehículo:"+MyInfoConstants.myvehicleyear+"\n"+
											" Placa #"+MyInfoConstants.mylicenseplate+"\n\n"+ "Informacion del otro conductor " + "\n"+" Nombre:"+MyInfoConstants.othername+"\n"+" Teléfono:"+MyInfoConstants.otherphone+"\n"+
									 		" Compañía de Seguro:"+MyInfoConstants.otherinsurancecompany+"\n"+ " Numero de Póliza"+MyInfoConstants.otherpolicy+"\n\n"+
									 		"Información sobre el vehículo " + "\n"+ " Marca del Vehículo/Hecho:"+MyInfoConstants.othervehiclemodel+"\n"+"Ano de Vehículo:"+MyInfoConstants.othervehicleyear+"\n"+ " Placa #"+MyInfoConstants.otherlicenseplate+"\n\n"+
									 		"Nombre de la Agencia Policial " + "\n"+ " Nombre de Agencia Policial:"+MyInfoConstants.accidentRespondingAgency+ "\n"+"Nombre del Oficial:"+MyInfoConstants.accidentOfficerName+"\n"+"caso#:"+MyInfoConstants.accidentcase+
									 		"\n\nInformación del Accidente"  + "\n"+"fecha:" + MyInfoConstants.accidentdate+"\n"+"Approx.Time:" + MyInfoConstants.accidenttime+"\n"+"ubicación #" + MyInfoConstants.accidentlocation+
									 		"\n" +" ciudad :"+ MyInfoConstants.accidentcity + "\n" +	" estado:" + MyInfoConstants.accidentstate;
												
												System.out.println("newtool kit excuted...........");
												// Attachments are collected as file URIs and passed
												// as EXTRA_STREAM; with an empty list the chooser
												// still opens, carrying only the body.
												ArrayList<Uri> uris = new ArrayList<Uri>();
												
												// The voice recording is attached only when its path
												// is set and the file can be read; otherwise it is
												// skipped silently.
												if(MyInfoConstants.voice != null)
												  {
                                                   File filein2 = new File(MyInfoConstants.voice);
                                                   if (filein2.canRead())
													{
													    Uri u1 = Uri.fromFile(filein2);
													    uris.add(u1);
													}
												  }
										            // The note is attached only once its file is written.
										            if(MyInfoConstants.notepad != null)
										            {
										            File file2 = new File(notepath);
										            FileWriter out;
													try {
														// FileWriter creates or overwrites the file; if
														// opening or writing throws, the note URI is never
														// added to the list.
														out = new FileWriter(file2);
														out.write(MyInfoConstants.notepad);
												         out.close();
												         Uri u2 = Uri.fromFile(file2);
												         uris.add(u2);
													} catch (FileNotFoundException e) {
														e.printStackTrace();
													} catch (IOException e) {
														e.printStackTrace();
													}
											           
										            }

												// The recipient list is fixed; the subject reuses
												// the title extra shown in the heading.
												emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "case.manager@firm.example","developer@mail.example","attorney@firm.example"});
												emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, extras.getString("title"));
												emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
												emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
												// createChooser lets the user pick a mail app each
												// time, and this activity stays open behind it.
												Stabhost.this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
											}
										})
									.setNegativeButton("No",
											new DialogInterface.OnClickListener() 
											{
												public void onClick(DialogInterface dialog, int id) 
												{
													dialog.dismiss();
													// On the insert path, No simply closes this screen.
													Stabhost.this.finish();
												}
											});
						alertbox1.show();
					
				}else
					{
					Toast.makeText(this, "PLEASE RENAME HELPKITNAME",10).show();
					}
				}
				catch (Exception e)
					{
					e.printStackTrace();
					}
			}
			else{
			    	try {
						// updateKit gets the id read from extras; as with insert, -1 is treated as
						// failure.
						long result = db.updateKit(id);
						if(result != -1)
						{
							onPause();
							Toast.makeText(this, "su contenido actualizado con éxito", 5).show();
							
							final AlertDialog.Builder alertbox1 = new AlertDialog.Builder(this);

                            View view = View.inflate(Stabhost.this, R.layout.sconformsend, null);
                            alertbox1.setView(view);
                            
                            alertbox1.setCancelable(false).setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) 
										{
							String notepath = "sdcard/"+System.currentTimeMillis()+".txt";
							final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
							emailIntent.setType("plain/text");
							final String body;
							// status picks the body source: newtoolkit or existingtoolkit reads
							// the static MyInfoConstants fields, and any other value reads
							// English-labelled fields from extras. The status extra must be
							// present, because equals is called on the getString result, and a
							// null there throws inside this click handler, outside the outer try.
							if (extras.getString("status").equals("newtoolkit") || extras.getString("status").equals("existingtoolkit"))
							{
								body  = "Mi Información "+"\n"+"Nombre:"+MyInfoConstants.myname+"\n"+"Teléfono:"+MyInfoConstants.mynumber+"\n"+"e-mail:"+MyInfoConstants.myemail+"\n\n"+
								" Información sobre el vehículo " + "\n" +" Marca del vehículo / Marca del vehículo:"+MyInfoConstants.myvehiclemodel+"\n" + " Año del vehículo:"+MyInfoConstants.myvehicleyear+"\n"+
								" Placa #"+MyInfoConstants.mylicenseplate+"\n\n"+ "Informacion del otro conductor " + "\n"+" Nombre:"+MyInfoConstants.othername+"\n"+" Teléfono:"+MyInfoConstants.otherphone+"\n"+
						 		" Compañía de Seguro:"+MyInfoConstants.otherinsurancecompany+"\n"+ " Numero de Póliza"+MyInfoConstants.otherpolicy+"\n\n"+
						 		"Información sobre el vehículo " + "\nMarca del vehículo/ modelo:"+MyInfoConstants.othervehiclemodel+"\n Ano de Vehículo"+MyInfoConstants.othervehicleyear+"\n Placa  #"+MyInfoConstants.otherlicenseplate+"\n\n"+
						 		" Nombre de la Agencia Policial " + "\n"+ " Nombre de Agencia Policial:"+MyInfoConstants.accidentRespondingAgency+ "\n"+"Nombre del Oficial:"+MyInfoConstants.accidentOfficerName+"\n"+"caso#:"+MyInfoConstants.accidentcase+
						 		"\n\nInformación del Accidente"  + "\n"+"fecha:" + MyInfoConstants.accidentdate+"\n"+"Approx.Time:" + MyInfoConstants.accidenttime+"\n"+"ubicación #" + MyInfoConstants.accidentlocation+
						 		"\n" +" ciudad :"+ MyInfoConstants.accidentcity + "\n" +	" estado:" + MyInfoConstants.accidentstate;
							}
							else	{
								// A missing key appears as null in the text; key names such as
								// Case, with a capital C, must match the keys the launching screen
								// puts.
								body= "My Information"+"\n"+"Name:"+extras.getString("myname")+"\n"+"Phone:"+extras.getString("myphone")+"\n"+"Email:"+extras.getString("myemail")+"\n\n"+"Vehicle Information"+ "\n" +"Vehicle Make/Model:"+extras.getString("myvehiclemodel")+"\n"+"Vehicle Year:"+extras.getString("myvehicleyear")+"\n"+"License Plate #"+extras.getString("plateno")+" Other Driver's Information"+"\n"+"Name:"+extras.getString("othername")+"\n"+"Phone:"+extras.getString("othernumber")+"\n"+"Insurance Company:"+extras.getString("insurancecompany")+"\n"+"Policy #:"+extras.getString("otherpolicy")+"\n\n"+"Vehicle Information"+"\n"+"Vehicle Make/Model:"+extras.getString("othervmodel")+"\n"+"Vehicle Year:"+extras.getString("othervyear")+"\n"+"License Plate #"+extras.getString("othervplateno")+"Police Information"+"\n"+"Responding Agency:"+extras.getString("respondingagency")+"\n"+"Officer Name:"+extras.getString("officername")+"\n"+"Case #:"+extras.getString("Case")+"\n\n"+"Accident Information"+"\n"+"Date:"+extras.getString("date")+"\n"+"Approx.Time:"+extras.getString("time")+"\n"+"Location #"+extras.getString("location")+"\n"+" City :"+extras.getString("city")+"\n"+" State :"+extras.getString("state");
							}
							ArrayList<Uri> uris = new ArrayList<Uri>();
							if(MyInfoConstants.voice != null)
							  {
                                File filein2 = new File(MyInfoConstants.voice);
                                if (filein2.canRead())
								{
								    Uri u1 = Uri.fromFile(filein2);
								    uris.add(u1);
								}
							  } 
					            // The note is written and attached the same way as on the insert
					            // path.
					            if(MyInfoConstants.notepad != null)
					            {
					            File file2 = new File(notepath);
					            FileWriter out;
								try {
									out = new FileWriter(file2);
									out.write(MyInfoConstants.notepad);
							         out.close();
							         Uri u2 = Uri.fromFile(file2);
							         uris.add(u2);
								} catch (FileNotFoundException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
						           
					            }
							
							emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "case.manager@firm.example","developer@mail.example","attorney@firm.example"});
		 					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,extras.getString("title"));
		 					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
		 					emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
							Stabhost.this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
										}
									}
								)
							.setNegativeButton("No",new DialogInterface.OnClickListener() 
								{
									public void onClick(DialogInterface dialog, int id)
									{
										dialog.dismiss();
										// On an update, No opens the sAtoolkit screen before
										// closing this one, unlike the insert path, which only
										// finishes.
										Intent intent = new Intent(Stabhost.this,sAtoolkit.class);
										startActivity(intent);
										Stabhost.this.finish();
							
									}
								});
							
							alertbox1.show();
							
							}
					} catch (Exception e) {
						e.printStackTrace();
					}
			   }
		
			
		}

	/**
	 * The connection serves every save of this screen, and closes with it.
	 */
	@Override
	protected void onDestroy() {
		// super runs first, then the connection closes; any failure, including a null db left by a
		// failed construction in onCreate, is printed and ignored.
		super.onDestroy();
		try {
			db.closeDb();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
