/*
 * Builds enum-to-case-number tables when the class loads; only the ImageView.ScaleType table is
 * kept in the public field, for switching on a scale type by ordinal.
 */
package unnamed;

import android.widget.ImageView;
import coil.decode.DataSource;
import coil.size.Scale;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$LoadSource;

    static {
        // Each table is sized by its enum's values(), so every ordinal has a slot and unset slots
        // stay 0.
        int[] sourceMap = new int[DataSource.values().length];
        try {
            sourceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DataSource source = DataSource.MEMORY_CACHE;
            sourceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DataSource source = DataSource.MEMORY_CACHE;
            sourceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DataSource source = DataSource.MEMORY_CACHE;
            sourceMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        // A missing constant at runtime leaves its slot at 0 instead of stopping class loading.
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Lookups read table[scaleType.ordinal()]: FIT_END gives 3, while an unlisted type such as
        // CENTER gives 0.
        $SwitchMap$unnamed$LoadSource = scaleTypeMap;
        int[] scaleMap = new int[Scale.values().length];
        try {
            scaleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Scale scale = Scale.FILL;
            scaleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
