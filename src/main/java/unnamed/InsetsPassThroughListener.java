/*
 * Forwards each window-insets dispatch for a view to the compatibility inset-dispatch lambda
 * inside AndroidX ViewGroupCompat and returns the insets it produces.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class InsetsPassThroughListener implements View.OnApplyWindowInsetsListener {
    public InsetsPassThroughListener() {
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return (WindowInsets) LibraryLambdasKt.callLibraryLambda("androidx.core.view.ViewGroupCompat", "lambda$installCompatInsetsDispatch$0", view, windowInsets);
    }
}
