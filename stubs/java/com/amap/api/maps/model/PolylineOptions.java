// Stand-in for the AMap SDK (a line to draw through points).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes public fields where AMap's PolylineOptions offers getPoints, getColor and getWidth.
 */
public final class PolylineOptions {
    public final List<LatLng> points = new ArrayList<>();
    public int color = 0xFF000000;
    public float width = 10f;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }
}
