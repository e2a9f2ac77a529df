// Stand-in for lib.common.yun.tools.Utils (the *.yun host hooks; no registry serves them): the QQ group hook is absent, so joining reports false.
package lib.common.yun.tools;

import android.app.Activity;

public class Utils {

    public static boolean joinQQGroup(Activity activity, String key) {
        return false;
    }
}
