/*
 * Lists saved accident kits read from the database and lets the user edit or delete one through a
 * context menu. onCreate wires four navigation buttons and adds a ListView into the
 * screen4InternalLayout table. It then sets a DataListAdapter that reloads all kits every time its
 * count is asked for. Each row keeps one kit's values in TextViews and, when tapped, copies them
 * into the activity's fields before asking for the context menu. edit passes those fields to
 * Stabhost through a Bundle and static MyInfoConstants fields, and delete removes the row with id
 * idval. A row tap must therefore come before either menu action.
 */
package com.talvito;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The activity's string fields and idval act as a one-kit buffer shared between the row views, the
 * menu handler, edit and delete.
 */
public class sviewexistingtoolkit extends ListActivity {
	
	/**
	 * Created in initScreen4. getView takes this view's context for every row, so it must be set
	 * before the list asks for rows.
	 */
	ListView listView = null;
	 SharedPreferences pre;
	 boolean var;
	public static final String prefname="prefs";
	static boolean del = true;
	String name;
	Button home,contactus,spanish,moreinfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sviewevent);
		
        home = (Button)findViewById(R.id.homeon);
        home.setOnClickListener(new View.OnClickListener(){

        	@Override
        	public void onClick(View v) {
        		Intent intent = new Intent(sviewexistingtoolkit.this, spanish.class);
        		startActivity(intent);
        	}
        	
        });
        contactus = (Button)findViewById(R.id.contactoff);
        contactus.setOnClickListener(new View.OnClickListener(){

        	@Override
        	public void onClick(View v) {
        		Intent intent = new Intent(sviewexistingtoolkit.this, SContactus.class);
        		startActivity(intent);
        	}
        	
        });
        spanish = (Button)findViewById(R.id.spanishoff);
        spanish.setOnClickListener(new View.OnClickListener(){

        	@Override
        	public void onClick(View v) {
        		Intent intent = new Intent(sviewexistingtoolkit.this, TalviTo.class);
        		startActivity(intent);
        	}
        	
        });
        moreinfo = (Button)findViewById(R.id.moreinfooff);
        moreinfo.setOnClickListener(new View.OnClickListener(){

        	@Override
        	public void onClick(View v) {
        		Intent intent = new Intent(sviewexistingtoolkit.this, Smoreinfo.class);
        		startActivity(intent);
        	}
        	
        });
	// initScreen4 runs before the adapter is set, so listView exists by the time getView reads its
	// context.
	initScreen4();
	setListAdapter(new DataListAdapter(this));

	// The stored choice flag is copied into var and then reset to false on each creation of this
	// screen. onContextItemSelected sets it to true when the delete item is picked, so it only
	// reflects a request made since the screen last opened.
	pre = getSharedPreferences(prefname, Context.MODE_PRIVATE);
	var=pre. getBoolean("choice", false);
	SharedPreferences.Editor edit=pre.edit();
	edit.putBoolean("choice", false);
	 // commit writes the change to storage before returning.
	 edit.commit();
	 
	 
	 // This is a separate database read, used only to warn with a short toast when there are no
	 // kits. The adapter does its own reads.
	 ArrayList totaltool = getListOfEventsFromDB();
		 if(totaltool.size() == 0 ){
			 Toast.makeText(this, "No kit de herramientas" , 10).show();
		 }
	 
	}
	/**
	 * Opens a DbConnector on the context field, reads every kit with retrieveKits and closes the
	 * connection. If any step throws, the exception is printed and swallowed, closeDb is skipped
	 * if not yet reached, and the initial null is returned. Callers therefore get either the list
	 * or null.
	 */
	private ArrayList getListOfEventsFromDB() {
		System.out.println("get list if events.......................");
		DbConnector dbConnector=null;
		ArrayList<MyInfoEvents> NumOfEvents = null;
		try {
			dbConnector=new DbConnector(context);
			
			NumOfEvents=dbConnector.retrieveKits();
			dbConnector.closeDb();
		} 
		catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return NumOfEvents;
	}
	
/**
 * getCount replaces totNumOfEvents with a fresh database read, and getView indexes that same list.
 * Rows therefore match the read made by the most recent getCount call, which the list makes before
 * it asks for rows.
 */
public class DataListAdapter extends BaseAdapter {
	sviewexistingtoolkit viewLeaveActivity = null;
	
	/**
	 * Replaced on every getCount call; numberOfEvents mirrors its size.
	 */
	ArrayList<MyInfoEvents> totNumOfEvents =null;
	 int numberOfEvents = 0;
	
	public DataListAdapter(sviewexistingtoolkit activity) {
		viewLeaveActivity = activity;
	}
		

	public int getCount() {
		
		 totNumOfEvents = getListOfEventsFromDB();
		numberOfEvents = totNumOfEvents.size();
		System.out.println("Number Of Events going to be from DB:"+numberOfEvents);
		return numberOfEvents;
		
	}

	public boolean areAllItemsEnabled() {
		return true;
	}

	public boolean isEnabled(int position) {
		return true;
	}

	/**
	 * Both the item and its id are just the position. The kit data is reached through
	 * totNumOfEvents instead.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new row is built on every call and convertView is ignored, so no row view is reused. With
	 * three kits, positions 0 to 2 map to list entries 0 to 2 of the last read.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		System.out.println("get view..............................");
		
		System.out.println("position,,,,,,,,,,,,,,,"+position);
		ViewEventListLayout layout = new ViewEventListLayout(
				listView.getContext(), viewLeaveActivity);
		System.out.println("position,,,,,,,,,,,,,,,"+count);

		// Fills the row's stored values from the kit at the same position.
		layout.setText(totNumOfEvents.get(position));
		
		
		return layout;

	}
}
/**
 * Makes the ListView held in listView, adds it to the screen4InternalLayout table, and registers
 * that table for context menus. onCreateContextMenu checks for exactly this view's id.
 */
private void initScreen4() {
	TableLayout screen4InternalLayout = (TableLayout) findViewById(R.id.screen4InternalLayout);
	
	listView = new ListView(this);
	registerForContextMenu(screen4InternalLayout);
	screen4InternalLayout.addView(listView);

	
	
}
/**
 * These hold the values of the last tapped row. They are filled by ViewEventListLayout.onClick,
 * read by edit, and keep these empty defaults until a row is tapped.
 */
String title="";
String photo = "";
String voice="";
String note="";
String smyname="";
String smypnumber="";
String smyemail="";
String smyvehiclemodel="";
String smyvehicleyear="";
String splatenumber="";

private String othername = "";
private String othernumber = "";
private String insurancecompany = "";
private String otherpolicy = "";
private String othervmodel = "";
private String othervyear = "";
private String othervplateno = "";
private String otherdriverlicense = "";
private String othername2 = "";
private String othernumber2 = "";
private String insurancecompany2 = "";
private String otherpolicy2 = "";
private String othervmodel2 = "";
private String othervyear2 = "";
private String othervplateno2 = "";
private String otherdriverlicense2 = "";
private String respondingagency = "";
private String officername ="";
private String phonenum = "";
private String Case = "";
private String date ="";
private String time = "";
private String radio = "";
private String location = "";
private String city ="";
private String state = "";

/**
 * The menu is filled only when the view passed in is the table registered in initScreen4. The
 * header shows the tapped kit's title. Each entry of the smenu string array becomes an item whose
 * id and order equal its index, so a three-entry array gives ids 0, 1 and 2.
 */
@Override
public void onCreateContextMenu(ContextMenu menu, View layout,
		ContextMenu.ContextMenuInfo menuInfo) {
	if (layout.getId() == R.id.screen4InternalLayout) {
		menu.setHeaderTitle(title);
		
		
		String[] menuItems = getResources().getStringArray(R.array.smenu);
			for (int i = 0; i<menuItems.length; i++) {
		  menu.setHeaderIcon(R.drawable.icon);
		  menu.add(0, i, i, menuItems[i]);
		
			}
		 
		
	}
}
/**
 * Sends the selected kit to Stabhost in two ways: as Bundle extras under fixed keys, and as copies
 * in static MyInfoConstants fields. A status of existingtoolkit and the id are added to the
 * extras. The values come from the fields set by the last row tap.
 */
public void edit()
{
	
	Bundle extras = new Bundle();
	extras.putString("title", title);
	extras.putString("photo", photo);
	extras.putString("voice", voice);
	extras.putString("note", note);
	extras.putString("myname", smyname);
	extras.putString("myphone", smypnumber);
	extras.putString("myemail", smyemail);
	extras.putString("myvehiclemodel",smyvehiclemodel);
	extras.putString("myvehicleyear", smyvehicleyear);
	extras.putString("plateno", splatenumber);
	
	extras.putString("othername", othername);
	extras.putString("othernumber", othernumber);
	extras.putString("insurancecompany", insurancecompany);
	extras.putString("otherpolicy", otherpolicy);
	extras.putString("othervmodel", othervmodel);
	extras.putString("othervyear", othervyear);
	extras.putString("othervplateno", othervplateno);
	extras.putString("othername2", othername2);
	extras.putString("othernumber2", othernumber2);
	extras.putString("insurancecompany2", insurancecompany2);
	extras.putString("otherpolicy2", otherpolicy2);
	extras.putString("othervmodel2", othervmodel2);
	extras.putString("othervyear2", othervyear2);
	extras.putString("othervplateno2", othervplateno2);
	extras.putString("respondingagency", respondingagency);
	extras.putString("officername", officername);
	extras.putString("Case", Case);
	extras.putString("date",date);
	extras.putString("time",time);
	extras.putString("location", location);
	extras.putString("state", state);
	extras.putString("city", city);
	extras.putString("status", "existingtoolkit");
	MyInfoConstants.myname = smyname;
	MyInfoConstants.mynumber = smypnumber;
	MyInfoConstants.myemail = smyemail;;
	MyInfoConstants.myvehiclemodel= smyvehiclemodel;
	MyInfoConstants.myvehicleyear= smyvehicleyear;
	MyInfoConstants.mylicenseplate = splatenumber;
	MyInfoConstants.othername = othername;
	MyInfoConstants.otherphone = othernumber;
	MyInfoConstants.otherinsurancecompany = insurancecompany;
	MyInfoConstants.otherpolicy = otherpolicy;
	MyInfoConstants.othervehiclemodel = othervmodel;
	MyInfoConstants.othervehicleyear = othervyear;
	MyInfoConstants.otherlicenseplate =othervplateno;
	MyInfoConstants.othername2 = othername2;
	MyInfoConstants.otherphone2 = othernumber2;
	MyInfoConstants.otherinsurancecompany2 = insurancecompany2;
	MyInfoConstants.otherpolicy2 = otherpolicy2;
	MyInfoConstants.othervehiclemodel2 = othervmodel2;
	MyInfoConstants.othervehicleyear2 = othervyear2;
	MyInfoConstants.otherlicenseplate2 = othervplateno2;
	MyInfoConstants.accidentRespondingAgency = respondingagency;
	MyInfoConstants.accidentOfficerName = officername;
	MyInfoConstants.accidentcase = Case;
	MyInfoConstants.accidentdate = date;
	MyInfoConstants.accidenttime = time;
	MyInfoConstants.accidentlocation = location;
	MyInfoConstants.accidentcity = city;
	MyInfoConstants.accidentstate = state;
	MyInfoConstants.title = title;
	MyInfoConstants.notepad = note;
	MyInfoConstants.voice = voice;
	// The Spanish tabs neither show nor take these, so they go on unchanged.
	MyInfoConstants.otherdriverlicense = otherdriverlicense;
	MyInfoConstants.otherdriverlicense2 = otherdriverlicense2;
	MyInfoConstants.accidentPhone = phonenum;
	MyInfoConstants.accidentradio = radio;
	// The static image list of saccidenttoolkit is emptied before the tabs open, so it starts
	// empty for this kit.
	saccidenttoolkit.images.clear();
	// The id is the database id parsed from the tapped row in onClick.
	extras.putInt("id", idval);
	System.out.println("NOTE>>>>>>>>>>>>>>>"+note);
	Intent intent = new Intent().putExtras(extras).setClass(this, Stabhost.class);
    startActivity(intent);
    
	
}
/**
 * The action is chosen by the item's text, not its id. A title containing Eliminar asks for delete
 * confirmation, and one containing Editar calls edit. Both checks run, so a title containing both
 * words would do both. Whatever happens, the result of onOptionsItemSelected is returned.
 */
@Override
public boolean onContextItemSelected(final MenuItem item) {

	
	System.out.println("tile................."+item.toString());


	
	String itemtitle = item.toString();
	if(itemtitle.contains("Eliminar")){
		
		
		// Marks in the shared preferences that a delete was requested. The next onCreate resets
		// the flag to false.
		SharedPreferences.Editor edit= pre.edit();
		
		edit.putBoolean("choice",true);
		
		 edit.commit();
		 // setCancelable(false) stops back or an outside tap from closing the dialog, so the user
		 // must pick a button. Only the yes button runs delete; No just dismisses.
		 AlertDialog.Builder alertbox1 = new AlertDialog.Builder(this);
			final View textEntryView1 = View.inflate(this,R.layout.sconform, null);
			alertbox1.setView(textEntryView1);
			alertbox1
						.setCancelable(false)
							.setPositiveButton("S" + "Í", new DialogInterface.OnClickListener(){

						public void onClick(
								final DialogInterface dialog,
								final int id)
						{

						    
						   delete();
							}
							
							

						})		 			
						.setNegativeButton("No",
										new DialogInterface.OnClickListener()
										{
											public void onClick(
													DialogInterface dialog,
													int whichButton)
											{
												dialog.dismiss();
											}
										});
						alertbox1.show();
						
		
							}
		if(itemtitle.contains("Editar"))
		{
			
			edit();
		
		}
		
		
	
	



return onOptionsItemSelected(item);
}
/**
 * Removes the kit whose id is idval through deleterow. When that reports success, it shows a
 * dialog whose Ok button replaces this screen with a fresh copy. When deleterow returns false,
 * nothing is shown. Any exception is printed and swallowed.
 */
public void delete()
{
	del=true;
	DbConnector db;
	try {
		db = new DbConnector(this);


	
	System.out.println("idval................"+idval);
	boolean deleted = db.deleterow(idval);
	// The connection is closed before the result is checked. If deleterow throws, this line is
	// skipped.
	db.closeDb();
	System.out.println("success ...............:"+deleted);
	if (deleted)

	{

		
	    AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

		final View textEntryView = View
							.inflate(
									this,
									R.layout.sdialogdel,
									null);

					alertbox.setView(textEntryView);
					alertbox.setInverseBackgroundForced(true);
					alertbox
							.setNeutralButton(
									"Ok",
									new DialogInterface.OnClickListener()
									{
										public void onClick(
												DialogInterface dialog,
												int id)
										{
											System.out.println("welcome......");
											// Finishing this screen and starting a new one makes
											// onCreate run again, so the adapter rereads the
											// database and the deleted kit no longer appears.
											sviewexistingtoolkit.this
													.finish();
											Intent intent = new Intent();
											intent
													.setClass(
																	sviewexistingtoolkit.this
																			.getBaseContext(),
																	sviewexistingtoolkit.class);
											startActivity(intent);
										}
									});
								

								alertbox.create();
								alertbox.show();
						
	}
	} catch (Exception e) {
	
		e.printStackTrace();
	}

}
/**
 * The database id of the last tapped kit, parsed from that row's id text. It stays 0 until a row
 * is tapped.
 */
int idval;
/**
 * Instance initialisers run after the superclass constructor, so this holds the activity by the
 * time getListOfEventsFromDB passes it to DbConnector.
 */
Context context = this;
int count = 0;
private int digflag = 1;
/**
 * One list row. Only the title TextView is added to the layout. Every other TextView is created
 * but not attached, and just stores one kit value until the row is tapped.
 */
class ViewEventListLayout extends RelativeLayout implements View.OnClickListener 
{
	TextView Title = null;
	TextView eventGoingToHappen = null;
	sviewexistingtoolkit viewLeaveActivity = null;
	TextView idt = null;
	TextView notes = null;
	TextView imagepath = null;
	TextView voicepath = null;
	
	TextView myname = null;
	TextView mynumber = null;
	TextView mymail = null;
	TextView myvehiclemodel = null;
	TextView myvehicleyear= null;
	TextView plateno = null;
	
	TextView tothername =null;
	TextView tothernumber = null;
	TextView totherinsurance =null;
	TextView totherpolicy = null;
	TextView tothervmodel= null;
	TextView tothervyear = null;
	TextView totherplateno= null;
	TextView totherlicense = null;
	TextView tothername2 = null;
	TextView tothernumber2 = null;
	TextView totherinsurance2 = null;
	TextView totherpolicy2 = null;
	TextView tothervmodel2 = null;
	TextView tothervyear2 = null;
	TextView totherplateno2 = null;
	TextView totherlicense2 = null;
	TextView tresponing = null;
	TextView tofficername= null;
	TextView tphonenum = null;
	TextView tcase = null;
	TextView tdate= null;
	TextView ttime= null;
	TextView tradio = null;
	TextView tlocation = null;
	TextView tcity = null;
	TextView tstate = null;
	

	/**
	 * The row listens to its own clicks, so a tap anywhere on it reaches onClick below.
	 */
	public ViewEventListLayout(Context context,
			sviewexistingtoolkit vLeaveActivity) {
		
		super(context);
		viewLeaveActivity = vLeaveActivity;

		setGravity(14);
		setBackgroundResource(R.drawable.midrowvideo);
		
		setOnClickListener(this);
		System.out.println("event list layout...................");
		// initialising Title here which Title is to be shown

		Title = new TextView(getContext());
		Title.setTextSize(20);
		Title.setTextColor(Color.BLACK);
		Title.setPadding(14, 15, 0, 0);
		
		idt = new TextView(getContext());
		notes = new TextView(getContext());
		
		imagepath = new TextView(getContext());
		voicepath = new TextView(getContext());
		
		myname = new TextView(getContext());
		mynumber = new TextView(getContext());
		mymail = new TextView(getContext());
		myvehiclemodel = new TextView(getContext());
		myvehicleyear= new TextView(getContext());
		plateno = new TextView(getContext());
		
		tothername =new TextView(getContext());
		tothernumber = new TextView(getContext());
		totherinsurance =new TextView(getContext());
		totherpolicy = new TextView(getContext());
		tothervmodel= new TextView(getContext());
		tothervyear= new TextView(getContext());
		totherplateno= new TextView(getContext());
		totherlicense = new TextView(getContext());
		tothername2 = new TextView(getContext());
		tothernumber2 = new TextView(getContext());
		totherinsurance2 = new TextView(getContext());
		totherpolicy2 = new TextView(getContext());
		tothervmodel2 = new TextView(getContext());
		tothervyear2 = new TextView(getContext());
		totherplateno2 = new TextView(getContext());
		totherlicense2 = new TextView(getContext());
		tresponing = new TextView(getContext());
		tofficername= new TextView(getContext());
		tphonenum = new TextView(getContext());
		tcase = new TextView(getContext());
		tdate= new TextView(getContext());
		ttime= new TextView(getContext());
		tradio = new TextView(getContext());
		tlocation = new TextView(getContext());
		tcity = new TextView(getContext());
		tstate = new TextView(getContext());
		
		
		addView(Title);
		

	}
	
	public void setBackgroundColor(String string) {
		
		
	}

	/**
	 * Copies each kit getter into its matching TextView. The id is turned into text here and
	 * parsed back in onClick; for example, id 7 is stored as "7" and read back as 7.
	 */
	public void setText(MyInfoEvents event) {
		Title.setText(event.getTitle());
		
		System.out.println();
		
		idt.setText(Integer.toString(event.getId()));
		imagepath.setText(event.getPhoto());
		voicepath.setText(event.getVoice());
		notes.setText(event.getNote());
		
		myname.setText(event.getMyname());
		mynumber.setText(event.getMyphone());
		mymail.setText(event.getMyEmail());
		System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$ my mail"+event.getMyEmail());
		myvehiclemodel.setText(event.getMyvehiclemodal());
		myvehicleyear.setText(event.getMyvehicleyear());
		plateno.setText(event.getMyLicensePlate());
		
		tothername.setText(event.getOthername());
		tothernumber.setText(event.getOthernumber());
		totherinsurance.setText(event.getInsurancecompany());
		totherpolicy.setText(event.getOtherpolicy());
		tothervmodel.setText(event.getOthervmodel());
		tothervyear.setText(event.getOthervyear());
		totherplateno.setText(event.getOthervplateno());
		totherlicense.setText(event.getOtherdriverlicense());
		tothername2.setText(event.getOthername2());
		tothernumber2.setText(event.getOthernumber2());
		totherinsurance2.setText(event.getInsurancecompany2());
		totherpolicy2.setText(event.getOtherpolicy2());
		tothervmodel2.setText(event.getOthervmodel2());
		tothervyear2.setText(event.getOthervyear2());
		totherplateno2.setText(event.getOthervplateno2());
		totherlicense2.setText(event.getOtherdriverlicense2());
		tresponing.setText(event.getRepondingagency());
		tofficername.setText(event.getOfficername());
		tphonenum.setText(event.getphonenum());
		tcase.setText(event.getCase());
		tdate.setText(event.getDate());
		ttime.setText(event.getTime());
		tradio.setText(event.getRadio());
		tlocation.setText(event.getLocation());
		tcity.setText(event.getCity());
		tstate.setText(event.getState());
		
		
		
		System.out.println("note..............................>>>."+note);
		

	}

	
	/**
	 * Copies every stored value of this row into the activity's fields, then asks for the context
	 * menu. This way edit and delete act on the row last tapped.
	 */
	public void onClick(View v) 
	{

		
		title = (String) Title.getText();
				
				note = notes.getText().toString();
				voice = voicepath.getText().toString();
				photo = imagepath.getText().toString();
				 // This reverses the Integer.toString in setText and gives back the kit's database
				 // id for delete and edit.
				 idval =Integer.parseInt(idt.getText().toString());
				 smyname = myname.getText().toString();
				 smypnumber = mynumber.getText().toString();
				 smyemail = mymail.getText().toString();
				 smyvehiclemodel = myvehiclemodel.getText().toString();
				 smyvehicleyear= myvehicleyear.getText().toString();
				splatenumber = plateno.getText().toString();
				
				 othername = tothername.getText().toString();
				 othernumber =tothernumber.getText().toString();
				 insurancecompany = totherinsurance.getText().toString();
				 otherpolicy = totherpolicy.getText().toString();
				othervmodel= tothervmodel.getText().toString();
				 othervyear =tothervyear.getText().toString();
				 othervplateno= totherplateno.getText().toString();
				 otherdriverlicense = totherlicense.getText().toString();
				 othername2 = tothername2.getText().toString();
				 othernumber2 = tothernumber2.getText().toString();
				 insurancecompany2 = totherinsurance2.getText().toString();
				 otherpolicy2 = totherpolicy2.getText().toString();
				 othervmodel2 = tothervmodel2.getText().toString();
				 othervyear2 = tothervyear2.getText().toString();
				 othervplateno2 = totherplateno2.getText().toString();
				 otherdriverlicense2 = totherlicense2.getText().toString();
				 respondingagency =tresponing.getText().toString();
				 officername= tofficername.getText().toString();
				 phonenum = tphonenum.getText().toString();
				 Case = tcase.getText().toString();
				 date= tdate.getText().toString();
				 time= ttime.getText().toString();
				 radio = tradio.getText().toString();
				 location = tlocation.getText().toString();
				 state= tstate.getText().toString();
				 city = tcity.getText().toString();
				
					// The menu opens only after all fields are set, so any item chosen from it
					// sees this row's values.
					v.showContextMenu();
					
		
			
	}

};
}
