// Stand-in for the AMap SDK (builds camera moves: zoom, centre, fit a box).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom));
    }

    public static CameraUpdate zoomIn() {
        // Unlike the SDK, which keeps zoom within the map's minimum and maximum levels, this adds
        // 1 with no limit.
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom - 1));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(position.target != null ? position.target : c.target, position.zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, 0, 0, padding);
    }

    /** Centres the box and picks the largest zoom at which it fits in width x height less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double sw = Projection.worldX(bounds.southwest.longitude), ne = Projection.worldX(bounds.northeast.longitude);
            double sy = Projection.worldY(bounds.southwest.latitude), ny = Projection.worldY(bounds.northeast.latitude);
            LatLng center = new LatLng(Projection.latitude((sy + ny) / 2), (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            int availW = (width > 0 ? width : w) - 2 * padding, availH = (height > 0 ? height : h) - 2 * padding;
            double spanX = ne - sw, spanY = sy - ny;
            if (availW <= 0 || availH <= 0 || (spanX <= 0 && spanY <= 0)) return new CameraPosition(center, c.zoom);
            double scale = Math.min(spanX > 0 ? availW / spanX : Double.MAX_VALUE, spanY > 0 ? availH / spanY : Double.MAX_VALUE);
            return new CameraPosition(center, (float) Math.floor(Math.log(scale / Projection.TILE) / Math.log(2)));
        });
    }
}
