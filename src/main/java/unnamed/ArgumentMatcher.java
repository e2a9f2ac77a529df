/*
 * Predicate over the keys of a held Bundle: invoking it with a String returns true when the bundle
 * lacks that key and false when the bundle contains it.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class ArgumentMatcher implements Function1 {
    public final int kind;
    public final Bundle bundle;

    public ArgumentMatcher(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind value gives the same answer, and a non-String argument fails the cast.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!this.bundle.containsKey((String) obj));
            default:
                return Boolean.valueOf(!this.bundle.containsKey((String) obj));
        }
    }
}
