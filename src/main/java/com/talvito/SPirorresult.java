/*
 * Shows the Spanish prior results page from a bundled HTML asset in a WebView under the
 * spriorresult layout, with the same four navigation buttons as the other Spanish screens. All
 * setup runs in onCreate, which calls setContentView before the findViewById lookups so they find
 * their views.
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

public class SPirorresult extends Activity {
	WebView view;
	Button home;
	Button contactus;
	Button spanish;
	Button moreinfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spriorresult);
		view = (WebView) findViewById(R.id.webview);
		view.getSettings().setJavaScriptEnabled(true);
		view.loadUrl("file:///android_asset/Spriorresult.html");
		view.setBackgroundColor(Color.TRANSPARENT);
		// This drawable takes the place of the transparent color from the line above as the
		// WebView's background.
		view.setBackgroundResource(R.drawable.bgs);


		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// Home opens the spanish activity. The Spanish button opens TalviTo.
				Intent intent = new Intent(SPirorresult.this,
						spanish.class);
				startActivity(intent);

			}
		});
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(SPirorresult.this,
						SContactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SPirorresult.this,
						TalviTo.class);
				startActivity(intent);
			}

		});
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(SPirorresult.this,
						Smoreinfo.class);
				startActivity(intent);

			}
		});

	}
}
