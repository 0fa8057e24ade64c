/*
 * Offers three information buttons that all open SCheckmoreinfo and differ only in an int extra,
 * alongside the bottom row of home, contact, language and more-info buttons. onCreate attaches one
 * listener per button and keeps no other state.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Smoreinfo extends Activity {

	Button home,contactus,spanish,moreinfo,disclaimer,abtattorney,privacypolicy;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smoreinfo);
		
		disclaimer = (Button) findViewById(R.id.TextView01);
		disclaimer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// putExtra returns the same Intent, so it can be chained; the checklist value is 1
				// here, 2 and 3 for the next two buttons, and it is the only thing that differs
				// among the three intents.
				Intent myactivity = new Intent(Smoreinfo.this,SCheckmoreinfo.class).putExtra("checklist",1);
				startActivity(myactivity);
			}
		});
		
		abtattorney = (Button) findViewById(R.id.TextView02);
		abtattorney.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Smoreinfo.this,SCheckmoreinfo.class).putExtra("checklist",2);
				startActivity(myactivity);
			}
		});
		
		privacypolicy = (Button) findViewById(R.id.TextView03);
		privacypolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Smoreinfo.this,SCheckmoreinfo.class).putExtra("checklist",3);
				startActivity(myactivity);
			}
		});
		
		
		
		
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// spanish.class names the activity class, not the Button field with the same name.
				Intent myactivity = new Intent(Smoreinfo.this,spanish.class);
				startActivity(myactivity);
			}
		});
		
		
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Smoreinfo.this,SContactus.class);
				startActivity(myactivity);
			}
		});
		
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Smoreinfo.this,TalviTo.class);
				startActivity(myactivity);
			}
		});
		
		
		
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This starts Smoreinfo from within Smoreinfo, with no extras, so the new screen
				// is set up exactly like this one.
				Intent myactivity = new Intent(Smoreinfo.this,Smoreinfo.class);
				startActivity(myactivity);
			}
		});
		
	}
}
