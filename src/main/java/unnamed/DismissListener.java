package unnamed;

import android.os.SystemClock;

public final class DismissListener implements android.widget.AutoCompleteTextView.OnDismissListener {
    public final ys delegate;

    public DismissListener(ys delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onDismiss() {
        // The timestamp comes from uptimeMillis, which wall-clock changes do not shift. Both
        // fields are stored before t(false) runs.
        this.delegate.m = true;
        this.delegate.o = SystemClock.uptimeMillis();
        this.delegate.t(false);
    }
}
