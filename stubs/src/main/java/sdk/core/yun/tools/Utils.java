// Stand-in for sdk.core.yun.tools.Utils (the *.yun host hooks; no registry serves them): keeps the current activity and the last countdown tick.
package sdk.core.yun.tools;

import android.app.Activity;

public class Utils {

    public static volatile Activity currentActivity;
    public static volatile long lastCountdownTick;

    public static void onCountdownTick(long tick) {
        lastCountdownTick = tick;
    }
}
