// Stand-in for the AMap SDK (a line drawn on a map).
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    public final PolylineOptions options;
    private final List<Polyline> owner;
    private final Runnable changed;

    /** Made by AMap.addPolyline: owner is the map's line list, changed redraws the map. */
    public Polyline(PolylineOptions options, List<Polyline> owner, Runnable changed) {
        this.options = options;
        this.owner = owner;
        this.changed = changed;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public void remove() {
        owner.remove(this);
        changed.run();
    }
}
