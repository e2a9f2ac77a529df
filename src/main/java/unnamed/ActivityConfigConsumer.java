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
        super();
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        // The argument must match the variant: a Configuration for 0 and an Intent otherwise. A
        // mismatch throws ClassCastException.
        if(i != 0) {
            FragmentActivity.q(this.activity, ((Intent)obj));
        }
        else {
            FragmentActivity.o(this.activity, ((Configuration)obj));
        }
    }
}
