/*
 * Shows a contact form whose send button emails the typed name, email, phone and comment through
 * an ACTION_SEND chooser, plus four bar buttons that open other screens. The activity itself is
 * the send button's listener, and the other buttons use their own anonymous listeners.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

public class Submitcase extends Activity implements View.OnClickListener
{
	EditText name,emailid,phoneno,comment;
	ImageButton sendmail,backbtn;
	Intent intent;
	Button contactus,spanish,moreinfo,home;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submitcase);


		name = (EditText)findViewById(R.id.edtname);
		emailid = (EditText)findViewById(R.id.edtemail);
		phoneno = (EditText)findViewById(R.id.edtphone);
		comment = (EditText)findViewById(R.id.edtenter);
		sendmail = (ImageButton)findViewById(R.id.submit);
		sendmail.setOnClickListener(this);
		home = (Button)findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				 // Each bar button starts its screen without finishing this one, so this form
				 // stays on the back stack.
				 Intent intent = new Intent(Submitcase.this,TalviTo.class);
				 startActivity(intent);
			}
		});
		contactus = (Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Submitcase.this,Contactus.class);
				 startActivity(intent);
				
			}
		});
		spanish = (Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Submitcase.this,spanish.class);
				 startActivity(intent);
				
			}
		});
		moreinfo = (Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Submitcase.this,moreinfo.class);
				 startActivity(intent);
				
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		// Builds the body as four labelled lines in a fixed order: entering Ana, x, 5 and hi gives
		// Name: Ana, Email: x, Phone Number: 5 and Comment: hi, each on its own line. Empty fields
		// are not checked, and their labels are still sent with nothing after them.
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String commenttext = comment.getText().toString();
		String commentline = "Comment: " + commenttext;
		String nametext = name.getText().toString();
		String nameline = "Name: " + nametext;
		String emailtext = emailid.getText().toString();
		String emailline = "Email:  " +emailtext;
		String number = phoneno.getText().toString();
		String phoneline = "Phone Number: " +number;
		System.out.println("Email.................."+emailline);
		String body= nameline.concat("\n"+emailline).concat("\n"+phoneline).concat("\n"+commentline);
		String subject = "Submission from Legal Help App";
		 System.out.println("tester........."+phoneline); 
		// text/plain with EXTRA_EMAIL, EXTRA_TEXT and EXTRA_SUBJECT lets the chosen mail app
		// prefill the recipients, the body and the fixed subject.
		emailIntent.setType("text/plain");
		emailIntent .putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "case.manager@firm.example","developer@mail.example","attorney@firm.example"});
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,subject);
		startActivity(Intent.createChooser(emailIntent, "chooser"));
		
	}
		

		
		
}
