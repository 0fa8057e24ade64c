/*
 * Shows a map centred on one fixed point with an image marker drawn there, under a row of buttons
 * that open other screens or pass an address to an external navigation app. onCreate builds
 * everything once: the map controller, the overlay that reads the myLocation field on each redraw,
 * and the button listeners. The activity's own onClick builds and shows a dialog whose Yes button
 * places a phone call.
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

public class Losangeles extends MapActivity implements OnClickListener {
	Button contactus, spanish, home, moreinfo;
	ImageButton span, abtjason, myinfo, getdrive, callnow;

	Intent intent;
	/**
	 * GeoPoint takes integer microdegrees, so these are degrees multiplied by one million; the
	 * camera and the overlay both use this same point through myLocation.
	 */
	private static final int MY_LATITUDE1 = 33745744;
	private static final int MY_LONGITUDE1 = -117841099;

	private MapView mapView;
	private MapController mapController;
	private LocationManager locationManager;
	GeoPoint myLocation;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.losangeles);
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		mapView = (MapView) findViewById(R.id.mapViewnew);
		mapView.setBuiltInZoomControls(true);
		mapController = mapView.getController();
		mapController.setZoom(16);
		myLocation = new GeoPoint(MY_LATITUDE1, MY_LONGITUDE1);

		// animateTo pans smoothly to the point at the zoom level set just above.
		mapController.animateTo(myLocation);

		MapOverlay mapOverlay = new MapOverlay();
		List<Overlay> listOfOverlays = mapView.getOverlays();
		// Clearing first leaves the marker as the only overlay on this map view.
		listOfOverlays.clear();
		listOfOverlays.add(mapOverlay);

		// Requests a redraw so the new overlay shows without waiting for the user to move the map.
		mapView.invalidate();

		getdrive = (ImageButton) findViewById(R.id.Getdrivenewyrk);
		getdrive.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Intent.ACTION_VIEW, Uri

				.parse("google.navigation:q=123+Sample+Avenue,+Suite+100+"
						+ "Springfield,+California+90000"));

				// Without this catch, a device with no app that handles the navigation URI would
				// crash this screen on tap; here the tap only shows a short toast.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(Losangeles.this, "No navigation app found", Toast.LENGTH_SHORT).show();
				}

			}
		});

		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Starts a new home screen with no intent flags, so each tap adds another activity
				// to the back stack.
				Intent intent = new Intent(Losangeles.this, TalviTo.class);
				startActivity(intent);

			}
		});

		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Losangeles.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Losangeles.this, spanish.class);
				startActivity(intent);

			}
		});

		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Losangeles.this, moreinfo.class);
				startActivity(intent);

			}
		});

	}

	/**
	 * Recomputes the marker's pixel position from myLocation on every draw, so the marker follows
	 * panning and zooming.
	 */
	class MapOverlay extends com.google.android.maps.Overlay {
		@Override
		public boolean draw(Canvas canvas, MapView mapView, boolean shadow,

		final long when) {

			super.draw(canvas, mapView, shadow);

			// ---translate the GeoPoint to screen pixels---

			Point screenPts = new Point();

			// The projection converts the microdegree point into pixel coordinates for the map's
			// current view.
			mapView.getProjection().toPixels(myLocation, screenPts);

			// ---add the marker---

			Bitmap bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.mapicon);

			// The bitmap's top-left corner sits on the point, not its centre; shadow is never
			// checked, so the marker is drawn in both the shadow pass and the normal pass.
			canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);
			// Returning true asks the map to call draw again right away.
			return true;

		}

	}

	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this method; false reports that no route is shown.
		return false;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

		View view = View.inflate(this, R.layout.dialogholi, null);

		alertbox.setView(view);

		// setCancelable(false) stops the back key from closing the dialog, so only Yes or No ends
		// it.
		alertbox.setCancelable(false).setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int id) {

						Intent callIntent = new Intent(Intent.ACTION_CALL, Uri
								.parse("tel:1-800-555-0100"));

						// ACTION_CALL places the call directly rather than opening the dialer, so
						// this dialog's Yes is the user's only confirmation step.
						startActivity(callIntent);

					}
				}).setNegativeButton("No",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int id) {

						// No only closes the dialog.
						dialog.dismiss();

					}
				});

		alertbox.show();
	}

}
