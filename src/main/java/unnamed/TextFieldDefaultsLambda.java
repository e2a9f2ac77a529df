/*
 * Restart block for a text field container. invoke receives the Composer and an Integer and
 * re-invokes Container through ComposeRestarts.restart with the captured arguments. Kind 0 casts
 * defaults to OutlinedTextFieldDefaults and any other kind to TextFieldDefaults, so the kind must
 * match the object passed in. The captured flags get their lowest bit set and pass through
 * updateChangedFlags, while extraFlags pass through unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsLambda implements Function2 {
	public final int kind;
	/**
	 * Typed as Object because it holds one of two defaults objects, chosen by kind.
	 */
	public final Object defaults;
	public final boolean enabled;
	public final boolean readOnly;
	public final InteractionSource interactionSource;
	public final Modifier modifier;
	public final TextFieldColors colors;
	public final Shape shape;
	public final float minWidth;
	public final float minHeight;
	public final int flags;
	public final int extraFlags;

	public TextFieldDefaultsLambda(Object obj, boolean z, boolean z2, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2, int i3) {
		this.kind = i3;
		this.defaults = obj;
		this.enabled = z;
		this.readOnly = z2;
		this.interactionSource = interactionSource;
		this.modifier = modifier;
		this.colors = textFieldColors;
		this.shape = shape;
		this.minWidth = f;
		this.minHeight = f2;
		this.flags = i;
		this.extraFlags = i2;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) obj;
				// The incoming Integer is unboxed but not passed to restart.
				int intValue = ((Integer) obj2).intValue();
				return ComposeRestarts.restart(OutlinedTextFieldDefaults.class, "Container-4EFweAY", (OutlinedTextFieldDefaults) this.defaults, this.enabled, this.readOnly, this.interactionSource, this.modifier, this.colors, this.shape, this.minWidth, this.minHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
			default:
				Composer composer2 = (Composer) obj;
				int intValue2 = ((Integer) obj2).intValue();
				return ComposeRestarts.restart(TextFieldDefaults.class, "Container-4EFweAY", (TextFieldDefaults) this.defaults, this.enabled, this.readOnly, this.interactionSource, this.modifier, this.colors, this.shape, this.minWidth, this.minHeight, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
		}
	}
}
