// Stand-in for lib.app.yun.tools.Utils (the *.yun host hooks; no registry serves them): an activity check.
package lib.app.yun.tools;

import android.app.Activity;

public class Utils {

    public static boolean checkActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
