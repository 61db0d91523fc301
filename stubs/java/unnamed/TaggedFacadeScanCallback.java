// Stand-in for the indoor-positioning beacon SDK: scans go to the facade's tracker under the facade's lock.
package unnamed;

import java.util.List;

import app.sensor.motion.MotionTrackerFacadeWithTag;
import app.sensor.motion.model.ScanSample;

public class TaggedFacadeScanCallback implements BeaconScanner.Callback {
    private final MotionTrackerFacadeWithTag facade;

    public TaggedFacadeScanCallback(MotionTrackerFacadeWithTag facade) {
        this.facade = facade;
    }

    @Override
    public void onScan(List<ScanSample> samples) {
        synchronized (MotionTrackerFacadeWithTag.getLock(facade)) {
            MotionTrackerFacadeWithTag.getTracker(facade).processSamples(samples);
        }
    }
}
