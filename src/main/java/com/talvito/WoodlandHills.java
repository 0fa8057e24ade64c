/*
 * Shows a map centred on one fixed point with a marker drawn over it, plus buttons that open
 * navigation to a fixed street address or move to the app's other screens. onCreate works in
 * order: it finds the map, zooms and centres it, installs the single MapOverlay, then wires each
 * button. MapOverlay.draw reads the shared myLocation field on every redraw. The class's own
 * onClick builds a yes/no dialog that places a phone call on Yes.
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

public class WoodlandHills extends MapActivity implements View.OnClickListener {
	
	Intent intent;
	
	 
	Button contactus;
	Button spanish;
	Button moreinfo;
	Button getdrive;
	Button home;
	ImageButton abtjason;
	ImageButton myinfo;
	ImageButton span;
	ImageButton callnow;
	/**
	 * Coordinates are in microdegrees, the unit GeoPoint takes. So 34185596 is 34.185596 degrees
	 * of latitude and -118596227 is -118.596227 degrees of longitude.
	 */
	private static final int MY_LATITUDE1 = 34185596;
	private static final int MY_LONGITUDE1 = -118596227;
	
	private LocationManager locationManager;
	
	private MapController mapController;
	private MapView mapView;
	/**
	 * Set once in onCreate and read by MapOverlay.draw on each redraw, so it must be assigned
	 * before the overlay is added.
	 */
	GeoPoint myLocation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.woodlandhills);
		
	locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
      
	mapView = (MapView) findViewById(R.id.mapViewnew);
	mapView.setBuiltInZoomControls(true);
	mapController = mapView.getController();
	// Zoom level 16 on the map's integer scale, where a higher level shows a smaller area.
	mapController.setZoom(16);

 myLocation = new GeoPoint(MY_LATITUDE1,MY_LONGITUDE1);
 // Pans smoothly to the point rather than jumping.
 mapController.animateTo(myLocation);

MapOverlay mapOverlay = new MapOverlay(); 
List<Overlay> listOfOverlays = mapView.getOverlays();
// Clearing first leaves this marker as the only overlay, so running this step again cannot stack
// duplicate markers.
listOfOverlays.clear();
listOfOverlays.add(mapOverlay);        

// Requests a redraw so the newly added overlay appears.
mapView.invalidate();
	
		getdrive = (Button) findViewById(R.id.Getdrivenewyrk);
		getdrive.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	
		     
		        // The google.navigation scheme is handled by a navigation app, which starts
		        // turn-by-turn directions to the query address.
		        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
		                Uri.parse("google.navigation:q=100+Sample+Street,+Suite+200+Springfield,+ST+00000"));
		        try {
		        	startActivity(intent);
		        } catch (ActivityNotFoundException e) {
		        	Toast.makeText(WoodlandHills.this, "No navigation app found", Toast.LENGTH_SHORT).show();
		        }
		    }
		});
		 
		
		// Each navigation button starts a fresh instance of its target without finishing this
		// activity, so screens pile up on the back stack.
		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	Intent intent = new Intent(WoodlandHills.this,TalviTo.class);
				
				WoodlandHills.this.startActivity(intent);
		        
		    }
		});
		
		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	Intent intent = new Intent(WoodlandHills.this,Contactus.class);
				
				WoodlandHills.this.startActivity(intent);
		        
		    }
		});
		
		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	Intent intent = new Intent(WoodlandHills.this,spanish.class);
				
				WoodlandHills.this.startActivity(intent);
		        
		    }
		});
		
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			 
		    @Override
		    public void onClick(View arg0) {
		    	Intent intent = new Intent(WoodlandHills.this,moreinfo.class);
				
				WoodlandHills.this.startActivity(intent);
		        
		    }
		});
		
	}
	
	
	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this; false reports that no route is shown on the map.
		return false;
	}
	/**
	 * Draws the marker bitmap at myLocation; it holds no state of its own and uses the outer
	 * activity's field and resources.
	 */
	class MapOverlay extends Overlay{
		@Override
		public boolean draw(Canvas canvas, MapView mapView, 
		boolean shadow, long when) {
		      super.draw(canvas, mapView, shadow);                   
		                   
		      //---translate the GeoPoint to screen pixels---
		      Point screenPts = new Point();
		      // Converts the geographic point to pixels for the current pan and zoom, so the
		      // marker follows the map.
		      mapView.getProjection().toPixels(myLocation, screenPts);
		      
		      //---add the marker---
		      Bitmap bmp = BitmapFactory.decodeResource(
		          getResources(), R.drawable.mapicon);            
		      // The resource is decoded on each draw call, and the point becomes the bitmap's
		      // top-left corner, so the image sits below and to the right of the location.
		      canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);         
		      // In this map library, returning true asks the MapView to draw again right away.
		      return true;
		}

	} 
	@Override
	public void onClick(View v) {
	
	// Builds the call confirmation from the dialogholi layout. With setCancelable(false) the back
	// key cannot close it, so the user must pick Yes or No.
	AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
	View view = View.inflate(this, R.layout.dialogholi, null);
	alertbox.setView(view);	
	
	alertbox.setCancelable(false).setPositiveButton("Yes", 
		new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int id) {	

				// ACTION_CALL dials at once without showing the dialer, and it needs the
				// call-phone permission.
				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:1-800-555-0100"));
				startActivity(callIntent);
			}

		}).setNegativeButton("No", 
				new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int id) {
						// No only closes the dialog.
						dialog.dismiss();
					}
				});

	alertbox.show();

}

}
