/*
 * Runs one of four click actions chosen by a kind code fixed at construction. Kinds 0, 2 and any
 * other value launch a coroutine job in the held scope with the held context and return at once.
 * Kind 1 runs on the calling thread: it looks up an activity from the context before loading a
 * splash ad. Every branch returns the Kotlin unit value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click actions that launch jobs in the given scope; kind 1 shows a splash ad when an activity
 * is available and otherwise tells the user to restart the app.
 */
public final class AdLaunchAction2 implements Function0 {
  public final int kind;
  public final CoroutineScope scope;
  public final Context context;

  public AdLaunchAction2(CoroutineScope coroutineScopeProvider, Context context, int i) {
    this.kind = i;
    this.scope = coroutineScopeProvider;
    this.context = context;
  }

  /**
   * The two-argument form always selects kind 1, the splash-ad branch.
   */
  public AdLaunchAction2(Context context, CoroutineScope coroutineScopeProvider) {
    this.kind = 1;
    this.context = context;
    this.scope = coroutineScopeProvider;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextLaunchJob(this.context, null));
        return KotlinUnit.INSTANCE;
      case 1:
        Context context = this.context;
        Activity findActivity = CoroutineBuilders.findActivity(context);
        // With no activity reachable from the context, no ad can load, so a toast is shown
        // instead.
        if (findActivity == null) {
          AppHelper.showToast(context, "无法展示广告，请重启 App 再试", false);
        } else {
          AuthState state = AuthStore.getState();
          // A user counts as signed in only with a token and not as a guest, so a guest holding a
          // token passes false to the reward action.
          boolean z = state.hasToken() && !state.isGuest;
          CoroutineScope coroutineScopeProvider = this.scope;
          AdRewardAction rewardAction = new AdRewardAction(z, coroutineScopeProvider, context, AppConfigStore.getInstance().adConfig.mode, 0);
          ContextInvoker contextInvoker = new ContextInvoker(context, 9);
          SettingsActionHandler settingsActionHandler = new SettingsActionHandler(context, 10);
          SplashAdLoader.loadSplashWithDefaults(findActivity, rewardAction, contextInvoker, settingsActionHandler, 48);
        }
        return KotlinUnit.INSTANCE;
      case 2:
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchJob(this.context, null));
        return KotlinUnit.INSTANCE;
      default:
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextFollowUpJob(this.context, null));
        return KotlinUnit.INSTANCE;
    }
  }
}
