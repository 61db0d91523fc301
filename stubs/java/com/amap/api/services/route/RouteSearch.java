// Stand-in for the AMap SDK (route planning: a driving route is the straight line from start through the
// passed-by points to the end, answered on the main thread).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** The default driving strategy. */
    public static final int DRIVING_SINGLE_DEFAULT = 0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final List<LatLonPoint> passedBy;

        /**
         * The mode (a driving strategy), the avoid polygons and the avoid road are ignored in this
         * stub, while the AMap SDK plans its routes with them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedBy = passedByPoints == null ? Collections.emptyList() : passedByPoints;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers with straight lines through the points, not a road route planned by the AMap online
     * service, so the length is the sum of great-circle legs.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo ft = query.fromAndTo;
        DriveRouteResult result = null;
        if (ft != null && ft.from != null && ft.to != null) {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(ft.from);
            points.addAll(query.passedBy);
            points.add(ft.to);
            double metres = 0;
            for (int i = 1; i < points.size(); i++) {
                LatLonPoint a = points.get(i - 1), b = points.get(i);
                metres += LocalData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            }
            result = new DriveRouteResult(ft.from, ft.to, Collections.singletonList(new DrivePath(points, (float) metres)));
        }
        DriveRouteResult answer = result;
        int code = result != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDriveRouteSearched(answer, code);
        });
    }
}
