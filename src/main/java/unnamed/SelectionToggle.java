/*
 * Click callback that toggles one index in a snapshot list of selected indexes. It removes the
 * index when the captured selected flag is true and adds it otherwise. It does nothing when
 * disabled is true.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class SelectionToggle implements Function0 {
	public final boolean disabled;
	public final boolean selected;
	public final SnapshotStateList selection;
	public final int index;
	@Override public final Object invoke() {
		if (!disabled) {
			boolean selected = this.selected;
			int index = this.index;
			SnapshotStateList selection = this.selection;
			if (selected) {
				// Boxing to Integer makes remove match by value, not by position in the list.
				selection.remove(Integer.valueOf(index));
			} else {
				selection.add(Integer.valueOf(index));
			}
		}
		return KotlinUnit.INSTANCE;
	}
	public SelectionToggle(boolean disabled, boolean selected, SnapshotStateList selection, int index) {
		this.disabled = disabled;
		this.selected = selected;
		this.selection = selection;
		this.index = index;
	}
}
