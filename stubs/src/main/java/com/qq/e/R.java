// Stand-in for com.qq.e.R (the Tencent GDT ad SDK; no registry serves it): only the members the app calls.
package com.qq.e;

public class R {
    public static Object string;
}
