// Stand-in for the AMap SDK (navigation engine: a driving route is the straight line from start through the way
// points to the end; results reach the listeners on the main thread).
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LocalData;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private List<NaviLatLng> route;
    private int naviType = -1;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    /** Drops the engine; the next getInstance makes a new one. */
    public static synchronized void destroy() {
        instance = null;
    }

    /** The engine is ready at once, so each new listener hears onInitNaviSuccess. */
    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
        main.post(() -> {
            if (listeners.contains(listener)) listener.onInitNaviSuccess();
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** One bit per wish: avoid congestion 1, avoid tolls 2, avoid highways 4, prefer highways 8, several routes 16. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidCost, boolean avoidHighway, boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidCost ? 2 : 0) | (avoidHighway ? 4 : 0) | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            route = null;
            report(l -> l.onCalculateRouteFailure(new AMapCalcRouteResult(-1, 0)));
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) points.addAll(wayPoints);
        points.add(to.get(0));
        double metres = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1), b = points.get(i);
            metres += LocalData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        }
        route = points;
        AMapCalcRouteResult result = new AMapCalcRouteResult(0, (int) Math.round(metres));
        report(l -> l.onCalculateRouteSuccess(result));
        return true;
    }

    /** Starts guidance along the calculated route; false when there is none. */
    public boolean startNavi(int naviType) {
        if (route == null) return false;
        this.naviType = naviType;
        return true;
    }

    public void stopNavi() {
        naviType = -1;
    }

    /** The route being followed, or null. */
    public List<NaviLatLng> getRoute() {
        return route;
    }

    public boolean isNavigating() {
        return naviType >= 0;
    }

    private interface Report {
        void to(AMapNaviListener listener);
    }

    private void report(Report report) {
        main.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) report.to(l);
        });
    }
}
