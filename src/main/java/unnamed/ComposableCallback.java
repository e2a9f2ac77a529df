/*
 * Composable lambda that calls BottomDockKt.DockItem again with the item, picker state, flag,
 * inset, click handler and modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
	public final int changed;
	public final boolean changed3;
	public final float inset;
	public final DockTab item;
	public final Function0 onClick;
	public final IconPickerState pickerState;
	public final Modifier modifier;

	public ComposableCallback(DockTab navItem, IconPickerState iconPickerState, boolean z, float f, Function0 function0, Modifier modifier, int i) {
		this.item = navItem;
		this.pickerState = iconPickerState;
		this.changed3 = z;
		this.inset = f;
		this.onClick = function0;
		this.modifier = modifier;
		this.changed = i;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// The incoming int is ignored. The captured changed flags get their lowest bit set and are
		// normalised by updateChangedFlags before being passed on, with 0 as the final argument;
		// the result is always Unit.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		BottomDockKt.DockItem(this.item, this.pickerState, this.changed3, this.inset, this.onClick, this.modifier, composer, updateChangedFlags, 0);
		return KotlinUnit.INSTANCE;
	}
}
