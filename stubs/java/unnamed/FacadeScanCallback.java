// Stand-in for the indoor-positioning beacon SDK: scans go to the facade's tracker under the facade's lock.
package unnamed;

import java.util.List;

import app.sensor.motion.MotionTrackerFacade;
import app.sensor.motion.model.ScanSample;

public class FacadeScanCallback implements BeaconScanner.Callback {
    private final MotionTrackerFacade facade;

    public FacadeScanCallback(MotionTrackerFacade facade) {
        this.facade = facade;
    }

    @Override
    public void onScan(List<ScanSample> samples) {
        synchronized (MotionTrackerFacade.getLock(facade)) {
            MotionTrackerFacade.getTracker(facade).processSamples(samples);
        }
    }
}
