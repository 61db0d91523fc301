// Stand-in for the AMap SDK (the address found for a point).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String[] a;

    /** a = {province, city, citycode, adcode, district, street, formatted address} */
    RegeocodeAddress(String[] a) {
        this.a = a;
    }

    public String getProvince() {
        return a[0];
    }

    public String getCity() {
        return a[1];
    }

    public String getCityCode() {
        return a[2];
    }

    public String getAdCode() {
        return a[3];
    }

    public String getDistrict() {
        return a[4];
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(a[5]);
    }

    public String getFormatAddress() {
        return a[6];
    }
}
