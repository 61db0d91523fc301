package app.config.park;

/**
 * Integer codes 0, 1 and 2, the same as the other modules' constants classes.
 */
public class ParkConstants {
    /**
     * The value is zero.
     *
     */
    public static final int CODE_ZERO = 0;

    /**
     * The value is one.
     *
     */
    public static final int CODE_ONE = 1;

    /**
     * The value is two.
     *
     */
    public static final int CODE_TWO = 2;

    /** Binding variable ids (the module BR): the click listener and an item's search park info. */
    public static final int CLICK_LISTENER = 1;

    public static final int SEARCH_PARK_INFO = 2;
}
