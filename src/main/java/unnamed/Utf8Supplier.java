/*
 * A Supplier whose get forwards to the static lambda of emoji2's Utf8Old through
 * LibraryLambdasKt.callLibraryLambda and returns its result unchanged.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8Supplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return LibraryLambdasKt.callLibraryLambda("androidx.emoji2.text.flatbuffer.Utf8Old", "lambda$static$0");
    }
}
