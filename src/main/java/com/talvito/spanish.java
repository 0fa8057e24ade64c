/*
 * Sets up a menu screen from the smainsclark layout and wires each of its nine buttons to open
 * another screen when tapped. Every listener builds an Intent from this activity and starts it.
 * All but the website button name their target screen class directly. The website button instead
 * sends a view request that the system routes to an app able to open the address. The button
 * fields are filled only in onCreate, and nothing is kept between taps.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class spanish extends Activity{
	/**
	 * Each button is looked up by id after setContentView. If the layout lacks one of these ids,
	 * findViewById returns null and the setOnClickListener call on it throws.
	 */
	Button practicearea,accidenthelpkit, aboutus, visit, pirorresult, contactus,home,spanish,moreinfo;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before any findViewById, since the lookups search the view hierarchy that
		// this call creates.
		setContentView(R.layout.smainsclark);
		
		 practicearea = (Button)findViewById(R.id.spracticeareas);
	        practicearea.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		// An explicit intent names the target class, so the tap opens that screen of
	        		// this app on top of this one.
	        		Intent intent = new Intent(spanish.this, SPracticeArea.class);
	        		startActivity(intent);
	        	}
	        	
	        });
	        
		 accidenthelpkit = (Button)findViewById(R.id.saccidenthelpkit);
	        accidenthelpkit.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		Intent intent = new Intent(spanish.this, sAtoolkit.class);
	        		startActivity(intent);
	        	}
	        	
	        });
	        aboutus = (Button)findViewById(R.id.saboutus);
	        aboutus.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		Intent intent = new Intent(spanish.this, SAboutUs.class);
	        		startActivity(intent);
	        	}
	        	
	        });
	        visit = (Button)findViewById(R.id.svisitourwebsite);
	        visit.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		// An implicit intent: ACTION_VIEW with a web address lets the system choose an
	        		// app that can display it. No screen class of this app is named.
	        		Intent	browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.lawfirm.example"));
	        		
	        		startActivity(browserIntent);
	        	}
	        	
	        });
	        pirorresult = (Button)findViewById(R.id.spriorresult);
	        pirorresult.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		Intent intent = new Intent(spanish.this, SPirorresult.class);
	        		startActivity(intent);
	        	}
	        	
	        });
	        home = (Button)findViewById(R.id.homeon);
	        home.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		// This starts a new copy of this same menu on top of the current one. The
	        		// current activity is not finished, so it stays on the back stack.
	        		Intent intent = new Intent(spanish.this, spanish.class);
	        		startActivity(intent);
	        	}
	        	
	        });
	        contactus = (Button)findViewById(R.id.contactoff);
	        contactus.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		Intent intent = new Intent(spanish.this, SContactus.class);
	        		startActivity(intent);
	        	}
	        	
	        });
	        // The field shares the class name, but spanish.this below still means this activity.
	        // Java reads a qualified this only as a type name. This button leaves for TalviTo.
	        spanish = (Button)findViewById(R.id.spanishoff);
	        spanish.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		Intent intent = new Intent(spanish.this, TalviTo.class);
	        		startActivity(intent);
	        	}
	        	
	        });
	        moreinfo = (Button)findViewById(R.id.moreinfooff);
	        moreinfo.setOnClickListener(new View.OnClickListener(){

	        	@Override
	        	public void onClick(View v) {
	        		Intent intent = new Intent(spanish.this, Smoreinfo.class);
	        		startActivity(intent);
	        	}
	        	
	        });

	}

}
