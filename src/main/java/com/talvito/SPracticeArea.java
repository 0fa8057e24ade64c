/*
 * Spanish practice-area menu in which eleven buttons each open SCheckListPractice with a different
 * number in the 'checklist' extra. That activity turns the number into a header image and an HTML
 * page. The number is the only data passed, so each button's value here must agree with the
 * matching case there. The four remaining buttons form the navigation bar also found on the other
 * Spanish screens.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class SPracticeArea  extends Activity
{
	Button personalinjury;
	Button motorvehicle;
	Button bicycle;
	Button dogbites;
	Button premises;
	Button catastrophic;
	Button traumatic;
	Button wrongfuldeath;
	Button civillitigation;
	Button laboremployment;
	Button insurancedefense;
	Button home;
	Button contactus;
	Button spanish;
	Button moreinfo;
	/**
	 * Shared by the eleven practice-area listeners. Each click builds a fresh intent, overwrites
	 * this field with it and starts it straight away, so nothing reads an older value.
	 */
	Intent intent;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or the lookups below return null
		// and setOnClickListener throws.
		setContentView(R.layout.spracticearea);
	
		personalinjury=(Button)findViewById(R.id.spersonalinjury);
		personalinjury.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				// Passes 1, which SCheckListPractice maps to the personal injury header and
				// SPersonal Injury.html.
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 1);
				startActivity(intent);
				
			}
		});
		motorvehicle=(Button)findViewById(R.id.smotorvehicle);
		motorvehicle.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 2);
				startActivity(intent);
				
			}
		});
		
		bicycle=(Button)findViewById(R.id.sbicycle);
		bicycle.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 3);
				startActivity(intent);
				
			}
		});
		
		dogbites=(Button)findViewById(R.id.sdogbites);
		dogbites.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 4);
				startActivity(intent);
				
			}
		});
		
		premises=(Button)findViewById(R.id.spremises);
		premises.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 5);
				startActivity(intent);
				
			}
		});
		
		
		// Traumatic sends 6 and catastrophic sends 7, matching the order of cases in
		// SCheckListPractice rather than the order of the field declarations above.
		traumatic=(Button)findViewById(R.id.straumatic);
		traumatic.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 6);
				startActivity(intent);
				
			}
		});
		
		
		catastrophic=(Button)findViewById(R.id.scatastrophic);
		catastrophic.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 7);
				startActivity(intent);
				
			}
		});
		
		wrongfuldeath=(Button)findViewById(R.id.swrongfuldeath);
		wrongfuldeath.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 8);
				startActivity(intent);
				
			}
		});
		
		civillitigation=(Button)findViewById(R.id.scivillitigation);
		civillitigation.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 9);
				startActivity(intent);
				
			}
		});
		
		laboremployment=(Button)findViewById(R.id.slaboremployment);
		laboremployment.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 10);
				startActivity(intent);
				
			}
		});
		
		// 11 is the highest value SCheckListPractice handles, so a new area needs both a new
		// button here and a new case there.
		insurancedefense=(Button)findViewById(R.id.sinsurancedefense);
		insurancedefense.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				intent=new Intent(SPracticeArea.this,SCheckListPractice.class).putExtra("checklist", 11);
				startActivity(intent);
				
			}
		});
		
		home=(Button)findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				// This local intent shadows the shared field. Home opens the spanish activity; the
				// Spanish button opens TalviTo.
				Intent intent=new Intent(SPracticeArea.this,spanish.class);
				startActivity(intent);
				
			}
		});
		contactus=(Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(SPracticeArea.this,SContactus.class);
				startActivity(intent);
				
			}
		});
		
		// This lookup runs after the home listener is created, which does not matter because that
		// listener only uses the class literal.
		spanish=(Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(SPracticeArea.this,TalviTo.class);
				startActivity(intent);
			}
			
		});
		
		moreinfo=(Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(SPracticeArea.this,Smoreinfo.class);
				startActivity(intent);
				
			}
		});
		
	}

}
