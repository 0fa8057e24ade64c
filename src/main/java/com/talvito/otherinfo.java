/*
 * Edits the details of two other parties (name, phone, driver license, insurer, policy, vehicle
 * model, year and plate) in sixteen text fields backed by static fields of MyInfoConstants.
 * onCreate fills all sixteen from those statics, then, when the launch extras carry status
 * "existingtoolkit", replaces the first party's eight fields with values from the extras; onPause
 * writes all sixteen back, so edits outlive the activity and reappear on the next visit. The
 * bottom four buttons start the shared navigation screens.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

public class otherinfo extends Activity {
	Bundle b;
	Button home, contactus, spanish, moreinfo;
	/**
	 * Fields for the first other party; the set below with suffix 2 mirrors it for the second
	 * party and maps to the statics ending in 2.
	 */
	EditText name, number, license, inscompany, policy, vmodel, vyear,
			licenseplate;
	EditText name2, number2, license2, inscompany2, policy2, vmodel2, vyear2,
			licenseplate2;
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otherinfo);

		// These bottom-bar ids match those on the other screens of this package; each click starts
		// a new screen without finishing this one.
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(otherinfo.this, TalviTo.class);
				startActivity(intent);

			}
		});
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(otherinfo.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(otherinfo.this, spanish.class);
				startActivity(intent);

			}
		});

		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(otherinfo.this, moreinfo.class);
				startActivity(intent);

			}
		});
		// onCreate calls getString("status") on this bundle, so the starting intent must carry
		// extras with a non-null status, or the check below throws.
		b = getIntent().getExtras();

		name = (EditText) findViewById(R.id.dname);
		name.setText(MyInfoConstants.othername);
		number = (EditText) findViewById(R.id.dphone);
		number.setText(MyInfoConstants.otherphone);
		license = (EditText) findViewById(R.id.license);
		license.setText(MyInfoConstants.otherdriverlicense);
		inscompany = (EditText) findViewById(R.id.InsuranceCompany);
		inscompany.setText(MyInfoConstants.otherinsurancecompany);
		policy = (EditText) findViewById(R.id.Policy);
		policy.setText(MyInfoConstants.otherpolicy);
		vmodel = (EditText) findViewById(R.id.otherVehicleModel);
		vmodel.setText(MyInfoConstants.othervehiclemodel);
		vyear = (EditText) findViewById(R.id.otherVehicleYear);
		vyear.setText(MyInfoConstants.othervehicleyear);
		licenseplate = (EditText) findViewById(R.id.LicensePlate);
		licenseplate.setText(MyInfoConstants.otherlicenseplate);

		// The second party's fields are loaded only from the statics; no extra is read for them.
		name2 = (EditText) findViewById(R.id.dname2);
		name2.setText(MyInfoConstants.othername2);
		number2 = (EditText) findViewById(R.id.dphone2);
		number2.setText(MyInfoConstants.otherphone2);
		license2 = (EditText) findViewById(R.id.license2);
		license2.setText(MyInfoConstants.otherdriverlicense2);
		inscompany2 = (EditText) findViewById(R.id.InsuranceCompany2);
		inscompany2.setText(MyInfoConstants.otherinsurancecompany2);
		policy2 = (EditText) findViewById(R.id.Policy2);
		policy2.setText(MyInfoConstants.otherpolicy2);
		vmodel2 = (EditText) findViewById(R.id.otherVehicleModel2);
		vmodel2.setText(MyInfoConstants.othervehiclemodel2);
		vyear2 = (EditText) findViewById(R.id.otherVehicleYear2);
		vyear2.setText(MyInfoConstants.othervehicleyear2);
		licenseplate2 = (EditText) findViewById(R.id.LicensePlate2);
		licenseplate2.setText(MyInfoConstants.otherlicenseplate2);

		// Only the first party's eight fields take values from the extras, and keys such as
		// othernumber, insurancecompany, othervmodel and othervplateno do not match the static
		// names. For example, status "existingtoolkit" with othername "B" shows "B" in the first
		// name field, while name2 keeps MyInfoConstants.othername2.
		if (b.getString("status").equals("existingtoolkit")) {

			name.setText(b.getString("othername"));
			number.setText(b.getString("othernumber"));
			license.setText(b.getString("otherdriverlicense"));
			inscompany.setText(b.getString("insurancecompany"));
			policy.setText(b.getString("otherpolicy"));
			vmodel.setText(b.getString("othervmodel"));
			vyear.setText(b.getString("othervyear"));
			licenseplate.setText(b.getString("othervplateno"));

		}

	}

	/**
	 * Copies both parties' fields back to MyInfoConstants.
	 */
	public void onPause() {
		// Called each time the screen leaves the foreground, so whatever the sixteen fields hold,
		// including values just taken from the extras, becomes the new static state even if the
		// user typed nothing.
		super.onPause();
		MyInfoConstants.othername = name.getText().toString();
		MyInfoConstants.otherphone = number.getText().toString();
		MyInfoConstants.otherdriverlicense = license.getText().toString();
		MyInfoConstants.otherinsurancecompany = inscompany.getText().toString();
		MyInfoConstants.otherpolicy = policy.getText().toString();
		MyInfoConstants.othervehiclemodel = vmodel.getText().toString();
		MyInfoConstants.othervehicleyear = vyear.getText().toString();
		MyInfoConstants.otherlicenseplate = licenseplate.getText().toString();

		MyInfoConstants.othername2 = name2.getText().toString();
		MyInfoConstants.otherphone2 = number2.getText().toString();
		MyInfoConstants.otherdriverlicense2 = license2.getText().toString();
		MyInfoConstants.otherinsurancecompany2 = inscompany2.getText().toString();
		MyInfoConstants.otherpolicy2 = policy2.getText().toString();
		MyInfoConstants.othervehiclemodel2 = vmodel2.getText().toString();
		MyInfoConstants.othervehicleyear2 = vyear2.getText().toString();
		MyInfoConstants.otherlicenseplate2 = licenseplate2.getText().toString();

	}

}
