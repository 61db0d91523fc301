package app.config.recommend;

/**
 * Integer codes 0, 1 and 2, the same as the other modules' constants classes.
 */
public class RecommendConstants {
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

    public static final int clickListener = CODE_ONE;
}
