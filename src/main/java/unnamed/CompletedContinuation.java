/*
 * Immutable record of a finished continuation: its result, an optional cancel handler and
 * onCancellation callback, an idempotentResume token and a cancellation cause. The masked
 * constructor and the static copier a build variants from a bit mask, and equals, hashCode and
 * toString cover all five fields, treating nulls safely.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Throwable cancelCause;
    public final ErrorCallback2 cancelHandler;
    public final Object idempotentResume;
    public final Function3 onCancellation;
    public final Object result;

    public CompletedContinuation(Object obj, ErrorCallback2 errorCallback2, Function3 function3, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = errorCallback2;
        this.onCancellation = function3;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Bits of i null out fields: 2 drops the handler, 4 drops onCancellation and 16 drops the
     * cause, while idempotentResume is always null here. For example i = 6 yields a null handler
     * and onCancellation but keeps th.
     */
    public CompletedContinuation(Object obj, ErrorCallback2 errorCallback2, Function3 function3, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : errorCallback2, (i & 4) != 0 ? null : function3, null, (i & 16) != 0 ? null : th);
    }

    /**
     * Copies the record, replacing only the handler and the cause: bit 2 keeps the existing
     * handler and bit 16 keeps the existing cause, so i = 16 installs the given handler but keeps
     * the old cause. Result, onCancellation and idempotentResume always carry over.
     */
    public static CompletedContinuation a(CompletedContinuation completedContinuation, ErrorCallback2 errorCallback2, Throwable th, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            errorCallback2 = completedContinuation.cancelHandler;
        }
        ErrorCallback2 errorCallback22 = errorCallback2;
        Function3 function3 = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        completedContinuation.getClass();
        return new CompletedContinuation(obj, errorCallback22, function3, obj2, th);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Each field is compared with areEqual, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.result, completedContinuation.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume)) {
            return false;
        }
        return Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.result;
        // Standard 31-multiplier fold in field order, using 0 for each null field, over the same
        // fields equals compares.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        ErrorCallback2 errorCallback2 = this.cancelHandler;
        int hashCode2 = (hashCode + (errorCallback2 == null ? 0 : errorCallback2.hashCode())) * 31;
        Function3 function3 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function3 == null ? 0 : function3.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
