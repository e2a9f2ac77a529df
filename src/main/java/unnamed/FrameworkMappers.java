/*
 * Static pass-throughs to Android framework calls. The map methods register a named property with
 * a view-inspector PropertyMapper and return its id; newBlendModeColorFilter builds a color
 * filter; the builder setters forward audio options. Each method returns exactly what the
 * framework call returns and adds no checks.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class FrameworkMappers {
    /**
     * mapObject registers the property under this name for the given attribute id; the returned
     * int is the property id later used when writing the property's value.
     */
    public static int mapButtonTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("buttonTint", attributeId);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("buttonTintMode", attributeId);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("checkMarkTint", attributeId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("checkMarkTintMode", attributeId);
    }

    public static int mapTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("tint", attributeId);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("tintMode", attributeId);
    }

    /**
     * mapIntEnum also takes the IntFunction that turns the int value into a display name.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("autoSizeTextType", attributeId, intFunction);
    }

    public static BlendModeColorFilter newBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void noop() {
    }

    /**
     * This setter and the two below change the passed builder in place and discard the builder the
     * framework call returns.
     */
    public static void setHapticChannelsMuted(AudioAttributes.Builder builder, boolean muted) {
        builder.setHapticChannelsMuted(muted);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        builder.setOffloadedPlayback(offloaded);
    }
}
