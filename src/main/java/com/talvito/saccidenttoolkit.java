/*
 * Shows one accident toolkit entry made of a photo, a recorded voice note and free-text notes, and
 * lets the user capture or replace each part. onCreate wires four top-menu buttons to other
 * activities. It then fills the screen from the shared MyInfoConstants fields when the launching
 * intent's status is "newtoolkit", and from the "photo", "voice" and "note" extras otherwise.
 * Photo capture goes to the camera with request 222 and voice recording goes to record_ with
 * request 2, and onActivityResult reads both back into imagepath and voicepath. One MediaPlayer
 * field serves playback; onPause stops it and saves the notes text to MyInfoConstants.notepad, and
 * onDestroy releases it.
 */
package com.talvito;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class saccidenttoolkit extends Activity
{
	int id;
	int result;
	String notepath;
	Bundle extras;
	Intent intent;
	int finish = 0;
	/**
	 * An empty string means no recording; the play button code and onActivityResult treat both
	 * null and "" as no audio.
	 */
	String voicepath = "";
	ImageView image;
	Button home, contactus, spanish, moreinfo;
	ImageButton playexisting, mypage, disclaimer, Aboutus, toolkit, recordview;
	TextView title1, recordedplay;
	/**
	 * Static, so captured photo paths collect across every instance of this activity for the life
	 * of the process and feed ImageAdapter; nothing in this class removes entries.
	 */
	static ArrayList<String> images = new ArrayList<String>();
	EditText notes, title;
	Gallery gridview;
	DbConnector db = null;
	MediaPlayer mp = new MediaPlayer();
	/**
	 * Empty means no photo path has been chosen yet, which makes the image tap open the camera
	 * without asking.
	 */
	String imagepath = "", titletext = null, notetext = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stoolkit);
		
		
		// Top menu
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(saccidenttoolkit.this,spanish.class);
				startActivity(intent);
			}
		});
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(saccidenttoolkit.this,SContactus.class);
				startActivity(intent);
			}
		});
		
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(saccidenttoolkit.this,TalviTo.class);
				startActivity(intent);
			}
		});
		
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(saccidenttoolkit.this,Smoreinfo.class);
				startActivity(intent);
			}
		});
		
		
		playexisting = (ImageButton) findViewById(R.id.voiceexisting);
		
		image = (ImageView) findViewById(R.id.Imageview);
		gridview = (Gallery) findViewById(R.id.gridView1);
		notes = (EditText) findViewById(R.id.notes);
		
		extras = getIntent().getExtras();
		
		
		
		// The launching intent must carry a "status" extra; without extras or that key this line
		// throws. Any value other than "newtoolkit" is treated as an existing entry and read from
		// extras.
		if(extras.getString("status").equals("newtoolkit"))
		{
			    
			
		
			// A path is set here only when there is a photo, MyInfoConstants.image. Otherwise
			// imagepath stays "", so the first image tap opens the camera directly instead of the
			// dialog.
			if(MyInfoConstants.image != null)
				imagepath = "sdcard/"+System.currentTimeMillis() + ".jpg";
			
			if(MyInfoConstants.voice != null)
			{
				voicepath = MyInfoConstants.voice;
				playexisting.setBackgroundResource(R.drawable.splayexisting);
				
			}
			
			notes.setText(MyInfoConstants.notepad);
		}
		
		else
		{
			// Either extra may be absent and come back null; the checks below guard the photo and
			// voice paths against null and empty.
			imagepath = extras.getString("photo");
			voicepath = extras.getString("voice");
			
			notes.setText(extras.getString("note"));
			
			if(imagepath != null && !imagepath.equals(""))
			{
				File file = new File(imagepath);
				
				if(file.canRead())
				{
					Bitmap bMap = BitmapFactory.decodeFile(imagepath);
			        image.setImageBitmap(bMap);
			        
				}
			}
			
			// Picks the play button image from the path alone; the file itself is not checked
			// here.
			if(voicepath != null  && !voicepath.equals(""))
				playexisting.setBackgroundResource(R.drawable.splayexisting);
			else
				playexisting.setBackgroundResource(R.drawable.snofiles);
		}
		
		image.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				
				// With no path yet, a timestamped one is built and handed to the camera as
				// EXTRA_OUTPUT, so the photo lands at imagepath; a clock value of 12345 gives
				// "sdcard/12345.jpg". Once a path exists, the user is asked first.
				if(imagepath.equals(""))
				{
					imagepath = "sdcard/"+System.currentTimeMillis() + ".jpg";
			
					File Camera_File = new File(imagepath);
	                Uri outputFileUri = Uri.fromFile(Camera_File);
	                intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
	                intent.putExtra(MediaStore.EXTRA_OUTPUT,outputFileUri);
	                startActivityForResult(intent, 222);
				}
				else
				{
					dialog();
				}
			}
		});
		
	
		recordview = (ImageButton) findViewById(R.id.voiceImageview);
		recordview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Bundle bundle = new Bundle();
				
				// The current path, possibly empty, goes to record_ under "path", and request 2
				// starts the recording screen for a result.
				bundle.putString("path", voicepath);
				intent = new Intent(saccidenttoolkit.this,record_.class).putExtras(bundle);
				startActivityForResult(intent, 2);
			}
		});
		
		playexisting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Only null is checked here. Each tap releases the last player and creates a new
				// one, and source or prepare failures are only printed.
				if(voicepath != null)
				{	
					try 
					{
						mp.release();
						mp = new MediaPlayer();
						mp.setDataSource(voicepath);
						mp.prepare();
						mp.start();
					} 
					catch (IllegalArgumentException e) { e.printStackTrace(); } 
					catch (IllegalStateException e) { e.printStackTrace(); } 
					catch (IOException e) { e.printStackTrace(); }
				}	
			}
		});
	}
	
	
    /**
     * Asks before replacing the photo. Yes builds a new timestamped path and starts the camera
     * with request 222, so the earlier file is not written over; No or a cancel leaves imagepath
     * as it was.
     */
    protected void dialog()
    {
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(saccidenttoolkit.this);
    	
    	builder.create();
    	builder.setCancelable(true);
    	
    	builder.setTitle("Would you like to take another photo?");
    	
    	builder.setInverseBackgroundForced(true);
    	builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
    	{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				dialog.dismiss();
				imagepath = "sdcard/800cantaso/"+System.currentTimeMillis() + ".jpg";
			
			
				File Camera_File = new File(imagepath);
                Uri outputFileUri = Uri.fromFile(Camera_File);
                intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,outputFileUri);
                startActivityForResult(intent, 222);
			}
		});
    	
    	builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				dialog.dismiss();
			}
		});
    	
    	builder.show();
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
    	if (requestCode == 222) 
    	{
    		
    		
    		// The file holds something only if the camera wrote to the path chosen before launch;
    		// the framework may create it empty before the camera runs.
    		File file = new File(imagepath);
			
			// File.length is 0 both for a missing file and an empty one, so a cancelled capture
			// adds nothing. imagepath still keeps the new path, so the next image tap shows the
			// dialog rather than launching the camera directly.
			if(file.length() > 0)
			{
				Bitmap bMap = BitmapFactory.decodeFile(imagepath);
		        image.setImageBitmap(bMap);
		        images.add(imagepath);
		        
		        // A new adapter is set after each append so the Gallery rebuilds from the whole
		        // static list; a third capture, for example, shows three thumbnails.
		        gridview.setAdapter(new ImageAdapter(this));
			}
			
		}
    	// The recording screen's result is recognised by result code 2, not by request code, and
    	// the new path is read from the returned intent's "voicepath" extra.
    	if (resultCode == 2) 
    	{
    		voicepath = data.getStringExtra("voicepath");
    		
		}
    	
    	// This runs for every result, so the current voice path is always copied to
    	// MyInfoConstants.voice and the play button image is updated; an empty path has no audio.
    	MyInfoConstants.voice = voicepath;
    	if(voicepath != null && !voicepath.equals(""))
			playexisting.setBackgroundResource(R.drawable.splayexisting);
		else
			playexisting.setBackgroundResource(R.drawable.snofiles);
    	
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
         if (keyCode == KeyEvent.KEYCODE_BACK) 
         {
        	 Log.d(getClass().getName(), "back button pressed");
         }
         return super.onKeyDown(keyCode, event);
    }
    
    
    @Override
    protected void onPause() {
    	super.onPause();
    	// Stops playback when the screen leaves the foreground; the player object is kept until
    	// the next play tap or onDestroy.
    	if(mp.isPlaying())
    		mp.stop();
    	
    	// Saved here so the "newtoolkit" branch of onCreate restores the text on the next visit.
    	MyInfoConstants.notepad = notes.getText().toString();
    
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	mp.release();
    }

	
	/**
	 * Feeds the Gallery from the static images list, one thumbnail per stored path, in the order
	 * they were captured.
	 */
	public class ImageAdapter extends BaseAdapter 
	{      
		int imageBackground;
		  private Context ctx;
		   
		  public ImageAdapter(Context context)
		  {
			  
			  ctx = context;
			  // R.styleable.Gallery1 holds 0x0101014c, android:layout_column, which no theme sets;
			  // the theme's gallery item background is android:galleryItemBackground.
			  TypedArray ta = obtainStyledAttributes(new int[] { android.R.attr.galleryItemBackground });
			  // 1 is returned when that attribute is not set.
			  imageBackground = ta.getResourceId(0, 1);
			  ta.recycle();
		   }
		   
		   @Override
		   public int getCount() {
		      return images.size();
		   }
		 
		   @Override
		   public Object getItem(int position) {
		      return position;
		   }
		 
		   @Override
		   public long getItemId(int position) {
		      return position;
		   }
		 
		   @Override
		   public View getView(int position, View convertView, ViewGroup parent) {
		      // A new ImageView is built and the full file decoded on every call; convertView is
		      // not reused.
		      ImageView iv = new ImageView(ctx);
		      
		      iv.setImageBitmap(BitmapFactory.decodeFile(images.get(position)));
		      iv.setScaleType(ImageView.ScaleType.FIT_XY);
		      // Each thumbnail is fixed at 150 by 120 pixels, and FIT_XY stretches the bitmap to
		      // fill it regardless of aspect ratio.
		      iv.setLayoutParams(new Gallery.LayoutParams(150,120));
		      iv.setBackgroundResource(imageBackground);
		      
		      return iv;
		   }
	}
}
