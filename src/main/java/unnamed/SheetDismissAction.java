/*
 * Two-step dismiss over shared Compose state: a call made while selection is on only clears the
 * selection, and a later call runs onDismiss.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Leaves selection mode when it is active, otherwise runs the dismiss action
public final class SheetDismissAction implements Function0 {
	public final int kind;
	public final Function0 onDismiss;
	public final MutableState selectionActive;
	public final SnapshotStateList selection;

	public SheetDismissAction(Function0 onDismiss, MutableState selectionActive, SnapshotStateList selection, int kind) {
		this.kind = kind;
		this.onDismiss = onDismiss;
		this.selectionActive = selectionActive;
		this.selection = selection;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		MutableState state;
		// Both branches run identical steps, so kind does not change the outcome.
		if (kind != 0) {
			state = this.selectionActive;
			// The state must hold a non-null Boolean, or the cast and unboxing fail.
			if (((Boolean) state.getValue()).booleanValue()) {
				// The flag is turned off and the selected items emptied together, so the next call
				// reaches onDismiss.
				state.setValue(false);
				this.selection.clear();
			} else {
				this.onDismiss.invoke();
			}
		} else {
			state = this.selectionActive;
			if (((Boolean) state.getValue()).booleanValue()) {
				state.setValue(false);
				this.selection.clear();
			} else {
				this.onDismiss.invoke();
			}
		}

		return Unit.INSTANCE;
	}
}
