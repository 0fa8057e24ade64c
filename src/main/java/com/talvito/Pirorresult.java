/*
 * Shows a page bundled with the app in a WebView over a drawable background, with the same four
 * footer buttons as the other screens, each starting its screen through a new intent.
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

public class Pirorresult extends Activity {
	WebView view;
	Button contactus, spanish, home, moreinfo;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.priorresult);

		view = (WebView) findViewById(R.id.webview);
		view.getSettings().setJavaScriptEnabled(true);
		view.loadUrl("file:///android_asset/" + "verdicts.html");
		// The transparent colour lets the drawable set on the next line show wherever the page
		// draws no background of its own.
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setBackgroundResource(R.drawable.bgs);

		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Each footer tap starts a fresh activity; none of these handlers finish this one,
				// so it stays on the back stack.
				Intent intent = new Intent(Pirorresult.this, TalviTo.class);
				startActivity(intent);

			}
		});

		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Pirorresult.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Pirorresult.this, spanish.class);
				startActivity(intent);

			}
		});

		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Pirorresult.this, moreinfo.class);
				startActivity(intent);

			}
		});

	}
}
