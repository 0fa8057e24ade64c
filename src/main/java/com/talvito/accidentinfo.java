/*
 * Edits one accident record: responding agency, officer, phone, case, date, time with an AM/PM
 * choice, location, city and state. onCreate first fills every field from static MyInfoConstants
 * values. When the launching intent's status extra is "existingtoolkit", it then overwrites those
 * fields from the intent extras. onPause copies the screen back into MyInfoConstants, so the
 * static fields carry the last edits to the next opening of this screen within the same process.
 * The four buttons open the home, contact, Spanish and more-info screens.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class accidentinfo extends Activity {
	
	EditText Ragency;
	EditText accidentcase;
	EditText location;
	EditText time;
	EditText date,city,state;
	EditText officername,phonenum;
	Button contactus;
	Button spanish;
	Button moreinfo;
	Button home;
	RadioButton radio1,radio2;
	RadioGroup radio;
	/**
	 * Extras of the launching intent. They must exist and hold a status string, because onCreate
	 * calls equals on it with no null check.
	 */
	Bundle b;
	/**
	 * Holds "AM" or "PM". The radio group's listener keeps it in step, and onPause writes it to
	 * MyInfoConstants.accidentradio.
	 */
	String radioButtonSelected;
	Intent intent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accidentinfo);

		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	Intent intent = new Intent(accidentinfo.this,TalviTo.class);
				accidentinfo.this.startActivity(intent);
		        
		    }
		});
		
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	Intent intent = new Intent(accidentinfo.this,Contactus.class);
				accidentinfo.this.startActivity(intent);
		        
		    }
		});
		
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	Intent intent = new Intent(accidentinfo.this,spanish.class);
				accidentinfo.this.startActivity(intent);
		        
		    }
		});
		
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	Intent intent = new Intent(accidentinfo.this,moreinfo.class);
				accidentinfo.this.startActivity(intent);
		        
		    }
		});
		// getExtras returns null when the intent carried no extras, and b is dereferenced below
		// without a check.
		b = getIntent().getExtras();
		
		Ragency = (EditText) findViewById(R.id.RespondingAgency);
		Ragency.setText(MyInfoConstants.accidentRespondingAgency);
		officername = (EditText) findViewById(R.id.OfficerName);
		officername.setText(MyInfoConstants.accidentOfficerName);
		phonenum = (EditText) findViewById(R.id.edtphone);
		phonenum.setText(MyInfoConstants.accidentPhone);
		accidentcase = (EditText) findViewById(R.id.Case);
		accidentcase.setText(MyInfoConstants.accidentcase);
		date = (EditText) findViewById(R.id.Date);
		date.setText(MyInfoConstants.accidentdate);
		time = (EditText) findViewById(R.id.ApproxTime);
		time.setText(MyInfoConstants.accidenttime);
		radio=(RadioGroup)findViewById(R.id.radio);
		radio1 = (RadioButton) findViewById(R.id.radioam);
		radio2 = (RadioButton) findViewById(R.id.radiopm);
		// Any saved value other than exactly "AM" checks the PM button. A null saved value fails
		// at this equals call.
		if(MyInfoConstants.accidentradio.equals("AM")){
			radio1.setChecked(true);
		}else{
			radio2.setChecked(true);
		}
		// Fires on every change, including setChecked calls made later in this method. It reads
		// the group's checked id; an id matching neither button leaves the value unchanged.
		radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup group, int checkedId) {
		 switch(radio.getCheckedRadioButtonId()){
		 case R.id.radioam:
		 radioButtonSelected="AM";
		 break;
		 case R.id.radiopm:
		 radioButtonSelected="PM";
		 break;
		 }
		}});
		
		// the listener was not yet set when the saved choice was checked above
		radioButtonSelected=radio1.isChecked()?"AM":"PM";
		location = (EditText) findViewById(R.id.Location);
		location.setText(MyInfoConstants.accidentlocation);
		city= (EditText) findViewById(R.id.City);
		city.setText(MyInfoConstants.accidentcity);
		state= (EditText) findViewById(R.id.State);
		state.setText(MyInfoConstants.accidentstate);
		
		// For an existing record, the extras replace the static values. The radio choice here runs
		// after the listener is set, so the listener updates radioButtonSelected. Example: saved
		// "PM" with an extra of "AM" first gives "PM", then the listener changes it to "AM", and
		// onPause stores "AM".
		if(b.getString("status").equals("existingtoolkit"))
    	{
			Ragency.setText(b.getString("respondingagency"));
    	officername.setText(b.getString("officername"));
    	phonenum.setText(b.getString("phonenum"));
		accidentcase.setText(b.getString("Case"));
		date.setText(b.getString("date"));
		time.setText(b.getString("time"));
		// The radio extra must be present, since getString returns null for a missing key and this
		// equals call needs a value.
		if(b.getString("radio").equals("AM")){
			radio1.setChecked(true);
		}else{
			radio2.setChecked(true);
		}
		location.setText(b.getString("location"));
		city.setText(b.getString("city"));
		state.setText(b.getString("state"));
    	}
		
	}

	
	
	@Override
	public void onPause(){
		// Runs each time the screen leaves the foreground, so edits survive moving away and back.
		// Values are only held in static fields and are not written to storage here.
		super.onPause();
		MyInfoConstants.accidentRespondingAgency=Ragency.getText().toString();
		MyInfoConstants.accidentOfficerName=officername.getText().toString();
		MyInfoConstants.accidentPhone=phonenum.getText().toString();
		MyInfoConstants.accidentcase=accidentcase.getText().toString();
		MyInfoConstants.accidentdate=date.getText().toString();
		MyInfoConstants.accidenttime=time.getText().toString();
		MyInfoConstants.accidentradio=radioButtonSelected;
		MyInfoConstants.accidentlocation=location.getText().toString();
		MyInfoConstants.accidentcity=city.getText().toString();
		MyInfoConstants.accidentstate=state.getText().toString();
	}

	
}
