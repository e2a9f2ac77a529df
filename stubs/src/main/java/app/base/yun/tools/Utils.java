// Stand-in for app.base.yun.tools.Utils (the *.yun host hooks; no registry serves it): only the members the app calls.
package app.base.yun.tools;

import android.app.Activity;
public class Utils {
    public static boolean joinQQGroup(Activity p0, String p1) { return false; }
}
