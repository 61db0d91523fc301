// Stand-in for the indoor-positioning beacon SDK: scans go straight to the facade's tracker.
package unnamed;

import java.util.List;

import app.sensor.motion.MotionTrackerFacadeWithTag;
import app.sensor.motion.model.ScanSample;

public class TaggedFacadeDirectScanCallback implements BeaconScanner.Callback {
    private final MotionTrackerFacadeWithTag facade;

    public TaggedFacadeDirectScanCallback(MotionTrackerFacadeWithTag facade) {
        this.facade = facade;
    }

    @Override
    public void onScan(List<ScanSample> samples) {
        MotionTrackerFacadeWithTag.getTracker(facade).processSamples(samples);
    }
}
