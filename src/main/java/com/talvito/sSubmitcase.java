/*
 * A Spanish-language submit-your-case form. The submit button's click handler is the activity's
 * own onClick. It joins the four text fields into a plain-text message and hands it to the system
 * chooser as an ACTION_SEND email to three fixed recipients. The home, contact, language and
 * more-info buttons each open one other screen.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

/**
 * The activity itself serves as the listener only for the submit button; the four navigation
 * buttons use their own anonymous listeners.
 */
public class sSubmitcase extends Activity implements OnClickListener {
 
 Button sendmail,spanish,contactus,moreinfo,home; 
 Intent intent;
 EditText name,emailid,phoneno,comment;
 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.ssubmityourcase);
  
  name = (EditText) findViewById(R.id.edtname);
  emailid = (EditText) findViewById(R.id.edtemail);
  phoneno = (EditText) findViewById(R.id.edtphone);
  comment = (EditText) findViewById(R.id.edtenter);
  sendmail = (Button) findViewById(R.id.submit);
  sendmail.setOnClickListener(this);
  
	home=(Button)findViewById(R.id.homeon);
	home.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			 Intent intent = new Intent(sSubmitcase.this,spanish.class);
			 startActivity(intent);
		}
	});
	
	contactus=(Button)findViewById(R.id.contactoff);
	contactus.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			 Intent intent = new Intent(sSubmitcase.this,SContactus.class);
			 startActivity(intent); 
		}
	});
	
	spanish=(Button)findViewById(R.id.spanishoff);
	spanish.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			Intent intent = new Intent(sSubmitcase.this,TalviTo.class);
			startActivity(intent);
		}
	});
	
	moreinfo=(Button)findViewById(R.id.moreinfooff);
	moreinfo.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			 Intent intent = new Intent(sSubmitcase.this,Smoreinfo.class);
			 startActivity(intent); 
		}
	});

 
  
 }
 
 @Override
 public void onClick(View v) {
	 
	  // The body is built with one line per field, in the order name, email, phone, comment. Only
	  // the email label has a space after its colon: name "Ana", phone "5" and comment "hi" give
	  // "Name:Ana", "Email ID: …", "Phone Number:5" and "Comment:hi". Empty fields still produce
	  // their labelled lines.
	  Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	  String commenttext=comment.getText().toString();
	  String commentline = "Comment:".concat(commenttext);
	  String nametext = name.getText().toString();
	  String body = "Name:".concat(nametext);
	  String emailtext = emailid.getText().toString();
	  String emailline = "Email ID: ".concat(emailtext);
	  String number=phoneno.getText().toString();
	  String phoneline = "Phone Number:".concat(number);
	  System.out.println("Email.................."+emailline);
	  body=body.concat("\n"+emailline);
	  body=body.concat("\n"+phoneline);
	  body=body.concat("\n"+commentline);
	  String subject="Submission from Harbor Legal";
	  System.out.println("checkkkk........."+phoneline);
   
	  emailIntent.setType("text/plain");
   // EXTRA_EMAIL takes an array, so all three recipients go into the To field of a single message.
   emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
     new String[] { "intake@firm.example","cases@firm.example","office@firm.example" });
   emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
   emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
   // The chooser lets the user pick which installed app sends the message; nothing is sent until
   // that app does so.
   startActivity(Intent.createChooser(emailIntent, "chooser"));
   
 }}
