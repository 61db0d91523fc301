package app.sensor.motion.model;

/**
 * A position on a floor of the map named by key, with the error of the estimate.
 */
public class LocationResult {
    public double x;
    public double y;
    public int floor;
    public String key;
    public long timestamp;
    public double error;
}
