/*
 * Shows one Spanish practice-area page with a matching header image above a WebView. The page is
 * chosen by the integer 'checklist' extra of the starting intent. onCreate reads that number once,
 * and a switch sets both the header drawable and the HTML asset URL. The four navigation buttons
 * then get the same targets as on the other Spanish screens. The screen reuses the saccidentscreen
 * layout, which must hold the topheader and webview3 views.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;

public class SCheckListPractice extends Activity {
	WebView view;
	Button header;
	Button home;
	Button contactus;
	Button spanish;
	Button moreinfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saccidentscreen);
		header = (Button) findViewById(R.id.topheader);
		view = (WebView) findViewById(R.id.webview3);
		view.getSettings().setJavaScriptEnabled(true);
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setBackgroundResource(R.drawable.bgs);

		// Which practice area to show, as sent by SPracticeArea
		int checklist = getIntent().getIntExtra("checklist", 0);
		// Case numbers must stay in step with the values SPracticeArea puts in the extra. For
		// example, its traumatic button sends 6 and lands on STraumatic Brain Injuries.html.
		switch (checklist) {
		case 1:
			header.setBackgroundResource(R.drawable.tspersonalinjury);
			// Asset names contain spaces and ampersands and go to loadUrl exactly as written, so
			// they must match the file names in the assets folder character for character.
			view.loadUrl("file:///android_asset/SPersonal Injury.html");
			break;
		case 2:
			header.setBackgroundResource(R.drawable.tsmotor);
			view.loadUrl("file:///android_asset/SMotor Vehicle Accidents.html");
			break;
		case 3:
			header.setBackgroundResource(R.drawable.tsbicycle);
			view
					.loadUrl("file:///android_asset/SBicycle & Pedestrian Accidents.html");
			break;
		case 4:
			header.setBackgroundResource(R.drawable.tsdogbite);
			view.loadUrl("file:///android_asset/SDog Bites  Animal attacks.html");
			break;
		case 5:
			header.setBackgroundResource(R.drawable.stpremises);
			view
					.loadUrl("file:///android_asset/SPremises Liability Slip & Falls.html");
			break;
		case 6:
			header.setBackgroundResource(R.drawable.tstramantic);
			view.loadUrl("file:///android_asset/STraumatic Brain Injuries.html");
			break;
		case 7:
			header.setBackgroundResource(R.drawable.tscatas);
			view.loadUrl("file:///android_asset/SCatastrophic Injuries.html");
			break;
		case 8:
			header.setBackgroundResource(R.drawable.tswrongfuldeath);
			view.loadUrl("file:///android_asset/SWrongful Death.html");
			break;
		case 9:
			header.setBackgroundResource(R.drawable.tscivillitigation);
			view.loadUrl("file:///android_asset/SCivil Litigation.html");
			break;
		case 10:
			header.setBackgroundResource(R.drawable.tslabour);
			view.loadUrl("file:///android_asset/SLabor & Employment.html");
			break;
		case 11:
			header.setBackgroundResource(R.drawable.tsinsurance);
			view.loadUrl("file:///android_asset/SInsurance Defense.html");
			break;
		}

		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// Home goes to the spanish activity and the Spanish button to TalviTo, as on the
				// other Spanish screens.
				Intent intent = new Intent(SCheckListPractice.this,
						spanish.class);
				startActivity(intent);

			}
		});
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(SCheckListPractice.this,
						SContactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SCheckListPractice.this,
						TalviTo.class);
				startActivity(intent);
			}

		});
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(SCheckListPractice.this,
						Smoreinfo.class);
				startActivity(intent);

			}
		});
	}
}
