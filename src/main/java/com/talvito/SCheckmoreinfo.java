/*
 * Shows one of three Spanish information pages under a matching header image, picked by the
 * integer 'checklist' extra of the starting intent. onCreate sets the scheckmoreinfo layout and
 * prepares the WebView. A switch then loads the page and header for values 1 to 3. The navigation
 * buttons have the same targets as on the other Spanish screens.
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

public class SCheckmoreinfo extends Activity 
{
	WebView view;
	Button home;
	Button contactus;
	Button spanish;
	Button moreinfo;
	Button header;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scheckmoreinfo);
		header=(Button)findViewById(R.id.topheader);
		view=(WebView)findViewById(R.id.webview3);	
		view.getSettings().setJavaScriptEnabled(true);
		// The drawable set on the next line takes the place of this transparent color as the
		// view's background.
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setBackgroundResource(R.drawable.bgs);
		
		// A missing extra yields 0. A 0, or any value above 3, leaves the header on its layout
		// drawable and the WebView blank.
		int checklist = getIntent().getIntExtra("checklist", 0);
		
		switch (checklist)
		{
		
		case 1:
			header.setBackgroundResource(R.drawable.tsdisclaimer);
			view.loadUrl("file:///android_asset/sdisclaimer.html");
			break;
		case 2:
			header.setBackgroundResource(R.drawable.tsprivacypolicy);
			view.loadUrl("file:///android_asset/sprivacypolicy.html");
			break;
		case 3:
			header.setBackgroundResource(R.drawable.tsabtattorney);
			view.loadUrl("file:///android_asset/saboutmyattorney.html");
			break;
		}
				
		home=(Button)findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() 
		{
			
			public void onClick(View v) 
			{
				
				// Home starts the spanish activity, while the Spanish button below starts TalviTo.
				Intent intent=new Intent(SCheckmoreinfo.this,spanish.class);
				startActivity(intent);
				
			}
		});
		contactus=(Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(SCheckmoreinfo.this,SContactus.class);
				startActivity(intent);
				
			}
		});
		
		spanish=(Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				Intent intent=new Intent(SCheckmoreinfo.this,TalviTo.class);
				startActivity(intent);
			}
			
		});
		moreinfo=(Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() 
		{
			
			public void onClick(View v) 
			{
				Intent intent=new Intent(SCheckmoreinfo.this,Smoreinfo.class);
				startActivity(intent);
				
			}
		});

	}
}
