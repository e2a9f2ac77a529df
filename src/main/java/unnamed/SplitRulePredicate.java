package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.reflection.Predicate2;

/**
 * Adapts a placeholder rule to a single test; kind 0 tests an Activity, any other kind tests an
 * Intent, and the argument is cast to match.
 */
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
        return EmbeddingAdapter.a(this.rule, (Activity) obj);
      default:
        return EmbeddingAdapter.h(this.rule, (Intent) obj);
    }
  }
}
