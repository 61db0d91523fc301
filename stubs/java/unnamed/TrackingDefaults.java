// Stand-in for the indoor-positioning beacon SDK: default weights and the beacon id filter.
package unnamed;

public class TrackingDefaults {
    /** Beacon id prefixes kept by the scanner; null or empty keeps all. */
    public static String[] allowedKeys;
    /** {old weight, new weight} */
    public static float[] defaultMovingWeights = {0.5f, 0.5f};
    public static float[] defaultStillWeights = {0.8f, 0.2f};
}
