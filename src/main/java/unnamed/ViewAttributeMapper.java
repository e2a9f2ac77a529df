/*
 * Static one-line wrappers around Android platform calls. Most of them register a named property
 * with a view inspector PropertyMapper and return the id it assigns. The others build codec
 * PerformancePoint values, read a pointer's raw X position or remove a key from a MediaFormat. One
 * method has an empty body.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.MotionEvent;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewAttributeMapper {
    /**
     * The returned int is the property id the inspector uses to read this value later. Methods
     * with an attrId parameter let the caller supply the attribute id; the rest use the
     * android.R.attr constant.
     */
    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapBoolean("measureWithLargestChild", attrId);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static float getRawX(MotionEvent motionEvent) {
        // getRawX takes a pointer index, and 0 is the first pointer, so any other pointers of a
        // multi-touch event are ignored.
        return motionEvent.getRawX(0);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("divider", attrId);
    }

    /**
     * mapIntFlag and mapIntEnum take a caller-supplied function that turns the int value into its
     * name or set of names.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int attrId, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", attrId, intFunction);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        // A fixed point of 1280 by 720 at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    // Intentionally does nothing.
    public static void noOp() {}

    public static void removeCodecsString(MediaFormat mediaFormat) {
        // Only the codecs-string entry is removed; every other key of the format stays.
        mediaFormat.removeKey("codecs-string");
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("dividerPadding", attrId);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }
}
