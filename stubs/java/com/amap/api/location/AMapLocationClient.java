// Stand-in for the AMap SDK (location client: the position comes from the system properties location.lat and
// location.lon; the address from the POI data file; without the properties each fix reports error code 13).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalData;

public class AMapLocationClient {
    public static final int ERROR_NO_FIX = 13;

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Answers once, on the main thread, like the SDK's single fix. */
    public void startLocation() {
        AMapLocation fix = locate(option.isNeedAddress());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    private static AMapLocation locate(boolean needAddress) {
        AMapLocation fix = new AMapLocation("lbs");
        try {
            fix.setLatitude(Double.parseDouble(System.getProperty("location.lat")));
            fix.setLongitude(Double.parseDouble(System.getProperty("location.lon")));
        } catch (RuntimeException e) {
            fix.errorCode = ERROR_NO_FIX;
            fix.errorInfo = "no location: set the system properties location.lat and location.lon";
            return fix;
        }
        fix.setAccuracy(30f);
        fix.setTime(System.currentTimeMillis());
        String[] a = needAddress ? LocalData.address(fix.getLatitude(), fix.getLongitude(), 1000) : null;
        if (a != null) {
            fix.province = a[0];
            fix.city = a[1];
            fix.cityCode = a[2];
            fix.adCode = a[3];
            fix.district = a[4];
            fix.street = a[5];
            fix.address = a[6];
        }
        return fix;
    }
}
