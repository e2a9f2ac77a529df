/*
 * Activity context-available callback that forwards to one of two library members, chosen by the
 * kind code.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Kind 0 forwards the activity and context to the ComponentActivity helper. Any other kind
        // casts the activity to FragmentActivity, which throws ClassCastException if the activity
        // is not one.
        switch (this.kind) {
            case 0:
                LibraryLambdasKt.callLibraryLambda("androidx.activity.ComponentActivity", "_init_$lambda$4", this.activity, context);
                return;
            default:
                LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentActivity", (FragmentActivity) this.activity, "lambda$init$3", context);
                return;
        }
    }
}
