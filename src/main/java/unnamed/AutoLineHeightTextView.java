/*
 * Applies a style's line height as well as its text appearance. setTextAppearance does this only
 * when the theme's textAppearanceLineHeightEnabled attribute resolves to true or is missing. It
 * reads the style through StyleableIds.snackbarAttrs and hands the typed array to
 * resolveDimensionPixelSize. That method tries indices 2 then 4 and yields the first non-negative
 * pixel size, following theme attribute references on the way.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.shell.guard.R;

public final class AutoLineHeightTextView extends AppCompatTextView {
    public AutoLineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Returns -1 when no listed index gives a size, so callers test for a negative result; the
     * loop stops at the first index whose size is 0 or more. With indices 2 and 4, an unset index
     * 2 gives -1 from getDimensionPixelSize, so index 4 is tried next.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... indices) {
        int size = -1;
        for (int position = 0; position < indices.length && size < 0; position++) {
            int index = indices[position];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: the entry points at a theme attribute, so its
            // data (an attribute id) is resolved against the current theme instead of being read
            // as a dimension directly.
            if (!typedArray.getValue(index, typedValue) || typedValue.type != 2) {
                size = typedArray.getDimensionPixelSize(index, -1);
            } else {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                size = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                // The temporary array is recycled before the next index is tried; the array passed
                // in stays the caller's to recycle.
                obtainStyledAttributes.recycle();
            }
        }
        return size;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context.getTheme(), R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, StyleableIds.snackbarAttrs);
            int resolvedSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 2, 4);
            obtainStyledAttributes.recycle();
            // A negative result means neither index held a dimension, so the line height left by
            // super.setTextAppearance is kept.
            if (resolvedSize >= 0) {
                setLineHeight(resolvedSize);
            }
        }
    }
}
