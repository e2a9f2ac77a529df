/*
 * A horizontal container at the start of a TextInputLayout that holds a checkable start icon and a
 * prefix text view, both set up from the layout's styled attributes. Changes to the icon or prefix
 * call updateVisibility. That method shows the container whenever either child is visible and then
 * asks the text input layout to refresh its dummy drawables. setStartIconVisible also recomputes
 * the prefix padding, which follows the edit text's padding and is recomputed after every measure.
 * getPrefixWidth adds up the widths that sit before the text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.TextViewCompat;

import com.shell.guard.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconContainer extends LinearLayout {
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    public final TextInputLayout textInputLayout;
    public View.OnLongClickListener longClickListener;
    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    public final CheckableImageButton startIconView;
    public ImageView.ScaleType startIconScaleType;
    public int startIconSize;
    public boolean prefixSuppressed;

    public StartIconContainer(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The container starts GONE (8) until updateVisibility finds something to show.
        this.setVisibility(8);
        this.setOrientation(0);
        // The layout params wrap the content's width, fill the parent's height, and sit at the
        // start edge (8388611 is Gravity.START).
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // The icon is inflated without being attached, so it can be added later, ahead of the
        // prefix.
        CheckableImageButton iconView = (CheckableImageButton)inflater.inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = iconView;
        AppCompatTextView prefixView = new AppCompatTextView(this.getContext());
        this.prefixTextView = prefixView;
        // At a font scale of 1.3 or more, the icon's end margin is set to zero.
        if(MaterialResources.isFontScaleAtLeast1_3(this.getContext())) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)iconView.getLayoutParams();
            layoutParams.setMarginEnd(0);
        }
        // longClickListener is still null at this point, so the helper receives null. The click
        // and long-click listeners are both cleared, and setIconClickable is called after each
        // one.
        View.OnLongClickListener onLongClickListener;
        if(this.longClickListener != null) {
            onLongClickListener = this.longClickListener;
        }
        else {
            onLongClickListener = null;
        }
        iconView.setOnClickListener(null);
        LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "setIconClickable", iconView, onLongClickListener);
        this.longClickListener = null;
        iconView.setOnLongClickListener(null);
        LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "setIconClickable", iconView, null);
        // Tint and tint mode are read before the drawable is set, because setStartIconDrawable
        // applies whatever the tint fields hold at that moment.
        if(attributes.hasValue(70)) {
            this.iconTint = MaterialResources.getColorStateList(this.getContext(), attributes, 70);
        }
        if(attributes.hasValue(71)) {
            this.iconTintMode = ViewUtils.parseTintMode(attributes.getInt(71, -1), null);
        }
        // The description and checkable flag are read only when a drawable attribute is present.
        // Checkable defaults to true if its attribute is missing.
        if(attributes.hasValue(67)) {
            this.setStartIconDrawable(attributes.getDrawable(67));
            if(attributes.hasValue(66)) {
                this.setStartIconContentDescription(attributes.getText(66));
            }
            iconView.setCheckable(attributes.getBoolean(65, true));
        }
        // The size defaults to the minimum touch target dimension, and a negative size throws.
        // Because startIconSize starts at 0, any positive size is applied as the icon's minimum
        // width and height, while 0 leaves them untouched.
        int iconSize = attributes.getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if(iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if(iconSize != this.startIconSize) {
            this.startIconSize = iconSize;
            iconView.setMinimumWidth(iconSize);
            iconView.setMinimumHeight(iconSize);
        }
        if(attributes.hasValue(69)) {
            // The library helper convertScaleType maps the stored integer to a ScaleType.
            ImageView.ScaleType scaleType = (ImageView.ScaleType) LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "convertScaleType", attributes.getInt(69, -1));
            this.startIconScaleType = scaleType;
            iconView.setScaleType(scaleType);
        }
        prefixView.setVisibility(8);
        prefixView.setId(R.id.textinput_prefix_text);
        prefixView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // A live region of 1 is polite, so accessibility services announce changes to the prefix
        // text.
        prefixView.setAccessibilityLiveRegion(1);
        TextViewCompat.setTextAppearance(prefixView, attributes.getResourceId(61, 0));
        if(attributes.hasValue(62)) {
            prefixView.setTextColor(attributes.getColorStateList(62));
        }
        // Empty text is stored as a null prefixText, which keeps the prefix hidden, but the view
        // still receives the raw text.
        CharSequence text = attributes.getText(60);
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        prefixView.setText(text);
        // This runs before the children are added. It reads only the icon's visibility and the
        // prefix fields.
        this.updateVisibility();
        this.addView(iconView);
        this.addView(prefixView);
        iconView.setOnFocusableChangedListener(new CallbackAdapter(this, 22));
    }

    /**
     * Sums the container's start padding, the prefix view's start padding and, when the icon is
     * visible, the icon's measured width plus its end margin. For example, padding 16, an icon of
     * 48 with margin 4, and prefix padding 0 give 68. With the icon gone the result is 16. The
     * icon must already be measured for the result to be meaningful.
     */
    public final int getPrefixWidth() {
        CheckableImageButton iconView = this.startIconView;
        int iconWidth;
        if(iconView.getVisibility() == 0) {
            int measuredWidth = iconView.getMeasuredWidth();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)iconView.getLayoutParams();
            iconWidth = layoutParams.getMarginEnd() + measuredWidth;
        }
        else {
            iconWidth = 0;
        }
        int paddingStart = this.getPaddingStart();
        return this.prefixTextView.getPaddingStart() + paddingStart + iconWidth;
    }

    public final void setStartIconContentDescription(CharSequence description) {
        CheckableImageButton iconView = this.startIconView;
        // The comparison is by reference, so an equal but distinct CharSequence still resets the
        // description and the tooltip.
        if(iconView.getContentDescription() != description) {
            iconView.setContentDescription(description);
            LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "updateIconTooltip", iconView, this.longClickListener, description);
        }
    }

    /**
     * A non-null drawable is tinted with the current tint fields, shown, and has its drawable
     * state refreshed. A null drawable hides the icon, clears both listeners, and clears the
     * description and tooltip.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        View.OnLongClickListener onLongClickListener;
        CheckableImageButton iconView = this.startIconView;
        iconView.setImageDrawable(drawable);
        if(drawable != null) {
            LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "applyIconTint", this.textInputLayout, iconView, this.iconTint, this.iconTintMode);
            this.setStartIconVisible(true);
            LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "refreshIconDrawableState", this.textInputLayout, iconView, this.iconTint);
            return;
        }
        this.setStartIconVisible(false);
        // The listener is read before the field is cleared, so the helper still receives the old
        // value.
        if(this.longClickListener != null) {
            onLongClickListener = this.longClickListener;
        }
        else {
            onLongClickListener = null;
        }
        iconView.setOnClickListener(null);
        LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "setIconClickable", iconView, onLongClickListener);
        this.longClickListener = null;
        iconView.setOnLongClickListener(null);
        LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "setIconClickable", iconView, null);
        // If the description is already null, the reference check makes this call do nothing.
        this.setStartIconContentDescription(null);
    }

    /**
     * Does nothing when the icon already has the requested visibility, so padding and container
     * visibility are refreshed only on a real change.
     */
    public final void setStartIconVisible(boolean isVisible) {
        CheckableImageButton iconView = this.startIconView;
        if((iconView.getVisibility() == 0) != isVisible) {
            // Before a focused icon is hidden, focus moves to the edit text so it does not stay on
            // a gone view.
            if(!isVisible && iconView.hasFocus()) {
                EditText editText = this.textInputLayout.getEditText();
                if(editText != null) {
                    editText.requestFocus();
                }
            }
            int visibility = 8;
            if(isVisible) {
                visibility = 0;
            }
            iconView.setVisibility(visibility);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    /**
     * Does nothing until the layout has an edit text.
     */
    public final void updatePrefixPadding() {
        EditText editText = this.textInputLayout.getEditText();
        if(editText == null) {
            return;
        }
        // The prefix's start padding is 0 when the icon is visible and matches the edit text's
        // start padding otherwise. Its top and bottom follow the edit text's compound padding.
        this.prefixTextView.setPaddingRelative((this.startIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart()), editText.getCompoundPaddingTop(), this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        AppCompatTextView prefixView = this.prefixTextView;
        int containerVisibility = 8;
        // For example, with the icon gone and a prefix that is not suppressed, both the prefix and
        // the container show. If that prefix is suppressed instead, both are gone.
        int prefixVisibility = this.prefixText == null || this.prefixSuppressed ? 8 : 0;
        if(this.startIconView.getVisibility() == 0 || prefixVisibility == 0) {
            containerVisibility = 0;
        }
        this.setVisibility(containerVisibility);
        prefixView.setVisibility(prefixVisibility);
        // The text input layout is told on every call, even when no visibility changed.
        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.TextInputLayout", this.textInputLayout, "updateDummyDrawables");
    }

    /**
     * Re-padding after each measure keeps the prefix in step with the edit text's current padding.
     */
    @Override  // android.widget.LinearLayout
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.updatePrefixPadding();
    }
}
