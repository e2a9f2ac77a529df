/*
 * Adapts one target object into an androidx Predicate, with kind choosing how test uses it: 0
 * delegates to a java.util.function Predicate over ClipData items, 1 and 2 test equality with the
 * target, 3 negates another Predicate, and any other kind accepts a Uri that the target UriMatcher
 * matches.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
            case 1:
                return ((ComponentName) this.target).equals((ComponentName) obj);
            case 2:
                return this.target.equals(obj);
            case 3:
                return !((Predicate) this.target).test(obj);
            default:
                // UriMatcher.match returns -1 (NO_MATCH) when no pattern fits.
                return ((UriMatcher) this.target).match((Uri) obj) != -1;
        }
    }
}
