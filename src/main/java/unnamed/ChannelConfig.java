/*
 * Reads the kotlinx.coroutines.channels.defaultBuffer system property once at class load,
 * defaulting to 64 and checked against the range 1 to 2147483646.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelConfig {
    public static final ChannelConfig INSTANCE = new ChannelConfig();

    public static final int defaultBuffer;

    static {
        defaultBuffer = (int) SystemPropsKt.systemProp(
                "kotlinx.coroutines.channels.defaultBuffer",
                64,   // defaultValue
                1,    // minValue
                2147483646 // maxValue
        );
    }
}
