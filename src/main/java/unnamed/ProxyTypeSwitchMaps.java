/*
 * Lookup table that maps each proxy type's ordinal to a case number: DIRECT to 1, HTTP to 2, and
 * every other type to 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMaps {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // Sized from the enum, so any type's ordinal is a valid index.
        int[] typeMap = new int[Proxy.Type.values().length];
        try {
            typeMap[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = typeMap;
    }
}
