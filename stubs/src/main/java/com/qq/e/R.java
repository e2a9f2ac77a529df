// Stand-in for com.qq.e.R (the Tencent GDT ad SDK's resource class; no registry serves it): in the
// shipped build the SDK's R ids are the app's merged ids, so app_name is the app's own string.
package com.qq.e;

public final class R {

    public static final class string {
        public static final int app_name = com.shell.guard.R.string.app_name;
    }
}
