/*
 * Ties touch-exploration listener registration to view attach and detach events. The listener and
 * AccessibilityManager are read from named fields of target through LibraryFieldsKt. Kind 0
 * targets a View: attaching re-adds its listener and detaching removes it. Kind 1 targets a
 * HideBottomViewOnScrollBehavior, and any other kind a HideViewOnScrollBehavior. For those, only
 * detach acts: it removes the listener and nulls the field.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public TouchStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void attachHook(View view) {
    }

    private final void detachHook(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                View touchAwareView = (View) this.target;
                AccessibilityManager accessibilityManager = (AccessibilityManager) LibraryFieldsKt.libraryField(touchAwareView, "accessibilityManager");
                // Registers only when a listener is stored, a manager exists and the view still
                // reports being attached; otherwise nothing is added.
                if (LibraryFieldsKt.libraryField(touchAwareView, "touchExplorationStateChangeListener") != null && accessibilityManager != null && touchAwareView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener((AccessibilityManager.TouchExplorationStateChangeListener) LibraryFieldsKt.libraryField(touchAwareView, "touchExplorationStateChangeListener"));
                }
                break;
            // Attach is a no-op for every kind other than 0.
            default:
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                View touchAwareView = (View) this.target;
                // Kind 0 removes the listener but leaves the field set, so a later attach
                // registers the same listener again.
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = (AccessibilityManager.TouchExplorationStateChangeListener) LibraryFieldsKt.libraryField(touchAwareView, "touchExplorationStateChangeListener");
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) LibraryFieldsKt.libraryField(touchAwareView, "accessibilityManager");
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        break;
                    }
                }
                break;
            case 1:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener bottomListener = (AccessibilityManager.TouchExplorationStateChangeListener) LibraryFieldsKt.libraryField(hideBottomViewOnScrollBehavior, "touchExplorationListener");
                if (bottomListener != null) {
                    AccessibilityManager bottomManager = (AccessibilityManager) LibraryFieldsKt.libraryField(hideBottomViewOnScrollBehavior, "accessibilityManager");
                    if (bottomManager != null) {
                        bottomManager.removeTouchExplorationStateChangeListener(bottomListener);
                        // Clearing the field makes a second detach find null and skip removal.
                        // Because attach does nothing for this kind, the listener stays off
                        // afterwards.
                        LibraryFieldsKt.setLibraryField(hideBottomViewOnScrollBehavior, "touchExplorationListener", null);
                        break;
                    }
                }
                break;
            // Covers every kind other than 0 and 1, with the same steps as kind 1 on a
            // HideViewOnScrollBehavior.
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener viewListener = (AccessibilityManager.TouchExplorationStateChangeListener) LibraryFieldsKt.libraryField(hideViewOnScrollBehavior, "touchExplorationListener");
                if (viewListener != null) {
                    AccessibilityManager viewManager = (AccessibilityManager) LibraryFieldsKt.libraryField(hideViewOnScrollBehavior, "accessibilityManager");
                    if (viewManager != null) {
                        viewManager.removeTouchExplorationStateChangeListener(viewListener);
                        LibraryFieldsKt.setLibraryField(hideViewOnScrollBehavior, "touchExplorationListener", null);
                        break;
                    }
                }
                break;
        }
    }
}
