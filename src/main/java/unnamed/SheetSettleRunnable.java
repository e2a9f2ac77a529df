/*
 * Runnable with two uses, picked by tag. Tags 0 and 1 come from the engine constructor and clear
 * the pending subtitle load flag only while the target engine is not released and the captured
 * generation matches the current load generation. A callback from an older load therefore does
 * nothing. Tag 2 comes from the bottom sheet constructor and sets the sheet behaviour to the
 * captured state.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSettleRunnable implements Runnable {
    public final int $tag;
    public final Object target;
    public final int arg;
    public final Object self;

    public SheetSettleRunnable(MpvEngine target, int arg, MpvEngine context, int t) {
        this.$tag = t;
        this.target = target;
        this.arg = arg;
        this.self = context;
    }

    public SheetSettleRunnable(BottomSheetBehavior treeNode, View arg, int treeNodeKey) {
        this.$tag = 2;
        this.self = treeNode;
        this.target = arg;
        this.arg = treeNodeKey;
    }

    @Override
    public final void run() {
        switch ($tag) {
            case 0:
                if (!((MpvEngine) this.target).released && this.arg == ((MpvEngine) this.self).loadGeneration) {
                    ((MpvEngine) this.self).subtitleLoadPending = false;
                }
                return;
            case 1:
                if (!((MpvEngine) this.target).released && this.arg == ((MpvEngine) this.self).loadGeneration) {
                    ((MpvEngine) this.self).subtitleLoadPending = false;
                }
                return;
            default:
                ((BottomSheetBehavior) this.self).setState(this.arg);
                return;
        }
    }
}
