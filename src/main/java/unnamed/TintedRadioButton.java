/*
 * Radio button that adds Material styling on top of AppCompat. The constructor reads a button
 * tint, a ripple colour and a flag from styled attributes. When the flag is set, the tint is
 * replaced by a colour list built from the theme's activated, surface and on-surface colours. That
 * list is built lazily, cached in materialTintList, and applied when the flag is turned on or when
 * the view attaches without an explicit tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class TintedRadioButton extends AppCompatRadioButton
{
    public static final int[][] materialStateColors;
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    static {
        // Rows are enabled/checked, enabled/unchecked, disabled/checked and disabled/unchecked; a
        // negative id means the state must be absent, and each row index matches a colour index in
        // getMaterialThemeColorsTintList.
        materialStateColors = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }

    public TintedRadioButton(Context context, AttributeSet attrs) {
        // The superclass receives the context from ThemeOverlayUtil.wrap, and getContext() below
        // returns that same context, so attributes resolve against it.
        super(ThemeOverlayUtil.wrap(context, attrs, R.attr.radioButtonStyle,
                com.google.android.material.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
        int defStyle = R.attr.radioButtonStyle;

        // get themed context and styled attributes
        Context ctx = this.getContext();
        // Attributes are read by index from chipGroupAttrs: 0 is the button tint, 1 the ripple
        // colour and 2 the useMaterialThemeColors flag, so the order of that array fixes these
        // meanings.
        int[] attrIds = StyleableIds.chipGroupAttrs;
        TypedArray styled = ThemeEnforcement.obtainStyledAttributes(
                ctx, attrs, attrIds, defStyle,
                com.google.android.material.R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]);

        if (styled.hasValue(0)) {
            ColorStateList buttonTint = MaterialResources.getColorStateList(ctx, styled, 0);
            CompoundButtonCompat.setButtonTintList(this, buttonTint);
        }

        if (styled.hasValue(1)) {
            ColorStateList ripple = MaterialResources.getColorStateList(ctx, styled, 1);
            this.setRippleColor(ripple);
        }

        this.useMaterialThemeColors = styled.getBoolean(2, false);
        // Recycled once all three values are read; the TypedArray must not be used after this.
        styled.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and reused after that, so theme colours are resolved once per view.
        if (this.materialTintList == null) {
            int[] colorsForStates = new int[4];

            int activatedAttr = R.attr.colorControlActivated;
            int activated = ThemeColorUtils.resolveColorValue(this.getContext(),
                    MaterialAttributes.resolveTypedValueOrThrow(this, activatedAttr));

            int onSurface = ThemeColorUtils.resolveColorValue(this.getContext(),
                    MaterialAttributes.resolveTypedValueOrThrow(this, com.google.android.material.R.attr.colorOnSurface));

            int surface = ThemeColorUtils.resolveColorValue(this.getContext(),
                    MaterialAttributes.resolveTypedValueOrThrow(this, com.google.android.material.R.attr.colorSurface));

            // Enabled checked uses colorControlActivated at 1.0; enabled unchecked uses
            // colorOnSurface at 0.54; both disabled states use colorOnSurface at 0.38, each passed
            // with colorSurface to blendAlpha.
            colorsForStates[0] = ThemeColorUtils.blendAlpha(1.0F, surface, activated);
            colorsForStates[1] = ThemeColorUtils.blendAlpha(0.54F, surface, onSurface);
            colorsForStates[2] = ThemeColorUtils.blendAlpha(0.38F, surface, onSurface);
            colorsForStates[3] = ThemeColorUtils.blendAlpha(0.38F, surface, onSurface);

            this.materialTintList = new ColorStateList(materialStateColors, colorsForStates);
        }
        return this.materialTintList;
    }

    private void setRippleColor(@Nullable ColorStateList rippleColor) {
        if (rippleColor != null) {
            Drawable bg = this.getBackground();
            // One layer of DrawableWrapper is unwrapped; only a RippleDrawable takes the colour,
            // and a null colour or any other background is left alone.
            if (bg instanceof DrawableWrapper) {
                bg = ((DrawableWrapper) bg).getDrawable();
            }
            if (bg instanceof RippleDrawable) {
                ((RippleDrawable) bg).setColor(rippleColor);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, such as one read from attribute 0 in the constructor, takes precedence
        // over the theme list.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean value) {
        this.useMaterialThemeColors = value;
        if (value) {
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the button tint entirely, including a tint that came
            // from XML.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
