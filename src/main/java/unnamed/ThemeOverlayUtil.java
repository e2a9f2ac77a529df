/*
 * Wraps a context in a ContextThemeWrapper carrying the materialThemeOverlay found in the view's
 * attributes or default style, then layers any extra style attributes and the view's own theme
 * attribute on top. If no overlay is set, or the context already wraps that same overlay, the
 * original context is returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtil {
    /**
     * Index 0 is android:theme and index 1 the appcompat theme; the reads below rely on this
     * order.
     */
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[]{com.google.android.material.R.attr.materialThemeOverlay};

    public static Context wrap(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // No extra attributes, so only the overlay and theme attributes apply.
        return wrapWithThemeOverlay(context, attrs, new int[0], defStyleAttr, defStyleRes);
    }

    public static Context wrapWithThemeOverlay(
            Context context,
            AttributeSet attrs,
            int[] additionalAttrRes,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();

        // Keeps the overlay from being wrapped again around a context already themed with it.
        boolean currentConfigurationUsesDeviceForegroundString = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        if (themeOverlayId != 0 && !currentConfigurationUsesDeviceForegroundString) {
            ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlayId);
            int numAdditionalAttrs = additionalAttrRes.length;
            int[] additionalAttrsApplied = new int[numAdditionalAttrs];
            // Unset entries stay 0 and are skipped below; no lookup is made for an empty array.
            if (additionalAttrRes.length > 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, additionalAttrRes, defStyleAttr, defStyleRes);

                for (int i = 0; i < additionalAttrRes.length; ++i) {
                    additionalAttrsApplied[i] = a.getResourceId(i, 0);
                }

                a.recycle();
            }

            // Styles are applied in array order with force true, so later ones override earlier
            // ones.
            for (int index = 0; index < numAdditionalAttrs; ++index) {
                if (additionalAttrsApplied[index] != 0) {
                    wrappedContext.getTheme().applyStyle(additionalAttrsApplied[index], true);
                }
            }

            // android:theme 优先，未设置时退回 appcompat 的 theme 属性。
            TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
            // Applied last, so the view's own theme wins over the overlay and extras.
            int themeId = a.getResourceId(0, 0);
            int appCompatThemeId = a.getResourceId(1, 0);
            a.recycle();
            if (themeId != 0) {
                wrappedContext.getTheme().applyStyle(themeId, true);
            } else if (appCompatThemeId != 0) {
                wrappedContext.getTheme().applyStyle(appCompatThemeId, true);
            }

            return wrappedContext;
        } else {
            return context;
        }
    }
}
