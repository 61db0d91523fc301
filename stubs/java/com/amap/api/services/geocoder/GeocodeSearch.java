// Stand-in for the AMap SDK (reverse geocoding from the stand-in's district and place data).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalData;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Without district data the answer is a null result and code 1901. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        // Reads the local district and place data, where the AMap SDK resolves the point through
        // its online service.
        String[] a = LocalData.address(query.point.getLatitude(), query.point.getLongitude(), query.radius);
        RegeocodeResult result = a == null ? null : new RegeocodeResult(new RegeocodeAddress(a));
        int code = a == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, code);
        });
    }
}
