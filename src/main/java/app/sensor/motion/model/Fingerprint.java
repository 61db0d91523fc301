package app.sensor.motion.model;

import java.util.Map;

/**
 * A reference point: where it is and the signal strength of each beacon heard there.
 */
public class Fingerprint {
    public double x;
    public double y;
    public int floor;
    public Map<String, Integer> rssi;
}
