/*
 * Shows one of three information pages from bundled assets in a WebView, chosen by the int
 * "checklist" extra, with a matching header image, plus the shared navigation buttons. Unlike
 * CheckListPractice it registers no JavaScript interface, so the pages can run script but cannot
 * call back into the app.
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

public class Checkmoreinfo extends Activity {
	WebView view;
	Button home,contactus,spanish,moreinfo,header;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.checkmoreinfo);
		header=(Button)findViewById(R.id.topheader);
		view = (WebView) findViewById(R.id.webview3);
		view.getSettings().setJavaScriptEnabled(true);
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setBackgroundResource(R.drawable.bgs);
		// The value is 0 when the extra is missing; any value other than 1, 2 or 3 leaves the
		// WebView empty and the header unchanged.
		int checklist = getIntent().getIntExtra("checklist", 0);
		switch (checklist) {

		case 1:
			header.setBackgroundResource(R.drawable.titles_disclaimer);
			view.loadUrl("file:///android_asset/Disclaimer.html");
			break;
		case 2:
			header.setBackgroundResource(R.drawable.titles_privacy_policy);
			// These asset names contain spaces and are loaded as written, so they must match the
			// files in assets exactly.
			view.loadUrl("file:///android_asset/Privacy Polocy.html");
			break;
		case 3:
			header.setBackgroundResource(R.drawable.titles_about_my_attorney);
			view.loadUrl("file:///android_asset/About My Attorney Apps.html");
			break;
		
		}
		// Each navigation button starts its screen with a plain Intent and leaves this activity
		// running.
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Checkmoreinfo.this, TalviTo.class);
				startActivity(intent);

			}
		});

		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Checkmoreinfo.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Checkmoreinfo.this, spanish.class);
				startActivity(intent);

			}
		});
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Checkmoreinfo.this, moreinfo.class);
				startActivity(intent);
			}
		});
	}

}
