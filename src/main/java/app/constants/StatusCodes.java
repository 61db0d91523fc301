/*
 * Status code constants valued 0, 1 and 2; NONE and FIRST are assigned in the static block, and
 * clickListener has the same value as FIRST.
 */
package app.constants;

/**
 * 状态码
 * 
 */
public class StatusCodes {

    public static final int NONE;

    public static final int FIRST;

    public static final int SECOND = 2;

    public static final int clickListener = 1;

    static {
        NONE = 0;
        FIRST = 1;
    }
}
