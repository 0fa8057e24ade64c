/*
 * Shows one of eleven practice-area pages from the app's assets, picked by the int "checklist"
 * extra, and sets the header image to match. The page loads with JavaScript enabled and an object
 * exposed under the name "Android", so script in the page can call showToast() to open the
 * Pirorresult screen. The usual navigation buttons are wired after the page is chosen.
 */
package com.talvito;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;

public class CheckListPractice extends Activity {

	WebView view;
	Button header, home, contactus, spanish, moreinfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.accidentscreen);
		header = (Button) findViewById(R.id.topheader);
		view = (WebView) findViewById(R.id.webview3);
		view.getSettings().setJavaScriptEnabled(true);
		// The interface is registered before any loadUrl call, so the page's scripts can find it
		// from the first load.
		view.addJavascriptInterface(new JavaScriptInterface(this), "Android");
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setBackgroundResource(R.drawable.bgs);
		// A missing extra yields 0, which, like any value outside 1 to 11, matches no case: no
		// page is loaded and the header keeps its background from the layout.
		int checklist = getIntent().getIntExtra("checklist", 0);
		switch (checklist) {

		case 1:
			header.setBackgroundResource(R.drawable.titles_personal_injury);
			view.loadUrl("file:///android_asset/personal.html");
			break;
		case 2:
			header.setBackgroundResource(R.drawable.titlesmotorvehicleaccidents);
			view.loadUrl("file:///android_asset/MotorVehicleAccidents.html");
			break;
		case 3:
			header.setBackgroundResource(R.drawable.titles_bicycle_pedestrian_bus);
			view.loadUrl("file:///android_asset/Bicycle.html");
			break;
		case 4:
			header.setBackgroundResource(R.drawable.titlesdogbitesanimalattacks);
			view.loadUrl("file:///android_asset/DogBites.html");
			break;
		case 5:
			header.setBackgroundResource(R.drawable.titles_premises_liability);
			view.loadUrl("file:///android_asset/PremisesLiability.html");
			break;
		case 6:
			header.setBackgroundResource(R.drawable.titles_traumatic_brain_injuries);
			view.loadUrl("file:///android_asset/Traumatic.html");
			break;
		case 7:
			header.setBackgroundResource(R.drawable.titles_catastrophic_injuries);
			view.loadUrl("file:///android_asset/Catastrophic.html");
			break;

		case 8:
			header.setBackgroundResource(R.drawable.titles_wrongful_death);
			// Some asset file names contain spaces and are passed as written, so they must match
			// the file names in assets exactly.
			view.loadUrl("file:///android_asset/Wrongful Death.html");
			break;
		case 9:
			header.setBackgroundResource(R.drawable.titles_civillitigation);
			view.loadUrl("file:///android_asset/CivilLitigation.html");
			break;
		case 10:
			header.setBackgroundResource(R.drawable.titles_labor_employment);
			view.loadUrl("file:///android_asset/Labor.html");
			break;
		case 11:
			header.setBackgroundResource(R.drawable.titles_insurance_defense);
			view.loadUrl("file:///android_asset/Insurance.html");
			break;

		}

		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(CheckListPractice.this,
						TalviTo.class);
				startActivity(intent);

			}
		});

		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(CheckListPractice.this,
						Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(CheckListPractice.this, spanish.class);
				startActivity(intent);

			}
		});
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(CheckListPractice.this,
						moreinfo.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Registered under the name "Android", so page script reaches its methods through
	 * window.Android.
	 */
	public class JavaScriptInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		JavaScriptInterface(Context c) {
			// Keeps the context passed in; showToast uses the outer activity instead.
			mContext = c;
		}

		/** Open the result screen from the web page */
		public void showToast() {
			// Starts Pirorresult with no extras, using the outer activity as context.
			Intent intent = new Intent(CheckListPractice.this, Pirorresult.class);
			startActivity(intent);
		}
	}


}
