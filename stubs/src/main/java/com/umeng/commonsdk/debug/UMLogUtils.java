// Stand-in for com.umeng.commonsdk.debug.UMLogUtils (the Umeng analytics SDK; no registry serves it): only the members the app calls.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static Object makeUrl(String p0) { return null; }
}
