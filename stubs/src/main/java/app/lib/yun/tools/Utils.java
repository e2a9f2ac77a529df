// Stand-in for app.lib.yun.tools.Utils (the *.yun host hooks; no registry serves them): the host's activity slot and an address check.
package app.lib.yun.tools;

import android.app.Activity;

public class Utils {

    public static volatile Activity activity;

    /** True for a non-empty literal IPv4 or IPv6 address. */
    public static boolean checkAddress(String ip) {
        if (ip == null || ip.isEmpty()) return false;
        if (ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            for (String part : ip.split("\\.")) if (Integer.parseInt(part) > 255) return false;
            return true;
        }
        return ip.indexOf(':') >= 0 && ip.matches("[0-9A-Fa-f:.]+");
    }
}
