package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColorUtils {
	public static int resolveThemeColor(Context context, int i, int i2) {
		// Falls back to i2 when attribute i does not resolve in the theme.
		TypedValue value = com.google.android.material.resources.MaterialAttributes.resolve(context.getTheme(), i);
		Integer num = null;
		if (value != null) {
			num = resolveColorValue(context, value);
		}
		return num != null ? num.intValue() : i2;
	}

	public static int blendAlpha(float f, int i, int i2) {
		// Scales the alpha of i2 by f and composites it over i. For example, f 0.5 with an i2
		// alpha of 200 gives alpha 100 before compositing.
		return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
	}

	public static int resolveColorValue(Context context, TypedValue typedValue) {
		int i = typedValue.resourceId;
		// A resource id takes priority, so color references resolve through ContextCompat.
		// Otherwise the inline data is returned.
		return i != 0 ? ContextCompat.getColor(context, i) : typedValue.data;
	}
}
