/*
 * Click action that flips a download task's membership in the selected id list: the id is removed
 * when the captured selected flag is true and appended otherwise.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ToggleItemAction implements Function0 {
    public final boolean selected;
    public final SnapshotStateList selectedIds;
    public final DownloadTask task;

    public ToggleItemAction(boolean selected, SnapshotStateList selectedIds, DownloadTask task) {
        this.selected = selected;
        this.selectedIds = selectedIds;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        boolean selected = this.selected;
        DownloadTask task = this.task;
        SnapshotStateList selectedIds = this.selectedIds;
        // The flag is fixed at construction, so it reflects the state at the time this action was
        // created.
        if (selected) {
            selectedIds.remove(task.id);
        } else {
            selectedIds.add(task.id);
        }
        return KotlinUnit.INSTANCE;
    }
}
