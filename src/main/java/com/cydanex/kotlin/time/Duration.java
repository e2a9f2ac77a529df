package com.cydanex.kotlin.time;

/**
 * The static block forces DurationJvmKt to initialise before this class finishes loading.
 */
public abstract class Duration implements Comparable<kotlin.time.Duration> {
    public static final int a;

    static {
        a = 0;
        // Reading the field makes sure DurationJvmKt is initialized first.
        int jvmValue = DurationJvmKt.a;
    }
}
