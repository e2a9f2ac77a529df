/*
 * On class load, sets the constant to 0 and creates four ThreadLocal instances in a local array.
 */
package com.cydanex.kotlin.time;

public abstract class DurationJvmKt {
    public static final int a;

    static {
        a = 0;
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal();
        }
    }
}
