// Stand-in for the AMap SDK (the map widget: a plain View that draws the map's overlays and takes taps and drags).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
        // Only taps, long presses and one-finger drags are handled here, while the SDK map also
        // zooms on pinch and double tap.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.longPress(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent from, MotionEvent e, float dx, float dy) {
                map.pan(dx, dy);
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedState) {
        double[] c = savedState == null ? null : savedState.getDoubleArray("amap.camera");
        if (c != null) map.restoreCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2]));
    }

    /**
     * This is empty here, while in the SDK it resumes drawing the map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Stops own-location updates so no fix reaches a destroyed screen. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray("amap.camera", new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        float density = getResources().getDisplayMetrics().density;
        double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(map.getCameraPosition().target.latitude))
                / (Projection.TILE * Math.pow(2, map.getCameraPosition().zoom));
        // Circles get only their fill, with strokeColor and strokeWidth ignored, while the SDK
        // also draws the outline.
        for (Circle c : map.circles) {
            Point p = projection.toScreenLocation(c.options.center);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c.options.fillColor);
            canvas.drawCircle(p.x, p.y, (float) (c.options.radius / metresPerPixel), paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            paint.setColor(line.options.color);
            paint.setStrokeWidth(line.options.width);
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                Point a = projection.toScreenLocation(points.get(i - 1)), b = projection.toScreenLocation(points.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        // Markers are drawn in list order with zIndex ignored, unlike the SDK, which stacks them
        // by zIndex.
        for (Marker m : map.markers) {
            Point p = projection.toScreenLocation(m.getPosition());
            drawIcon(canvas, m.options.icon, p, m.options.anchorU, m.options.anchorV, 0xFFE53935, density);
            // The SDK shows an info window bubble, but this stub writes only the title text above
            // the point.
            if (m.isInfoWindowShown() && m.getTitle() != null) {
                paint.setColor(0xFF212121);
                paint.setTextSize(14 * density);
                canvas.drawText(m.getTitle(), p.x, p.y - 32 * density, paint);
            }
        }
        if (map.myLocation != null && map.myLocationStyle.show) {
            LatLng own = new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude());
            drawIcon(canvas, map.myLocationStyle.icon, projection.toScreenLocation(own), 0.5f, 0.5f, 0xFF2196F3, density);
        }
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor icon, Point p, float anchorU, float anchorV, int dotColor, float density) {
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - anchorU * bitmap.getWidth(), p.y - anchorV * bitmap.getHeight(), paint);
        } else {
            paint.setColor(dotColor);
            canvas.drawCircle(p.x, p.y, 8 * density, paint);
        }
    }
}
