package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

/**
 * Cancellation listener routing to one of three handlers by variant; target must match the type
 * that variant casts to.
 */
public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final int variant;
    public final Object target;

    public CancelSignalListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.variant) {
            case 0:
                // Variant 0 takes a Cancellable; variant 1 a TransformedTextFieldState; any other
                // a TextFieldSelectionManager.
                ComposeScrollCaptureCallback_androidKt.a((Cancellable) this.target);
                return;
            case 1:
                HandwritingGestureApi34.c((TransformedTextFieldState) this.target);
                return;
            default:
                HandwritingGestureApi34.d((TextFieldSelectionManager) this.target);
                return;
        }
    }
}
