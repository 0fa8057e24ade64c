/*
 * Collects evidence for one accident: four photo slots, each with a comment field, a notes field,
 * a voice recording made in the record_ screen, and playback of that recording. Clicking a photo
 * slot starts the camera with that slot's file and request code. onActivityResult then loads the
 * file, shows a 100 by 100 thumbnail, and stores the full bitmap and comment in MyInfoConstants,
 * whose static fields restore the screen in onCreate. The status extra chooses between restoring
 * from those statics and restoring from the intent's photo, voice and note extras. The shared
 * imagepath field links each camera launch to its result, and the lifecycle methods save text and
 * stop or free the player.
 */
package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class accidenttoolkit extends Activity {

	ImageButton mypage,Aboutus,playexisting;
	ImageButton recordview;
	TextView title1;
	EditText title, notes,comment,comment1,comment2,comment3;
	Gallery gridview;
	Intent intent;
	int result;
	/**
	 * Static, so it outlives each instance and is shared. Every accepted photo result appends its
	 * path: taking the slot-one photo twice leaves Image1.jpg in the list twice, giving a size of
	 * 2.
	 */
	static ArrayList<String> images = new ArrayList<String>();
	int finish = 0;
	DbConnector db =null;
	ImageView image,image1,image2,image3;
	int click = 0;
	/**
	 * Replaced on each playback tap; onPause stops it and onDestroy releases it.
	 */
	MediaPlayer mp=new MediaPlayer();
	ArrayList<String> imagelist;
	/**
	 * Each photo click sets this to that slot's file, and onActivityResult reads it back to find
	 * the captured image. Only the most recent launch's path is known.
	 */
	String imagepath="";
	TextView recordedplay;
	int id;
	
	ListView listView;
	
	String notepath;
	Button contactus;
	Button spanish;
	Button moreinfo;
	/**
	 * Launch extras; they must carry a status string.
	 */
	Bundle b;
	String titletext=null;
	String notetext=null;
	Activity context=this;
	/**
	 * Path of the recording to play. It comes from MyInfoConstants.voice, the voice extra, or the
	 * recorder's result.
	 */
	String voicepath="";
	Button home;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.toolkit);

		image1 = (ImageView)findViewById(R.id.Imageview1);
		image2 = (ImageView)findViewById(R.id.Imageview2);
		image3 = (ImageView)findViewById(R.id.Imageview3);
		comment = (EditText)findViewById(R.id.comment);
		comment1 = (EditText)findViewById(R.id.comment1);
		comment2 = (EditText)findViewById(R.id.comment2);
		comment3 = (EditText)findViewById(R.id.comment3);
		home = (Button) findViewById(R.id.homeon);
				home.setOnClickListener(new View.OnClickListener() {
					 
				    @Override
				    public void onClick(View arg0) {
				    	Intent intent = new Intent(accidenttoolkit.this,TalviTo.class);
						accidenttoolkit.this.startActivity(intent);
				        
				    }
				});
				
				contactus = (Button) findViewById(R.id.contactoff);
				contactus.setOnClickListener(new View.OnClickListener() {
					 
				    @Override
				    public void onClick(View arg0) {
				    	Intent intent = new Intent(accidenttoolkit.this,Contactus.class);
						accidenttoolkit.this.startActivity(intent);
				        
				    }
				});
				
				spanish = (Button) findViewById(R.id.spanishoff);
				spanish.setOnClickListener(new View.OnClickListener() {
					 
				    @Override
				    public void onClick(View arg0) {
				    	Intent intent = new Intent(accidenttoolkit.this,spanish.class);
						accidenttoolkit.this.startActivity(intent);
				        
				    }
				});
				
				moreinfo = (Button) findViewById(R.id.moreinfooff);
				moreinfo.setOnClickListener(new View.OnClickListener() {
					 
				    @Override
				    public void onClick(View arg0) {
				    	Intent intent = new Intent(accidenttoolkit.this,moreinfo.class);
						accidenttoolkit.this.startActivity(intent);
				        
				    }
				});
				
				
		
		playexisting  = (ImageButton)findViewById(R.id.voiceexisting);
		image = (ImageView)findViewById(R.id.Imageview);
		
		notes = (EditText) findViewById(R.id.notes);
		
		b= getIntent().getExtras();
		// Comments always come from the statics, whichever branch runs below.
		comment.setText(MyInfoConstants.comment);
    	comment1.setText(MyInfoConstants.comment1);
    	comment2.setText(MyInfoConstants.comment2);
    	comment3.setText(MyInfoConstants.comment3);
		// Any status other than "newtoolkit" takes the extras branch.
		if(b.getString("status").equals("newtoolkit"))
    	{
			
			if(MyInfoConstants.image!=null){
				// Thumbnails are scaled to exactly 100 by 100 pixels without filtering, ignoring
				// aspect ratio. The statics keep the full-size bitmaps.
				image.setImageBitmap(Bitmap.createScaledBitmap(MyInfoConstants.image, 100, 100, false));
			}
			 if(MyInfoConstants.image1!=null){
				image1.setImageBitmap(Bitmap.createScaledBitmap(MyInfoConstants.image1, 100, 100, false));
			}
		   
			 if(MyInfoConstants.image2!=null){
					image2.setImageBitmap(Bitmap.createScaledBitmap(MyInfoConstants.image2, 100, 100, false));
			}
			 
			 if(MyInfoConstants.image3!=null){
					image3.setImageBitmap(Bitmap.createScaledBitmap(MyInfoConstants.image3, 100, 100, false));
			}else{
				// Builds a path from the current time in milliseconds. Every photo click replaces
				// imagepath before a camera result reads it.
				imagepath="sdcard/800cantaso/"+System.currentTimeMillis()+".jpg";
				
			}
			 // voicepath is copied from the saved recording only when one is set. The play button
			 // gets the same background in both branches.
			 if(MyInfoConstants.voice!=null && MyInfoConstants.voice!=""){
				    voicepath=MyInfoConstants.voice;
					playexisting.setBackgroundResource(R.drawable.btnsplayexisting);
				}
				else{
					System.out.println("&&&&&&&&&&&&&&&&&&%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^");
					playexisting.setBackgroundResource(R.drawable.btnsplayexisting);
				}
				notes.setText(MyInfoConstants.notepad);
		}else{
			
			// Reads the photo, voice and note extras. A missing key gives null, which the checks
			// below allow for.
			imagepath = b.getString("photo");
			voicepath=b.getString("voice");
			notes.setText(b.getString("note"));
			// These statics are shown at full size, not scaled, and a null static leaves its slot
			// empty.
			image.setImageBitmap(MyInfoConstants.image);
			image1.setImageBitmap(MyInfoConstants.image1);
			image2.setImageBitmap(MyInfoConstants.image2);
			image3.setImageBitmap(MyInfoConstants.image3);
			
			
			// A readable file at the photo path replaces the first slot's image with the full
			// decoded picture.
			if(imagepath!=null && !imagepath.equals("")){
				File file = new File(imagepath);
				if(file.canRead()){
					Bitmap bMap = BitmapFactory.decodeFile(imagepath);
					image.setImageBitmap(bMap);
				}
			}if(voicepath!=null && !voicepath.equals("")){
				playexisting.setBackgroundResource(R.drawable.btnsplayexisting);
			}else {
				playexisting.setBackgroundResource(R.drawable.btnsplayexisting);
			}
		}
			
		image.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				System.out.println("tttttttttttttt"+images.size());
				
				// Slot one always writes Image1.jpg, so a retake overwrites the earlier file. The
				// other slots use Image2 to Image4 with request codes 111, 222 and 333.
				imagepath="sdcard/800cantaso/Image1.jpg";
				File Camera_File = new File(imagepath);
				Uri outputFileUri = Uri.fromFile(Camera_File);
				intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// EXTRA_OUTPUT makes the camera write the full picture to this file instead of
				// returning a small bitmap in the result intent.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
				startActivityForResult(intent, 11);
				
				
				
			}
		});
		
		image1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				System.out.println("tttttttttttttt"+images.size());
				
				imagepath="sdcard/800cantaso/Image2.jpg";
				File Camera_File = new File(imagepath);
				Uri outputFileUri = Uri.fromFile(Camera_File);
				intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
				startActivityForResult(intent, 111);
			}
		});
		
		image2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				System.out.println("tttttttttttttt"+images.size());
				
				imagepath="sdcard/800cantaso/Image3.jpg";
				File Camera_File = new File(imagepath);
				Uri outputFileUri = Uri.fromFile(Camera_File);
				intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
				startActivityForResult(intent, 222);
				
			}
		});
		
		image3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				System.out.println("tttttttttttttt"+images.size());
				imagepath="sdcard/800cantaso/Image4.jpg";
				File Camera_File = new File(imagepath);
				Uri outputFileUri = Uri.fromFile(Camera_File);
				intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
				startActivityForResult(intent, 333);
				
			}
		});
	
		recordview = (ImageButton)findViewById(R.id.voiceImageview);
		recordview.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				
				Bundle b=new Bundle();
				// The recorder receives the current recording path under the key "path".
				b.putString("path", voicepath);
				
				intent = new Intent(accidenttoolkit.this , record_.class).putExtras(b);
				// Request code 2. onActivityResult matches the recording by result code, so the
				// recorder must finish with result code 2 and a voicepath extra.
				startActivityForResult(intent, 2);
			}
		});
		
		
		
		playexisting.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// Only null is checked. Errors from setDataSource or prepare are caught and
				// printed, which leaves no sound. prepare runs synchronously on the UI thread
				// until the player is ready.
				if(voicepath!=null){
					
				try {
					// Each tap releases the last player and builds a new one in mp, which onPause
					// stops and onDestroy releases.
					mp.release();
					mp=new MediaPlayer();
					mp.setDataSource(voicepath);
					mp.prepare();
					mp.start();
					
				} catch (IllegalArgumentException e) {
					
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			}
		});
		
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      
		// resultCode is not checked for photos; if a capture is cancelled but the slot's file
		// still exists from before, it is loaded and its path added again. A photo counts only
		// when its file holds something: the framework may create it empty before the camera runs.
		if (requestCode == 11) {
				System.out.println("image path 555555555555555555555"+imagepath);
				
			File file = new File(imagepath);
			if(file.length() > 0){
			    Bitmap bMap = BitmapFactory.decodeFile(imagepath);
			    
			    image.setImageBitmap(Bitmap.createScaledBitmap(bMap, 100, 100, false));
			    // A path is added on every accepted result, whether it is a new photo or a retake
			    // of the same slot.
			    images.add(imagepath);
				MyInfoConstants.image=bMap;
				// The comment is saved together with the photo so both return when the screen is
				// rebuilt.
				MyInfoConstants.comment=comment.getText().toString();
			} 
		
			}
            		
	else if (requestCode == 111) {
		
		File file = new File(imagepath);
		if(file.length() > 0){
			Bitmap bMap = BitmapFactory.decodeFile(imagepath);
			image1.setImageBitmap(Bitmap.createScaledBitmap(bMap, 100, 100, false));
			images.add(imagepath);
			MyInfoConstants.image1=bMap;
			MyInfoConstants.comment1=comment1.getText().toString();
		} 
	
		}
	
	
else if (requestCode == 222) {
		
    	File file = new File(imagepath);
		if(file.length() > 0){
			Bitmap bMap = BitmapFactory.decodeFile(imagepath);
			image2.setImageBitmap(Bitmap.createScaledBitmap(bMap, 100, 100, false));
			images.add(imagepath);
			MyInfoConstants.image2=bMap;
			MyInfoConstants.comment2=comment2.getText().toString();
		} 
	
		}

else if (requestCode == 333) {
	
	
	
	File file = new File(imagepath);
	if(file.length() > 0){
		Bitmap bMap = BitmapFactory.decodeFile(imagepath);
		image3.setImageBitmap(Bitmap.createScaledBitmap(bMap, 100, 100, false));
		images.add(imagepath);
		MyInfoConstants.image3=bMap;
		MyInfoConstants.comment3=comment3.getText().toString();
	}

	}
else if(resultCode==2)
	{
	voicepath=data.getStringExtra("voicepath");
		
	}
System.out.println("voice path..........@@@@@@@@@@@@@@"+voicepath);
// Runs after every result, photos included, so MyInfoConstants.voice follows the current
// voicepath.
MyInfoConstants.voice=voicepath;
	
	
	
	}

    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only logs the key; the event still goes to super, so back behaves as usual.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			Log.d(this.getClass().getName(), "back button pressed");
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onPause(){
		super.onPause();
		// Stops playback when the screen leaves view, then saves the notes and the four comments
		// to the statics.
		if(mp.isPlaying()){
			mp.stop();
		}
		MyInfoConstants.notepad=notes.getText().toString();
		MyInfoConstants.comment=comment.getText().toString();
    	MyInfoConstants.comment1=comment1.getText().toString();
    	MyInfoConstants.comment2=comment2.getText().toString();
    	MyInfoConstants.comment3=comment3.getText().toString();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Frees the last player built by a playback tap.
		mp.release();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Saves the comments again. onPause, which always runs before onStop, has already done
		// this.
		MyInfoConstants.comment=comment.getText().toString();
    	MyInfoConstants.comment1=comment1.getText().toString();
    	MyInfoConstants.comment2=comment2.getText().toString();
    	MyInfoConstants.comment3=comment3.getText().toString();
	}
	
}
