/*
 * Static one-call wrappers around Android platform APIs. They create a ComposeShader from two
 * shaders and a BlendMode, turn off force-dark on a view, return BlendMode constant ordinals, map
 * named properties through an inspector PropertyMapper, and set a trace counter. No state is
 * shared between methods. Each body references the platform class directly, so calling it on an
 * Android version that lacks that class or method fails when the call is linked.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;
import android.os.Trace;
import android.view.View;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public abstract class PlatformApiHelper {
    /**
     * Only builds the exception and returns it; throwing it is left to the caller.
     */
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * Combines the two shaders using the given blend mode; all three arguments are passed straight
     * to the constructor.
     */
    public static ComposeShader createComposeShader(Shader source, Shader destination, BlendMode blendMode) {
        return new ComposeShader(source, destination, blendMode);
    }

    public static void disableForceDark(View view) {
        // Opts this view out of the system's automatic force-dark rendering.
        view.setForceDarkAllowed(false);
    }

    /**
     * Returns the enum's position in BlendMode's declaration order, not a framework integer
     * constant, so the value only means something when compared with other ordinals of the same
     * enum.
     */
    public static int blendModeDst() {
        return BlendMode.DST.ordinal();
    }

    public static int blendModeSrcOver() {
        return BlendMode.SRC_OVER.ordinal();
    }

    public static int blendModeSrcIn() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int blendModeDstIn() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int blendModeSrcOut() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int blendModeDstOut() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int blendModeSrcAtop() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int blendModeDstAtop() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int blendModeXor() {
        return BlendMode.XOR.ordinal();
    }

    public static int blendModePlus() {
        return BlendMode.PLUS.ordinal();
    }

    public static int blendModeColor() {
        return BlendMode.COLOR.ordinal();
    }

    public static int blendModeLuminosity() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    /**
     * Registers the named property with the mapper, using the given attribute id, and returns the
     * property id the mapper assigns. Tint values go through mapObject, and the auto-size values
     * below go through mapInt.
     */
    public static int readBackgroundTint(PropertyMapper propertyReader, int backgroundTintId) {
        return propertyReader.mapObject("backgroundTint", backgroundTintId);
    }

    public static int readBackgroundTintMode(PropertyMapper propertyReader, int backgroundTintModeId) {
        return propertyReader.mapObject("backgroundTintMode", backgroundTintModeId);
    }

    public static int readAutoSizeMinTextSize(PropertyMapper propertyReader, int autoSizeMinId) {
        return propertyReader.mapInt("autoSizeMinTextSize", autoSizeMinId);
    }

    public static int readAutoSizeMaxTextSize(PropertyMapper propertyReader, int autoSizeMaxId) {
        return propertyReader.mapInt("autoSizeMaxTextSize", autoSizeMaxId);
    }

    public static int readAutoSizeStepGranularity(PropertyMapper propertyReader, int autoSizeStepId) {
        return propertyReader.mapInt("autoSizeStepGranularity", autoSizeStepId);
    }

    public static int readDrawableTint(PropertyMapper propertyReader, int tintId) {
        return propertyReader.mapObject("drawableTint", tintId);
    }

    public static int readDrawableTintMode(PropertyMapper propertyReader, int tintModeId) {
        return propertyReader.mapObject("drawableTintMode", tintModeId);
    }

    public static void setTraceCounter(long value, String counterName) {
        // Reorders the arguments into Trace.setCounter's name-then-value order.
        Trace.setCounter(counterName, value);
    }
}
