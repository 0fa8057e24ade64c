/*
 * Lists saved accident toolkits from the database, one row per kit, and lets the user edit or
 * delete a kit through a context menu. Tapping a row copies that kit's values, which the row keeps
 * in unattached text views, into this activity's fields and loads its photos into
 * MyInfoConstants.bitmaps, then opens the menu. The menu handler acts on those fields: edit()
 * hands them to the tab host as intent extras and as MyInfoConstants statics, and delete() removes
 * the row with the stored id and restarts this activity to refresh the list. Both actions
 * therefore depend on a row having been tapped first.
 */
package com.talvito;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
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

public class ViewLeaveActivity extends ListActivity {
	/**
	 * Not the list the adapter fills; initScreen4 creates it, and the adapter uses it only as the
	 * context for new row views.
	 */
	ListView listView = null;
	/**
	 * Database id of the last tapped kit; delete() removes this row and edit() sends it as the
	 * "id" extra.
	 */
	int idval;
	String photo = "";
	String voice = "";
	String note = "";
	/**
	 * These fields hold the last tapped kit's values, written by ViewEventListLayout.onClick and
	 * read by edit() and by the context menu header.
	 */
	String title = "";
	databaseclass bhelper;
	String smyname = "";
	String smypnumber = "";
	String smyemail = "";
	String smyvehiclemodel = "";
	String smyvehicleyear = "";
	String splatenumber = "";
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
	private String otherdriverlicense2 = "";
	private String insurancecompany2 = "";
	private String otherpolicy2 = "";
	private String othervmodel2 = "";
	private String othervyear2 = "";
	private String othervplateno2 = "";
	private String respondingagency = "";
	private String officername = "";
	private String phonenum = "";
	private String Case = "";
	private String date = "";
	private String time = "";
	private String radio = "";
	private String location = "";
	private String city = "";
	private String state = "";
	Context context = this;
	int count = 0;
	/**
	 * Value of the "choice" preference as it stood before onCreate reset it.
	 */
	boolean var;
	public static final String prefname = "prefs";
	SharedPreferences pre;
	/**
	 * Set to true by delete(); being static, the value outlives this activity instance.
	 */
	static boolean del = true;
	String name;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewevent);

		Button homeon = (Button) findViewById(R.id.homeon);

		homeon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent = new Intent(ViewLeaveActivity.this,
						TalviTo.class);
				startActivity(intent);

			}
		});

		initScreen4();
		// The adapter goes on the activity's own list and reads the database itself in getCount.
		setListAdapter(new DataListAdapter(this));
		pre = getSharedPreferences(prefname, MODE_PRIVATE);
		// Read before the reset: choosing Delete stores true, and delete() restarts this activity,
		// so the new instance sees true here once and the stored flag is false again afterwards.
		var = pre.getBoolean("choice", false);
		SharedPreferences.Editor editor = pre.edit();
		editor.putBoolean("choice", false);
		// commit writes synchronously, so the reset is stored before the list loads.
		editor.commit();
		// A separate database read from the adapter's; it only decides whether to show the
		// empty-list toast.
		ArrayList<MyInfoEvents> totaltool = getListOfEventsFromDB();
		if (totaltool.size() == 0) {
			Toast.makeText(this, "No Toolkit", 10).show();
		}

	}

	
	/**
	 * Opens a connector, reads all kits and closes it. On any exception the stack trace is printed
	 * and null is returned instead of a list.
	 */
	private ArrayList<MyInfoEvents> getListOfEventsFromDB() {

		ArrayList<MyInfoEvents> NumOfEvents = null;

		try {

			DbConnector dbConnector = new DbConnector(context);

			NumOfEvents = dbConnector.retrieveKits();

			dbConnector.closeDb();

		} catch (Exception e) {

			e.printStackTrace();
		}

		return NumOfEvents;
	}

	

	/**
	 * Adds a new ListView to the table layout and registers the table for context menus;
	 * onCreateContextMenu fills the menu only when the callback is for this table.
	 */
	private void initScreen4() {
		TableLayout screen4InternalLayout = (TableLayout) findViewById(R.id.screen4InternalLayout);

		listView = new ListView(this);
		registerForContextMenu(screen4InternalLayout);
		screen4InternalLayout.addView(listView);
	}

	/**
	 * Re-queries the database on every count so the list reflects deletions; getView indexes the
	 * list that the latest getCount stored.
	 */
	public class DataListAdapter extends BaseAdapter {
		ViewLeaveActivity viewLeaveActivity = null;
		ArrayList<MyInfoEvents> totNumOfEvents = null;
		int numberOfEvents = 0;

		public DataListAdapter(ViewLeaveActivity activity1) {
			this.viewLeaveActivity = activity1;
		}

		public int getCount() {
			// Storing the list here is what getView relies on, so row positions refer to the same
			// read that produced the count.
			totNumOfEvents = getListOfEventsFromDB();

			numberOfEvents = totNumOfEvents.size();
			System.out.println("Number Of Events going to be from DB:"
					+ numberOfEvents);
			return numberOfEvents;

		}

		public boolean areAllItemsEnabled() {
			return true;
		}

		public boolean isEnabled(int position) {

			return true;
		}

		/**
		 * Returns the position itself, not the kit object.
		 */
		public Object getItem(int position) {

			return position;
		}

		public long getItemId(int position) {

			return position;

		}

		/**
		 * Builds a new row on every call without reusing convertView, so each row gets fresh text
		 * views filled from the kit at this position.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewEventListLayout layout = new ViewEventListLayout(
					listView.getContext(), this.viewLeaveActivity);
			layout.setText(totNumOfEvents.get(position));
			return layout;

		}

	}

	/**
	 * Row view: only Title is attached and shown; the other text views are never added to the
	 * layout and act as per-row storage of the kit's values, which onClick copies out.
	 */
	class ViewEventListLayout extends RelativeLayout implements View.OnClickListener {
		TextView Title = null;
		TextView eventGoingToHappen = null;
		ViewLeaveActivity viewLeaveActivity = null;
		TextView idt = null;
		TextView notes = null;
		TextView imagepath = null;
		TextView voicepath = null;
		TextView myname = null;
		TextView mynumber = null;
		TextView mymail = null;
		TextView myvehiclemodel = null;
		TextView myvehicleyear = null;
		TextView plateno = null;

		TextView tothername = null;
		TextView tothernumber = null;
		TextView totherinsurance = null;
		TextView totherpolicy = null;
		TextView tothervmodel = null;
		TextView tothervyear = null;
		TextView totherplateno = null;
		TextView totherlicense = null;
		TextView tothername2 = null;
		TextView tothernumber2 = null;
		TextView totherlicense2 = null;
		TextView totherinsurance2 = null;
		TextView totherpolicy2 = null;
		TextView tothervmodel2 = null;
		TextView tothervyear2 = null;
		TextView totherplateno2 = null;
		TextView tresponing = null;
		TextView tofficername = null;
		TextView tphonenum = null;
		TextView tcase = null;
		TextView tdate = null;
		TextView ttime = null;
		TextView tradio = null;
		TextView tlocation = null;
		TextView tcity = null;
		TextView tstate = null;

		public ViewEventListLayout(Context context,
				ViewLeaveActivity vLeaveActivity) {
			super(context);
			this.viewLeaveActivity = vLeaveActivity;
			this.setGravity(14);
			this.setBackgroundResource(R.drawable.midrowvideo);
			// The row handles its own taps, which drive the copy-then-menu flow in onClick.
			this.setOnClickListener(this);
			System.out.println("event list layout...................");
			this.Title = new TextView(getContext());
			this.Title.setTextSize(20.0f);
			this.Title.setTextColor(Color.BLACK);
			this.Title.setPadding(14, 15, 0, 0);
			this.idt = new TextView(getContext());
			this.notes = new TextView(getContext());
			this.imagepath = new TextView(getContext());
			this.voicepath = new TextView(getContext());
			this.myname = new TextView(getContext());
			this.mynumber = new TextView(getContext());
			this.mymail = new TextView(getContext());
			this.myvehiclemodel = new TextView(getContext());
			this.myvehicleyear = new TextView(getContext());
			this.plateno = new TextView(getContext());
			this.tothername = new TextView(getContext());
			this.tothernumber = new TextView(getContext());
			this.totherinsurance = new TextView(getContext());
			this.totherpolicy = new TextView(getContext());
			this.tothervmodel = new TextView(getContext());
			this.tothervyear = new TextView(getContext());
			this.totherplateno = new TextView(getContext());
			this.totherlicense = new TextView(getContext());
			this.tothername2 = new TextView(getContext());
			this.tothernumber2 = new TextView(getContext());
			this.totherlicense2 = new TextView(getContext());
			this.totherinsurance2 = new TextView(getContext());
			this.totherpolicy2 = new TextView(getContext());
			this.tothervmodel2 = new TextView(getContext());
			this.tothervyear2 = new TextView(getContext());
			this.totherplateno2 = new TextView(getContext());
			this.tresponing = new TextView(getContext());
			this.tofficername = new TextView(getContext());
			this.tphonenum = new TextView(getContext());
			this.tcase = new TextView(getContext());
			this.tdate = new TextView(getContext());
			this.ttime = new TextView(getContext());
			this.tradio = new TextView(getContext());
			this.tlocation = new TextView(getContext());
			this.tcity = new TextView(getContext());
			this.tstate = new TextView(getContext());

			// Only the title is added, so a row shows just the kit's title.
			addView(this.Title);

		}

		/**
		 * Copies every field of the kit into the row's text views; the id is turned into text here
		 * and parsed back in onClick.
		 */
		public void setText(MyInfoEvents event) {
			this.Title.setText(event.getTitle());
			System.out.println();
			// Integer.toString always yields a decimal string, so the parseInt in onClick succeeds
			// for rows filled here.
			this.idt.setText(Integer.toString(event.getId()));
			this.imagepath.setText(event.getPhoto());
			this.voicepath.setText(event.getVoice());
			this.notes.setText(event.getNote());
			this.myname.setText(event.getMyname());
			this.mynumber.setText(event.getMyphone());
			this.mymail.setText(event.getMyEmail());
			System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$ my mail"
					+ event.getMyEmail());
			this.myvehiclemodel.setText(event.getMyvehiclemodal());
			this.myvehicleyear.setText(event.getMyvehicleyear());
			this.plateno.setText(event.getMyLicensePlate());

			this.tothername.setText(event.getOthername());
			this.tothernumber.setText(event.getOthernumber());
			this.totherinsurance.setText(event.getInsurancecompany());
			this.totherpolicy.setText(event.getOtherpolicy());
			this.tothervmodel.setText(event.getOthervmodel());
			this.tothervyear.setText(event.getOthervyear());
			this.totherplateno.setText(event.getOthervplateno());
			this.totherlicense.setText(event.getOtherdriverlicense());
			this.tothername2.setText(event.getOthername2());
			this.tothernumber2.setText(event.getOthernumber2());
			this.totherlicense2.setText(event.getOtherdriverlicense2());
			this.totherinsurance2.setText(event.getInsurancecompany2());
			this.totherpolicy2.setText(event.getOtherpolicy2());
			this.tothervmodel2.setText(event.getOthervmodel2());
			this.tothervyear2.setText(event.getOthervyear2());
			this.totherplateno2.setText(event.getOthervplateno2());
			this.tresponing.setText(event.getRepondingagency());
			this.tofficername.setText(event.getOfficername());
			this.tphonenum.setText(event.getphonenum());
			this.tcase.setText(event.getCase());
			this.tdate.setText(event.getDate());
			this.ttime.setText(event.getTime());
			this.tradio.setText(event.getRadio());
			this.tlocation.setText(event.getLocation());
			this.tcity.setText(event.getCity());
			this.tstate.setText(event.getState());
			System.out.println("note..............................>>>."
					+ note);

		}

		public void setBackgroundColor(String color) {

		}

		/**
		 * Copies this row's stored values into the activity fields so edit() and delete() act on
		 * this kit; it runs before the menu opens because the menu header reads title.
		 */
		public void onClick(View v) {

			title = this.Title.getText().toString();

			note = this.notes.getText().toString();
			voice = this.voicepath.getText().toString();
			photo = this.imagepath.getText().toString();
			// Parses the id written by setText, for example "7" back to 7, for delete() and the
			// "id" extra.
			idval = Integer.parseInt(this.idt.getText().toString());

			smyname = this.myname.getText().toString();
			smypnumber = this.mynumber.getText().toString();
			smyemail = this.mymail.getText().toString();
			smyvehiclemodel = this.myvehiclemodel.getText().toString();
			smyvehicleyear = this.myvehicleyear.getText().toString();
			splatenumber = this.plateno.getText().toString();

			othername = this.tothername.getText().toString();
			othernumber = this.tothernumber.getText().toString();
			insurancecompany = this.totherinsurance.getText().toString();
			otherpolicy = this.totherpolicy.getText().toString();
			othervmodel = this.tothervmodel.getText().toString();
			othervyear = this.tothervyear.getText().toString();
			othervplateno = this.totherplateno.getText().toString();
			otherdriverlicense = this.totherlicense.getText().toString();
			othername2 = this.tothername2.getText().toString();
			othernumber2 = this.tothernumber2.getText().toString();
			otherdriverlicense2 = this.totherlicense2.getText().toString();
			insurancecompany2 = this.totherinsurance2.getText().toString();
			otherpolicy2 = this.totherpolicy2.getText().toString();
			othervmodel2 = this.tothervmodel2.getText().toString();
			othervyear2 = this.tothervyear2.getText().toString();
			othervplateno2 = this.totherplateno2.getText().toString();
			respondingagency = this.tresponing.getText().toString();
			officername = this.tofficername.getText().toString();
			phonenum = this.tphonenum.getText().toString();
			Case = this.tcase.getText().toString();
			date = this.tdate.getText().toString();
			time = this.ttime.getText().toString();
			radio = this.tradio.getText().toString();
			location = this.tlocation.getText().toString();
			state = this.tstate.getText().toString();
			city = this.tcity.getText().toString();

			bhelper = new databaseclass(getApplicationContext(), title);
			// The bitmaps for this title are loaded into a shared static, which edit() hands to the
			// photo slots.
			MyInfoConstants.bitmaps = bhelper.getBitmap(title);

			// Opening the menu last means onCreateContextMenu and onContextItemSelected see the
			// fields just copied.
			v.showContextMenu();

		}
	}

	/**
	 * Builds the menu from a string array resource, using each array index as both the item id and
	 * its order, so items are numbered 0 to n-1. Items are added only when the view is the table
	 * registered in initScreen4.
	 */
	public void onCreateContextMenu(ContextMenu menu, View Layout,
			ContextMenu.ContextMenuInfo menuInfo) {
		if (Layout.getId() == R.id.screen4InternalLayout) {
			// title holds the last tapped kit, set by onClick before the menu opens.
			menu.setHeaderTitle(title);
			String[] menuItems = getResources().getStringArray(R.array.menu);
			for (int i = 0; i < menuItems.length; i++) {
				menu.setHeaderIcon(R.drawable.icon);
				menu.add(Menu.NONE, i, i, menuItems[i]);

			}
		}

	}

	
	/**
	 * Hands the current kit to the tab host in two ways at once: a Bundle of extras and the
	 * MyInfoConstants statics. It depends on onClick having run, since both the fields and
	 * MyInfoConstants.bitmaps come from the last tapped row.
	 */
	public void edit() {
		Bundle extras = new Bundle();
		extras.putString("title", title);
		extras.putString("photo", photo);
		extras.putString("voice", voice);
		extras.putString("note", note);

		extras.putString("myname", smyname);
		extras.putString("myphone", smypnumber);
		extras.putString("myemail", smyemail);
		extras.putString("myvehiclemodel", smyvehiclemodel);
		extras.putString("myvehicleyear", smyvehicleyear);
		extras.putString("plateno", splatenumber);

		extras.putString("othername", othername);
		extras.putString("othernumber", othernumber);
		extras.putString("insurancecompany", insurancecompany);
		extras.putString("otherpolicy", otherpolicy);
		extras.putString("othervmodel", othervmodel);
		extras.putString("othervyear", othervyear);
		extras.putString("othervplateno", othervplateno);
		extras.putString("otherdriverlicense", otherdriverlicense);
		extras.putString("othername2", othername2);
		extras.putString("othernumber2", othernumber2);
		extras.putString("otherdriverlicense2", otherdriverlicense2);
		extras.putString("insurancecompany2", insurancecompany2);
		extras.putString("otherpolicy2", otherpolicy2);
		extras.putString("othervmodel2", othervmodel2);
		extras.putString("othervyear2", othervyear2);
		extras.putString("othervplateno2", othervplateno2);

		extras.putString("respondingagency", respondingagency);
		extras.putString("officername", officername);
		extras.putString("phonenum", phonenum);
		extras.putString("Case", Case);
		extras.putString("date", date);
		extras.putString("time", time);
		extras.putString("radio", radio);
		extras.putString("location", location);
		extras.putString("state", state);
		extras.putString("city", city);

		// Status extra marking the launch as one for a stored kit.
		extras.putString("status", "existingtoolkit");
	

		// The statics mirror the extras, though some names differ; for example the extra "myphone"
		// and the static mynumber both take smypnumber.
		MyInfoConstants.myname = smyname;
		MyInfoConstants.mynumber = smypnumber;
		MyInfoConstants.myemail = smyemail;
		MyInfoConstants.myvehiclemodel = smyvehiclemodel;
		MyInfoConstants.myvehicleyear = smyvehicleyear;
		MyInfoConstants.mylicenseplate = splatenumber;

		MyInfoConstants.othername = othername;
		MyInfoConstants.otherphone = othernumber;
		MyInfoConstants.otherinsurancecompany = insurancecompany;
		MyInfoConstants.otherpolicy = otherpolicy;
		MyInfoConstants.othervehiclemodel = othervmodel;
		MyInfoConstants.othervehicleyear = othervyear;
		MyInfoConstants.otherlicenseplate = othervplateno;
		MyInfoConstants.otherdriverlicense = otherdriverlicense;
		MyInfoConstants.othername2 = othername2;
		MyInfoConstants.otherphone2 = othernumber2;
		MyInfoConstants.otherdriverlicense2 = otherdriverlicense2;
		MyInfoConstants.otherinsurancecompany2 = insurancecompany2;
		MyInfoConstants.otherpolicy2 = otherpolicy2;
		MyInfoConstants.othervehiclemodel2 = othervmodel2;
		MyInfoConstants.othervehicleyear2 = othervyear2;
		MyInfoConstants.otherlicenseplate2 = othervplateno2;
		MyInfoConstants.accidentRespondingAgency = respondingagency;
		MyInfoConstants.accidentOfficerName = officername;
		MyInfoConstants.accidentPhone = phonenum;
		MyInfoConstants.accidentcase = Case;
		MyInfoConstants.accidentdate = date;
		MyInfoConstants.accidenttime = time;
		MyInfoConstants.accidentradio = radio;
		MyInfoConstants.accidentlocation = location;
		MyInfoConstants.accidentcity = city;
		MyInfoConstants.accidentstate = state;
		MyInfoConstants.title = title;
		MyInfoConstants.notepad = note;
		MyInfoConstants.voice = voice;
		// The kit's stored photos fill the slots in their stored order. Their descriptions are not
		// loaded, so the slots start with none.
		ArrayList<Bitmap> stored = MyInfoConstants.bitmaps;
		// With two stored photos, for example, image and image1 get them in order while image2 and
		// image3 become null, so no photo from an earlier kit stays in a slot.
		MyInfoConstants.image = stored.size() > 0 ? stored.get(0) : null;
		MyInfoConstants.image1 = stored.size() > 1 ? stored.get(1) : null;
		MyInfoConstants.image2 = stored.size() > 2 ? stored.get(2) : null;
		MyInfoConstants.image3 = stored.size() > 3 ? stored.get(3) : null;
		MyInfoConstants.comment = "";
		MyInfoConstants.comment1 = "";
		MyInfoConstants.comment2 = "";
		MyInfoConstants.comment3 = "";
		// Empties the shared accidenttoolkit.images list before the tab host starts.
		accidenttoolkit.images.clear();

		extras.putInt("id", idval);
		System.out.println("mymail-----------------------------" + smyemail);
		System.out.println("photo..................data....." + photo);
		System.out.println("NOTE>>>>>>>>>>>>>>>" + note);
		// The id travels as an int extra, unlike the other values, which are strings.
		Intent intent = new Intent().putExtras(extras).setClass(this,
				tabhost.class);
		startActivity(intent);

	
	}

	/**
	 * Matches the chosen item by its label text, so the resource labels must contain "Delete",
	 * "Edit" or "Cancel"; a label containing more than one of these words runs each matching
	 * branch in turn.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		System.out.println("tile................." + item.toString());
		String itemtitle = item.toString();

		if (itemtitle.contains("Delete")) {
			SharedPreferences.Editor editor = pre.edit();
			// The flag is stored before the user answers, so it is true even after No; onCreate
			// reads and clears it.
			editor.putBoolean("choice", true);
			editor.commit();
			AlertDialog.Builder alertbox1 = new AlertDialog.Builder(this);
			View view = View.inflate(this, R.layout.conform, null);
			alertbox1.setView(view);
			// Not cancelable: the user must answer Yes, which deletes the kit with id idval, or
			// No, which only closes the dialog.
			alertbox1.setCancelable(false).setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog,
								int id) {
							delete();
						}
					}).setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog,
								int id) {
							dialog.dismiss();

						}
					});

			alertbox1.show();

		}
		if (itemtitle.contains("Edit")) {
			edit();
		}
		if (itemtitle.contains("Cancel")) {
			finish();
		}

		// Every selection ends by passing the item on, and that call's result becomes this
		// method's result.
		return onOptionsItemSelected(item);
	}

	
	/**
	 * Deletes the row with id idval, the last tapped kit. The confirmation shows only when
	 * deleterow returns true; on false nothing is shown, and any exception is printed.
	 */
	public void delete() {
		del = true;
		try {
			DbConnector db = new DbConnector(ViewLeaveActivity.this);
			boolean c = db.deleterow(idval);
			db.closeDb();
			if (c) {
				final AlertDialog.Builder alertbox = new AlertDialog.Builder(
						ViewLeaveActivity.this);
				View view1 = View.inflate(ViewLeaveActivity.this,
						R.layout.dialogdel, null);
				alertbox.setView(view1);
				alertbox.setInverseBackgroundForced(true);
				alertbox.setNeutralButton("Ok",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface arg0, int arg1) {
								// Finishing and starting a fresh instance makes onCreate run
								// again, so the list reloads without the deleted kit.
								ViewLeaveActivity.this.finish();
								Intent intent1 = new Intent();

								intent1.setClass(getBaseContext(),
										ViewLeaveActivity.class);

								startActivity(intent1);
							}
						});
				alertbox.create();
				alertbox.show();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
