/*
 * Forwards two-argument callbacks for a lazy-layout cache window, together with the captured logic
 * and scope, to named library lambdas through LibraryLambdasKt.callLibraryLambda. The classId
 * fixed at construction picks which lambda runs. Both arguments are unboxed from Number to int
 * before the call.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowCall implements Function2 {
    public final int classId;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowCall(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int classId) {
        this.classId = classId;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 selects getItemSizeOrPrefetch; id 1 and every other value go to
        // scheduleNextItemIfNeeded.
        switch (this.classId) {
            case 0:
                // Both arguments must be Number instances, otherwise the cast throws
                // ClassCastException before the lambda runs.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.layout.CacheWindowLogic", "getItemSizeOrPrefetch$lambda$4", this.logic, this.scope, (((Number)obj)).intValue(), (((Number)obj2)).intValue());
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.layout.CacheWindowLogic", "scheduleNextItemIfNeeded$lambda$1", this.logic, this.scope, (((Number)obj)).intValue(), (((Number)obj2)).intValue());
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.layout.CacheWindowLogic", "scheduleNextItemIfNeeded$lambda$1", this.logic, this.scope, (((Number)obj)).intValue(), (((Number)obj2)).intValue());
        }
    }
}
