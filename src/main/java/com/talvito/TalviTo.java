/*
 * Main menu screen: on creation it makes two folders, then wires buttons that each start another
 * screen of the app, including a home button that starts this same screen again. Every button
 * follows one pattern: look up the view, then attach a listener that builds an explicit intent and
 * starts it.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import java.io.File;

public class TalviTo extends Activity {
	Button pirorresult, practicearea, accidenthelpkit, aboutus, home, visit,
			contactus, spanish, moreinfo;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainsclark);
		// The help kit writes its photos and notes, and record_ its voice notes, into these folders.
		new File("sdcard/800cantaso").mkdirs();
		new File("sdcard/voicenotes").mkdirs();

		practicearea = (Button) findViewById(R.id.practiceareas);
		practicearea.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(TalviTo.this, PracticeArea.class);
				startActivity(intent);

			}
		});

		aboutus = (Button) findViewById(R.id.aboutus);
		aboutus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(TalviTo.this, AboutUs.class);
				startActivity(intent);
			}
		});

		accidenthelpkit = (Button) findViewById(R.id.accidenthelpkit);
		accidenthelpkit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each tap builds a new intent with no flags, so screens opened from here stack on
				// top of this one.
				Intent intent = new Intent(TalviTo.this, Atoolkit.class);
				startActivity(intent);
			}
		});

		visit = (Button) findViewById(R.id.visitourwebsite);
		visit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(TalviTo.this, web.class);
				startActivity(intent);

			}
		});

		pirorresult = (Button) findViewById(R.id.pirorresult);
		pirorresult.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(TalviTo.this, Pirorresult.class);
				startActivity(intent);
			}
		});
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Starts a new copy of this screen on top of the current one instead of returning
				// to it; back then goes to the earlier copy.
				Intent intent = new Intent(TalviTo.this, TalviTo.class);
				startActivity(intent);

			}
		});

		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(TalviTo.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// spanish.class and moreinfo.class are class literals, separate from the Button
				// fields that share their names.
				Intent intent = new Intent(TalviTo.this, spanish.class);
				startActivity(intent);

			}
		});

		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(TalviTo.this, moreinfo.class);
				startActivity(intent);

			}
		});

	}
}
