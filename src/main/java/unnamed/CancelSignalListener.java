/*
 * Adapts an Android CancellationSignal to one of three cancel actions, chosen by the variant fixed
 * at construction. Variant 0 cancels a coroutine Job, 1 runs a library lambda against a
 * TransformedTextFieldState, and any other value runs a second library lambda against a
 * TextFieldSelectionManager.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final int variant;
    public final Object target;

    /**
     * The target must match the cast its variant uses in onCancel, otherwise that cast throws
     * ClassCastException when the signal fires.
     */
    public CancelSignalListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.variant) {
            // Passing a null cause lets the Job use its default cancellation exception.
            case 0:
                ((kotlinx.coroutines.Job) this.target).cancel((java.util.concurrent.CancellationException) null);
                return;
            case 1:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.HandwritingGestureApi34", "previewHandwritingGesture$lambda$0", (TransformedTextFieldState) this.target);
                return;
            default:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.HandwritingGestureApi34", "previewHandwritingGesture$lambda$1", (TextFieldSelectionManager) this.target);
                return;
        }
    }
}
