package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * kind picks the target type: 0 a TouchAwareView, 1 a HideBottomViewOnScrollBehavior, anything
 * else a HideViewOnScrollBehavior.
 */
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
                TouchAwareView touchAwareView = (TouchAwareView) this.target;
                AccessibilityManager accessibilityManager = touchAwareView.accessibilityManager;
                // Registers only with both a listener and a manager and while still attached, so a
                // late callback after detach adds nothing.
                if (touchAwareView.touchExplorationListener != null && accessibilityManager != null && touchAwareView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(touchAwareView.touchExplorationListener);
                }
                break;
            // Kinds other than 0 do nothing on attach; they only clean up on detach.
            default:
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                TouchAwareView touchAwareView = (TouchAwareView) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = touchAwareView.touchExplorationListener;
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager = touchAwareView.accessibilityManager;
                    if (accessibilityManager != null) {
                        // Kind 0 keeps its listener field, so a later attach can register the same
                        // listener again.
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        break;
                    }
                }
                break;
            case 1:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                BottomBarAccessibilityListener bottomListener = hideBottomViewOnScrollBehavior.h;
                if (bottomListener != null) {
                    AccessibilityManager bottomManager = hideBottomViewOnScrollBehavior.g;
                    if (bottomManager != null) {
                        bottomManager.removeTouchExplorationStateChangeListener(bottomListener);
                        // Clearing the field makes a second detach a no-op; if the manager is null
                        // the listener stays set.
                        hideBottomViewOnScrollBehavior.h = null;
                        break;
                    }
                }
                break;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                BottomBarAccessibilityListener viewListener = hideViewOnScrollBehavior.c;
                if (viewListener != null) {
                    AccessibilityManager viewManager = hideViewOnScrollBehavior.b;
                    if (viewManager != null) {
                        viewManager.removeTouchExplorationStateChangeListener(viewListener);
                        hideViewOnScrollBehavior.c = null;
                        break;
                    }
                }
                break;
        }
    }
}
