package app.sensor.motion.api;

import app.sensor.motion.model.LocationResult;

/**
 * Set on a facade built with TrackingOptions; it gets the positions the facade's tracker reports.
 */
public interface ScanListener {
    void onScanResult(LocationResult result, float angle, int code);
}
