/*
 * Status code constants NONE, FIRST and SECOND, valued 0, 1 and 2.
 */
package app.config;

/**
 * 状态码
 * 
 */
public class BaseStatusCodes {

    public static final int NONE = 0;

    public static final int FIRST = 1;

    public static final int SECOND = 2;
}
