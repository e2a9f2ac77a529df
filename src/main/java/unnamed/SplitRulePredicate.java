/*
 * Predicate over a SplitPlaceholderRule's activity filters: kind 0 tests an Activity and any other
 * kind tests an Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityFilter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate implements Predicate2 {
  public final int kind;
  public final SplitPlaceholderRule rule;

  public SplitRulePredicate(SplitPlaceholderRule rule, int kind) {
    this.kind = kind;
    this.rule = rule;
  }

  @Override
  public final boolean test(Object obj) {
    switch (this.kind) {
      case 0:
        // True when any of the rule's filters matches, false for a rule without filters.
        for (ActivityFilter filter : this.rule.getFilters()) if (filter.matchesActivity((Activity) obj)) return true;
        return false;
      default:
        // Same any-match rule using matchesIntent; the argument must be an Intent or the cast
        // throws ClassCastException, and an empty filter set returns false.
        for (ActivityFilter filter : this.rule.getFilters()) if (filter.matchesIntent((Intent) obj)) return true;
        return false;
    }
  }
}
