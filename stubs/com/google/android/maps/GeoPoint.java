// Stand-in for the Google Maps add-on (com.google.android.maps), which no registry serves.
package com.google.android.maps;

/**
 * A point on the map in microdegrees: 33745744 is 33.745744 degrees.
 */
public class GeoPoint {
	final int latitudeE6;
	final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}
}
