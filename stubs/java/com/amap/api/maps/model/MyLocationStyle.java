// Stand-in for the AMap SDK (how the map shows the user's own location).
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;

    /**
     * The default here is LOCATION_TYPE_LOCATE, while the SDK's default type is
     * LOCATION_TYPE_LOCATION_ROTATE.
     */
    public int type = LOCATION_TYPE_LOCATE;
    public boolean show = true;
    public int radiusFillColor, strokeColor;
    public long interval = 2000;
    public BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.show = show;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
