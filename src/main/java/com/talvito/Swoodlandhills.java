/*
 * Shows a map centred and zoomed on one fixed point, with a marker drawn by an inner overlay, plus
 * buttons that start turn-by-turn navigation to a fixed address or open other screens. The marker
 * overlay reads the shared myLocation field, so onCreate must set it before the map first draws.
 * The activity's own onClick asks for confirmation and then places a phone call.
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

public class Swoodlandhills extends MapActivity implements View.OnClickListener {

	
   private LocationManager locationManager;
	private MapView mapView;
	private MapController mapController;
	
	/**
	 * GeoPoint takes integer microdegrees, so these are latitude and longitude in degrees
	 * multiplied by one million.
	 */
	private static final int MY_LATITUDE1 =  34185596;
	private static final int MY_LONGITUDE1 = -118596227;
	GeoPoint myLocation;
	
     ImageButton myinfo,span,callnow,abtjason;
     Intent intent;
     Button getdrive,home,contactus,spanish,moreinfo;
	
    public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.woodlandhills);
		
		 locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE); 
		
		mapView = (MapView) findViewById(R.id.mapViewnew);
		mapView.setBuiltInZoomControls(true);
		mapController = mapView.getController();
		mapController.setZoom(16);

		myLocation = new GeoPoint(MY_LATITUDE1, MY_LONGITUDE1);
		// animateTo pans to the point after the zoom level has been set.
		mapController.animateTo(myLocation);
		
		MapOverlay mapOverlay = new MapOverlay();
		List<Overlay> listOfOverlays = mapView.getOverlays();
		// The overlay list is cleared first so this marker is the only overlay; invalidate then
		// redraws the map with it.
		listOfOverlays.clear();
		listOfOverlays.add(mapOverlay);
		mapView.invalidate();
		
		getdrive = (Button)findViewById(R.id.Getdrivenewyrk);
		getdrive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A navigation app handles the google.navigation URI if one is installed; without
				// one, startActivity throws ActivityNotFoundException and a toast says none was
				// found.
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("google.navigation:q=100+Example+Street,+Suite+1+Sampletown,+CA+00000"));                 
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(Swoodlandhills.this, "No se encontró una aplicación de navegación", Toast.LENGTH_SHORT).show();
				}
			}
		});
		home = (Button)findViewById(R.id.homeon);
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Bar buttons start other screens and leave this one on the back stack.
				Intent intent = new Intent(Swoodlandhills.this,TalviTo.class);
				startActivity(intent);
			}
		});
		contactus = (Button)findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Swoodlandhills.this,Contactus.class);
				startActivity(intent);
				
			}
		});
		spanish = (Button)findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Swoodlandhills.this,spanish.class);
				startActivity(intent);
				
			}
		});
		moreinfo = (Button)findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Swoodlandhills.this,moreinfo.class);
				startActivity(intent);
				
			}
		});
	}
	
	/**
	 * Draws the marker bitmap, decoding it from resources again on every draw call.
	 */
	class MapOverlay extends com.google.android.maps.Overlay {
		@Override
		public boolean draw(Canvas canvas, MapView mapView, boolean shadow,
				long when) {
			super.draw(canvas, mapView, shadow);

				Point screenPts = new Point();
				// toPixels converts the GeoPoint to screen coordinates for the current pan and
				// zoom; drawBitmap places the bitmap's top-left corner there, so the icon sits
				// below and to the right of the exact point.
				mapView.getProjection().toPixels(myLocation, screenPts);
				Bitmap bmp = BitmapFactory.decodeResource(getResources(),
						R.drawable.mapicon);
				canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);
							
			
			// Returning true tells the map this overlay wants to be drawn again right away, so
			// draw keeps being called.
			return true;
		}
	}
	
	
	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this method; false reports that no route is shown on the map.
		return false;
	}


	@Override
	public void onClick(View v) {
		// The dialog cannot be cancelled, so the user must answer; Yes fires ACTION_CALL, which
		// places the call directly instead of opening the dialer.
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialogholi, null);
        alertbox.setView(view);
        alertbox.setCancelable(false).setPositiveButton("Yes",
				
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) 
							{
								Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:1-800-555-0100"));
			    	            startActivity(callIntent);
			    	    		
							}
						})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() 
							{
								public void onClick(DialogInterface dialog, int id) 
								{
									// No only closes the dialog.
									dialog.dismiss();
								}
							});
		alertbox.show();
		
	}


}
