/*
 * Packs many Compose click handlers into one () -> Unit. Each secondary constructor maps its own
 * arguments onto six generic slots plus a STYLE code, and invoke() switches on STYLE, casts the
 * slots back and runs that action. Most branches update Compose state right away, then launch a
 * coroutine on the supplied scope for the slower part. Styles 10 to 12 instead show a prebuilt ad
 * and send show failures to AdController helpers together with a shared AtomicBoolean. Slot
 * meaning differs per style, so every cast in invoke() must mirror its constructor's mapping.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.splashad.api.ATSplashAd
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一个类承载多种 UI 动作，按 `STYLE` 切换具体行为。
 */
class UiActionTask private constructor(
    val STYLE: Int,
    val subject: Any?,
    val receiver: Any?,
    val primaryState: Any?,
    val secondaryState: Any?,
    val env: Any?,
    val extra: Any?
) : () -> Unit {

    /**
     * Style 5: comments lands in primaryState and authState in secondaryState, the reverse of
     * their argument order.
     */
    constructor(
        comment: Comment2,
        scope: CoroutineScope,
        authState: State<AuthState>,
        context: Context,
        host: PlayerState3,
        comments: MutableState<List<Comment2>>
    ) : this(5, comment, scope, comments, authState, context, host)

    /**
     * Style 0: pendingPost goes to primaryState, openedPost to secondaryState and callbacks to
     * extra.
     */
    constructor(
        post: Post,
        scope: CoroutineScope,
        pendingPost: MutableState<Post?>,
        context: Context,
        callbacks: CommunityActions,
        openedPost: MutableState<Post?>
    ) : this(0, post, scope, pendingPost, openedPost, context, callbacks)

    /**
     * Style 9: lockState sits in secondaryState and showUnlock in extra.
     */
    constructor(
        post: Post,
        scope: CoroutineScope,
        dialogVisible: MutableState<Boolean>,
        context: Context,
        lockState: MutableState<Post?>,
        showUnlock: MutableState<Boolean>
    ) : this(9, post, scope, dialogVisible, lockState, context, showUnlock)

    /**
     * Style 2: the message item is the subject and the error state becomes secondaryState.
     */
    constructor(
        scope: CoroutineScope,
        sending: MutableState<Boolean>,
        item: MessageItem,
        context: Context,
        onDone: () -> Unit,
        error: MutableState<String?>
    ) : this(2, item, scope, sending, error, context, onDone)

    /**
     * Style 6: the input text state is the subject.
     */
    constructor(
        scope: CoroutineScope,
        adding: MutableState<Boolean>,
        context: Context,
        input: State<String>,
        host: PlayerState3,
        result: MutableState<Boolean>
    ) : this(6, input, scope, adding, result, context, host)

    /**
     * Style 1: the countdown is the subject and the auth state goes to extra.
     */
    constructor(
        scope: CoroutineScope,
        error: MutableState<String?>,
        code: MutableState<String?>,
        countdown: MutableIntState,
        context: Context,
        phone: State<AuthState>
    ) : this(1, countdown, scope, error, code, context, phone)

    /**
     * Style 3: the id is the subject, the item list goes to secondaryState and the count to extra.
     */
    constructor(
        scope: CoroutineScope,
        confirmTarget: MutableState<String?>,
        id: String,
        context: Context,
        items: MutableState<List<*>>,
        count: MutableLongState
    ) : this(3, id, scope, confirmTarget, items, context, count)

    /**
     * Style 8 takes no scope: selectedImages is the subject and the two pickers fill receiver and
     * extra.
     */
    constructor(
        context: Context,
        editingOthers: MutableState<Boolean>,
        limits: MutableState<CommunityProfile?>,
        selectedImages: MutableState<List<ImageItem>>,
        pickSingle: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
        pickMultiple: ManagedActivityResultLauncher<PickVisualMediaRequest, *>
    ) : this(8, selectedImages, pickSingle, editingOthers, limits, context, pickMultiple)

    /**
     * STYLE comes straight from kind, so the caller picks between the interstitial (10) and reward
     * (11) branches. The meaning of callbackOrFlag, holder, continuation and finisher depends on
     * kind; the casts in those two branches show which is which.
     */
    constructor(
        owner: Any?,
        ad: Any?,
        activity: Activity,
        callbackOrFlag: Any?,
        holder: Serializable,
        continuation: Any?,
        finisher: Any?,
        kind: Int
    ) : this(kind, ad, activity, callbackOrFlag, holder, continuation, finisher)

    /**
     * Style 7: the item list is the subject and the two extra states fill secondaryState and
     * extra.
     */
    constructor(
        items: List<*>,
        loading: MutableState<Boolean>,
        context: Context,
        scope: CoroutineScope,
        first: MutableState<*>,
        second: MutableState<*>
    ) : this(7, items, scope, loading, first, context, second)

    /**
     * Style 12, handled by the final else branch of invoke(), which shows a splash ad.
     */
    constructor(
        finished: AtomicBoolean,
        container: ViewGroup,
        onShow: () -> Unit,
        session: TakuSplashListener,
        ad: ATSplashAd,
        activity: Activity,
        onFinish: () -> Unit
    ) : this(12, finished, container, onShow, ad, activity, onFinish)

    /**
     * Style 4: the comment goes to env, while subject holds the onDeleted callback.
     */
    constructor(
        onDeleted: (Comment2) -> Unit,
        comment: Comment2,
        scope: CoroutineScope,
        dialog: MutableState<Comment2?>,
        comments: MutableState<List<Comment2>>,
        commentCount: MutableLongState
    ) : this(4, onDeleted, scope, dialog, comments, comment, commentCount)

    /**
     * Any STYLE outside 0 to 11 takes the final splash branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (STYLE) {
            0 -> {
                val post = subject as Post
                val scope = receiver as CoroutineScope
                val pendingPost = primaryState as MutableState<Post?>
                val context = env as Context
                val callbacks = extra as CommunityActions
                val openedPost = secondaryState as MutableState<Post?>
                // pendingPost is cleared on both paths, before choosing what to do with the post.
                pendingPost.value = null
                // Locked posts are handed to CommunityLockToggle in a coroutine with an empty
                // second argument; others are opened directly through openedPost.
                if (post.locked) {
                    scope.launch { CommunityLockToggle(post, "", context, callbacks).toggle() }
                } else {
                    openedPost.value = post
                }
            }

            1 -> {
                val scope = receiver as CoroutineScope
                val error = primaryState as MutableState<String?>
                val code = secondaryState as MutableState<String?>
                val countdown = subject as MutableIntState
                val context = env as Context
                val phone = extra as State<AuthState>
                // Both error and code are reset before the countdown restarts, so no previous
                // error or code survives into the new request.
                error.value = null
                code.value = null
                // 重新开始 60 秒倒计时。
                countdown.intValue = 60
                // VerifyCodeCoroutine gets the same error and countdown states, so its results
                // land in this UI state.
                scope.launch(block = VerifyCodeCoroutine(context, phone, error, countdown))
            }

            2 -> {
                val scope = receiver as CoroutineScope
                val sending = primaryState as MutableState<Boolean>
                val item = subject as MessageItem
                val context = env as Context
                val onDone = extra as () -> Unit
                val error = secondaryState as MutableState<String?>
                // sending is raised before the launch; MessageItemJob receives the same state
                // along with onDone and error.
                sending.value = true
                scope.launch(block = MessageItemJob(item, context, onDone, error, sending))
            }

            3 -> {
                val scope = receiver as CoroutineScope
                val confirmTarget = primaryState as MutableState<String?>
                val id = subject as String
                val context = env as Context
                val items = secondaryState as MutableState<List<*>>
                val count = extra as MutableLongState
                // The confirmation target is cleared immediately; FavoriteRemover then works with
                // the id, item list and count in the background.
                confirmTarget.value = null
                scope.launch(block = FavoriteRemover(id, context, items, count))
            }

            4 -> {
                val onDeleted = subject as (Comment2) -> Unit
                val comment = env as Comment2
                val scope = receiver as CoroutineScope
                val dialog = primaryState as MutableState<Comment2?>
                val comments = secondaryState as MutableState<List<Comment2>>
                val commentCount = extra as MutableLongState
                dialog.value = null
                // Filtering by id drops every entry with that id, not just one.
                comments.value = comments.value.filter { it.id != comment.id }
                // The count never goes below zero: 3 becomes 2, while 0 stays 0 instead of -1. The
                // local list and count change before onDeleted runs and before the remote deletion
                // is launched.
                val count = commentCount.longValue - 1L
                commentCount.longValue = if (count < 0L) 0L else count
                onDeleted(comment)
                // CommentDeleteJob: fetchPageCoroutine deletes on IO, a failure swallowed.
                scope.launch { fetchPageCoroutine(comment) }
            }

            5 -> {
                val comment = subject as Comment2
                val scope = receiver as CoroutineScope
                val authState = secondaryState as State<AuthState>
                val context = env as Context
                val host = extra as PlayerState3
                val comments = primaryState as MutableState<List<Comment2>>
                // Without a token only the login hint is shown via showToastAndDismiss and the
                // list is left unchanged.
                if (!authState.value.hasToken()) {
                    showToastAndDismiss(context, host, "登录后才能点赞")
                } else {
                    val wasLiked = comment.liked
                    val liked = !wasLiked
                    // Example: a liked comment with 5 likes becomes unliked with 4; an unliked one
                    // with 0 becomes liked with 1. The zero floor matters only when a liked
                    // comment already shows 0.
                    val count = comment.likeCount + (if (wasLiked) -1 else 1)
                    val likeCount = if (count < 0L) 0L else count
                    // 先本地更新点赞状态，再后台同步。
                    comments.value = comments.value.map {
                        // Only entries with the matching id are replaced by a copy; the rest are
                        // kept as they are.
                        if (it.id == comment.id) it.copy(likeCount = likeCount, liked = liked) else it
                    }
                    // updateItemStatus receives the original, unmodified comment together with the
                    // already updated comments state.
                    scope.launch { updateItemStatus(comment, context, comments) }
                }
            }

            6 -> {
                val scope = receiver as CoroutineScope
                val adding = primaryState as MutableState<Boolean>
                val context = env as Context
                val input = subject as State<String>
                val host = extra as PlayerState3
                val result = secondaryState as MutableState<Boolean>
                adding.value = true
                // The text is read inside the launched coroutine, so it is the value current when
                // that coroutine starts, not at click time.
                scope.launch { addSourceContinuation(context, adding, input.value) }
            }

            7 -> {
                val items = subject as List<*>
                val loading = primaryState as MutableState<Boolean>
                val context = env as Context
                val scope = receiver as CoroutineScope
                val first = secondaryState as MutableState<*>
                val second = extra as MutableState<*>
                // loading doubles as a guard: while it is true, further clicks do nothing.
                if (!loading.value) {
                    // An Activity is needed to show the ad; if none is found from the context,
                    // only a toast is shown and loading stays false.
                    val activity = findActivity(context)
                    if (activity == null) {
                        ToastUtils.showToast(context, "无法展示广告，请重启 App 再试", false)
                    } else {
                        val authState = AuthStore.current()
                        // A user counts as logged in only with a token and not as a guest; this
                        // flag and downloadsPerAd from the remote config are passed to
                        // DownloadAction.
                        val logged = authState.hasToken() && !authState.isGuest
                        val quota = (RemoteConfigManager.config.value as RemoteConfigModel).ads.download.downloadsPerAd
                        // loading is set before the ad request, and both callback objects also
                        // receive it.
                        loading.value = true
                        AdController.showRewardAdDefault(
                            activity,
                            DownloadAction(logged, scope, context, quota, items, loading, first, second),
                            AdsActionCallback(context, loading, 4),
                            AdShowListener(context, loading, 6),
                            0x30
                        )
                    }
                }
            }

            8 -> {
                val context = env as Context
                val editingOthers = primaryState as MutableState<Boolean>
                val limits = secondaryState as MutableState<CommunityProfile?>
                val selectedImages = subject as MutableState<List<ImageItem>>
                val pickSingle = receiver as ManagedActivityResultLauncher<PickVisualMediaRequest, *>
                val pickMultiple = extra as ManagedActivityResultLauncher<PickVisualMediaRequest, *>
                // Checks run in order and the first hit wins. Example: with a remaining quota of 3
                // and 3 pending images, 3 - 3 = 0 gives the quota-out message; a null remaining
                // quota counts as Int.MAX_VALUE, so that check then never hits.
                val messageRes: Int? = when {
                    editingOthers.value -> R.string.community_compose_edit_others_no_new_image
                    isQuotaExhausted(limits) -> R.string.community_compose_image_disabled
                    (remainingQuota(limits) ?: Int.MAX_VALUE) - countPendingImages(selectedImages) <= 0 ->
                        R.string.community_compose_quota_out
                    else -> null
                }
                if (messageRes != null) {
                    ToastUtils.showToast(context, context.getString(messageRes), false)
                } else {
                    // Example: a maximum of 9 with 8 selected gives 1 and opens the single picker;
                    // 0 or less also takes the single picker.
                    val remaining = maxImages(limits) - selectedImages.value.size
                    // Both pickers get the same request, limited to images.
                    val request = PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
                    // 最多只能再选一张时用单选，否则用多选。
                    if (remaining <= 1) pickSingle.launch(request) else pickMultiple.launch(request)
                }
            }

            9 -> {
                val post = subject as Post
                val scope = receiver as CoroutineScope
                val dialogVisible = primaryState as MutableState<Boolean>
                val context = env as Context
                val lockState = secondaryState as MutableState<Post?>
                val showUnlock = extra as MutableState<Boolean>
                // The dialog is hidden first on both paths.
                dialogVisible.value = false
                // Locked posts go to lockStateToggle in a coroutine together with lockState; for
                // other posts showUnlock is raised.
                if (post.locked) {
                    scope.launch { lockStateToggle(post, context, lockState) }
                } else {
                    showUnlock.value = true
                }
            }

            10 -> {
                val interstitial = subject as ATInterstitial
                val activity = receiver as Activity
                val finished = primaryState as AtomicBoolean
                val holder = secondaryState as StateHolder
                val continuation = env as Releasable
                val reset = extra as StateResetLambda
                // Only a throw from show() is handled here: it is logged, and the shared finished
                // flag, holder, continuation and reset go to AdController.completeOnce.
                runCatching { interstitial.show(activity) }.onFailure {
                    Log.e("TakuAds", "interstitial show error", it)
                    AdController.completeOnce(finished, holder, continuation, reset)
                }
            }

            11 -> {
                val ad = subject as ATRewardVideoAd
                val activity = receiver as Activity
                val onResult = primaryState as Function1<Any?, Unit>
                val finished = secondaryState as AtomicBoolean
                val holder = env as StateHolder
                val continuation = extra as Releasable
                // The slots differ from style 10: the result callback sits in primaryState and
                // finished in secondaryState. A throw from show() is logged, and dismissOnce gets
                // a lambda that hands onResult a failure message.
                runCatching { ad.show(activity) }.onFailure {
                    Log.e("TakuAds", "reward show error", it)
                    AdController.dismissOnce(finished, holder, continuation, { onResult("广告展示失败") })  // = DockClickForwarder kind 26
                }
            }

            else -> {
                val finished = subject as AtomicBoolean
                val container = receiver as ViewGroup
                val onShow = primaryState as () -> Unit
                val ad = secondaryState as ATSplashAd
                val activity = env as Activity
                val onFinish = extra as () -> Unit
                // 尚未结束且容器已挂载到窗口时才展示，否则直接结束。
                if (!finished.get() && container.isAttachedToWindow) {
                    // onShow runs before show(), so it has already run even when show() then
                    // throws.
                    onShow()
                    runCatching { ad.show(activity, container) }.onFailure {
                        Log.e("TakuAds", "splash show error", it)
                        AdController.finishSplashOnce(finished, onFinish)
                    }
                } else {
                    // When the splash is already finished or the container is detached, nothing is
                    // shown and finishSplashOnce gets the same flag as on the failure path.
                    AdController.finishSplashOnce(finished, onFinish)
                }
            }
        }
    }
}
