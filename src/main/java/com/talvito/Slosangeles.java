/*
 * Displays a map centered at zoom 16 on one fixed point, draws an icon there, and sets up buttons
 * that move to other screens. onCreate stores the point in myLocation, animates the controller to
 * it, and resets the overlay list to a single MapOverlay whose draw reads that field each time.
 * The driving control is an ImageButton that passes an address to a navigation app; the remaining
 * buttons open spanish, SContactus, TalviTo and Smoreinfo. onClick opens a confirmation dialog
 * that can place a phone call.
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

public class Slosangeles extends MapActivity implements View.OnClickListener {
	ImageButton callnow, abtjason, span, myinfo;
	GeoPoint myLocation;
	ImageButton getdrive;
	Button home,contactus,spanish,moreinfo;
	/**
	 * GeoPoint uses integer microdegrees: 33745744 is 33.745744 degrees latitude and -117841099 is
	 * -117.841099 degrees longitude.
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
		setContentView(R.layout.losangeles);

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		
		mapView = (MapView)findViewById(R.id.mapViewnew); // your map's id in xml
		
		mapView.setBuiltInZoomControls(true);
		
		mapController = mapView.getController();
		mapController.setZoom(16);
		myLocation = new GeoPoint(MY_LATITUDE1, MY_LONGITUDE1);
		mapController.animateTo(myLocation);
		MapOverlay mapOverlay = new MapOverlay();
		List<Overlay> listOfOverlays = mapView.getOverlays();
		// Clearing before the add guarantees the list holds this one overlay only.
		listOfOverlays.clear();
		listOfOverlays.add(mapOverlay);
		mapView.invalidate();
		
		// The cast must match the layout's view type; this id has to be an ImageButton here or
		// onCreate throws ClassCastException.
		getdrive = (ImageButton) findViewById(R.id.Getdrivenewyrk);
		getdrive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The destination travels in the q parameter of the google.navigation URI, with
				// plus signs for spaces.
				Intent myactivity = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("google.navigation:q=100+Example+Street,+Suite+1+Sampletown,+CA+00000"));
				// If no app can handle the URI, startActivity throws ActivityNotFoundException,
				// which is caught so a short toast appears instead of a crash.
				try {
					startActivity(myactivity);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(Slosangeles.this, "No se encontró una aplicación de navegación", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because a class literal names a type, spanish.class is the spanish activity
				// class, not the Button field sharing that name.
				Intent myactivity = new Intent(Slosangeles.this,spanish.class);
				startActivity(myactivity);
			}
		});
		
		
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Slosangeles.this,SContactus.class);
				startActivity(myactivity);
			}
		});
		
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Slosangeles.this,TalviTo.class);
				startActivity(myactivity);
			}
		});
		
		
		
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myactivity = new Intent(Slosangeles.this,Smoreinfo.class);
				startActivity(myactivity);
			}
		});
		
	}

 	@Override
 	protected boolean isRouteDisplayed() {
 		// MapActivity demands this override; false says no route is displayed.
 		return false;
 	}
 	
	@Override
	public void onClick(final View v) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		View view = View.inflate(this, R.layout.dialogholi, null);
		alertbox.setView(view);
		// Setting cancelable to false keeps Back from dismissing the dialog; only Yes or No closes
		// it.
		alertbox.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// ACTION_CALL begins the call directly, skipping the dialer, and needs the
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
	
 	/**
 	 * Inner, non-static class, so it uses the activity's myLocation and getResources directly.
 	 */
 	class MapOverlay extends com.google.android.maps.Overlay
 	{
 	    @Override
 	    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) 
 	    {
 	         // The library calls draw for a shadow pass and a normal pass each frame; the marker
 	         // is painted in both.
 	         super.draw(canvas, mapView, shadow);                   
 	 
 	        //---translate the GeoPoint to screen pixels---
 	        Point screenPts = new Point();
 	        // Fills screenPts with the point's pixel position under the current pan and zoom.
 	        mapView.getProjection().toPixels(myLocation, screenPts);
 	        //---add the marker---
 	        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.mapicon);            
 	        // The bitmap is decoded on each call and its top-left corner sits on the point, so the
 	        // icon hangs down and right from it.
 	        canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);         
 	        // Returning true requests another draw right away, keeping the overlay redrawing.
 	        return true;
 	    }
 	}
}
