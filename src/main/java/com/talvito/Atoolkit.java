/*
 * Entry screen for help kits: one button asks for a name for a new kit and opens the tab screen,
 * another opens ViewLeaveActivity, and the rest navigate to shared screens. Starting a new kit
 * counts the rows of the myinfo table in the NYinjury database to suggest a default name. It then
 * clears every static field in MyInfoConstants and the static image list in accidenttoolkit, and
 * passes the chosen title with status "newtoolkit" and empty media keys in a Bundle. Clearing that
 * shared static state before the tab screen starts keeps values from an earlier kit out of the new
 * one.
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
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class Atoolkit extends Activity {

	String state = "";
	ImageButton newtoolkit, existingtoolkit;
	String title = "";
	/**
	 * Shared by the new-kit dialog and the existing-kit button; each assigns it just before
	 * calling startActivity.
	 */
	Intent intent;
	Button home, contactus, spanish, moreinfo,help;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.atoolkit);

		
		
		
		help = (Button) findViewById(R.id.help);
		help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Atoolkit.this,Help.class);
		       	startActivity(intent);
			
			}

		
		});
		
		
		
		
		newtoolkit = (ImageButton) findViewById(R.id.newtoolkit);
		newtoolkit.setOnClickListener(new OnClickListener() {
			// Created once per listener, so the same Bundle is reused on every click; each launch
			// rewrites all eight keys it holds, so nothing from an earlier click survives.
			Bundle b = new Bundle();

			@Override
			public void onClick(View arg0) {

				AlertDialog.Builder alert = new AlertDialog.Builder(
						Atoolkit.this);
				final EditText editbox = new EditText(Atoolkit.this);
				editbox.setSingleLine(true);
				// Caps the kit name at 15 characters and keeps it on one line.
				editbox.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
				// The count stays 0 if opening the database or running the query throws, because
				// the exception is swallowed; the suggestion then becomes "Help Kit 1".
				int count = 0;
				SQLiteDatabase selectdb = null;
				try {
					selectdb = Atoolkit.this.openOrCreateDatabase(
							"NYinjury", MODE_PRIVATE, null);
					SQLiteStatement statement = selectdb
							.compileStatement("SELECT COUNT(*) FROM myinfo");
					count = (int) statement.simpleQueryForLong();
				} catch (Exception e) {
				} finally {
					// Closed in finally so the handle is released whether or not the count query
					// fails.
					if (selectdb != null) {
						selectdb.close();
					}
				}

				// The suggestion is one past the number of saved rows: with 3 rows in myinfo the
				// box is pre-filled with "Help Kit 4".
				count = count + 1;
				editbox.setText("Help Kit " + count);
				TextView txtv = new TextView(Atoolkit.this);
				txtv.setBackgroundResource(R.drawable.title);
				txtv.setText("  Enter Help Kit Name    ");
				txtv.setTextSize(20);
				txtv.setGravity(Gravity.CENTER);

				alert.setCustomTitle(txtv);

				alert.setView(editbox);
				// Not cancelable, so Back or a touch outside cannot close the dialog; only
				// Continue or Cancel does.
				alert.setCancelable(false).setPositiveButton("Continue",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								title = editbox.getText().toString();

								// An emptied box only shows a toast; no screen opens and no shared
								// field is reset.
								if (title.equals("")) {
									Toast.makeText(Atoolkit.this,
											"PLEASE FILL THE TITLE",
											5).show();
								} else {
									b.putString("title", title);
									
									// Every shared kit field is set to an empty string, and each
									// image to null, before the tab screen starts, so the new kit
									// begins blank.
									MyInfoConstants.myname= "";
									MyInfoConstants.mynumber= "";
									MyInfoConstants.myemail= "";
									MyInfoConstants.myvehiclemodel= "";
									MyInfoConstants.myvehicleyear= "";
									MyInfoConstants.mylicenseplate= "";
									MyInfoConstants.othername= "";
									MyInfoConstants.otherphone= "";
									MyInfoConstants.otherinsurancecompany= "";
									MyInfoConstants.otherpolicy= "";
									MyInfoConstants.othervehiclemodel= "";
									MyInfoConstants.othervehicleyear= "";
									MyInfoConstants.otherlicenseplate= "";
									MyInfoConstants.otherdriverlicense= "";
									MyInfoConstants.othername2= "";
									MyInfoConstants.otherphone2= "";
									MyInfoConstants.otherdriverlicense2= "";
									MyInfoConstants.otherinsurancecompany2= "";
									MyInfoConstants.otherpolicy2= "";
									MyInfoConstants.othervehiclemodel2= "";
									MyInfoConstants.othervehicleyear2= "";
									MyInfoConstants.otherlicenseplate2= "";
									MyInfoConstants.accidentRespondingAgency= "";
									MyInfoConstants.accidentOfficerName = "";
									MyInfoConstants.accidentPhone = "";
									MyInfoConstants.accidentcase = "";
									MyInfoConstants.accidentdate = "";
									MyInfoConstants.accidenttime = "";
									MyInfoConstants.accidentradio = "";
									MyInfoConstants.accidentlocation = "";
									MyInfoConstants.accidentcity = "";
									MyInfoConstants.accidentstate = "";
									MyInfoConstants.image = null;
									MyInfoConstants.image1 = null;
									MyInfoConstants.image2 = null;
									MyInfoConstants.image3 = null;
									MyInfoConstants.voice = "";
									MyInfoConstants.notepad = "";
									MyInfoConstants.comment = "";
									MyInfoConstants.comment1 = "";
									MyInfoConstants.comment2 = "";
									MyInfoConstants.comment3 = "";
									// The static image list kept in accidenttoolkit is emptied for
									// the same reason.
									accidenttoolkit.images.clear();
									// Status is set to "newtoolkit" and each media key to an empty
									// string, so the extras carry every key even for a brand-new
									// kit.
									b.putString("status", "newtoolkit");
									b.putString("photo", "");
									b.putString("voice", "");
									b.putString("image", "");
									b.putString("image1", "");
									b.putString("image2", "");
									b.putString("image3", "");

									intent = new Intent(Atoolkit.this,
											tabhost.class).putExtras(b);
									startActivity(intent);
								}
							}
						}).setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
				alert.show();
			}
		});
		existingtoolkit = (ImageButton) findViewById(R.id.existingtoolkit);
		existingtoolkit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Opens ViewLeaveActivity with no extras; the title and status Bundle is only sent
				// on the new-kit path.
				intent = new Intent(Atoolkit.this, ViewLeaveActivity.class);
	
				startActivity(intent);
			}
		});

		// The remaining buttons start their screens with plain Intents and do not finish this
		// activity.
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Atoolkit.this, TalviTo.class);
				startActivity(intent);

			}
		});
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Atoolkit.this, Contactus.class);
				startActivity(intent);

			}
		});
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Atoolkit.this, spanish.class);
				startActivity(intent);

			}
		});
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Atoolkit.this,moreinfo.class);
				startActivity(intent);
			}
		});

	}

}
