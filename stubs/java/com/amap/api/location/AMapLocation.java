// Stand-in for the AMap SDK (a location fix with its address, or an error code).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /**
     * Filled only from inside this package; the SDK's AMapLocation has public setters for these.
     */
    String province, city, cityCode, adCode, address, district, street, errorInfo = "success";
    int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
