package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

/**
 * Shows the bundled Help.html page with the same navigation buttons as the other screens.
 */
public class Help extends Activity {
	
	WebView view;
	Button contactus,moreinfo,home,spanish;
	
	 
	    /** Called when the activity is first created. */
	    @Override 
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.help);
	        
	     // get a reference to the WebView in the layout
    	view = (WebView) findViewById(R.id.webview);
    	
    	// enable javascript
    	view.getSettings().setJavaScriptEnabled(true); 
    	
    	// load the url
    	view.loadUrl("file:///android_asset/Help.html");
    	// On a WebView, this sets the page's own background. A transparent page lets
    	// the drawable set next show through behind the text.
    	view.setBackgroundColor(Color.TRANSPARENT);
    	view.setBackgroundResource(R.drawable.bgs); 

			// No button here opens Help itself. Each one starts a new activity rather than
			// returning to an existing one.
			home = (Button)findViewById(R.id.homeon);
			home.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Intent intent = new Intent (Help.this,com.talvito.TalviTo.class);
			        startActivity(intent);
				}
			});
			contactus = (Button)findViewById(R.id.contactoff);
			contactus.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Intent intent = new Intent (Help.this,com.talvito.Contactus.class);
			        startActivity(intent);
				}
			});
			spanish = (Button)findViewById(R.id.spanishoff);
			spanish.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View v) {
					Intent intent = new Intent (Help.this,com.talvito.spanish.class);
			        startActivity(intent);
				}
			});
			moreinfo = (Button)findViewById(R.id.moreinfooff);
			moreinfo.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View v) {
					Intent intent = new Intent (Help.this,com.talvito.moreinfo.class);
			        startActivity(intent);
				}
			});

	           
	    }
	    
	   
	}
