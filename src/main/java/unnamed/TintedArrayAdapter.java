/*
 * Dropdown adapter that highlights the row matching the text view's current text. It builds two
 * tint lists from the view's selected color and selected ripple color. It then layers the selected
 * background with a ripple and a focus ring. Rows that don't match get their background cleared.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class TintedArrayAdapter extends ArrayAdapter {
    /**
     * Background tint for the selected row. It is null unless both a non-zero selected color and a
     * ripple color are set.
     */
    public ColorStateList stateTintList;
    /**
     * Ripple color list; null when the view has no selected ripple color.
     */
    public ColorStateList rippleTintList;
    public final MaterialAutoCompleteTextView config;

    public TintedArrayAdapter(MaterialAutoCompleteTextView ci, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.config = ci;
        // Built once at construction, so later changes to the view's colors need another call to
        // take effect.
        updateTintLists();
    }

    public final void updateTintLists() {
        ColorStateList colorStateList;
        ColorStateList colorStateList2 = this.config.getSimpleItemSelectedRippleColor();
        if (colorStateList2 != null) {
            int[] pressedState = {android.R.attr.state_pressed};
            // Pressed state takes the ripple's pressed color, and every other state gets 0, so the
            // ripple only shows while pressed.
            colorStateList = new ColorStateList(new int[][]{pressedState, new int[0]}, new int[]{colorStateList2.getColorForState(pressedState, 0), 0});
        } else {
            colorStateList = null;
        }
        this.rippleTintList = colorStateList;
        ColorStateList colorStateList3 = null;
        if (this.config.getSimpleItemSelectedColor() != 0 && this.config.getSimpleItemSelectedRippleColor() != null) {
            int[] iArr = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int[] iArr2 = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int colorForState = this.config.getSimpleItemSelectedRippleColor().getColorForState(iArr, 0);
            int colorForState2 = this.config.getSimpleItemSelectedRippleColor().getColorForState(iArr2, 0);
            // Each entry composites the ripple's selected or hovered color over the selected
            // color. The default entry is the plain selected color, so a selected row keeps its
            // base fill when neither state matches.
            colorStateList3 = new ColorStateList(new int[][]{iArr, iArr2, new int[0]}, new int[]{ColorUtils.compositeColors(colorForState, this.config.getSimpleItemSelectedColor()), ColorUtils.compositeColors(colorForState2, this.config.getSimpleItemSelectedColor()), this.config.getSimpleItemSelectedColor()});
        }
        this.stateTintList = colorStateList3;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            // A row counts as selected when its text exactly equals the view's current text.
            boolean zFContentEquals = this.config.getText().toString().contentEquals(textView.getText());
            Drawable colorDrawable = null;
            if (zFContentEquals && this.config.getSimpleItemSelectedColor() != 0) {
                colorDrawable = new ColorDrawable(this.config.getSimpleItemSelectedColor());
                // Without a ripple list the row keeps a plain color fill; with one, the tinted
                // fill becomes the ripple's content.
                if (this.rippleTintList != null) {
                    colorDrawable.setTintList(this.stateTintList);
                    RippleDrawable rippleDrawable = new RippleDrawable(this.rippleTintList, colorDrawable, null);
                    FocusRingDrawable focusRingDrawableE = FocusRingDrawable.layer(getContext(), rippleDrawable);
                    if (focusRingDrawableE != null) {
                        // The focus ring is only configured when FocusRingDrawable.layer returns
                        // one; the state set comes from the view's selectedStateSet field.
                        focusRingDrawableE.setFocusRingStateSet((int[]) LibraryFieldsKt.libraryField(this.config, "selectedStateSet"));
                    }
                    colorDrawable = rippleDrawable;
                }
            }
            // Also runs with null for unselected rows, which clears highlights left on recycled
            // views.
            textView.setBackground(colorDrawable);
        }
        return view2;
    }
}
