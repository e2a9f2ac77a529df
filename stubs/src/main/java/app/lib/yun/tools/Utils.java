// Stand-in for app.lib.yun.tools.Utils (the *.yun host hooks; no registry serves it): only the members the app calls.
package app.lib.yun.tools;

import android.app.Activity;
public class Utils {
    public static Activity activity;
    public static Object checkAddress(String p0) { return null; }
}
