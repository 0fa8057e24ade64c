// Stand-in for the Google Maps add-on (com.google.android.maps), which no registry serves.
package com.google.android.maps;

import android.graphics.Point;

/**
 * Turns map points into view pixels, with the Web Mercator projection of 256-pixel tiles: at zoom
 * z the whole world is 256 * 2^z pixels wide, and the map's centre sits in the middle of the view.
 */
public class Projection {
	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public Point toPixels(GeoPoint in, Point out) {
		if (out == null) {
			out = new Point();
		}
		double worldSize = 256.0 * Math.pow(2, mapView.zoom);
		GeoPoint center = mapView.center;
		out.x = (int) Math.round(mapView.getWidth() / 2.0
				+ (worldX(in) - worldX(center)) * worldSize);
		out.y = (int) Math.round(mapView.getHeight() / 2.0
				+ (worldY(in) - worldY(center)) * worldSize);
		return out;
	}

	/** The point's x as a share of the world's width, 0 at 180 degrees west. */
	private static double worldX(GeoPoint p) {
		return (p.longitudeE6 / 1e6 + 180.0) / 360.0;
	}

	/** The point's y as a share of the world's height, 0 at the top. */
	private static double worldY(GeoPoint p) {
		double lat = Math.toRadians(p.latitudeE6 / 1e6);
		return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0;
	}
}
