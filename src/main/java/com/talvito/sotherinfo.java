/*
 * Edits details for up to two other drivers in the accident: name, phone, insurance company,
 * policy number, and vehicle model, year and plate, under Spanish labels set from code. Each of
 * the fourteen inputs is filled from its MyInfoConstants field, with the second driver using the
 * names that end in 2. When status is "existingtoolkit", intent extras replace those values.
 * onPause copies all fourteen back to MyInfoConstants so the values outlive the screen, and the
 * four top-menu buttons behave as on the other screens.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class sotherinfo extends Activity{
	Button home,contactus,spanish,moreinfo;
	/**
	 * Only one set of label fields exists; after onCreate they point at the second driver's
	 * labels.
	 */
	TextView totherinfo,tothername,tothernumber,totherinscompany,totherpolicy,tothervinfo,tothervmodel,tothervyear,tothervplate; 
	/**
	 * First driver's inputs; the matching set ending in 2 holds the second driver.
	 */
	EditText name,number,inscompany,policy,vmodel,vyear,licenseplate;
	EditText name2,number2,inscompany2,policy2,vmodel2,vyear2,licenseplate2;
	Intent intent;
	Bundle extras;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otherinfo);
		
		// top menu buttons
		
		home=(Button)findViewById(R.id.homeon);
		home.setBackgroundResource(R.drawable.shomeon);
    	// Home opens the spanish activity; contact, language and more-info open SContactus,
    	// TalviTo and Smoreinfo.
    	home.setOnClickListener(new View.OnClickListener() 
    	{
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(sotherinfo.this,spanish.class);
				startActivity(intent);
			}
		});
		
		contactus=(Button)findViewById(R.id.contactoff);
		contactus.setBackgroundResource(R.drawable.scontactoff);
		contactus.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(sotherinfo.this,SContactus.class);
				startActivity(intent);
			}
		});
		
		spanish=(Button)findViewById(R.id.spanishoff);
		spanish.setBackgroundResource(R.drawable.englishoff);
		spanish.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(sotherinfo.this,TalviTo.class);
				startActivity(intent);
			}
		});
		
		moreinfo=(Button)findViewById(R.id.moreinfooff);
		moreinfo.setBackgroundResource(R.drawable.smoreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(sotherinfo.this,Smoreinfo.class);
				startActivity(intent);
			}
		});
		
		
		// Read once here; its "status" key decides below whether extras override the saved values.
		extras = getIntent().getExtras();
		
		// first other driver
		totherinfo = (TextView) findViewById(R.id.totherinfo);
		// Labels are plain Spanish strings, with accented letters as Unicode escapes.
		totherinfo.setText("Informacion del otro conductor");
		
		tothername = (TextView) findViewById(R.id.tothername);
		tothername.setText("Nombre");
		
		tothernumber = (TextView) findViewById(R.id.tothernumber);
		tothernumber.setText("Tel\u00e9fono");
		
		totherinscompany = (TextView) findViewById(R.id.totherinscompany);
		totherinscompany.setText("Compa\u00f1\u00eda de Seguro");
		
		totherpolicy = (TextView) findViewById(R.id.totherpolicy);
		totherpolicy.setText("Numero de P\u00f3liza");
		
		tothervinfo = (TextView) findViewById(R.id.tothervinfo);
		tothervinfo.setText("Informaci\u00f3n sobre el veh\u00edculo");
		
		tothervmodel = (TextView) findViewById(R.id.tothervmodel);
		tothervmodel.setText("Marca del Veh\u00edculo/Hecho");
		
		tothervyear = (TextView) findViewById(R.id.tothervyear);
		tothervyear.setText("Ano de Veh\u00edculo");
		
		tothervplate = (TextView) findViewById(R.id.tothervplate);
		tothervplate.setText("N\u00famero de Chapa");
		
		
		name = (EditText) findViewById(R.id.dname);
		// Prefilled from the last saved values, so returning to this screen shows what was typed
		// before pausing.
		name.setText(MyInfoConstants.othername);
		
		number = (EditText) findViewById(R.id.dphone);
		number.setText(MyInfoConstants.otherphone);
		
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
		
		// second other driver; the label fields are reused
		totherinfo = (TextView) findViewById(R.id.totherinfo2);
		totherinfo.setText("Informacion del otro conductor");
		
		tothername = (TextView) findViewById(R.id.tothername2);
		tothername.setText("Nombre");
		
		tothernumber = (TextView) findViewById(R.id.tothernumber2);
		tothernumber.setText("Tel\u00e9fono");
		
		totherinscompany = (TextView) findViewById(R.id.totherinscompany2);
		totherinscompany.setText("Compa\u00f1\u00eda de Seguro");
		
		totherpolicy = (TextView) findViewById(R.id.totherpolicy2);
		totherpolicy.setText("Numero de P\u00f3liza");
		
		tothervinfo = (TextView) findViewById(R.id.tothervinfo2);
		tothervinfo.setText("Informaci\u00f3n sobre el veh\u00edculo");
		
		tothervmodel = (TextView) findViewById(R.id.tothervmodel2);
		tothervmodel.setText("Marca del Veh\u00edculo/Hecho"); 
		
		tothervyear = (TextView) findViewById(R.id.tothervyear2);
		tothervyear.setText("Ano de Veh\u00edculo");
		
		tothervplate = (TextView) findViewById(R.id.tothervplate2);
		tothervplate.setText("N\u00famero de Chapa");
		
		
		name2 = (EditText) findViewById(R.id.dname2);
		// Second driver fields use the MyInfoConstants names with a trailing 2, matching the first
		// set one for one.
		name2.setText(MyInfoConstants.othername2);
		
		number2 = (EditText) findViewById(R.id.dphone2);
		number2.setText(MyInfoConstants.otherphone2);
		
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
		
		
		
		
		
		// Throws if the intent has no extras or no "status". For an existing entry, extras
		// override the saved values. The keys differ from the constant names: the phone comes from
		// "othernumber", the company from "insurancecompany" and the plate from "othervplateno".
		if(extras.getString("status").equals("existingtoolkit"))
		{
			name.setText(extras.getString("othername"));
			number.setText(extras.getString("othernumber"));
			inscompany.setText(extras.getString("insurancecompany"));
			policy.setText(extras.getString("otherpolicy"));
			vmodel.setText(extras.getString("othervmodel"));
			vyear.setText(extras.getString("othervyear"));
			licenseplate.setText(extras.getString("othervplateno"));
			
			// The second driver's keys are the first set's keys with 2 appended.
			name2.setText(extras.getString("othername2"));
			number2.setText(extras.getString("othernumber2"));
			inscompany2.setText(extras.getString("insurancecompany2"));
			policy2.setText(extras.getString("otherpolicy2"));
			vmodel2.setText(extras.getString("othervmodel2"));
			vyear2.setText(extras.getString("othervyear2"));
			// Missing keys come back null from getString.
			licenseplate2.setText(extras.getString("othervplateno2"));
	   }
		
		

   }
	@Override
	public void onPause(){
			 
		 // Runs on every pause, so the values shown, including those just loaded for an existing
		 // entry, become the shared defaults for the next visit.
		 super.onPause();
		 // save data
		 
		 MyInfoConstants.othername = name.getText().toString();
		 // Each save is followed by a debug print to standard output, except for the vehicle year.
		 System.out.println("othername.........."+name.getText().toString());
		 
		 MyInfoConstants.otherphone = number.getText().toString();
		 System.out.println("othernumber.........."+number.getText().toString());
		 
		 MyInfoConstants.otherinsurancecompany = inscompany.getText().toString();
		 System.out.println("insurance.........."+inscompany.getText().toString());
		 
		 MyInfoConstants.otherpolicy = policy.getText().toString();
		 System.out.println("otherpolicy.........."+policy.getText().toString());
		 
		 MyInfoConstants.othervehiclemodel = vmodel.getText().toString();
		 System.out.println("model.........."+ vmodel.getText().toString());
		 
		 MyInfoConstants.othervehicleyear = vyear.getText().toString();
		 
		 MyInfoConstants.otherlicenseplate = licenseplate.getText().toString();
		 System.out.println("input text of other license plate......."+ licenseplate.getText().toString());
		 
		 
		 // The second driver is saved field by field, in the same order, into the constants ending
		 // in 2.
		 MyInfoConstants.othername2 = name2.getText().toString();
		 System.out.println("othername.........."+name2.getText().toString());
		 
		 MyInfoConstants.otherphone2 = number2.getText().toString();
		 System.out.println("othernumber.........."+number2.getText().toString());
		 
		 MyInfoConstants.otherinsurancecompany2 = inscompany2.getText().toString();
		 System.out.println("insurance.........."+inscompany2.getText().toString());
		 
		 MyInfoConstants.otherpolicy2 = policy2.getText().toString();
		 System.out.println("otherpolicy.........."+policy2.getText().toString());
		
		 MyInfoConstants.othervehiclemodel2 = vmodel2.getText().toString();
		 System.out.println("model.........."+ vmodel2.getText().toString());
		
		 // As for the first driver, the year is saved without a print.
		 MyInfoConstants.othervehicleyear2 = vyear2.getText().toString();
		
		 MyInfoConstants.otherlicenseplate2 = licenseplate2.getText().toString();
		 System.out.println("input text of other license plate......."+ licenseplate2.getText().toString());
		
			}

}
