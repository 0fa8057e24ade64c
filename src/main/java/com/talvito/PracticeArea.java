/*
 * Lists eleven practice-area buttons, each opening the same checklist screen with a different
 * integer under the "checklist" extra, plus the four footer buttons shared with the other screens.
 * The eleven handlers share the intent field, which each tap overwrites just before starting the
 * activity; the footer handlers use local variables of the same name instead. Every checklist
 * intent names the same class and differs only in that number, so the number is what the receiving
 * screen has to tell the topics apart.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class PracticeArea extends Activity {

	Button wrongfuldeath, civillitigation, catastrophic, traumatic, premises,
			dogbites, bicycle, motorvehicle, personalinjury, insurancedefense,
			laboremployment, home, contactus, spanish, moreinfo;
	/**
	 * Reused by all eleven checklist handlers; it holds only the most recently built intent and is
	 * not read anywhere else in this class.
	 */
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practicearea);

		personalinjury = (Button) findViewById(R.id.personalinjury);
		personalinjury.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Numbers run from 1 to 11 in the order the buttons are wired here; for example,
				// the bicycle button sends 3 and the insurancedefense button sends 11.
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 1);
				startActivity(intent);

			}
		});

		motorvehicle = (Button) findViewById(R.id.motorvehicle);
		motorvehicle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// motorvehicle sends 2; changing any number here changes which checklist the
				// receiving screen gets for that button.
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 2);
				startActivity(intent);

			}
		});

		bicycle = (Button) findViewById(R.id.bicycle);
		bicycle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 3);
				startActivity(intent);

			}
		});

		dogbites = (Button) findViewById(R.id.dogbites);
		dogbites.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 4);
				startActivity(intent);

			}
		});

		premises = (Button) findViewById(R.id.premises);
		premises.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// premises sends 5, continuing the 1-based sequence; no two buttons share a
				// number.
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 5);
				startActivity(intent);
			}
		});

		traumatic = (Button) findViewById(R.id.traumatic);
		traumatic.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 6);
				startActivity(intent);

			}
		});

		catastrophic = (Button) findViewById(R.id.catastrophic);
		catastrophic.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 7);
				startActivity(intent);
			}
		});

		wrongfuldeath = (Button) findViewById(R.id.wrongfuldeath);
		wrongfuldeath.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Numbers 8 to 11 go to wrongfuldeath, civillitigation, laboremployment and
				// insurancedefense, in that order.
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 8);
				startActivity(intent);

			}
		});

		civillitigation = (Button) findViewById(R.id.civillitigation);
		civillitigation.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 9);
				startActivity(intent);

			}
		});

		laboremployment = (Button) findViewById(R.id.laboremployment);
		laboremployment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 10);
				startActivity(intent);

			}
		});

		insurancedefense = (Button) findViewById(R.id.insurancedefense);
		insurancedefense.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				intent = new Intent(PracticeArea.this, CheckListPractice.class)
						.putExtra("checklist", 11);
				startActivity(intent);

			}
		});

		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// This local variable shadows the field, so footer taps leave the field's last
				// checklist intent untouched.
				Intent intent = new Intent(PracticeArea.this, TalviTo.class);
				startActivity(intent);

			}
		});

		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(PracticeArea.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// spanish.class is a class literal naming a type, not the Button field of the same
				// name; the same holds for moreinfo.class below.
				Intent intent = new Intent(PracticeArea.this, spanish.class);
				startActivity(intent);

			}
		});

		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(PracticeArea.this, moreinfo.class);
				startActivity(intent);

			}
		});

	}
}
