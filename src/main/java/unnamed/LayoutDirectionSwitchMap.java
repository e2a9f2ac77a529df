/*
 * Builds a table once, at class load, that maps LayoutDirection ordinals to the 1-based case
 * numbers used when switching on that enum.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    // Maps each LayoutDirection ordinal to its switch case index.
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        // Unset slots stay 0. Each store is guarded, so a constant missing at run time leaves its
        // slot 0 instead of failing class initialization.
        int[] map = new int[LayoutDirection.values().length];
        try {
            map[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = map;
    }
}
