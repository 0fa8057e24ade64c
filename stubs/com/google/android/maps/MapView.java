// Stand-in for the Google Maps add-on (com.google.android.maps), which no registry serves.
// It draws no map tiles: it keeps the centre and zoom, and draws its overlays.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A map view inflated from layout XML, centred on a GeoPoint at a zoom level, with a list of
 * overlays drawn over it.
 */
public class MapView extends View {
	static final int MAX_ZOOM = 21;

	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 1;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private final Projection projection = new Projection(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The stand-in shows no zoom controls. */
	public void setBuiltInZoomControls(boolean on) {
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public Projection getProjection() {
		return projection;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		long when = getDrawingTime();
		for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
			// Overlays are drawn once, with shadow false; the add-on first draws them all with
			// shadow true, then again with false.
			if (overlay.draw(canvas, this, false, when)) {
				invalidate();
			}
		}
	}
}
