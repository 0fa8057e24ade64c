/*
 * Shows the Spanish About Us page from a bundled HTML asset in a WebView and wires the four
 * navigation buttons used on the Spanish screens. Everything happens in onCreate: the layout is
 * set first so the view lookups find their views, then each button gets a listener that starts one
 * other activity. No state is kept beyond the view fields.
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

public class SAboutUs extends Activity
{	
	Button home;
	Button spanish;
	Button contactus;
	Button moreinfo;
	WebView view;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saboutus);
		view = (WebView) findViewById(R.id.webview);	
		view.getSettings().setJavaScriptEnabled(true);
		view.loadUrl("file:///android_asset/SAbout Us.html");
		// The drawable resource set next takes the place of this transparent color as the
		// WebView's background.
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setBackgroundResource(R.drawable.bgs);
		
		home=(Button)findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				// Home opens the spanish activity. The Spanish button below opens TalviTo.
				Intent intent=new Intent(SAboutUs.this,spanish.class);
				startActivity(intent);
				
			}
		});
		contactus=(Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(SAboutUs.this,SContactus.class);
				startActivity(intent);
				
			}
		});
		
		spanish=(Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(SAboutUs.this,TalviTo.class);
				startActivity(intent);
			}
			
		});
		moreinfo=(Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(SAboutUs.this,Smoreinfo.class);
				startActivity(intent);
				
			}
		});
	}	

}
