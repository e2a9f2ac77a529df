// Stand-in for com.umeng.commonsdk.debug.UMLogUtils (the Umeng analytics SDK; no registry serves it):
// the debug-log link helper gives the URL back unchanged.
package com.umeng.commonsdk.debug;

public class UMLogUtils {

    public static String makeUrl(String url) {
        return url;
    }
}
