/*
 * Error subclass carrying a message; the one-argument constructor also requires the message to be
 * non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullError extends Error {

    public NonNullError(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public NonNullError(String str, int i) {
        super(str);
    }
}
