package app.sensor.motion.api;

/**
 * Settings for the orientation sensor; the defaults apply until one is set.
 */
public class SensorConfig {
}
