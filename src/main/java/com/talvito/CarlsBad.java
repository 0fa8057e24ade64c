/*
 * Shows a map from the Google Maps add-on centred on one fixed point with a custom marker, and a
 * button that hands a fixed street address to a navigation app, plus the shared navigation
 * buttons. The marker is drawn by an inner Overlay that projects the stored GeoPoint to screen
 * pixels on each draw. The activity is also its own OnClickListener: its onClick opens a
 * confirmation dialog whose Yes button places a phone call with ACTION_CALL.
 */
package com.talvito;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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

public class CarlsBad extends MapActivity implements OnClickListener {

	private MapView mapView;
	private MapController mapController;
	private LocationManager locationManager;
	GeoPoint myLocation;

	Button getdrive, home, contactus, spanish, moreinfo;
	ImageButton callnow, abtjason, span, myinfo;

	/**
	 * Coordinates are in microdegrees (degrees times one million), the unit the int GeoPoint
	 * constructor takes.
	 */
	private static final int MY_LATITUDE1 = 33121580;
	private static final int MY_LONGITUDE1 = -117323750;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carlsbad);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		mapView = (MapView) findViewById(R.id.mapViewnew);
		mapView.setBuiltInZoomControls(true);

		mapController = mapView.getController();
		// The zoom is set before animateTo, so the map pans to the point already at that zoom
		// level.
		mapController.setZoom(16);

		myLocation = new GeoPoint(MY_LATITUDE1, MY_LONGITUDE1);

		mapController.animateTo(myLocation);
		// Clearing the list first leaves this marker as the only overlay; invalidate then forces a
		// redraw so it appears at once.
		MapOverlay mapOverlay = new MapOverlay();
		List<Overlay> listOfOverlays = mapView.getOverlays();
		listOfOverlays.clear();
		listOfOverlays.add(mapOverlay);
		mapView.invalidate();

		getdrive = (Button) findViewById(R.id.Getdrivenewyrk);
		getdrive.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The google.navigation: scheme asks a navigation app for directions to the query
				// text; if no installed activity handles it, startActivity throws and a toast is
				// shown instead of the activity crashing.
				Intent intent = new Intent(
						android.content.Intent.ACTION_VIEW,
						Uri.parse("google.navigation:q=100+Sample+Street,+Suite+1+Exampleville,+CA+00000"));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(CarlsBad.this, "No navigation app found", Toast.LENGTH_SHORT).show();
				}

			}
		});

		home = (Button) findViewById(R.id.homeon);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(CarlsBad.this, TalviTo.class);
				startActivity(intent);

			}
		});

		contactus = (Button) findViewById(R.id.contactoff);
		contactus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(CarlsBad.this, Contactus.class);
				startActivity(intent);

			}
		});

		spanish = (Button) findViewById(R.id.spanishoff);
		spanish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(CarlsBad.this, spanish.class);
				startActivity(intent);

			}
		});
		moreinfo = (Button) findViewById(R.id.moreinfooff);
		moreinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(CarlsBad.this, moreinfo.class);
				startActivity(intent);
			}
		});

	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	/**
	 * Reads the outer myLocation on each draw, so assigning a new GeoPoint to that field moves the
	 * marker at the next redraw.
	 */
	class MapOverlay extends com.google.android.maps.Overlay {
		public boolean draw(Canvas canvas, MapView mapView, boolean shadow,
				long when) {
			// The default overlay drawing runs first, and the marker bitmap is painted on top of
			// it.
			super.draw(canvas, mapView, shadow);
			Point screenPts = new Point();
			mapView.getProjection().toPixels(myLocation, screenPts);
			Bitmap bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.mapicon);
			// The bitmap's top-left corner is placed on the projected point, so the icon extends
			// below and to the right of the exact coordinate.
			canvas.drawBitmap(bmp, screenPts.x, screenPts.y, null);
			return true;
		}
	}

	/**
	 * Shows a non-cancelable dialog built from the dialogholi layout; Yes dials at once with
	 * ACTION_CALL, which needs the CALL_PHONE permission, rather than opening the dialer.
	 */
	@Override
	public void onClick(View v) {

		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		View view = View.inflate(this, R.layout.dialogholi, null);
		alertbox.setView(view);
		alertbox.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						Intent callIntent = new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:1-800-555-0100"));
						startActivity(callIntent);

					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// "No" only closes the dialog.
						dialog.dismiss();
					}
				});
		alertbox.show();

	}

}
