// Stand-in for lib.core.yun.tools.Utils (the *.yun host hooks; no registry serves them): no host activity is tracked here, so there is none.
package lib.core.yun.tools;

import android.app.Activity;

public class Utils {

    public static Activity getCurrentActivity() {
        return null;
    }
}
