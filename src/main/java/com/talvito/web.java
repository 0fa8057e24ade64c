/*
 * Shows one fixed web address inside the screen's own WebView with JavaScript turned on, rather
 * than passing it to an outside browser.
 */
package com.talvito;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The firm's website, opened from the home screen's visit button.
 */
public class web extends Activity {
	WebView view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		view = (WebView) findViewById(R.id.webview);
		view.getSettings().setJavaScriptEnabled(true);
		// The same address that the Spanish home screen opens in the browser.
		view.loadUrl("http://www.lawfirm.example");
	}
}
