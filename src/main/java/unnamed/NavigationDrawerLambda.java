/*
 * Restart block for a navigation drawer sheet. invoke receives the Composer and an Integer and
 * calls a library lambda with the captured state, modifier, shape, two colors, elevation, insets,
 * content and two flag ints. Kind 0 targets the modal sheet lambda and any other kind the
 * dismissible one. All these values are fixed at construction, so every restart reuses them.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerLambda implements Function2 {
	public final int kind;
	public final DrawerState state;
	public final Modifier modifier;
	public final Shape shape;
	public final long containerColor;
	public final long contentColor;
	public final float tonalElevation;
	public final WindowInsets insets;
	public final Function3 content;
	public final int flags;
	public final int extraFlags;

	public NavigationDrawerLambda(DrawerState drawerState, Modifier modifier, Shape shape, long j, long j2, float f, WindowInsets windowInsets, Function3 function3, int i, int i2, int i3) {
		this.kind = i3;
		this.state = drawerState;
		this.modifier = modifier;
		this.shape = shape;
		this.containerColor = j;
		this.contentColor = j2;
		this.tonalElevation = f;
		this.insets = windowInsets;
		this.content = function3;
		this.flags = i;
		this.extraFlags = i2;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		Composer composer = (Composer) obj;
		switch (i) {
			case 0:
				int intValue = ((Integer) obj2).intValue();
				// The incoming Integer goes after the composer, and the captured flags are passed
				// unchanged.
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "ModalDrawerSheet_Snr_uVM$lambda$44", this.state, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.insets, this.content, this.flags, this.extraFlags, composer, intValue);
			default:
				int intValue2 = ((Integer) obj2).intValue();
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "DismissibleDrawerSheet_Snr_uVM$lambda$46", this.state, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.insets, this.content, this.flags, this.extraFlags, composer, intValue2);
		}
	}
}
