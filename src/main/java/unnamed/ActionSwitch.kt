/*
 * Packs an integer kind and up to five captured values into one single-argument function object,
 * so that many unrelated callbacks share one class. Each constructor decides which parameters land
 * in arg1 to arg5, and two of them also fix the kind. invoke switches on kind and casts the stored
 * values and the incoming input back to the types that branch expects. A branch then either
 * delegates to a library helper or updates Compose state, shows a toast or launches a coroutine.
 * Callers must put each value in the exact slot its branch reads, since a mismatch only shows up
 * as a ClassCastException when the function is invoked.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import com.shell.guard.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The primary constructor is private, so every instance comes from one of the secondary
 * constructors below; the fields are read only inside invoke.
 */
class ActionSwitch private constructor(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?
) : Function1<Any?, Any?> {
    /**
     * Builds a kind 8 callback for reporting a reply; authState is stored last, in arg5, while the
     * two report states take arg1 and arg2, matching the reads in branch 8.
     */
    constructor(
        authState: State<*>,
        reportTarget: MutableState<*>,
        reportDraft: MutableState<*>,
        context: Context,
        playerState: PlayerState3
    ) : this(
        kind = 8,
        arg1 = reportTarget,
        arg2 = reportDraft,
        arg3 = context,
        arg4 = playerState,
        arg5 = authState
    )

    /**
     * Builds a kind 3 image-load listener; the success and failure flags go to arg1 and arg2 and
     * the tag goes to arg3, which is where branch 3 reads them.
     */
    constructor(
        tag: String,
        successFlag: MutableState<*>,
        failedFlag: MutableState<*>,
        retryCount: MutableIntState,
        retryFlag: MutableState<*>
    ) : this(
        kind = 3,
        arg1 = successFlag,
        arg2 = failedFlag,
        arg3 = tag,
        arg4 = retryCount,
        arg5 = retryFlag
    )

    /**
     * Puts text in arg3 and shifts the third and fourth parameters to arg4 and arg5; because its
     * second parameter is a String, Kotlin picks this overload over the all-Any? one below
     * whenever the second argument is statically a String.
     */
    constructor(
        first: Any?,
        text: String,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int
    ) : this(kind, first, second, text, third, fourth)

    /**
     * Stores the three plain values in arg1 to arg3 and the two State parameters last,
     * secondaryState in arg4 and primaryState in arg5.
     */
    constructor(
        kind: Int,
        primaryState: State<*>,
        secondaryState: State<*>,
        first: Any?,
        second: Any?,
        third: Any?
    ) : this(kind, first, second, third, secondaryState, primaryState)

    /**
     * Keeps the parameter order unchanged, with kind passed last instead of first.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Casts to generic types are unchecked, so a wrong element type inside a List or State fails
     * later, where an element is used, not at the cast. Kinds 0 to 15 have explicit branches, and
     * any other kind falls into the final branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            // Passes the five stored values in slot order, with the input as a
            // DisposableEffectScope, and returns the helper's result unchanged.
            0 -> ActivityResultRegistryKt.b(
                this.arg1 as ActivityResultLauncherHolder<*>,
                this.arg2 as ActivityResultRegistry,
                this.arg3 as String,
                this.arg4 as ActivityResultContract<*, *>,
                this.arg5 as State<*>,
                input as DisposableEffectScope
            )
            1 -> {
                val positionalThreshold = this.arg1 as Function1<*, *>
                val velocityThreshold = this.arg2 as Function0<*>
                val snapAnimationSpec = this.arg3 as AnimationSpec<*>
                val decayAnimationSpec = this.arg4 as DecayAnimationSpec<*>
                val confirmValueChange = this.arg5 as Function1<*, *>
                // Forwards the five captured settings and the raw input to the companion helper
                // and returns whatever it produces.
                AnchoredDraggableState.Companion.h(
                    positionalThreshold,
                    velocityThreshold,
                    snapAnimationSpec,
                    decayAnimationSpec,
                    confirmValueChange,
                    input
                )
            }
            2 -> {
                val value = this.arg1 as TextFieldValue
                val platformTextInputPluginRegistry =
                    this.arg2 as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = this.arg3 as ImeOptions
                val onEditCommand = this.arg4 as Function1<*, *>
                val onImeActionPerformed = this.arg5 as Function1<*, *>
                val request = input as LegacyTextInputMethodRequest
                // Hands the captured text value, adapter, IME options and both callbacks to the
                // adapter helper together with the incoming request, returning its result.
                AndroidLegacyPlatformTextInputServiceAdapter.a(
                    value,
                    platformTextInputPluginRegistry,
                    imeOptions,
                    onEditCommand,
                    onImeActionPerformed,
                    request
                )
            }
            3 -> {
                val tag = this.arg3 as String
                val successFlag = this.arg1 as MutableState<Boolean>
                val failedFlag = this.arg2 as MutableState<Boolean>
                val retryCount = this.arg4 as MutableIntState
                val retryFlag = this.arg5 as MutableState<Boolean>
                // Only Success and LoadErrorState change anything; any other load state returns
                // Unit without touching the flags.
                val state = input as PainterProvider
                if (state is Success) {
                    successFlag.value = true
                } else if (state is LoadErrorState) {
                    // A status code is read only when the failure is an HttpResponseError that
                    // carries a response; every other failure counts as code 0.
                    val cause = state.result.throwable
                    val httpException = cause as? HttpResponseError
                    val response = httpException?.response
                    val code = if (httpException != null && response != null) {
                        response.code()
                    } else {
                        0
                    }
                    // A 429 response leaves every flag untouched, so it signals neither a retry
                    // nor a failure.
                    if (code == 429) {
                        return Unit
                    }
                    // Codes outside 400..499, including 0 and 5xx, are treated as retryable. For
                    // example, a 503 with retryCount 2 sets retryFlag, while the same code with
                    // retryCount 3 logs the tag and sets failedFlag. This branch only reads
                    // retryCount and never increments it.
                    if (code !in 400..499) {
                        if (retryCount.intValue < 3) {
                            retryFlag.value = true
                        } else {
                            ErrorLogger.log(tag)
                            failedFlag.value = true
                        }
                    } else {
                        // Any other 4xx response fails at once, with no retry.
                        ErrorLogger.log(tag)
                        failedFlag.value = true
                    }
                }
                Unit
            }
            4 -> {
                val context = this.arg1 as Context
                val favorites = (this.arg5 as State<*>).value as List<FavItem>
                val selectedKeys = this.arg2 as MutableState<Set<*>>
                val showSheet = this.arg3 as MutableState<Any?>
                val flagState = this.arg4 as MutableState<Boolean>
                val folderIds = input as Set<String>
                // Keeps the favorites in their original order and selects those whose key is in
                // the current selection set; a favorite that appears twice in the list is added
                // twice.
                val selectedItems = ArrayList<Any?>()
                for (fav in favorites) {
                    if (selectedKeys.value.contains(HomeBrowseLogic.favoriteKey(fav))) {
                        selectedItems.add(fav)
                    }
                }
                // The selected items go to every folder in folderIds before the UI is reset.
                FavoritesStore.addToFolders(context, selectedItems, folderIds)
                // The toast shows how many folders were chosen, not how many items; a duration of
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                    context,
                    context.getString(R.string.fav_folder_added_toast, folderIds.size),
                    0
                ).show()
                // The sheet is closed, the flag cleared and the selection emptied only after the
                // store call has returned.
                showSheet.value = false
                HomeBrowseLogic.writeFlag(flagState, false)
                selectedKeys.value = emptySet<String>()
                Unit
            }
            5 -> {
                val items = this.arg1 as List<*>
                val onSelect = this.arg2 as Function1<*, *>
                val selectedKey = this.arg3 as String
                val selectedState = this.arg4 as MutableState<*>
                val stateFlag = this.arg5 as MutableState<*>
                val scope = input as LazyListScope
                // The same items list is given to the key factory, the content-type factory and
                // the content lambda, so all three see the same indices.
                val mapper = MappingFunction2(12)
                scope.items(
                    items.size,
                    ItemKeyFactory(22, mapper, items),
                    ItemTypeFactory(items, 18),
                    composableLambdaInstance(
                        802480018,
                        true,
                        ClassicLazyItemContent(
                            items,
                            selectedKey,
                            onSelect,
                            selectedState,
                            stateFlag,
                            0
                        )
                    )
                )
                Unit
            }
            // Delegates with the five stored values and the back-stack entry input, and returns
            // the helper's result.
            6 -> NavControllerImpl.i(
                this.arg1 as SerializableFlag,
                this.arg2 as List<*>,
                this.arg3 as ProgressTracker,
                this.arg4 as NavControllerImpl,
                this.arg5 as Bundle,
                input as NavBackStackEntry
            )
            7 -> {
                val webView = this.arg1 as WebView
                val url = this.arg3 as String
                // The client is set before loadUrl, so this page load is reported through it and
                // its three states.
                webView.webViewClient = WebNoticeClient(
                    this.arg2 as MutableState<*>,
                    this.arg4 as MutableState<*>,
                    this.arg5 as MutableState<*>
                )
                webView.loadUrl(url)
                // The ViewDisposer wrapping the WebView is this branch's return value; the input
                // is never read here.
                ViewDisposer(webView)
            }
            8 -> {
                val authState = this.arg5 as State<AuthState>
                val reportTarget = this.arg1 as MutableState<Comment2?>
                val reportDraft = this.arg2 as MutableState<Comment2?>
                val context = this.arg3 as Context
                val playerState = this.arg4 as PlayerState3
                val reply = input as Comment2
                // Only a user with a token may open the report flow for the reply. Otherwise the
                // draft is cleared and a fixed message is shown through showToastAndDismiss.
                if (authState.value.hasToken()) {
                    reportTarget.value = reply
                } else {
                    reportDraft.value = null
                    showToastAndDismiss(
                        context,
                        playerState,
                        "\u767b\u5f55\u540e\u624d\u80fd\u4e3e\u62a5\u8bc4\u8bba"
                    )
                }
                Unit
            }
            9 -> {
                val scope = this.arg1 as CoroutineScope
                val authState = this.arg5 as State<AuthState>
                val context = this.arg2 as Context
                val playerState = this.arg3 as PlayerState3
                val resultState = this.arg4 as MutableState<*>
                val reply = input as Comment2
                if (!authState.value.hasToken()) {
                    showToastAndDismiss(
                        context,
                        playerState,
                        "\u767b\u5f55\u540e\u624d\u80fd\u70b9\u8d5e"
                    )
                } else {
                    // The like is toggled locally before any network call. A liked reply with
                    // likeCount 5 becomes unliked with 4, and an unliked one with 5 becomes 6. A
                    // negative result, such as 0 minus 1, is clamped to 0.
                    val liked = reply.liked
                    val id = reply.id
                    val count = ((reply.likeCount + if (liked) -1 else 1)
                        .takeIf { it >= 0L } ?: 0L)
                    updateItemSelection(resultState, id, !liked, count)
                    // The coroutine receives the original reply, which still carries its
                    // pre-toggle liked value.
                    scope.launch(block = FetchStateCoroutine(reply, context, resultState))
                }
                Unit
            }
            10 -> {
                val activity = this.arg1 as Activity?
                val settings = this.arg5 as State<SettingsSnapshot>
                val castActive = this.arg2 as State<*>
                val pickerOpen = this.arg3 as State<*>
                val roomState = this.arg4 as State<*>
                // If activity is null, window is null too, and both flag calls are skipped.
                val window = activity?.window
                // The screen stays on only when the setting is enabled and at least one of
                // casting, the picker or a non-null room is active. Otherwise the flag is cleared,
                // so turning off any one condition releases it.
                if (settings.value.keepScreenOn &&
                    (castActive.value as Boolean ||
                        pickerOpen.value as Boolean ||
                        roomState.value != null)
                ) {
                    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                // An EffectDisposer(2) is returned as this branch's result.
                EffectDisposer(2)
            }
            11 -> {
                val scope = this.arg1 as CoroutineScope
                val uploads = this.arg2 as MutableState<List<ImageItem>>
                val repository = this.arg3 as Resettable
                val context = this.arg4 as Context
                val resultState = this.arg5 as MutableState<*>
                val item = input as ImageItem
                val value = uploads.value
                // The list is rebuilt instead of mutated, so assigning uploads.value publishes a
                // new instance. Every entry with the item's id is copied with state UPLOADING, and
                // the others are kept as they are.
                val list = ArrayList<ImageItem>((value as? Collection<*>)?.size ?: 10)
                for (upload in value) {
                    var current = upload
                    if (upload.id == item.id) {
                        current = upload.copy(state = LoadState.UPLOADING)
                    }
                    list.add(current)
                }
                uploads.value = list
                // The refresher starts only after the UPLOADING state has been published, and it
                // receives the same uploads state so it can update it later.
                scope.launch(block = RepositoryRefresher(item, repository, context, uploads, resultState))
                Unit
            }
            12 -> {
                val scope = this.arg1 as CoroutineScope
                val flagState = this.arg2 as MutableState<Boolean>
                val post = this.arg3 as Post
                val context = this.arg4 as Context
                val resultState = this.arg5 as MutableState<*>
                val reason = input as String
                // The flag is cleared before the unlock coroutine starts, so it stays false
                // whatever the request's outcome.
                flagState.value = false
                scope.launch(block = CommunityUnlockAction(post, reason, context, resultState))
                Unit
            }
            13 -> {
                val items = this.arg1 as List<*>
                val onClick = this.arg2 as Function1<*, *>
                val onDismiss = this.arg3 as Function0<*>
                val headerItems = this.arg4 as List<*>
                val onSelect = this.arg5 as Function1<*, *>
                val scope = input as LazyListScope
                // The first entry is added only when items is non-empty; the entry for headerItems
                // is always added after it.
                if (items.isNotEmpty()) {
                    scope.item(
                        content = composableLambdaInstance(
                            741628551,
                            true,
                            ComposeLambda9(17, items, onClick, onDismiss)
                        )
                    )
                }
                scope.item(
                    content = composableLambdaInstance(
                        -1718308926,
                        true,
                        ItemContentLambda(2, headerItems, onSelect)
                    )
                )
                Unit
            }
            14 -> {
                val animation = this.arg1 as CursorAnimationState
                val offsetMapping = this.arg2 as OffsetMapping
                val value = this.arg3 as TextFieldValue
                val legacyTextFieldState = this.arg4 as LegacyTextFieldState
                val cursorBrush = this.arg5 as Brush
                val draw = input as ContentDrawScope
                // Draws the cursor by passing the animation state, offset mapping, text value,
                // field state, brush and draw scope straight to the library helper.
                TextFieldCursorKt.a(
                    animation,
                    offsetMapping,
                    value,
                    legacyTextFieldState,
                    cursorBrush,
                    draw
                )
            }
            15 -> {
                val items = this.arg1 as List<*>
                val onClick = this.arg2 as Function1<*, *>
                val selectedKey = this.arg3 as String
                val onSelect = this.arg4 as Function1<*, *>
                val context = this.arg5 as Context
                val scope = input as LazyListScope
                // Entries are added in a fixed order: this "__none__"-keyed entry, then every
                // mascot set, then every item, and the list shows them in that sequence.
                scope.item(
                    key = "__none__",
                    content = composableLambdaInstance(
                        1846155565,
                        true,
                        SheetContentLambda(1, selectedKey, onClick)
                    )
                )
                val mascotSets = MascotImages.mascotSets
                val mascotKeyMapper = PropertyExtractor(11)
                scope.items(
                    mascotSets.size,
                    IndexedListFunction(18, mascotKeyMapper, mascotSets),
                    LazyIndexTypeFactory(mascotSets, 7),
                    composableLambdaInstance(
                        802480018,
                        true,
                        LazyItemContent7(mascotSets, selectedKey, onClick, 2)
                    )
                )
                val itemKeyMapper = PropertyExtractor(12)
                scope.items(
                    items.size,
                    IndexedListFunction(19, itemKeyMapper, items),
                    LazyIndexTypeFactory(items, 8),
                    composableLambdaInstance(
                        802480018,
                        true,
                        ClassicLazyItemContent(
                            items,
                            selectedKey,
                            onClick,
                            onSelect,
                            context,
                            1
                        )
                    )
                )
                Unit
            }
            else -> {
                // Reached for any kind outside 0 to 15. It clears the flag and then launches
                // BanToggleCoroutine with the community id, a fixed true, the reason, the context
                // and the result state.
                val flagState = this.arg1 as MutableState<Boolean>
                val scope = this.arg2 as CoroutineScope
                val communityId = this.arg3 as String
                val context = this.arg4 as Context
                val resultState = this.arg5 as MutableState<*>
                val reason = input as String
                flagState.value = false
                scope.launch(block = BanToggleCoroutine(
                        communityId,
                        true,
                        reason,
                        context,
                        resultState
                    ))
                Unit
            }
        }
    }
}
