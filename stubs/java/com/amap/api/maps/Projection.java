// Stand-in for the AMap SDK (turns map points into view pixels and back, Web Mercator).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/**
 * Works on a flat Web Mercator map centred on the camera target, with no tilt or rotation, unlike
 * AMap's projection, which also follows a tilted or rotated camera.
 */
public final class Projection {
    static final double TILE = 256;
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** x and y of a point on a world 1 unit wide. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }

    private double scale() {
        return TILE * Math.pow(2, map.getCameraPosition().zoom);
    }

    public Point toScreenLocation(LatLng p) {
        LatLng c = map.getCameraPosition().target;
        double s = scale();
        return new Point((int) Math.round((worldX(p.longitude) - worldX(c.longitude)) * s + map.view.getWidth() / 2.0),
                (int) Math.round((worldY(p.latitude) - worldY(c.latitude)) * s + map.view.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(Point p) {
        LatLng c = map.getCameraPosition().target;
        double s = scale();
        double x = worldX(c.longitude) + (p.x - map.view.getWidth() / 2.0) / s;
        double y = worldY(c.latitude) + (p.y - map.view.getHeight() / 2.0) / s;
        return new LatLng(latitude(y), x * 360 - 180);
    }
}
