// Stand-in for the AMap SDK (place search over the stand-in's POI data: keyword, city, circle, distance order, pages).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword, type, city;
        int pageSize = 20, pageNum = 1;
        boolean distanceSort = true, cityLimit, subPois;
        LatLonPoint location;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type == null ? "" : type;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        /**
         * The flag is stored but never read in this stub, unlike the AMap SDK, which then returns
         * the sub-places of each result.
         */
        public void requireSubPois(boolean subPois) {
            this.subPois = subPois;
        }

        public LatLonPoint getLocation() {
            return location;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches now and answers on the main thread with code 1000. */
    public void searchPOIAsyn() {
        Query q = query;
        LatLonPoint center = bound != null ? bound.center : q.location;
        boolean byDistance = center != null && (bound != null ? bound.distanceSort : q.distanceSort);
        List<LocalData.Poi> found = new ArrayList<>();
        for (LocalData.Poi p : LocalData.POIS) {
            if (!LocalData.matches(p, q.keyword)) continue;
            if (!q.type.isEmpty() && !p.type.contains(q.type) && !p.typecode.startsWith(q.type)) continue;
            if (bound != null && distance(center, p) > bound.radius) continue;
            if (q.cityLimit && !q.city.isEmpty() && !LocalData.inCity(p, q.city)) continue;
            found.add(p);
        }
        if (byDistance) {
            found.sort(Comparator.comparingDouble(p -> distance(center, p)));
        } else if (!q.city.isEmpty()) {
            found.sort(Comparator.comparingInt(p -> LocalData.inCity(p, q.city) ? 0 : 1));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = (Math.max(1, q.pageNum) - 1) * q.pageSize;
        for (int i = from; i < Math.min(found.size(), from + q.pageSize); i++) {
            LocalData.Poi p = found.get(i);
            page.add(new PoiItem(p, center == null ? -1 : (int) Math.round(distance(center, p))));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static double distance(LatLonPoint center, LocalData.Poi p) {
        return LocalData.distance(center.getLatitude(), center.getLongitude(), p.lat, p.lon);
    }
}
