// Stand-in for the AMap SDK (input suggestions: the stand-in's places whose name or address holds the keyword, the city's first, at most 10).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Filters the local place list, where the AMap SDK asks its online service; here every request
     * answers code 1000, even with no tips.
     */
    public void requestInputtipsAsyn() {
        List<Tip> inCity = new ArrayList<>(), elsewhere = new ArrayList<>();
        String k = query.keyword.trim();
        for (LocalData.Poi p : LocalData.POIS) {
            if (k.isEmpty() || !(p.name.contains(k) || p.address.contains(k))) continue;
            boolean local = !query.city.isEmpty() && LocalData.inCity(p, query.city);
            (local ? inCity : elsewhere).add(new Tip(p.id, p.name, p.address, new LatLonPoint(p.lat, p.lon)));
        }
        inCity.addAll(elsewhere);
        List<Tip> tips = new ArrayList<>(inCity.subList(0, Math.min(10, inCity.size())));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
