package com.talvito;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Screen that records one voice note, plays it back and returns a path to the caller with result
 * code 2. RECORD and PLAY drive the timer loop, and record_status and save_status drive the back
 * key.
 */
public class record_ extends Activity {
	ImageButton play, record, stop;
	ProgressBar mStateProgressBar;
	TextView timecounter,recordstatus;
	String voicepath, periviouspath;
	String filename;
	MediaRecorder mRecorder;
	MediaPlayer mPlayer;
	LinearLayout mExitButtons;
	Button save, discard;
	final Handler mHandler = new Handler();
	int lengh;
	ImageView led;
	long mstarttime;
	Boolean RECORD, PLAY;
	Boolean record_status=false;
	Boolean save_status=false;

	Runnable mUpdateTimer = new Runnable() {
		public void run() {
			updateTimerView();
		}
	};

	@Override
	/* Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record);
		Bundle exras = getIntent().getExtras();
		// The launching intent must carry extras with "path", because getExtras() is null
		// otherwise.
		periviouspath = exras.getString("path");

		mStateProgressBar = (ProgressBar) findViewById(R.id.stateProgressBar);
		led=(ImageView)findViewById(R.id.led);
		recordstatus=(TextView)findViewById(R.id.recordstatus);
		mStateProgressBar.setVisibility(ProgressBar.INVISIBLE);
		timecounter = (TextView) findViewById(R.id.timecount);
		// exit buttons in one linear layout, only visible
		// after recording is stopped
		mExitButtons = (LinearLayout) findViewById(R.id.exitButtons);
		mExitButtons.setVisibility(LinearLayout.INVISIBLE);
		// find id of the ImageButtons
		play = (ImageButton) findViewById(R.id.playbtn);
		// at starting we should not have listen button
		play.setEnabled(false);
		record = (ImageButton) findViewById(R.id.recordbtn);
		record.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				record.setEnabled(false);// finally disabling record button
				record.setFocusable(false);
				play.setEnabled(false);// disabling play button
				play.setFocusable(false);

				stop.setEnabled(true);// enabling stop recording button
				stop.setFocusable(true);
				
				led.setImageResource(R.drawable.recording);
				recordstatus.setText("RECORDING");
				mExitButtons.setVisibility(LinearLayout.INVISIBLE);
				mStateProgressBar
						.setVisibility(ProgressBar.INVISIBLE);

				// The epoch milliseconds give each take its own file name under the relative
				// sdcard/voicenotes path.
				voicepath = "sdcard/voicenotes/"
						+ System.currentTimeMillis() + ".3gp";
				Toast.makeText(record_.this, "RECORD STARTED", 10).show();
				System.out.println("clicked..................");
				mRecorder = new MediaRecorder();
				// Set the audio format and encoder
				mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
				mRecorder.setOutputFile(voicepath);
				mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

				try {
					mRecorder.prepare();// prepares file to write
				} catch (IOException e) {
					// Nothing can be recorded: the recorder is let go and the screen waits for
					// record again.
					mRecorder.release();
					mRecorder = null;
					record.setEnabled(true);
					stop.setEnabled(false);
					led.setImageResource(R.drawable.pressrecord);
					recordstatus.setText("PRESS RECORD");
					Toast.makeText(record_.this, "RECORD FAILED", 10).show();
					return;
				}
				RECORD = true;
				PLAY = false;

				mstarttime = System.currentTimeMillis();
				mRecorder.start();// starts Recording
				 record_status=true;
				updateTimerView();// updates the time view
				
				
			}
		});
		// stop button
		stop = (ImageButton) findViewById(R.id.stopbtn);
		stop.setEnabled(false);
		stop.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				record.setEnabled(false);
				record.setFocusable(false);
				play.setEnabled(true);
				play.setFocusable(true);
				stop.setEnabled(false);
				stop.setFocusable(true);
				 led.setVisibility(View.INVISIBLE);
				 recordstatus.setVisibility(View.INVISIBLE);
				mExitButtons.setVisibility(LinearLayout.VISIBLE);
				mStateProgressBar
						.setVisibility(ProgressBar.INVISIBLE);
				RECORD = false;
				// stop() must come before release(). After this, mRecorder stays null until record
				// is pressed again. stop() throws when no audio was captured yet, right after
				// record; that take's file holds nothing and is deleted.
				try {
					mRecorder.stop();
				} catch (RuntimeException e) {
					new File(voicepath).delete();
				}
				record_status=false;
				mRecorder.release();
				mRecorder = null;
				long stoptime = System.currentTimeMillis();

				// The length is kept in whole seconds, truncated, so 2.9 s becomes 2. Anything
				// under a second becomes 0, which turns off the progress bar update.
				lengh = (int) ((stoptime - mstarttime) / 1000);
				System.out.println("lenth=" + lengh);
			}
		});
		// listen button
		play.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				record.setEnabled(false);
				record.setFocusable(false);
				play.setEnabled(false);
				play.setFocusable(false);
				stop.setEnabled(false);
				stop.setFocusable(false);

				mExitButtons.setVisibility(LinearLayout.VISIBLE);
				mStateProgressBar.setVisibility(ProgressBar.VISIBLE);
				// the last take's player is let go before the new one
				if (mPlayer != null) {
					mPlayer.release();
				}
				mPlayer = new MediaPlayer();

				try {
					RECORD = false;
					PLAY = true;
					mPlayer.setDataSource(voicepath);
					mPlayer.prepare();
					mPlayer.start();
					// mstarttime is reused as the playback clock, so after play it no longer holds
					// the recording start.
					mstarttime = System.currentTimeMillis();
					updateTimerView();
					mPlayer.setOnCompletionListener(new OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							// Clearing both flags makes the next tick draw the final length and
							// stop rescheduling.
							RECORD = false;
							PLAY = false;
						}
					});
				} catch (IOException e) {
				}

			}
		});

		save = (Button) findViewById(R.id.acceptButton);
		save.setOnClickListener(new OnClickListener() {

			public void onClick(View view) {

				Intent returnintent = new Intent();
				returnintent.putExtra("voicepath", voicepath);
				 save_status=true;
				setResult(2, returnintent);
				finish();

			}
		});
		discard = (Button) findViewById(R.id.discardButton);
		discard.setOnClickListener(new OnClickListener() {

			public void onClick(View view) {
				File mFile = new File(voicepath);// the recorded file
				mFile.delete();// this will delete the recording
				// a take still playing stops, and so does its timer
				if (mPlayer != null) {
					mPlayer.release();
					mPlayer = null;
					mHandler.removeCallbacks(mUpdateTimer);
				}
				mExitButtons.setVisibility(LinearLayout.INVISIBLE);
				mStateProgressBar.setVisibility(ProgressBar.INVISIBLE);
				record.setEnabled(true);// enabling record button
				stop.setEnabled(false);// disabling stop button
				play.setEnabled(false);// disabling play button
				timecounter.setText("00:00");// setting initial text to timecounter
				led.setVisibility(View.VISIBLE);
				recordstatus.setVisibility(View.VISIBLE);
				led.setImageResource(R.drawable.pressrecord);
				recordstatus.setText("PRESS RECORD");
				
			}
		});

	}

	protected void updateTimerView() {

		// RECORD and PLAY start as null Booleans and are unboxed here, so this must only run after
		// the record or play handler has set both.
		boolean ongoing = RECORD || PLAY;
		long time = 0;

		if (ongoing) {
			time = progress();
		} else {
			time = sampleLengh();
		}

		// Seconds are shown as mm:ss, so 125 shows "02:05". Minutes are not capped, so 6000 shows
		// "100:00".
		timecounter.setText(String.format("%02d:%02d", time / 60, time % 60));
		// recordings shorter than a second have no length to scale against
		if (PLAY && sampleLengh() > 0) {
			// This is the share of playback elapsed. For example, 3 s into a 12 s take gives
			// 100*3/12 = 25. Multiplying before dividing keeps integer precision.
			int progress = (int) (100 * time / sampleLengh());
			mStateProgressBar.setProgress(progress);
		}

		if (ongoing) {
			// Reposts itself once a second while recording or playing. The first tick after both
			// flags turn false draws the stored length and stops the loop.
			mHandler.postDelayed(mUpdateTimer, 1 * 1000);
		}
	}

	private long sampleLengh() {
		return lengh;
	}

	private int progress() {
		long time = System.currentTimeMillis();
		return (int) ((time - mstarttime) / 1000);
	}

	/* For the Back button */
	 public boolean onKeyDown(int keyCode, KeyEvent event)
	    {
		 boolean back = false;
	    	
	        if (keyCode == KeyEvent.KEYCODE_BACK)
	        {
	        	back = true;
	        		
	        			// record_status is true only between record and stop, so stop() is called
	        			// only on a recorder that has started. As with the stop button, the recorder
	        			// is then released; onDestroy stops the timer.
	        			if(record_status){
	        			try {
	        				mRecorder.stop();
	        			} catch (RuntimeException e) {
	        				new File(voicepath).delete();
	        			}
	        			mRecorder.release();
	        			mRecorder = null;
	        			}
	        			// Unless save was pressed, the caller gets back the "path" it passed in,
	        			// not the new take.
	        			if(save_status==false){
	        				voicepath=periviouspath;
	        			}
	        			Intent returnintent = new Intent();
	        	            
	        	    System.out.println("voice path---------------------------" + voicepath);
	        	    returnintent.putExtra("voicepath", voicepath);
	        		setResult(2, returnintent);
	        		finish();
	            }
	        else
	        {
	        	back = super.onKeyDown(keyCode, event);
	        }
	        return back;

	       }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// a take still playing stops with the screen, and so does its timer
		if (mPlayer != null) {
			mPlayer.release();
		}
		mHandler.removeCallbacks(mUpdateTimer);
	}
}
