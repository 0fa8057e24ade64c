/*
 * Shows a more-info menu: three buttons open the same detail screen, Checkmoreinfo, each with a
 * different integer under the extra key "checklist", and the bottom four buttons start the shared
 * navigation screens. Everything is wired once in onCreate.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class moreinfo extends Activity{
	Button disclaimer,abtattorney,privacypolicy,home,contactus,spanish,moreinfo;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreinfo);
		// Ids TextView01 to TextView03 must belong to Button views in this layout, or the cast
		// throws ClassCastException.
		disclaimer=(Button)findViewById(R.id.TextView01);
		disclaimer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// The extra is 1 here, 2 for abtattorney and 3 for privacypolicy; it is the only
				// thing that differs between the three launches, so this value alone tells
				// Checkmoreinfo which button opened it.
				Intent intent=new Intent(moreinfo.this,Checkmoreinfo.class).putExtra("checklist", 1);
				startActivity(intent);
				
				
			}
		});
		
        abtattorney=(Button)findViewById(R.id.TextView02);
        abtattorney.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Intent intent=new Intent(moreinfo.this,Checkmoreinfo.class).putExtra("checklist", 2);
				startActivity(intent);
				
			}
		});
		privacypolicy=(Button)findViewById(R.id.TextView03);
		privacypolicy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent intent=new Intent(moreinfo.this,Checkmoreinfo.class).putExtra("checklist", 3);
				startActivity(intent);
				
			}
		});
		
		home=(Button)findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(moreinfo.this,TalviTo.class);
				startActivity(intent);
				
			}
		});
		contactus=(Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(moreinfo.this,Contactus.class);
				startActivity(intent);
				
			}
		});
		
		spanish=(Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(moreinfo.this,spanish.class);
				startActivity(intent);
				
			}
		});
		
		moreinfo=(Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Inside this class moreinfo.class names the class itself, so this button starts a
				// new instance of the screen already shown.
				Intent intent=new Intent(moreinfo.this,moreinfo.class);
				startActivity(intent);
				
			}
		});
		
		
	}
	

}
