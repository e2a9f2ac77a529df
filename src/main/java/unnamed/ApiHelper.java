/*
 * Static helpers that create, cast or read newer platform types: ICU hour-cycle enum constants,
 * line-break configuration builders, editor bounds builders and an accessibility services
 * listener. Each method is a single call with no state.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;

/** Thin wrappers around newer platform APIs. */
public abstract class ApiHelper {

    /**
     * The returned value is the constant's ordinal, so it depends on the declaration order of the
     * platform enum and is not a fixed hour count.
     */
    public static int hourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static int hourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Plain cast, so an object of another type throws a ClassCastException here.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateChangeListener(Object obj) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * The config is applied to the caller's builder, which is changed in place.
     */
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }
}
