package app.sensor.motion.api;

import app.sensor.motion.model.LocationResult;

/**
 * Receives each position the tracker works out. code is 0 for a position, 1 when no estimate was
 * accepted and 4 when there were no samples or no fingerprints.
 */
public interface LocationCallback {
    void onLocationResult(LocationResult result, float angle, int code);
}
