/*
 * Holds one of three behaviours, picked by constructor. For bottom and side sheets, it posts a
 * settle runnable on the sheet's view. For an activity, it locks portrait on tablets and later
 * restores the saved orientation. value and flag mean different things per kind. For the activity
 * kind, Integer.MIN_VALUE in value marks that no lock is held. A pending delayed restore is shared
 * through AdController.pendingTask so that a new lock can flush it first.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import kotlin.ResultKt;

public final class OrientationLocker implements Releasable {

    // sheets: settle runnable already posted; activity: screen was landscape before locking
    public boolean flag;
    /**
     * 0 for bottom sheet, 1 for side sheet, 2 for activity; fixed by the constructor.
     */
    public final int kind;
    /**
     * The Activity for kind 2; otherwise the runnable posted on the sheet's view.
     */
    public final Object target;
    /**
     * The log tag string for kind 2; otherwise the sheet behaviour.
     */
    public final Object owner;
    // sheets: state to settle to; activity: saved requested orientation
    public int value;

    public OrientationLocker(Activity activity, String tag) {
        kind = 2;
        this.target = activity;
        this.owner = tag;
        value = Integer.MIN_VALUE;
    }

    public OrientationLocker(SideSheetBehavior behavior) {
        kind = 1;
        this.owner = behavior;
        target = new DispatchRunnable(this, 3);
    }

    public OrientationLocker(BottomSheetBehavior behavior) {
        kind = 0;
        this.owner = behavior;
        target = new MultiTask(this, 0);
    }

    /**
     * Reads the behaviour's viewRef field; with no view attached, the call does nothing. The
     * latest state always overwrites value, but the runnable is posted only while flag is false,
     * so repeated calls before it runs share one post.
     */
    public void continueSettlingToState(int state) {
        switch (kind) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.owner;
                Reference reference = (Reference) LibraryFieldsKt.libraryField(behavior, "viewRef");
                if (reference != null && reference.get() != null) {
                    this.value = state;
                    if (!flag) {
                        ((View) reference.get()).postOnAnimation((MultiTask) target);
                        flag = true;
                    }
                }
                return;
            }
            // Kind 1 takes this branch.
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.owner;
                Reference reference = (Reference) LibraryFieldsKt.libraryField(behavior, "viewRef");
                if (reference != null && reference.get() != null) {
                    this.value = state;
                    if (!flag) {
                        ((View) reference.get()).postOnAnimation((DispatchRunnable) target);
                        flag = true;
                    }
                }
                return;
            }
        }
    }

    public void lockPortrait() {
        Activity activity = (Activity) this.target;
        // Skipped when a lock is already held or the device is not a tablet, so repeated calls
        // keep the first saved orientation.
        if (value == Integer.MIN_VALUE && FlowUtils.isTablet(activity)) {
            // run any delayed restore from the previous lock right away
            Runnable pending = AdController.pendingTask;
            if (pending != null) {
                // Removed from the handler before it runs, so it cannot fire a second time later.
                AdController.mainHandler.removeCallbacks(pending);
                AdController.pendingTask = null;
                try {
                    pending.run();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
            Object result;
            try {
                // Configuration orientation 2 is landscape, and setRequestedOrientation(1)
                // requests portrait.
                flag = activity.getResources().getConfiguration().orientation == 2;
                value = activity.getRequestedOrientation();
                activity.setRequestedOrientation(1);
                result = Log.i("TakuAds",
                        (String) this.owner
                        + " \u5e73\u677f\u65b9\u5411\u5b88\u536b\uff1ashow \u524d\u9501\u7ad6\u5c4f\uff08prev=" + value
                        + " \u9501\u524d\u6a2a\u5c4f=" + flag + "\uff09");
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Any failure clears value, so restoreOrientation does nothing and a later
            // lockPortrait may try again.
            if (SuccessResult.exceptionOrNull(result) != null) {
                value = Integer.MIN_VALUE;
            }
        }
    }

    public void restoreOrientation() {
        Activity activity = (Activity) this.target;
        String tag = (String) this.owner;
        int prev = this.value;
        // value is cleared before restoring, so a second call does nothing.
        if (prev != Integer.MIN_VALUE) {
            this.value = Integer.MIN_VALUE;
            // If the screen was not landscape before locking, the saved orientation is restored at
            // once.
            if (!flag) {
                Object result;
                try {
                    activity.setRequestedOrientation(prev);
                    result = Log.i("TakuAds",
                            tag + " \u5e73\u677f\u65b9\u5411\u5b88\u536b\uff1a\u6536\u53e3\u8fd8\u539f\u65b9\u5411\uff08"
                            + prev + "\uff09");
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Throwable error = SuccessResult.exceptionOrNull(result);
                if (error != null) {
                    Log.w("TakuAds", tag + " \u65b9\u5411\u8fd8\u539f\u5931\u8d25: " + error.getMessage());
                }
            } else {
                Object result;
                try {
                    // was landscape before locking: go back to landscape, then restore prev after a delay
                    activity.setRequestedOrientation(6);
                    Log.i("TakuAds",
                            tag
                            + " \u5e73\u677f\u65b9\u5411\u5b88\u536b\uff1a\u6536\u53e3\u62c9\u56de\u6a2a\u5c4f\uff0c4000ms \u540e\u6062\u590d "
                            + prev);
                    // The task is stored in AdController.pendingTask as well as posted, so
                    // lockPortrait can cancel it and run it early. It is built with prev, to be
                    // applied after 4000 ms.
                    RestoreOrientationTask task = new RestoreOrientationTask(this, activity, prev, 5);
                    AdController.pendingTask = task;
                    result = AdController.mainHandler.postDelayed(task, 4000L);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A failure here is only logged as a warning, and value stays cleared.
                Throwable error = SuccessResult.exceptionOrNull(result);
                if (error != null) {
                    Log.w("TakuAds", tag + " \u65b9\u5411\u8fd8\u539f\u5931\u8d25: " + error.getMessage());
                }
            }
        }
    }

    /** What the ad finish task (CleanupAction) releases: the orientation locked for the show. */
    @Override
    public void release() {
        restoreOrientation();
    }
}
