/*
 * Maps OptionMode ordinals to switch case numbers: NONE maps to 1, and every other constant stays
 * 0.
 */
package unnamed;

public abstract class OptionModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OptionMode;

    static {
        int[] ordinals = new int[OptionMode.values().length];
        try {
            // If NONE is absent at run time, the NoSuchFieldError is ignored and every slot stays
            // 0.
            ordinals[OptionMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionMode = ordinals;
    }
}
