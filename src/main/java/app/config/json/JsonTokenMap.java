/*
 * A lookup table indexed by JsonToken ordinal, where only the NULL slot holds 1 and every other
 * token holds 0, for switching on tokens.
 */
package app.config.json;

import com.google.gson.stream.JsonToken;

/**
 * Json Token的映射表
 * <p/>
 */
public final class JsonTokenMap {
    public static final int[] $EnumSwitchMapping$0 = new int[JsonToken.values().length];

    static {
        $EnumSwitchMapping$0[JsonToken.NULL.ordinal()] = 1;
    }
}
