/*
 * A coroutine body that warns when a shared favourites list holds fewer items than its count says.
 * It reads the FavoriteAttachment from the state and, unless skipToast is set, shows a toast when
 * count exceeds items.size(). invoke builds a fresh instance through create and runs it once with
 * Unit; nothing suspends.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShareTruncatedSuspendLambda extends ArityLambda implements Function2 {
  public final boolean $skipToast;
  public final Context $context;
  public final MutableState $state;

  public ShareTruncatedSuspendLambda(boolean skipToast, Context context, MutableState mutableState, Continuation continuation) {
    super(2, continuation);
    this.$skipToast = skipToast;
    this.$context = context;
    this.$state = mutableState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The flag, context and state are carried into the new instance unchanged.
    return new ShareTruncatedSuspendLambda(this.$skipToast, this.$context, this.$state, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ShareTruncatedSuspendLambda shareTruncatedSuspendLambda = (ShareTruncatedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
    shareTruncatedSuspendLambda.invokeSuspend(kotlinUnit);
    return kotlinUnit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // The state is read once, when the body runs, so the check uses the attachment present at that
    // moment.
    FavoriteAttachment favoriteAttachment = (FavoriteAttachment) this.$state.getValue();
    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
    // A null attachment shows nothing. For example, count 250 with 200 items shows the toast,
    // while count 200 with 200 items, or skipToast true, shows nothing.
    if (favoriteAttachment != null && !this.$skipToast && favoriteAttachment.count > favoriteAttachment.items.size()) {
      Context context = this.$context;
      // The message is formatted with the fixed number 200, whatever count or items.size() are.
      String string = context.getString(com.shell.guard.R.string.community_favlist_share_truncated, new Integer(200));
      AppHelper.showToast(context, string, false);
    }
    return kotlinUnit;
  }
}
