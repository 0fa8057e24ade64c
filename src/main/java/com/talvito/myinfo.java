/*
 * Edits the user's own details (name, phone, email, vehicle model, year, plate) in six text fields
 * backed by static fields of MyInfoConstants. onCreate fills the fields from those statics and
 * then, when the launch extras carry status "existingtoolkit", overwrites them with the extras;
 * onPause writes every field back to the statics, so edits outlive this activity and show up the
 * next time it opens.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

public class myinfo extends Activity {
	EditText myname, mynumber, myemail, myvehiclemodel, myvehicleyear,
			myvehicleplate;
	public MyInfoEvents myinfo = new MyInfoEvents();
	Button home, contactus, spanish, moreinfo;
	Bundle b;
	Intent intent;
	static String tmyname;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myinfo);

		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(myinfo.this, TalviTo.class);
				startActivity(intent);

			}
		});
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(myinfo.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(myinfo.this, spanish.class);
				startActivity(intent);

			}
		});

		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(myinfo.this, moreinfo.class);
				startActivity(intent);

			}
		});

		// onCreate calls getString("status") on this bundle below, so the starting intent must
		// carry extras with a non-null "status", or that check throws.
		b = getIntent().getExtras();

		myname = (EditText) findViewById(R.id.name);
		myname.setText(MyInfoConstants.myname);
		mynumber = (EditText) findViewById(R.id.myphonenumber);
		mynumber.setText(MyInfoConstants.mynumber);
		myemail = (EditText) findViewById(R.id.myemail);
		myemail.setText(MyInfoConstants.myemail);

		myvehiclemodel = (EditText) findViewById(R.id.myVehicleModel);
		myvehiclemodel.setText(MyInfoConstants.myvehiclemodel);
		myvehicleyear = (EditText) findViewById(R.id.myVehicleYear);
		myvehicleyear.setText(MyInfoConstants.myvehicleyear);
		myvehicleplate = (EditText) findViewById(R.id.myLicensePlate);
		myvehicleplate.setText(MyInfoConstants.mylicenseplate);

		// Extras win over the statics only here: an intent with status "existingtoolkit" and
		// myname "X" shows "X" even if MyInfoConstants.myname held another value. Two keys differ
		// from the static names: myphone and plateno.
		if (b.getString("status").equals("existingtoolkit")) {
			myname.setText(b.getString("myname"));
			mynumber.setText(b.getString("myphone"));
			myemail.setText(b.getString("myemail"));
			myvehiclemodel.setText(b.getString("myvehiclemodel"));
			myvehicleyear.setText(b.getString("myvehicleyear"));
			myvehicleplate.setText(b.getString("plateno"));

		}

	}

	/**
	 * Runs each time the screen leaves the foreground, including before a screen started from the
	 * bottom bar appears, so typed values, and any just loaded from the extras, become the new
	 * static state.
	 */
	public void onPause() {
		super.onPause();
		MyInfoConstants.myname = myname.getText().toString();
		System.out.println("myinfosetname========"
				+ myname.getText().toString());
		MyInfoConstants.mynumber = mynumber.getText().toString();
		MyInfoConstants.myemail = myemail.getText().toString();

		MyInfoConstants.myvehiclemodel = myvehiclemodel.getText().toString();
		MyInfoConstants.myvehicleyear = myvehicleyear.getText().toString();
		System.out.println("myinfosetname========"
				+ myvehicleyear.getText().toString());
		MyInfoConstants.mylicenseplate = myvehicleplate.getText().toString();

	}
}
