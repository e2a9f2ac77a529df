/*
 * Runnable that performs one of three deferred actions, chosen by kind. Kinds 0 and 1 update an
 * MpvEngine only while the target engine is not released. Kind 2 drives a swipe-dismiss settle
 * animation by reposting itself on the view each animation frame until the drag helper finishes.
 */
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DeferredAction2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final boolean enabled;

    /**
     * Engine constructor; the caller supplies kind, which must be 0 or 1 for the casts in run to
     * be valid.
     */
    public DeferredAction2(MpvEngine mpvEngine, MpvEngine mpvEngine2, boolean z, int i) {
        this.kind = i;
        this.target = mpvEngine;
        this.owner = mpvEngine2;
        this.enabled = z;
    }

    /**
     * Fixes kind at 2; owner holds the behavior and target holds the view to repost on.
     */
    public DeferredAction2(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 2;
        this.owner = swipeDismissBehavior;
        this.target = view;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // A released target engine turns the action into a no-op.
                if (!((MpvEngine) this.target).released) {
                    MpvEngine mpvEngine = (MpvEngine) this.owner;
                    // playing is stored as the inverse of enabled, and the same value sets spinner
                    // visibility when a listener is attached.
                    boolean z = !this.enabled;
                    mpvEngine.playing = z;
                    PlayerState playerState = mpvEngine.listener;
                    if (playerState != null) {
                        playerState.setSpinnerVisible(z);
                        break;
                    }
                }
                break;
            case 1:
                if (!((MpvEngine) this.target).released) {
                    ((MpvEngine) this.owner).setSeeking(this.enabled);
                    break;
                }
                break;
            default:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.owner;
                // Reads the behavior's drag helper through LibraryFieldsKt.libraryField; a null
                // result ends the loop.
                ViewDragHelper viewDragHelper = (ViewDragHelper) LibraryFieldsKt.libraryField(swipeDismissBehavior, "viewDragHelper");
                // While continueSettling reports more work, the runnable reposts itself for the
                // next frame; once settling is done it stops.
                if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
                    break;
                } else {
                    ((View) this.target).postOnAnimation(this);
                    break;
                }
        }
    }
}
