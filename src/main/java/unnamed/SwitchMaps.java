/*
 * Static lookup table from lifecycle event ordinals to case numbers, stored in the field named for
 * phases. ON_STOP maps to 1, ON_RESUME to 2, ON_PAUSE to 3, and every other event to 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$Phase;

    static {
        // Only the lifecycle event table is published; the other two are built and dropped.
        int[] phaseMap = new int[CastState.values().length];
        // These writes use fixed positions 2, 3 and 1, so CastState needs at least four constants;
        // a shorter enum raises ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches
        // do not handle.
        try {
            phaseMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CastState phase = CastState.Idle;
            phaseMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CastState phase = CastState.Idle;
            phaseMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] modeMap = new int[ThemeMode.values().length];
        // Same pattern for ThemeMode, whose positions 0 to 2 require at least three constants.
        try {
            modeMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ThemeMode mode = ThemeMode.SYSTEM;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ThemeMode mode = ThemeMode.SYSTEM;
            modeMap[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Sized from the lifecycle enum, so every event ordinal is a valid index; if a constant is
        // missing at run time, the catch leaves its slot at 0.
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Phase = eventMap;
    }
}
