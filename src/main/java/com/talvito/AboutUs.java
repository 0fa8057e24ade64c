/*
 * Shows a bundled HTML page in a WebView over a drawable background and wires four navigation
 * buttons, each of which starts another screen with a plain Intent carrying no extras.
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

public class AboutUs extends Activity{
	Button home,contactus,spanish,moreinfo;
	WebView view;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.aboutus);
		view = (WebView) findViewById(R.id.webview);
		// JavaScript is turned on before loadUrl so that scripts in the asset page run from the
		// first load.
		view.getSettings().setJavaScriptEnabled(true);
		view.loadUrl("file:///android_asset/AboutUs.html");
		// The WebView is made transparent first so the drawable set on the next line shows behind
		// the page content.
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setBackgroundResource(R.drawable.bgs);
		home = (Button) findViewById(R.id.homeon);
		// Each listener builds its Intent with the outer activity as context, and none of them
		// calls finish() on this screen.
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(AboutUs.this, TalviTo.class);
				startActivity(intent);

			}
		});
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(AboutUs.this, Contactus.class);
				startActivity(intent);

			}
		});
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(AboutUs.this, spanish.class);
				startActivity(intent);

			}
		});
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(AboutUs.this,moreinfo.class);
				startActivity(intent);
			}
		});
	}}
