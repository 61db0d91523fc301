// Stand-in for the AMap SDK (a district with its centre, codes and the districts under it).
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;

import java.util.ArrayList;
import java.util.List;

public class DistrictItem {
    private final LocalData.District d;

    DistrictItem(LocalData.District d) {
        this.d = d;
    }

    public String getName() {
        return d.name;
    }

    public String getAdcode() {
        return d.adcode;
    }

    public String getCitycode() {
        return d.citycode;
    }

    public LatLonPoint getCenter() {
        return new LatLonPoint(d.lat, d.lon);
    }

    public List<DistrictItem> getSubDistrict() {
        List<DistrictItem> list = new ArrayList<>();
        // A new list is built on each call here, while the AMap SDK returns the item's stored one.
        for (LocalData.District c : d.children) list.add(new DistrictItem(c));
        return list;
    }
}
