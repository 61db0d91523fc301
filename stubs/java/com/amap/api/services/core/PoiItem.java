// Stand-in for the AMap SDK (one place found by a search; distance is -1 when the search had no centre).
package com.amap.api.services.core;

public class PoiItem {
    private final LocalData.Poi poi;
    private final int distance;

    public PoiItem(LocalData.Poi poi, int distance) {
        this.poi = poi;
        this.distance = distance;
    }

    public String getPoiId() {
        return poi.id;
    }

    public String getTitle() {
        return poi.name;
    }

    public String getSnippet() {
        return poi.address;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(poi.lat, poi.lon);
    }

    public int getDistance() {
        return distance;
    }

    public String getTypeCode() {
        return poi.typecode;
    }

    public String getTypeDes() {
        return poi.type;
    }
}
