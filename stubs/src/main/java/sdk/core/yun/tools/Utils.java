// Stand-in for sdk.core.yun.tools.Utils (the *.yun host hooks; no registry serves it): only the members the app calls.
package sdk.core.yun.tools;

import android.app.Activity;
public class Utils {
    public static void onCountdownTick(long p0) { }
    public static Activity currentActivity;
}
