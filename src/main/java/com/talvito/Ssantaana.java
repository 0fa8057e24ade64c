/*
 * Shows a map centred on one fixed office point with a marker icon, and wires the screen's buttons
 * to navigation and to other activities. onCreate inflates the layout, sets zoom 16, animates the
 * map to the point and replaces every map overlay with a single MapOverlay. It then attaches the
 * click handlers: one passes the office address to a turn-by-turn navigation app, and four others
 * each start another activity. MapOverlay reads the myLocation field on each draw, so that field
 * must be set before the map first draws. The activity's own onClick opens a confirmation dialog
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import java.util.List;

public class Ssantaana extends  MapActivity implements OnClickListener  {

	ImageButton myinfo,callnow,span,abtjason;
	Button getdrive;
	private MapView mapView; 
	private MapController mapController;
	GeoPoint myLocation;
	private LocationManager locationManager;
	Button contactus,home,spanish,moreinfo;
	Intent intent;
	/**
	 * Values are in microdegrees, as GeoPoint takes them, so 33745744 is 33.745744 degrees
	 * latitude and -117841099 is -117.841099 degrees longitude.
	 */
	private static final int MY_LATITUDE1 = 33745744;
	private static final int MY_LONGITUDE1 = -117841099;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.ssantaana);
	
	    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	    
	    mapView = (MapView) findViewById(R.id.mapViewnew); 
	    mapView.setBuiltInZoomControls(true);
	    
	    mapController = mapView.getController();
	    mapController.setZoom(16); 
	
	    myLocation = new GeoPoint(MY_LATITUDE1, MY_LONGITUDE1);
	    
	    mapController.animateTo(myLocation);
	    
	    MapOverlay mapOverlay = new MapOverlay();
	    List<Overlay> listOfOverlays = mapView.getOverlays();
	    // Clearing first leaves this marker as the only overlay, even if something else had
	    // already been added to the list.
	    listOfOverlays.clear();
	    listOfOverlays.add(mapOverlay); 
	    // Requests a redraw so the new overlay is drawn without waiting for the user to pan or
	    // zoom.
	    mapView.invalidate();
	    
	    
	    getdrive=(Button) findViewById(R.id.Getdrivenewyrk);
	    getdrive.setOnClickListener(new OnClickListener() {          

	                public void onClick(View v) {
	                	// The google.navigation URI with a q parameter asks a navigation app to
	                	// route to that address; each plus sign stands for a space.
	                	Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=100+Example+Street,+Suite+1+" +"Sampletown,+California+00000"));
	          	    	// If no installed app handles this URI, startActivity throws
	          	    	// ActivityNotFoundException, which is caught so a short toast appears
	          	    	// instead of the activity crashing.
	          	    	try {
	          	    		startActivity(intent);
	          	    	} catch (ActivityNotFoundException e) {
	          	    		Toast.makeText(Ssantaana.this, "No se encontró una aplicación de navegación", Toast.LENGTH_SHORT).show();
	          	    	}
	                }
	        });
		
	    home=(Button) findViewById(R.id.homeon);
	    home.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) 
	        {
	    		// Each of these four buttons starts one activity through an explicit intent;
	    		// finish is not called, so this screen stays on the back stack.
	    		Intent intent = new Intent(Ssantaana.this,spanish.class);
		   	    
		   	    startActivity(intent);
		    }
	    });
	    
	    contactus=(Button) findViewById(R.id.contactoff);
	    contactus.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) 
	        {
	    		Intent intent = new Intent(Ssantaana.this,SContactus.class);
		   	    
		   	    startActivity(intent);
		    }
	    });
	    spanish=(Button) findViewById(R.id.spanishoff);
	    spanish.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) 
	        {
	    		Intent intent = new Intent(Ssantaana.this,TalviTo.class);
		   	    
		   	    startActivity(intent);
		    }
	    });
	    moreinfo=(Button) findViewById(R.id.moreinfooff);
	    moreinfo.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) 
	        {
	    		Intent intent = new Intent(Ssantaana.this,Smoreinfo.class);
		   	    startActivity(intent);
		    }
	    });
	}
	/**
	 * MapActivity requires this method; false reports that no route is drawn on the map.
	 */
	protected boolean isRouteDisplayed() {
		return false;
	}

	/**
	 * Marker overlay that reads the outer activity's myLocation on every draw, so changing that
	 * field moves the marker on the next redraw.
	 */
	class MapOverlay extends Overlay 
	{
		
		@Override
		public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) 
		{
			// The shadow flag is not checked, so the icon is drawn whatever value shadow has.
			super.draw(canvas, mapView, shadow);
			Point screenPts = new Point();
			// Projects the geographic point to pixels for the current pan and zoom; the result
			// shifts as the user scrolls, which is why it is recomputed on each draw.
			mapView.getProjection().toPixels(myLocation, screenPts);

			Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.mapicon);
			// The bitmap's top-left corner is placed on the projected point, so the icon hangs
			// below and to the right of the location rather than being centred on it.
			canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);         
			return true;
		}
	} 
	
	
	
	

	@Override
	public void onClick(View v) {
		// Builds the dialog around the dialogholi layout; setCancelable(false) means Back cannot
		// dismiss it, so it closes only through Yes or No.
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
	    View view = View.inflate(this, R.layout.dialogholi, null);
	    alertbox.setView(view);
	    alertbox.setCancelable(false)
	    		.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int id) {
	    	
	    				// ACTION_CALL dials at once with no dialer confirmation step, which
	    				// Android allows only when the app holds the CALL_PHONE permission.
	    				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:1-800-555-0100"));
	    	    	       startActivity(callIntent);
	    	    	    	}
	    	    	})
	        	        .setNegativeButton("No",new DialogInterface.OnClickListener()
	        	        {
	    
	        	        	public void onClick(DialogInterface dialog,int id) 
	        	        	{
	        	        		 // No only closes the dialog.
	        	        		 dialog.dismiss();
	        						
	        	            }
	        	        });
	    alertbox.show();
		
	}
	
	
}
