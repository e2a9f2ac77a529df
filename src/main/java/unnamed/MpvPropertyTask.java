/*
 * Function0 whose behaviour depends on kind. Kind 0 applies a playback speed to the shared
 * MpvEngine.mpvLib: it sets cache-pause-wait to 0.05, speed to the stored value, and framedrop
 * according to that speed. Each step has its own try, so one failure does not stop the rest;
 * failures are wrapped by ResultKt.createFailure and the result is dropped. Every other kind
 * returns the stored float, boxed.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.material3.ProgressIndicatorKt;

import dev.jdtech.mpv.MPVLib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MpvPropertyTask implements Function0 {
    public final int kind;
    public final float value;

    public MpvPropertyTask(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    /**
     * This constructor always produces kind 0, the mpv speed task.
     */
    public MpvPropertyTask(MpvEngine mpvEngine, float f) {
        this.kind = 0;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        float f;
        switch (this.kind) {
            case 0:
                float f2 = this.value;
                try {
                    MPVLib mPVLib = MpvEngine.mpvLib;
                    // checkNotNull throws when mpvLib is null. The surrounding catch absorbs that,
                    // so the later steps still run.
                    Intrinsics.checkNotNull(mPVLib);
                    mPVLib.setPropertyDouble("cache-pause-wait", 0.05d);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                try {
                    MPVLib mPVLib2 = MpvEngine.mpvLib;
                    Intrinsics.checkNotNull(mPVLib2);
                    mPVLib2.setPropertyDouble("speed", f2);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                try {
                    // For example, speed 1.5 gives framedrop "vo", while 2.0 or above gives
                    // "decoder+vo".
                    MPVLib mPVLib3 = MpvEngine.mpvLib;
                    Intrinsics.checkNotNull(mPVLib3);
                    // Let the decoder drop frames too at high playback speeds.
                    mPVLib3.setPropertyString("framedrop", f2 >= 2.0f ? "decoder+vo" : "vo");
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                return KotlinUnit.INSTANCE;
            case 1:
                // Kinds 1, 2 and the default are the libraries' { value } lambdas (Linear/Circular
                // ProgressIndicator's progress, StyleOuterNode.drawForShape): the float itself.
                f = this.value;
                break;
            case 2:
                f = this.value;
                break;
            default:
                f = this.value;
                break;
        }
        return Float.valueOf(f);
    }
}
