package app.sensor.motion.api;

/**
 * Options a facade keeps for its tracking; the defaults apply.
 */
public class TrackingOptions {
}
