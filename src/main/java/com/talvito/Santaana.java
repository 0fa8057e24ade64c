/*
 * Shows one fixed point on a map at zoom 16 with a custom marker, plus buttons that lead to other
 * screens. onCreate centers the map on the GeoPoint held in myLocation, replaces every overlay
 * with a single MapOverlay, then attaches a listener to each button. MapOverlay reads that same
 * myLocation field whenever the map draws. onClick asks through a dialog before placing a phone
 * call.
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

public class Santaana extends MapActivity implements View.OnClickListener {
	ImageButton callnow, abtjason, span, myinfo;
	GeoPoint myLocation;
	Button getdrive,home,contactus,spanish,moreinfo;
	/**
	 * GeoPoint takes whole microdegrees, so 33745744 means 33.745744 degrees of latitude and the
	 * longitude below means -117.841099 degrees.
	 */
	private static final int MY_LATITUDE1 = 33745744;
	private static final int MY_LONGITUDE1 = -117841099;
	private MapController mapController;
	private LocationManager locationManager;
	private MapView mapView;
	Intent intent;
	

 	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.santaana);

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		
		mapView = (MapView)findViewById(R.id.mapViewnew); // your map's id in xml
		
		mapView.setBuiltInZoomControls(true);
		
		mapController = mapView.getController();
		mapController.setZoom(16);
		myLocation = new GeoPoint(MY_LATITUDE1, MY_LONGITUDE1);
		mapController.animateTo(myLocation);
		MapOverlay mapOverlay = new MapOverlay();
		List<Overlay> listOfOverlays = mapView.getOverlays();
		// Clearing first leaves exactly one overlay in the list, so only this marker is drawn.
		listOfOverlays.clear();
		listOfOverlays.add(mapOverlay);
		mapView.invalidate();
		
		getdrive = (Button) findViewById(R.id.Getdrivenewyrk);
		getdrive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The google.navigation URI carries the destination in its q parameter, with
				// spaces written as plus signs.
				Intent myactivity = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("google.navigation:q=100+Example+Street,+Suite+1+Sampletown,+CA+00000"));
				// startActivity throws ActivityNotFoundException when no installed app handles the
				// URI; catching it shows a short toast instead of crashing the activity.
				try {
					startActivity(myactivity);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(Santaana.this, "No navigation app found", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Santaana.this,TalviTo.class);
				startActivity(myactivity);
			}
		});
		
		
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Santaana.this,Contactus.class);
				startActivity(myactivity);
			}
		});
		
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A class literal only accepts a type, so spanish here names the activity class,
				// not the Button field of the same name; moreinfo.class below works the same way.
				Intent myactivity = new Intent(Santaana.this,spanish.class);
				startActivity(myactivity);
			}
		});
		
		
		
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Santaana.this,moreinfo.class);
				startActivity(myactivity);
			}
		});
		
	}

 	@Override
 	protected boolean isRouteDisplayed() {
 		// MapActivity requires this method; false reports that no route is being displayed.
 		return false;
 	}
 	
	@Override
	public void onClick(final View v) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		View view = View.inflate(this, R.layout.dialogholi, null);
		alertbox.setView(view);
		// With cancelable false, Back does not close the dialog, so the user must press Yes or No.
		alertbox.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// ACTION_CALL dials at once without opening the dialer first and needs the
						// CALL_PHONE permission.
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
	
 	class MapOverlay extends com.google.android.maps.Overlay
 	{
 	    @Override
 	    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) 
 	    {
 	         // The map library calls draw twice per frame, with shadow true and then false, and
 	         // this method paints the marker on both passes.
 	         super.draw(canvas, mapView, shadow);                   
 	 
 	        //---translate the GeoPoint to screen pixels---
 	        Point screenPts = new Point();
 	        mapView.getProjection().toPixels(myLocation, screenPts);
 	        //---add the marker---
 	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.mapicon);            
 	        // The bitmap, decoded anew on every draw, is placed with its top-left corner at the
 	        // point, so the icon extends down and right of the location.
 	        canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);         
 	        // Returning true asks the map to call draw again right away, so the overlay keeps
 	        // redrawing.
 	        return true;
 	    }
 	}
}
