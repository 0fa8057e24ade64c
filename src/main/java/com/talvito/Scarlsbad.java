/*
 * Centers a map at zoom 16 on one fixed point and marks it with an icon, then wires a row of
 * buttons that leave the screen. All setup happens in onCreate: the GeoPoint is built into
 * myLocation, the controller pans there, and the overlay list is reset to a single MapOverlay that
 * reads myLocation on each draw. The driving button sends an address to a navigation app, while
 * the others open spanish, SContactus, TalviTo and Smoreinfo. onClick shows a Yes/No dialog whose
 * Yes places a phone call.
 */
package com.talvito;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import java.util.List;

public class Scarlsbad extends MapActivity implements View.OnClickListener {
	ImageButton callnow, abtjason, span, myinfo;
	GeoPoint myLocation;
	Button getdrive,home,contactus,spanish,moreinfo;
	/**
	 * Values are microdegrees as GeoPoint expects: 33121580 is 33.121580 degrees latitude and
	 * -117323750 is -117.323750 degrees longitude.
	 */
	private static final int MY_LATITUDE1 = 33121580; 
	private static final int MY_LONGITUDE1 = -117323750;
	private MapController mapController;
	private LocationManager locationManager;
	private MapView mapView;
	Intent intent;
	

 	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scarlsbad);

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		
		mapView = (MapView)findViewById(R.id.mapViewnew); // your map's id in xml
		
		mapView.setBuiltInZoomControls(true);
		
		mapController = mapView.getController();
		mapController.setZoom(16);
		myLocation = new GeoPoint(MY_LATITUDE1, MY_LONGITUDE1);
		mapController.animateTo(myLocation);
		MapOverlay mapOverlay = new MapOverlay();
		List<Overlay> listOfOverlays = mapView.getOverlays();
		// Emptying the list before adding means the map ends up with exactly one overlay.
		listOfOverlays.clear();
		listOfOverlays.add(mapOverlay);
		mapView.invalidate();
		
		getdrive = (Button) findViewById(R.id.Getdrivenewyrk);
		getdrive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("google.navigation:q=200+Sample+Avenue,+Suite+2+Exampleville,+CA+00000"));
				// Without a handler for that URI, startActivity throws ActivityNotFoundException;
				// the catch turns that into a short toast so the screen stays open.
				try {
					startActivity(myactivity);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(Scarlsbad.this, "No se encontró una aplicación de navegación", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// spanish.class is a class literal, which must name a type, so it refers to the
				// spanish activity class and not the Button field called spanish.
				Intent myactivity = new Intent(Scarlsbad.this,spanish.class);
				startActivity(myactivity);
			}
		});
		
		
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Scarlsbad.this,SContactus.class);
				startActivity(myactivity);
			}
		});
		
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Scarlsbad.this,TalviTo.class);
				startActivity(myactivity);
			}
		});
		
		
		
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Scarlsbad.this,Smoreinfo.class);
				startActivity(myactivity);
			}
		});
		

		

		
	}

 	@Override
 	protected boolean isRouteDisplayed() {
 		// Required by MapActivity; false means no route is shown on this map.
 		return false;
 	}
 	
	@Override
	public void onClick(final View v) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		View view = View.inflate(this, R.layout.dialogholi, null);
		alertbox.setView(view);
		// Because the dialog is not cancelable, Back leaves it open until Yes or No is pressed.
		alertbox.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// ACTION_CALL starts the call immediately rather than showing the dialer,
						// and requires the CALL_PHONE permission.
						Intent callIntent = new Intent(
								Intent.ACTION_CALL,
								Uri.parse("tel:" + "1-800-555-0100"));
						startActivity(callIntent);
					}
				})

				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					// No only closes the dialog.
					public void onClick(DialogInterface dialog, int id) {
						// Action for 'NO'
						dialog.dismiss();
					}
				});
		alertbox.show();
	}
	
 	/**
 	 * As a non-static inner class, MapOverlay reaches the activity's myLocation and getResources
 	 * without being passed them.
 	 */
 	class MapOverlay extends com.google.android.maps.Overlay
 	{
 	    @Override
 	    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) 
 	    {
 	         // draw is invoked once with shadow true and once with false for each frame, and the
 	         // marker below is painted in both passes.
 	         super.draw(canvas, mapView, shadow);                   
 	 
 	        //---translate the GeoPoint to screen pixels---
 	        Point screenPts = new Point();
 	        // toPixels converts the point to screen coordinates for the current pan and zoom.
 	        mapView.getProjection().toPixels(myLocation, screenPts);
 	        //---add the marker---
 	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.mapicon);            
 	        // The icon is decoded on every call and drawn with its top-left corner on the point.
 	        canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);         
 	        // A true result asks the map library to redraw again right away.
 	        return true;
 	    }
 	}
}
