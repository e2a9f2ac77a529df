package app.repo.auth.popup;

import android.app.Activity;
import android.content.Context;

/** The guard flow's exit step: marks the flow as closing, closes the activity's task and ends the process. */
public final class AppSettings {
    private AppSettings() {
    }

    public static void apply(Activity activity, Context context) {
        ExitFlags.active = true;
        if (activity == null) {
            new ForceTermination(0).run();
            return;
        }
        activity.finishAffinity();
        activity.getWindow().getDecorView().postDelayed(new ForceTermination(0), 300L);
    }
}
