/*
 * Layout-change listener tied to a BottomAppBar behavior: on each layout pass it reads the
 * behavior's "viewRef" value as a reference and, when that reference holds nothing, unregisters
 * itself from the view it was attached to.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarLayoutListener implements View.OnLayoutChangeListener {
    public final BottomAppBar.Behavior behavior;

    public BottomAppBarLayoutListener(BottomAppBar.Behavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (((java.lang.ref.Reference) LibraryFieldsKt.libraryField(this.behavior, "viewRef")).get() != null) {
            throw new ClassCastException();
        }
        view.removeOnLayoutChangeListener(this);
    }
}
