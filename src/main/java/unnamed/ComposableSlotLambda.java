/*
 * Restart lambda for Compose that re-invokes one of Material3's drawer sheet functions or the
 * bottom app bar with the arguments captured at the first call. It does this by handing
 * ComposeRestarts.restart the target class, the function's name string and those arguments. The
 * mode picks the target, and shapeOrPadding holds a Shape for the drawer sheets or PaddingValues
 * for the app bar. Which of the two it holds is fixed by the constructor that was used. The
 * Composer comes in as the first argument, and the captured change flags are refreshed before each
 * call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda implements Function2 {
	// 0 to 2 call the drawer sheet functions, 3 the app bar function.
	public final int mode;
	public final Modifier modifier;
	public final long containerColor;
	public final long contentColor;
	public final float tonalElevation;
	// Shape for the drawer sheets, PaddingValues for the app bar.
	public final Object shapeOrPadding;
	public final WindowInsets windowInsets;
	public final Function3 content;
	/**
	 * Change flags captured at the first call; each restart sets their lowest bit and runs them
	 * through updateChangedFlags.
	 */
	public final int changed;
	/**
	 * Default-argument bitmask, passed to every restart without change.
	 */
	public final int defaults;

	@Override
	public final Object invoke(Object o, Object o1) {
		switch (mode) {
			case 0: {
				Shape shape = (Shape) this.shapeOrPadding;
				Composer composer = (Composer) o;
				int intValue = (Integer) o1;
				// changed | 1 sets the lowest bit of the captured flags before updateChangedFlags
				// turns them into the flags for the restarted call.
				return ComposeRestarts.restart(NavigationDrawerKt.class, "ModalDrawerSheet-afqeVBk", modifier, shape, containerColor, contentColor, tonalElevation, windowInsets, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
			}
			case 1: {
				Shape shape = (Shape) this.shapeOrPadding;
				Composer composer = (Composer) o;
				int intValue = (Integer) o1;
				return ComposeRestarts.restart(NavigationDrawerKt.class, "DismissibleDrawerSheet-afqeVBk", modifier, shape, containerColor, contentColor, tonalElevation, windowInsets, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
			}
			case 2: {
				Shape shape = (Shape) this.shapeOrPadding;
				Composer composer = (Composer) o;
				int intValue = (Integer) o1;
				return ComposeRestarts.restart(NavigationDrawerKt.class, "PermanentDrawerSheet-afqeVBk", modifier, shape, containerColor, contentColor, tonalElevation, windowInsets, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
			}
			default: {
				PaddingValues padding = (PaddingValues) this.shapeOrPadding;
				Composer composer = (Composer) o;
				int intValue = (Integer) o1;
				// The app bar call takes the padding after tonalElevation and no shape, so its
				// argument order differs from the three drawer calls above.
				return ComposeRestarts.restart(AppBarKt.class, "BottomAppBar-1oL4kX8", modifier, containerColor, contentColor, tonalElevation, padding, windowInsets, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
			}
		}
	}

	/**
	 * Always records mode 3, so objects built here take the default branch and the BottomAppBar
	 * call.
	 */
	public ComposableSlotLambda(Modifier modifier, long containerColor, long contentColor, float tonalElevation, PaddingValues padding, WindowInsets windowInsets, Function3 content, int changed, int defaults) {
		this.mode = 3;
		this.modifier = modifier;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.tonalElevation = tonalElevation;
		this.shapeOrPadding = padding;
		this.windowInsets = windowInsets;
		this.content = content;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * The caller must pass mode 0, 1 or 2 here; any other value reaches the default branch, whose
	 * PaddingValues cast fails for a non-null Shape.
	 */
	public ComposableSlotLambda(Modifier modifier, Shape shape, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets, Function3 content, int changed, int defaults, int mode) {
		this.mode = mode;
		this.modifier = modifier;
		this.shapeOrPadding = shape;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.tonalElevation = tonalElevation;
		this.windowInsets = windowInsets;
		this.content = content;
		this.changed = changed;
		this.defaults = defaults;
	}
}
