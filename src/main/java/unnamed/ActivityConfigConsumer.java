/*
 * Adapts a FragmentActivity to an androidx Consumer, routing each accepted value to one of two
 * named activity members through LibraryFieldsKt.callLibraryMemberOf, chosen by the fixed variant.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public final class ActivityConfigConsumer implements androidx.core.util.Consumer {
    // 0: configuration changes, otherwise new intents.
    public final int variant;
    public final FragmentActivity activity;

    public ActivityConfigConsumer(FragmentActivity fragmentActivity, int i) {
        this.variant = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        // Any nonzero variant casts the value to Intent, so a value of another type throws
        // ClassCastException before the call is made.
        if(i != 0) {
            LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentActivity", this.activity, "lambda$init$2", (Intent) obj);
        }
        else {
            LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentActivity", this.activity, "lambda$init$1", (Configuration) obj);
        }
    }
}
