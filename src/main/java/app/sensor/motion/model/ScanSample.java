package app.sensor.motion.model;

/**
 * One beacon heard in a scan.
 */
public class ScanSample {
    public String id;
    public int rssi;
    public long timestamp;

    public ScanSample(String id, int rssi, long timestamp) {
        this.id = id;
        this.rssi = rssi;
        this.timestamp = timestamp;
    }
}
