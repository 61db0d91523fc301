// Stand-in for the AMap SDK (the map's state: camera, markers, lines, circles, own location, listeners).
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    Location myLocation;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.move.apply(camera, view.getWidth(), view.getHeight());
        camera = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)));
        view.invalidate();
    }

    /** There is no animation: the camera jumps, then the callback hears onFinish. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
            bounds.include(o.getPosition());
        }
        if (moveToCenter && !options.isEmpty()) moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
        return added;
    }

    /** All markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options, polylines, view::invalidate);
        polylines.add(line);
        view.invalidate();
        return line;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    /** Removes markers, lines and circles; the own-location dot stays. */
    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
        view.invalidate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Each call with true asks the location client for a fix; the fix goes to the my-location listener. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) return;
        // One client and one fix for each call with true, unlike the SDK, which keeps updating the
        // location while it is enabled.
        AMapLocationClient client = new AMapLocationClient(view.getContext());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(fix -> {
            if (fix.getErrorCode() != 0 || !myLocationEnabled) return;
            Location location = new Location(fix);
            Bundle extras = new Bundle();
            extras.putString("City", fix.getCity());
            location.setExtras(extras);
            myLocation = location;
            // Only LOCATE moves the camera here; in the SDK the follow and rotate types also keep
            // the location centred.
            if (myLocationStyle.type == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                camera = new CameraPosition(new LatLng(fix.getLatitude(), fix.getLongitude()), camera.zoom);
            }
            view.invalidate();
            if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
        });
        client.startLocation();
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /** A tap on a marker (its icon, or 24dp round its point) goes to the marker listener, else to the map listener. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        float reach = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            Point p = projection.toScreenLocation(m.getPosition());
            android.graphics.Bitmap icon = m.options.icon == null ? null : m.options.icon.getBitmap();
            boolean hit = icon == null ? Math.hypot(x - p.x, y - p.y) <= reach
                    : x >= p.x - m.options.anchorU * icon.getWidth() && x <= p.x + (1 - m.options.anchorU) * icon.getWidth()
                    && y >= p.y - m.options.anchorV * icon.getHeight() && y <= p.y + (1 - m.options.anchorV) * icon.getHeight();
            if (hit) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(m)) m.showInfoWindow();
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }

    void longPress(float x, float y) {
        if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
    }

    void pan(float dx, float dy) {
        LatLng target = getProjection().fromScreenLocation(new Point((int) (view.getWidth() / 2f + dx), (int) (view.getHeight() / 2f + dy)));
        camera = new CameraPosition(target, camera.zoom);
        view.invalidate();
    }

    void restoreCamera(CameraPosition position) {
        camera = position;
    }
}
