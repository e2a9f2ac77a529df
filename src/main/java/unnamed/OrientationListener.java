/*
 * Turns raw sensor angles into one of the values 8, 0 or 1, and applies a change only after it
 * holds for 500 ms, through a CandidateTask posted on the handler. Readings are ignored while
 * lockState or showState is true. Values 0 and 8 are also ignored unless fullscreenState is true.
 * pendingRotation holds the value waiting on the timer, or -1 when none is waiting. This class
 * compares against currentRotation but never writes it after construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.OrientationEventListener;

import androidx.compose.runtime.State;

public final class OrientationListener extends OrientationEventListener {
    public final CandidateTask applyTask;
    public int currentRotation;
    public final Handler handler;
    public int pendingRotation;
    public final State showState;
    public final State fullscreenState;
    public final State lockState;

    public OrientationListener(Context context, State state, State state2, State state3, Activity activity, Handler handler) {
        super(context, 3);
        // -1 in both fields means no value has been applied and none is pending.
        this.currentRotation = -1;
        this.pendingRotation = -1;
        this.lockState = state;
        this.showState = state2;
        this.fullscreenState = state3;
        this.handler = handler;
        this.applyTask = new CandidateTask(this, state, state2, state3, activity, 2);
    }

    @Override
    public final void onOrientationChanged(int i) {
        int i2;
        if (i == -1 || ((Boolean) this.lockState.getValue()).booleanValue() || ((Boolean) this.showState.getValue()).booleanValue()) {
            return;
        }
        Handler handler = this.handler;
        CandidateTask candidateTask = this.applyTask;
        // Angle 90 maps to 8, angle 270 to 0, and angles 10 or 350 to 1. An angle such as 45 falls
        // between the ranges.
        if (65 <= i && i < 116) {
            i2 = 8;
        } else if (245 <= i && i < 296) {
            i2 = 0;
        } else if ((i < 0 || i >= 26) && (335 > i || i >= 360)) {
            // Between the snap ranges: drop any pending change.
            if (this.pendingRotation == -1) {
                return;
            }
            this.pendingRotation = -1;
            handler.removeCallbacks(candidateTask);
            return;
        } else {
            i2 = 1;
        }
        if ((i2 == 0 || i2 == 8) && !((Boolean) this.fullscreenState.getValue()).booleanValue()) {
            return;
        }
        if (i2 == this.currentRotation) {
            if (this.pendingRotation != -1) {
                this.pendingRotation = -1;
                handler.removeCallbacks(candidateTask);
            }
            return;
        }
        // Applies the new orientation only after it stays stable for a short delay.
        if (i2 != this.pendingRotation) {
            this.pendingRotation = i2;
            handler.removeCallbacks(candidateTask);
            handler.postDelayed(candidateTask, 500L);
        }
    }
}
