package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * One predicate class for the sanitizer rule set; kind picks the rule and how obj is cast.
 */
public final class SanitizerPredicate implements Predicate {
    public final int kind;

    public SanitizerPredicate(int kind) {
        this.kind = kind;
    }

    // The builder's own rule lambdas: kind 0 is allowAnyComponent's and kind 1 allowExtra's
    // accept-all, kinds 2-9 the deny-all defaults of actions, data, types, categories, packages,
    // components, clip-data URIs and clip data, kind 10 allowExtra's deny-all; past 10, isNull.
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            case 9:
                return false;
            case 10:
                return false;
            // Every kind above 10 uses the Predicate fallback.
            default:
                return obj == null;
        }
    }
}
