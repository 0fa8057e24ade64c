/*
 * Menu whose five location buttons each start one location screen, Ssantaana, Slosangeles,
 * Swoodlandhills, Ssylmar or Scarlsbad, above a bottom row of home, contact, language and
 * more-info buttons. onCreate only looks up the views and attaches listeners. Each press starts
 * one activity on top of this one, and no other state is kept.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Slocation extends Activity {
	
	Button home,contactus,spanish,moreinfo,losangeles,santanna,woodlandhills,sylmar,carlsbad;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slocation);
		
		
		// The ids TextView01 to TextView05 are cast to Button, so the layout must declare them as
		// Button or a subclass or onCreate throws ClassCastException.
		santanna = (Button) findViewById(R.id.TextView01);
		santanna.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No extras are sent; which location opens depends only on the class started.
				Intent myactivity = new Intent(Slocation.this,Ssantaana.class);
				startActivity(myactivity);
			}
		});
		
		losangeles = (Button) findViewById(R.id.TextView02);
		losangeles.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Slocation.this,Slosangeles.class);
				startActivity(myactivity);
			}
		});
		
		woodlandhills = (Button) findViewById(R.id.TextView03);
		woodlandhills.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Slocation.this,Swoodlandhills.class);
				startActivity(myactivity);
			}
		});
		
		sylmar = (Button) findViewById(R.id.TextView04);
		sylmar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Slocation.this,Ssylmar.class);
				startActivity(myactivity);
			}
		});
		
		carlsbad = (Button) findViewById(R.id.TextView05);
		carlsbad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Slocation.this,Scarlsbad.class);
				startActivity(myactivity);
			}
		});
		
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// spanish.class is a class literal, so it names the spanish activity class rather
				// than the Button field of the same name.
				Intent myactivity = new Intent(Slocation.this,spanish.class);
				startActivity(myactivity);
			}
		});
		
		
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Slocation.this,SContactus.class);
				startActivity(myactivity);
			}
		});
		
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the other screens' links, this button leads to TalviTo.
				Intent myactivity = new Intent(Slocation.this,TalviTo.class);
				startActivity(myactivity);
			}
		});
		
		
		
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// As with every button here, the new activity is pushed above this menu, so Back
				// returns to it.
				Intent myactivity = new Intent(Slocation.this,Smoreinfo.class);
				startActivity(myactivity);
			}
		});
	}
}
