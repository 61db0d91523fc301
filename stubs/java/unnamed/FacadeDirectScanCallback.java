// Stand-in for the indoor-positioning beacon SDK: scans go straight to the facade's tracker.
package unnamed;

import java.util.List;

import app.sensor.motion.MotionTrackerFacade;
import app.sensor.motion.model.ScanSample;

public class FacadeDirectScanCallback implements BeaconScanner.Callback {
    private final MotionTrackerFacade facade;

    public FacadeDirectScanCallback(MotionTrackerFacade facade) {
        this.facade = facade;
    }

    @Override
    public void onScan(List<ScanSample> samples) {
        MotionTrackerFacade.getTracker(facade).processSamples(samples);
    }
}
