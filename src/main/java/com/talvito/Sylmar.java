/*
 * Shows a map centered on one fixed point with a marker drawn by an overlay, and wires buttons
 * that start turn-by-turn navigation to a fixed street address or open the app's other screens.
 * onCreate does all of the setup in order: zoom and centering, replacing the overlay list with a
 * single MapOverlay, then one click listener per button. The marker's position comes from the
 * shared field myLocation, which onCreate sets before the overlay first draws. onClick builds a
 * confirm dialog whose Yes button places a phone call.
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

public class Sylmar extends MapActivity implements View.OnClickListener {
	private MapView mapView;
	Intent intent;
	Button home, moreinfo, contactus, spanish;
	/**
	 * Map point that MapOverlay.draw reads on every redraw; onCreate sets it once.
	 */
	GeoPoint myLocation;
	/**
	 * GeoPoint takes integer microdegrees (degrees times one million); onCreate builds myLocation
	 * from these same two values written as literals.
	 */
	private static final int MY_LATITUDE1 = 34298567;
	private static final int MY_LONGITUDE1 = -118440797;

	private MapController mapController;
	private LocationManager locationManager;
	ImageButton span, myinfo, callnow, getdrive, abtjason;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sylmar);

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		mapView = (MapView) findViewById(R.id.mapViewnew);
		mapView.setBuiltInZoomControls(true);
		mapController = mapView.getController();
		mapController.setZoom(16); // Fixed Zoom Level

		myLocation = new GeoPoint(34298567, -118440797);

		// Animating pans smoothly to the point instead of jumping; the zoom is set first, so the
		// pan happens at level 16.
		mapController.animateTo(myLocation);

		MapOverlay mapOverlay = new MapOverlay();
		List<Overlay> listOfOverlays = mapView.getOverlays();
		// Clearing first leaves exactly one overlay in the list, so the marker cannot be drawn
		// twice by an overlay already there.
		listOfOverlays.clear();
		listOfOverlays.add(mapOverlay);

		// Forces a redraw so the new overlay shows without waiting for the user to move the map.
		mapView.invalidate();

		getdrive = (ImageButton) findViewById(R.id.Getdrivenewyrk);

		getdrive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
						.parse("google.navigation:q=100+Main+Street+Springfield,+CA+90000"));
				// The navigation URI scheme needs an installed app that handles it; when none
				// does, startActivity throws and the catch shows a toast instead of letting the
				// activity crash.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(Sylmar.this, "No navigation app found", Toast.LENGTH_SHORT).show();
				}

			}
		});
		home = (Button) findViewById(R.id.homeon);

		home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Each button starts a new activity without finishing this one, so Back returns to
				// the map.
				Intent intent = new Intent(Sylmar.this, TalviTo.class);
				startActivity(intent);

			}
		});

		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				Intent intent = new Intent(Sylmar.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);

		spanish.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				Intent intent = new Intent(Sylmar.this, spanish.class);
				startActivity(intent);

			}
		});

		moreinfo = (Button) findViewById(R.id.moreinfooff);

		moreinfo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				Intent intent = new Intent(Sylmar.this, moreinfo.class);
				startActivity(intent);

			}
		});

	}

	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this method; false because no route is shown on the map.
		return false;
	}

	public void onClick(View v) {

		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		// The dialog body comes from an inflated layout; only the two buttons are set in code.
		View view = View.inflate(this, R.layout.dialogholi, null);

		alertbox.setView(view);

		// Not cancelable, so Back or a touch outside does not close it; the user must pick Yes or
		// No.
		alertbox.setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				// ACTION_CALL places the call at once without stopping in the dialer, which needs
				// the call-phone permission in the manifest.
				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:1-800-555-0199"));
				startActivity(callIntent);
			}

		}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				 // No only closes the dialog.
				 dialog.dismiss();
			}
		});

		alertbox.show();

	}

	/**
	 * Draws the marker bitmap at myLocation each time the map redraws.
	 */
	class MapOverlay extends Overlay {

		@Override
		public boolean draw(Canvas canvas, MapView mapView, boolean shadow,
				long when) {
			super.draw(canvas, mapView, shadow);

			// ---translate the GeoPoint to screen pixels---
			Point screenPts = new Point();
			// The projection converts the map point to screen pixels for the current pan and zoom,
			// so the marker moves with the map.
			mapView.getProjection().toPixels(myLocation, screenPts);

			// ---add the marker---
			Bitmap bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.mapicon);
			// The projected point becomes the bitmap's top-left corner, so the icon sits below and
			// to the right of the location rather than centered on it.
			canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);
			return true;
		}

	}
	
}
