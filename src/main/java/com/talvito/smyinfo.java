/*
 * Edits the user's own contact and vehicle details on a screen whose labels are set in Spanish
 * from code. Each field is first filled from the shared MyInfoConstants values. When the launching
 * intent's status is "existingtoolkit", the fields are overwritten by that entry's extras. onPause
 * writes every field back to MyInfoConstants, so the next visit starts from what was last shown,
 * and four top-menu buttons open the other screens.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class smyinfo extends Activity{
	Button home,contactus,spanish,moreinfo;
	TextView tmyinfo,tmyname,tmynumber,tmyemail,tmyvinfo,tmyvmodel,tmyvyear,tmyplate;
	EditText myname,mynumber,myemail,myvehiclemodel,myvehicleyear,myvehicleplate;
	public MyInfoEvents myinfo = new MyInfoEvents();
	Bundle extras;
	Intent intent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myinfo);
		
		// top menu buttons
		
		home=(Button)findViewById(R.id.homeon);
		// The menu button images are set in code for this screen.
		home.setBackgroundResource(R.drawable.shomeon);
    	home.setOnClickListener(new View.OnClickListener() 
    	{
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(smyinfo.this,spanish.class);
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
				Intent intent = new Intent(smyinfo.this,SContactus.class);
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
				Intent intent = new Intent(smyinfo.this,TalviTo.class);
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
				Intent intent = new Intent(smyinfo.this,Smoreinfo.class);
				startActivity(intent);
			}
		});
		

		extras=getIntent().getExtras();
		
		
		tmyinfo = (TextView) findViewById(R.id.tmyinfo);
		tmyinfo.setText("Mi Informaci\u00f3n");
		
		tmyname = (TextView) findViewById(R.id.tmyname);
		tmyname.setText("Nombre");
		
		tmynumber = (TextView) findViewById(R.id.tmynumber);
		tmynumber.setText("N\u00famero de Tel\u00e9fono");
		
		tmyemail = (TextView) findViewById(R.id.tmymail);
		tmyemail.setText("E-mail");
		
		tmyvinfo = (TextView) findViewById(R.id.tmyvinfo);
		tmyvinfo.setText("Informaci\u00f3n Sobre el Veh\u00edculo");
		
		tmyvmodel = (TextView) findViewById(R.id.tmyvmodel);
		tmyvmodel.setText("Modelo del Veh\u00edculo");
		
		tmyvyear = (TextView) findViewById(R.id.tmyvyear);
		tmyvyear.setText("A\u00f1o del Veh\u00edculo");
		
		tmyplate = (TextView) findViewById(R.id.tmyplate);
		tmyplate.setText("N\u00famero de Chapa");
		
		
		myname = (EditText) findViewById(R.id.name);
		// Shared values come first, so a new entry starts with whatever was saved on the last
		// pause.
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
		
		
		// The intent must carry a "status" extra or this throws. For an existing entry each field
		// takes its extra instead; the phone comes from "myphone" and the plate number from
		// "plateno".
		if(extras.getString("status").equals("existingtoolkit"))
		{
			
		myname.setText(extras.getString("myname"));
		mynumber.setText(extras.getString("myphone"));
		myemail.setText(extras.getString("myemail"));
		myvehiclemodel.setText(extras.getString("myvehiclemodel"));
		myvehicleyear.setText(extras.getString("myvehicleyear"));
		myvehicleplate.setText(extras.getString("plateno"));
			
		
		}
	

	}
	
	@Override
	public void onPause(){
	super.onPause();
	
	// Runs on every pause, including for an existing entry, so that entry's loaded values become
	// the shared ones that prefill the next new entry.
	MyInfoConstants.myname = myname.getText().toString();
	// The two prints write the name and the vehicle year to standard output for debugging.
	System.out.println("myinfosetname========"+myname.getText().toString());
	MyInfoConstants.mynumber = mynumber.getText().toString();
	MyInfoConstants.myemail = myemail.getText().toString();
	MyInfoConstants.myvehiclemodel = myvehiclemodel.getText().toString();
	MyInfoConstants.myvehicleyear = myvehicleyear.getText().toString();
	System.out.println("myinfosetname========"+myvehicleyear.getText().toString());
	MyInfoConstants.mylicenseplate = myvehicleplate.getText().toString();

	}
}
