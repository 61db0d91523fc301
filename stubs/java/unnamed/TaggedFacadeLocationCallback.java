// Stand-in for the indoor-positioning beacon SDK: hands the tracker's positions to the facade's ScanListener.
package unnamed;

import app.sensor.motion.MotionTrackerFacadeWithTag;
import app.sensor.motion.api.LocationCallback;
import app.sensor.motion.api.ScanListener;
import app.sensor.motion.model.LocationResult;

public class TaggedFacadeLocationCallback implements LocationCallback {
    private final MotionTrackerFacadeWithTag facade;

    public TaggedFacadeLocationCallback(MotionTrackerFacadeWithTag facade) {
        this.facade = facade;
    }

    @Override
    public void onLocationResult(LocationResult result, float angle, int code) {
        ScanListener listener = MotionTrackerFacadeWithTag.getListener(facade);
        if (listener != null) listener.onScanResult(result, angle, code);
    }
}
