/*
 * A Spanish-language accident-information form with eight inputs: agency, officer, case, date,
 * time, location, city and state. onCreate wires the navigation buttons, writes the Spanish
 * labels, and fills the inputs from the shared static fields in MyInfoConstants. When the
 * launching extras carry status "existingtoolkit", the values from those extras overwrite the
 * inputs. onPause copies all eight inputs back into MyInfoConstants, so typed values outlive this
 * screen until another screen overwrites them; sAtoolkit, for example, nulls them for a new kit.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class saccidentinfo extends Activity {
	TextView policeinfo,reponding,caseno,accidentinfo, tdate,tcity,tlocation,ttime,tofficername,tstate;
	/**
	 * These seven inputs plus time below map one-to-one onto the accident fields of
	 * MyInfoConstants. onCreate reads from those fields and onPause writes back to them.
	 */
	EditText Ragency,officername,date,location,city,state,accidentcase;
	EditText time;
	Button home,contactus,spanish,moreinfo;
	Intent intent;
	Bundle intentExtras;
	 @Override
		    public void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.accidentinfo);
		        
		        home=(Button)findViewById(R.id.homeon);
				// The button images are set in code, so this layout shows the Spanish "on" image
				// for home and "off" images for the others.
				home.setBackgroundResource(R.drawable.shomeon);
				home.setOnClickListener(new OnClickListener() {	
		            	public void onClick(View view) {
		            		Intent intent = new Intent(saccidentinfo.this,spanish.class);
		            		startActivity(intent);
		            	}
		            });
				
				contactus=(Button)findViewById(R.id.contactoff);
				contactus.setBackgroundResource(R.drawable.scontactoff);
				contactus.setOnClickListener(new OnClickListener() {	
		            	public void onClick(View view) {
		            		  Intent intent = new Intent(saccidentinfo.this,SContactus.class);
		            		  startActivity(intent);
		            	}
		            });
				
				spanish=(Button)findViewById(R.id.spanishoff);
				// The language button shows the English image and opens TalviTo.
				spanish.setBackgroundResource(R.drawable.englishoff);
				spanish.setOnClickListener(new OnClickListener() {	
		            	public void onClick(View view) {
		            		  Intent intent = new Intent(saccidentinfo.this,TalviTo.class);
		            		  startActivity(intent);
		            	}
		            });
				
				moreinfo=(Button)findViewById(R.id.moreinfooff);
				moreinfo.setBackgroundResource(R.drawable.smoreinfooff);
				moreinfo.setOnClickListener(new OnClickListener() {	
		            	public void onClick(View view) {
		            		 Intent intent = new Intent(saccidentinfo.this,Smoreinfo.class);
		            		 startActivity(intent);
		            	}
		            });
		        
		        // The launching intent must carry extras with a "status" string, because equals is
		        // called on it below. For a new kit the value is "newtoolkit".
		        intentExtras = getIntent().getExtras(); 
		        policeinfo = (TextView)findViewById(R.id.tpoliceinfo);
             	// The layout is accidentinfo, and each label's text is replaced here with the
             	// Spanish wording.
             	policeinfo.setText("Nombre de la Agencia Policial");
             	
             	reponding = (TextView)findViewById(R.id.tresponding);
             	reponding.setText("Nombre de Agencia Policial");
             	
             	caseno = (TextView)findViewById(R.id.tcase);
             	caseno.setText("caso #");
             	
             	accidentinfo = (TextView)findViewById(R.id.taccidentinfo);
             	accidentinfo.setText("Información del Accidente");
             	
             	tdate = (TextView)findViewById(R.id.tdate);
             	tdate.setText("fecha");
             	
             	tcity = (TextView)findViewById(R.id.tcity);
             	tcity.setText("ciudad");
             	
             	tlocation = (TextView)findViewById(R.id.tlocation);
             	tlocation.setText("ubicación");
             	
             	ttime = (TextView)findViewById(R.id.ttime);
             	ttime.setText("tiempo");
             	
             	tofficername = (TextView)findViewById(R.id.tofficername);
             	tofficername.setText("Nombre del Oficial");
             	
             	tstate = (TextView)findViewById(R.id.tstate);
             	tstate.setText("estado");
             	
	        Ragency = (EditText)findViewById(R.id.RespondingAgency);
	        // Right after a new kit is started these fields are null, and setText(null) leaves the
	        // input empty.
	        Ragency.setText(MyInfoConstants.accidentRespondingAgency);
	        
	        officername = (EditText)findViewById(R.id.OfficerName);
	        officername.setText(MyInfoConstants.accidentOfficerName);
	        
	        accidentcase = (EditText)findViewById(R.id.Case);
	        accidentcase.setText(MyInfoConstants.accidentcase);
	        
	        date = (EditText)findViewById(R.id.Date);
	        date.setText(MyInfoConstants.accidentdate);
	        
	        time = (EditText)findViewById(R.id.ApproxTime);
	        time.setText(MyInfoConstants.accidenttime);
	        
	        location = (EditText)findViewById(R.id.Location);
	        location.setText(MyInfoConstants.accidentlocation);
	        
	        city = (EditText)findViewById(R.id.City);
	        city.setText(MyInfoConstants.accidentcity);       
	        
	        state = (EditText)findViewById(R.id.State);
	        state.setText(MyInfoConstants.accidentstate);
	        //getting from toolkit table
	       if(intentExtras.getString("status").equals("existingtoolkit")){
	    	   Ragency.setText(intentExtras.getString("respondingagency"));
	    	   officername.setText(intentExtras.getString("officername"));
	    	   accidentcase.setText(intentExtras.getString("Case"));
	    	   date.setText(intentExtras.getString("date"));
	    	   time.setText(intentExtras.getString("time"));
	    	   location.setText(intentExtras.getString("location"));
	    	   city.setText(intentExtras.getString("city"));
	    	   state.setText(intentExtras.getString("state"));
	    	   
	       }
		      
		     
		 }
		 @Override	
			public void onPause() {
				// onPause runs whenever this screen loses the foreground, including when a
				// navigation button starts another activity. The current text of every input is
				// saved each time, so an empty input is stored as "" rather than null.
				super.onPause();
				MyInfoConstants.accidentRespondingAgency=Ragency.getText().toString();
				MyInfoConstants.accidentOfficerName=officername.getText().toString();
				MyInfoConstants.accidentcase=accidentcase.getText().toString();
				MyInfoConstants.accidentdate=date.getText().toString();
				MyInfoConstants.accidenttime=time.getText().toString();
				MyInfoConstants.accidentlocation=location.getText().toString();
				MyInfoConstants.accidentcity=city.getText().toString();
				MyInfoConstants.accidentstate=state.getText().toString();
			}
		  
}
