/*
 * Composable content lambda that forwards the captured content, action and dismiss slots, text
 * style, colours and changed flags to a material3 SnackbarKt layout lambda chosen by kind. The
 * composer and the incoming int are passed along too.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SnackbarContent implements Function2 {
	public final int kind;
	public final Function2 actionSlot;
	public final long actionContentColor;
	public final int changed;
	public final long contentColor;
	public final Function2 dismissSlot;
	public final Function2 contentSlot;
	public final TextStyle textStyle;

	public SnackbarContent(Function2 function2, Function2 function22, Function2 function23, TextStyle textStyle, long j, long j2, int i, int i2) {
		// kind is the last constructor argument, after changed, so callers must pass it in that
		// position.
		this.kind = i2;
		this.contentSlot = function2;
		this.actionSlot = function22;
		this.dismissSlot = function23;
		this.textStyle = textStyle;
		this.contentColor = j;
		this.actionContentColor = j2;
		this.changed = i;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		switch (this.kind) {
			// Kind 0 selects the NewLineButtonSnackbar lambda and every other value selects
			// OneRowSnackbar. Both get identical arguments; changed is fixed at construction while
			// the composer int comes from each call.
			case 0:
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SnackbarKt", "NewLineButtonSnackbar_kKq0p4A$lambda$6", this.contentSlot, this.actionSlot, this.dismissSlot, this.textStyle, this.contentColor, this.actionContentColor, this.changed, composer, intValue);
			default:
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SnackbarKt", "OneRowSnackbar_kKq0p4A$lambda$12", this.contentSlot, this.actionSlot, this.dismissSlot, this.textStyle, this.contentColor, this.actionContentColor, this.changed, composer, intValue);
		}
	}
}
