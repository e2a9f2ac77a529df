/*
 * Captures every argument of a CommunityComposables.PostActionSheet call so that Compose can
 * replay the call as a (Composer, Int) function. The constructor stores a post, seven boolean
 * flags, nine Function0 callbacks and two changed masks. invoke forwards all of them unchanged,
 * together with the Composer it receives, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CompositionContentLambda implements Function2 {

  public final Post state;
  public final boolean enabled;
  public final boolean checked;

  public final boolean focused;

  public final boolean pressed;
  public final boolean hovered;
  public final boolean selected;
  public final boolean expanded;
  public final Function0 onDismiss;
  public final Function0 onConfirm;
  public final Function0 onCancel;
  public final Function0 onPrevious;
  public final Function0 onNext;
  public final Function0 onRetry;
  public final Function0 onRefresh;
  public final Function0 onLoadMore;
  public final Function0 onSettings;
  /**
   * These are the changed masks for the captured call. invoke sets bit 0 of the first mask before
   * passing both masks through RecomposeScopeImplKt.updateChangedFlags, so the replayed call runs
   * as forced rather than skippable.
   */
  public final int changedFlags;
  public final int changedFlags1;
  /**
   * Selects the branch in invoke. Both branches make the same call, so every kind value renders
   * the same sheet.
   */
  public final int kind;

  public CompositionContentLambda(Post post, boolean enabled, boolean checked, boolean focused, boolean pressed, boolean hovered, boolean selected, boolean expanded, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onPrevious, Function0 onNext, Function0 onRetry, Function0 onRefresh, Function0 onLoadMore, Function0 onSettings, int changedFlags, int changedFlags1, int kind) {
    this.kind = kind;
    this.state = post;
    this.enabled = enabled;
    this.checked = checked;
    this.focused = focused;
    this.pressed = pressed;
    this.hovered = hovered;
    this.selected = selected;
    this.expanded = expanded;
    this.onDismiss = onDismiss;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onPrevious = onPrevious;
    this.onNext = onNext;
    this.onRetry = onRetry;
    this.onRefresh = onRefresh;
    this.onLoadMore = onLoadMore;
    this.onSettings = onSettings;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The second argument is Compose's own changed mask for this invocation. It is cast to
    // Integer, so anything else passed there throws ClassCastException, but the call itself uses
    // the stored masks.
    switch (this.kind) {
      case 0:
        int intValue = ((Integer) obj2).intValue();
        CommunityComposables.PostActionSheet(this.state, this.enabled, this.checked, this.focused, this.pressed, this.hovered, this.selected, this.expanded, this.onDismiss, this.onConfirm, this.onCancel, this.onPrevious, this.onNext, this.onRetry, this.onRefresh, this.onLoadMore, this.onSettings, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
        return Unit.INSTANCE;
      default:
        int intValue2 = ((Integer) obj2).intValue();
        CommunityComposables.PostActionSheet(this.state, this.enabled, this.checked, this.focused, this.pressed, this.hovered, this.selected, this.expanded, this.onDismiss, this.onConfirm, this.onCancel, this.onPrevious, this.onNext, this.onRetry, this.onRefresh, this.onLoadMore, this.onSettings, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
        return Unit.INSTANCE;
    }
  }
}
