/*
 * Tests an object against the filters of one window-embedding rule. When kind is 0 the object is
 * an Activity, otherwise an Intent, and the test is true as soon as one filter matches.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.ActivityFilter;
import androidx.window.reflection.Predicate2;

public final class ActivityRuleMatcher implements Predicate2 {
    /**
     * Selects the test: 0 matches activities and every other value matches intents.
     */
    public final int kind;
    public final ActivityRule rule;

    public ActivityRuleMatcher(ActivityRule activityRule, int i) {
        this.kind = i;
        this.rule = activityRule;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        int i = this.kind;
        ActivityRule activityRule = this.rule;
        switch (i) {
            case 0:
                // True when any of the rule's filters matches, false for a rule without filters.
                for (ActivityFilter filter : activityRule.getFilters()) if (filter.matchesActivity((Activity) obj)) return true;
                return false;
            default:
                // Any nonzero kind casts the argument to Intent, so passing an Activity here fails
                // with a ClassCastException.
                for (ActivityFilter filter : activityRule.getFilters()) if (filter.matchesIntent((Intent) obj)) return true;
                return false;
        }
    }
}
