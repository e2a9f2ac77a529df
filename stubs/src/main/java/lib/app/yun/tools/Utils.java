// Stand-in for lib.app.yun.tools.Utils (the *.yun host hooks; no registry serves it): only the members the app calls.
package lib.app.yun.tools;

import android.app.Activity;
public class Utils {
    public static Object checkActivity(Activity p0) { return null; }
}
