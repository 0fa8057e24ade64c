/*
 * Shows a menu of places: five buttons each start one activity per place, a help button shows a
 * toast, and the bottom four (home, contact, Spanish, more info) start the shared navigation
 * screens. All wiring happens once in onCreate, and the class keeps no state beyond the button
 * references.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

public class location extends Activity{
	Button  help,santanna,losangeles,woodlandhills,sylmar,carlsbad,home,contactus,spanish,moreinfo;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or the lookups return null and the
		// setOnClickListener calls that follow throw.
		setContentView(R.layout.location);
		
		help=(Button)findViewById(R.id.help);
		help.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Toast.makeText(location.this, "Yet to get content", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		// Ids TextView01 to TextView05 must belong to Button views in this layout, or the cast
		// throws ClassCastException.
		santanna=(Button)findViewById(R.id.TextView01);
		santanna.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				// No intent flags are set and finish is never called, so this screen stays open
				// under the started one; every handler below works the same way.
				Intent intent=new Intent(location.this,Santaana.class);
				startActivity(intent);
				
			}
		});
		losangeles=(Button)findViewById(R.id.TextView02);
		losangeles.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(location.this, Losangeles.class);
				startActivity(intent);
				
			}
		});
		woodlandhills=(Button)findViewById(R.id.TextView03);
		woodlandhills.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(location.this,WoodlandHills.class);
				startActivity(intent);
				
			}
		});
		sylmar=(Button)findViewById(R.id.TextView04);
		sylmar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(location.this,Sylmar.class);
				startActivity(intent);
				
			}
		});
		carlsbad=(Button)findViewById(R.id.TextView05);
		carlsbad.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(location.this,CarlsBad.class);
				startActivity(intent);
				
			}
		});
		
		
		// These four ids (homeon, contactoff, spanishoff, moreinfooff) are reused by the other
		// screens of this package, forming a shared bottom bar.
		home=(Button)findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(location.this,TalviTo.class);
				startActivity(intent);
				
			}
		});
		contactus=(Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(location.this,Contactus.class);
				startActivity(intent);
				
			}
		});
		
		spanish=(Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// spanish.class names the activity class, not the Button field of the same name,
				// because a class literal always takes a type.
				Intent intent=new Intent(location.this,spanish.class);
				startActivity(intent);
				
			}
		});
		
			
		moreinfo=(Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(location.this,moreinfo.class);
				startActivity(intent);
				
			}
		});
		
	}
	
	

}
