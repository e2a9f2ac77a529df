/*
 * Bundles several UI click actions into one Function0. Each constructor fixes kind and stores its
 * inputs in the shared payload, scope, context and state slots, and invoke switches on kind, casts
 * those slots back and runs the matching action. The actions are: blocking or reporting a barrage
 * item, submitting trimmed text, adding a favorite, sharing, storing a player mode, liking a post,
 * opening a report, checking for updates and loading an ad. The meaning of each slot depends
 * entirely on kind, so a constructor and its branch must agree on what goes where.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunnable implements Function0 {
	/**
	 * Selects the branch in invoke. The generic six-argument constructor takes it from the caller,
	 * and only that constructor can build kinds 0 and 3.
	 */
	public final int kind;
	/**
	 * Untyped slot whose type depends on kind. For example, kind 4 keeps a mode string here and
	 * the player in scope, while kind 2 keeps the video item here.
	 */
	public final Object payload;
	public final Object scope;
	/**
	 * Its meaning varies per branch: block versus report for kind 0, submit versus cancel for kind
	 * 1, shortcut versus full action for kind 7.
	 */
	public final boolean enabled;
	public final Object context;
	public final MutableState state;

    /**
     * Kind 1. The cancel action goes in payload and the submit callback in context. state holds
     * the text field value and scope a long that is sent along with the text.
     */
    public ActionRunnable(boolean z, Function0 function, Function2 function2, MutableState mutableState2, MutableLongState mutableLongState) {
        this.kind = 1;
        this.enabled = z;
        this.payload = function;
        this.context = function2;
        this.state = mutableState2;
        this.scope = mutableLongState;
    }

    /**
     * Generic constructor used for kinds 0 and 3. payload is the item and scope is a coroutine
     * scope for kind 0 or the text to share for kind 3.
     */
    public ActionRunnable(Object obj, boolean z, Context context, Object obj2, MutableState mutableState2, int i) {
		this.kind = i;
		this.payload = obj;
		this.enabled = z;
		this.context = context;
		this.scope = obj2;
		this.state = mutableState2;
	}

	/**
	 * Kind 2. The player state in scope supplies the fallback title and the source key for the
	 * favorite.
	 */
	public ActionRunnable(VideoItem videoItem, PlayerState3 playerState3, boolean z, Context context, MutableState mutableState2) {
		this.kind = 2;
		this.payload = videoItem;
		this.scope = playerState3;
		this.enabled = z;
		this.context = context;
		this.state = mutableState2;
	}

	/**
	 * Kind 8, handled by the default branch. payload is the counter that is bumped before each ad
	 * load.
	 */
	public ActionRunnable(Context context, MutableState mutableState2, MutableIntState mutableIntState, boolean z, CoroutineScope coroutineScopeProvider) {
		this.kind = 8;
		this.context = context;
		this.state = mutableState2;
		this.payload = mutableIntState;
		this.enabled = z;
		this.scope = coroutineScopeProvider;
	}

	/**
	 * Kind 7. state holds the update status and payload receives the version text.
	 */
	public ActionRunnable(boolean z, CoroutineScope coroutineScopeProvider, MutableState mutableState2, MutableState mutableState3, Context context) {
		this.kind = 7;
		this.enabled = z;
		this.scope = coroutineScopeProvider;
		this.state = mutableState2;
		this.payload = mutableState3;
		this.context = context;
	}

	/**
	 * Kind 6. state is cleared on every call and scope is set only after the login check passes.
	 */
	public ActionRunnable(MutableState mutableState2, boolean z, Context context, Function0 function, MutableState mutableState3) {
		this.kind = 6;
		this.state = mutableState2;
		this.enabled = z;
		this.context = context;
		this.payload = function;
		this.scope = mutableState3;
	}

	/**
	 * Kind 4. state must be a MutableIntState, because the branch casts it to one.
	 */
	public ActionRunnable(String str, Context context, VideoPlayer videoPlayer, boolean z, MutableIntState mutableIntState) {
		this.kind = 4;
		this.payload = str;
		this.context = context;
		this.scope = videoPlayer;
		this.enabled = z;
		this.state = mutableIntState;
	}

	/**
	 * Kind 5. state holds the Post that is liked or unliked.
	 */
	public ActionRunnable(CoroutineScope coroutineScopeProvider, Context context, MutableState mutableState2, Function0 function, boolean z) {
		this.kind = 5;
		this.scope = coroutineScopeProvider;
		this.state = mutableState2;
		this.context = context;
		this.enabled = z;
		this.payload = function;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				BarrageItem barrageItem = (BarrageItem) this.payload;
				Context context = (Context) this.context;
				CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
				String str = barrageItem.id;
				String str2 = barrageItem.text;
				// Clears state before either path, so it is reset whether the text is blocked or a
				// report is launched.
				this.state.setValue(null);
				// When enabled, the item's text is blocked locally. Otherwise a report job is
				// launched with the item's id.
				if (this.enabled) {
					DanmakuPrefs danmakuPrefs = DanmakuPrefs.INSTANCE;
					// The boolean from addBlockedWord picks which of two toast texts is shown.
					AppHelper.showToast(context, danmakuPrefs.addBlockedWord(context, str2) ? "\u5df2\u5c4f\u853d\uff0c\u8fd9\u6761\u5f39\u5e55\u4e0d\u518d\u663e\u793a" : "\u5c4f\u853d\u5931\u8d25\uff1a\u5c4f\u853d\u8bcd\u5df2\u6ee1 50 \u4e2a\uff0c\u8bf7\u5148\u5230\u5f39\u5e55\u8bbe\u7f6e\u91cc\u6e05\u7406", false);
					return KotlinUnit.INSTANCE;
				}
				// Fire-and-forget: the report coroutine starts on the given scope and invoke
				// returns without waiting for it.
				BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSubmit(null, context, str));
				return KotlinUnit.INSTANCE;
			case 1:
				Function0 function0 = (Function0) this.payload;
				Function2 function2 = (Function2) this.context;
				MutableLongState mutableLongState = (MutableLongState) this.scope;
				// When enabled is false the stored action runs. Otherwise the text is submitted
				// only if it is not blank, so "  hi " is sent as "hi" with the current long value,
				// while "   " sends nothing.
				if (!this.enabled) {
					function0.invoke();
				} else {
					MutableState mutableState2 = this.state;
					if (!StringsKt.isBlank(((TextFieldValue) mutableState2.getValue()).getText())) {
						function2.invoke(StringsKt.trim(((TextFieldValue) mutableState2.getValue()).getText()).toString(), mutableLongState.getLongValue());
					}
				}
				return KotlinUnit.INSTANCE;
			case 2:
				VideoItem videoItem = (VideoItem) this.payload;
				PlayerState3 playerState3 = (PlayerState3) this.scope;
				Context context2 = (Context) this.context;
				// A null item makes this branch a no-op.
				if (videoItem != null) {
					boolean z = this.enabled;
					String str3 = videoItem.id;
					// Null id, name and pic become empty strings. A blank name then falls back to
					// the player's title.
					if (str3 == null) {
						str3 = "";
					}
					String str4 = videoItem.name;
					if (str4 == null) {
						str4 = "";
					}
					if (StringsKt.isBlank(str4)) {
						str4 = playerState3.title;
					}
					String str5 = videoItem.pic;
					if (str5 == null) {
						str5 = "";
					}
					// The favorite records the player's current source key. The remaining
					// arguments are passed as given.
					FavItem favItem = new FavItem(str3, str4, str5, playerState3.currentSource.getKey(), 0L, null, 112);
					// Adds directly and shows a toast when enabled is set, the id is empty or no
					// folder ids exist. Otherwise the item is stored in state instead. For
					// example, id "abc", enabled false and one folder puts the item in state.
					if (z || str3.length() <= 0 || ((Collection) FavoritesStore.folderIdsState.flow.getValue()).isEmpty()) {
						FavoritesStore favoritesStore = FavoritesStore.INSTANCE;
						// The result of addFavorite chooses between the favorited and unfavorited
						// toast strings.
						AppHelper.showToast(context2, context2.getString(favoritesStore.addFavorite(context2, favItem) ? com.shell.guard.R.string.player_toast_favorited : com.shell.guard.R.string.player_toast_unfavorited), false);
					} else {
						this.state.setValue(favItem);
					}
				}
				return KotlinUnit.INSTANCE;
			case 3:
				VideoItem videoItem2 = (VideoItem) this.payload;
				Context context3 = (Context) this.context;
				String str6 = (String) this.scope;
				if (videoItem2 != null) {
					// Both paths need a non-null item. enabled sets state to TRUE; otherwise the
					// scope string is shared as text.
					if (this.enabled) {
						Boolean bool = Boolean.TRUE;
						this.state.setValue(bool);
					} else {
						CommentComposablesKt.shareText(context3, str6);
					}
				}
				return KotlinUnit.INSTANCE;
			case 4:
				String str7 = (String) this.payload;
				Context context4 = (Context) this.context;
				VideoPlayer videoPlayer = (VideoPlayer) this.scope;
				MutableIntState mutableIntState = (MutableIntState) this.state;
				// "OFF" turns the setting off and reattaches the surface if the player is an
				// MpvEngine. Any other code is stored as the mode.
				if (Intrinsics.areEqual(str7, "OFF")) {
					AppSettings appSettings = AppSettings.INSTANCE;
					appSettings.setMpvAnime4kEnabled(context4, false);
					MpvEngine mpvEngine = videoPlayer instanceof MpvEngine ? (MpvEngine) videoPlayer : null;
					if (mpvEngine != null) {
						mpvEngine.reattachSurface(false);
					}
				} else {
					AppSettings appSettings2 = AppSettings.INSTANCE;
					Intrinsics.checkNotNullParameter(context4, "ctx");
					Intrinsics.checkNotNullParameter(str7, "code");
					// Settings are loaded before prefs is read. A null prefs still throws, naming
					// the property "sp".
					appSettings2.ensureLoaded(context4);
					SharedPreferences sharedPreferences = AppSettings.prefs;
					if (sharedPreferences == null) {
						Intrinsics.throwUninitializedPropertyAccessException("sp");
						throw null;
					}
					// apply() writes to disk in the background, but settingsFlow is updated right
					// after, so readers see the new mode at once.
					sharedPreferences.edit().putString("mpv_anime4k_mode", str7).apply();
					MutableStateFlow mutableState2 = AppSettings.settingsFlow;
					// Replaces the snapshot with a copy that carries str7 as the new mode.
					mutableState2.setValue(SettingsSnapshot.copy$default((SettingsSnapshot) mutableState2.getValue(), null, null, 0, 0, false, false, false, false, false, false, 0.0f, 0.0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0, false, false, str7, null, null, null, false, null, false, -67108865, 1));
					boolean z3 = this.enabled;
					// When enabled is false the feature is switched on too, so picking a mode also
					// enables it.
					if (!z3) {
						appSettings2.setMpvAnime4kEnabled(context4, true);
					}
					MpvEngine mpvEngine2 = videoPlayer instanceof MpvEngine ? (MpvEngine) videoPlayer : null;
					if (mpvEngine2 != null) {
						// Reads the snapshot after the updates above, so the command carries the
						// current enabled flag, mode and quality.
						SettingsSnapshot settingsSnapshot = (SettingsSnapshot) AppSettings.settingsFlow.getValue();
						mpvEngine2.submitCommand(new Anime4kApplyCommand(mpvEngine2, settingsSnapshot.anime4kEnabled, settingsSnapshot.anime4kMode, settingsSnapshot.anime4kQuality));
					}
				}
				// Runs after both the "OFF" path and the named-mode path.
				IntStates.update(mutableIntState, 1);
				return KotlinUnit.INSTANCE;
			case 5:
				CoroutineScope coroutineScopeProvider2 = (CoroutineScope) this.scope;
				Context context5 = (Context) this.context;
				Function0 function02 = (Function0) this.payload;
				MutableState mutableState3 = this.state;
				Post post = (Post) mutableState3.getValue();
				// Needs a non-null post that passes checkNotPending. Then checkLogin, given
				// enabled, the action and the reply-login string, must also pass.
				if (post != null && PostDetailScreenKt.checkNotPending(context5, mutableState3)) {
					boolean z4 = this.enabled;
					if (PostDetailScreenKt.checkLogin(z4, context5, function02, com.shell.guard.R.string.community_reply_login)) {
						// Optimistic toggle: the count moves by -1 if the post was liked and +1 if
						// not, clamped at 0. For example, a liked post showing 0 likes computes -1
						// and stores 0.
						long likeCount = post.likeCount + (post.liked ? -1 : 1);
						mutableState3.setValue(Post.copy(post, likeCount < 0L ? 0L : likeCount, 0, !post.liked, false, false, false, false, null, -9437185));
						// The background job receives the post as it was before the optimistic
						// update, along with the state to write back into.
						BuildersKt.launch(coroutineScopeProvider2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteToggleJob(post, post, context5, mutableState3, null));
					}
				}
				return KotlinUnit.INSTANCE;
			case 6:
				Context context6 = (Context) this.context;
				Function0 function03 = (Function0) this.payload;
				MutableState mutableState4 = (MutableState) this.scope;
				Boolean bool2 = Boolean.FALSE;
				// The first state is always cleared. The second is set to TRUE only when
				// checkLogin passes.
				this.state.setValue(bool2);
				if (PostDetailScreenKt.checkLogin(this.enabled, context6, function03, com.shell.guard.R.string.community_report_login)) {
					mutableState4.setValue(Boolean.TRUE);
				}
				return KotlinUnit.INSTANCE;
			case 7:
				CoroutineScope coroutineScopeProvider3 = (CoroutineScope) this.scope;
				MutableState mutableState5 = (MutableState) this.payload;
				Context context7 = (Context) this.context;
				MutableState mutableState6 = this.state;
				UpdateStatus updateStatus = (UpdateStatus) mutableState6.getValue();
				UpdateStatus updateStatus2 = UpdateStatus.Checking;
				// Ignores taps while a check is already in progress.
				if (updateStatus == updateStatus2) {
					return KotlinUnit.INSTANCE;
				}
				// When enabled, the version comes from the remote config without a check: its
				// name, or the code as text when the name is blank. For example, a blank name with
				// code 42 gives "42", and the status becomes HasNew.
				if (this.enabled) {
					UpdateConfig updateConfig = ((RemoteConfigModel) RemoteConfigManager.config.getValue()).update;
					String str8 = updateConfig.latestVersionName;
					if (StringsKt.isBlank(str8)) {
						str8 = String.valueOf(updateConfig.latestVersionCode);
					}
					mutableState5.setValue(str8);
					mutableState6.setValue(UpdateStatus.HasNew);
				} else {
					// Status is set to Checking before the task launches, so later taps return
					// early until the task changes it.
					mutableState6.setValue(updateStatus2);
					BuildersKt.launch(coroutineScopeProvider3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckTask(context7, mutableState5, mutableState6, null));
				}
				return KotlinUnit.INSTANCE;
			default:
				Context context8 = (Context) this.context;
				MutableIntState mutableIntState2 = (MutableIntState) this.payload;
				CoroutineScope coroutineScopeProvider4 = (CoroutineScope) this.scope;
				Activity activity = CoroutineBuilders.findActivity(context8);
				// The ad needs an Activity. Without one, a toast is shown and nothing else
				// changes.
				if (activity == null) {
					AppHelper.showToast(context8, "\u65e0\u6cd5\u5c55\u793a\u5e7f\u544a\uff0c\u8bf7\u91cd\u542f App \u518d\u8bd5", false);
					return KotlinUnit.INSTANCE;
				}
				int level = AdSdk.getInstance().settings.level;
				MutableState mutableState7 = this.state;
				// The flag is set and the counter incremented before loading, and all three
				// callbacks receive both states.
				WelfareScreenKt.setBooleanState(mutableState7, true);
				mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
				// The reward callback also gets enabled, the scope and the level read before
				// loading. The 48 is passed as given.
				AdController.loadSplashWithDefaults(activity, new AdRewardCallback(this.enabled, coroutineScopeProvider4, context8, level, mutableState7, mutableIntState2), new AdDismissCallback(context8, mutableState7, mutableIntState2, 2), new AdErrorCallback(context8, mutableState7, mutableIntState2, 2), 48);
				return KotlinUnit.INSTANCE;
		}
	}
}
