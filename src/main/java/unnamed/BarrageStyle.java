/*
 * Holds one immutable set of danmaku settings, so a change always builds a new instance through
 * copy$default. Each of its fields comes either from the given style or from its argument. Two
 * styles with the same seven values compare equal and hash alike, so an unchanged copy equals the
 * style it came from. The constructor checks only blockWords for null and stores the level numbers
 * as given, without a range check.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's danmaku display settings (DanmakuPrefsHolder): default colour, speed, size, area and
 * opacity levels (0..3), whether danmaku show at all, and the blocked words. Changes go through
 * copy$default, whose mask bits (1 = colour ... 64 = block words) keep the current field.
 */
public final class BarrageStyle {
    public final long defaultColor;
    public final int speedLevel;
    public final int sizeLevel;
    public final int areaLevel;
    public final int opacityLevel;
    public final boolean displayOn;
    public final List blockWords;

    public BarrageStyle(long defaultColor, int speedLevel, int sizeLevel, int areaLevel, int opacityLevel, boolean displayOn,
            List blockWords) {
        Intrinsics.checkNotNullParameter(blockWords, "blockWords");
        this.defaultColor = defaultColor;
        this.speedLevel = speedLevel;
        this.sizeLevel = sizeLevel;
        this.areaLevel = areaLevel;
        this.opacityLevel = opacityLevel;
        this.displayOn = displayOn;
        this.blockWords = blockWords;
    }

    /**
     * Each of the seven low bits of keep decides one field: set takes style's value, clear takes
     * the argument. For example, keep 95 (every bit but 32) with displayOn false gives the same
     * settings with danmaku switched off, and keep 0 takes every argument.
     */
    public static BarrageStyle copy$default(BarrageStyle style, long defaultColor, int speedLevel, int sizeLevel, int areaLevel,
            int opacityLevel, boolean displayOn, List blockWords, int keep) {
        return new BarrageStyle((keep & 1) != 0 ? style.defaultColor : defaultColor,
                (keep & 2) != 0 ? style.speedLevel : speedLevel,
                (keep & 4) != 0 ? style.sizeLevel : sizeLevel,
                (keep & 8) != 0 ? style.areaLevel : areaLevel,
                (keep & 16) != 0 ? style.opacityLevel : opacityLevel,
                (keep & 32) != 0 ? style.displayOn : displayOn,
                (keep & 64) != 0 ? style.blockWords : blockWords);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BarrageStyle)) return false;
        BarrageStyle o = (BarrageStyle) other;
        // blockWords is compared with List.equals, element by element in order, so the same words
        // in another order make the styles unequal.
        return defaultColor == o.defaultColor && speedLevel == o.speedLevel && sizeLevel == o.sizeLevel && areaLevel == o.areaLevel
                && opacityLevel == o.opacityLevel && displayOn == o.displayOn && blockWords.equals(o.blockWords);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the colour's high and low 32 bits together. The other fields follow
        // in declaration order, each multiplied in by 31.
        int h = Long.hashCode(defaultColor);
        h = h * 31 + speedLevel;
        h = h * 31 + sizeLevel;
        h = h * 31 + areaLevel;
        h = h * 31 + opacityLevel;
        h = h * 31 + Boolean.hashCode(displayOn);
        return h * 31 + blockWords.hashCode();
    }

    @Override
    public String toString() {
        return "BarrageStyle(defaultColor=" + defaultColor + ", speedLevel=" + speedLevel + ", sizeLevel=" + sizeLevel + ", areaLevel="
                + areaLevel + ", opacityLevel=" + opacityLevel + ", displayOn=" + displayOn + ", blockWords=" + blockWords + ")";
    }
}
