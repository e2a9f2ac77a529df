/*
 * Packs nine single-argument callbacks into one class. The constructor captures six values and a
 * kind, and invoke casts those values to the types the chosen branch needs before running it. Some
 * branches fill a LazyListScope with header, row and tail items whose content wraps row-content
 * objects in composableLambdaInstance. Others update Compose state and launch a coroutine job,
 * register a lifecycle observer and return a handle, or start a reward video ad with a timeout
 * task and a watch task. The captures must match the kind, because a mismatched capture throws
 * ClassCastException when invoked.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.LifecycleOwner
import com.anythink.rewardvideo.api.ATRewardVideoAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 多个界面共用的单参数 lambda，[kind] 决定执行哪一段逻辑，其余参数为各段捕获的值。
 */
class ComposeLambda5(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The kind is fixed at construction, so an instance always runs the same branch; any value
        // other than 0 to 8, negative ones included, falls into the else branch that lists the
        // theme card catalog.
        return when (kind) {
            // Kind 0 forwards all six captures and then the DrawScope argument, in that order, to
            // a lambda in the Compose border logic that callLibraryLambda reaches by class and
            // method name; the first capture is passed without a cast.
            0 -> callLibraryLambda(
                "androidx.compose.foundation.border.BorderLogic", "createDrawRoundRectBorder\$lambda\$1",
                first, second as RoundRect, third as Ref.FloatRef, fourth as Ref.ObjectRef<*>,
                fifth as Path, sixth as Brush, arg as DrawScope,
            )
            1 -> {
                val page = first as FavoriteAttachment
                val title = second as String
                val onEntryAction = third as Function5<*, *, *, *, *, *>
                val context = fourth as Context
                val uiState = fifth as State<*>
                val toggleState = sixth as MutableState<*>
                val scope = arg as LazyListScope
                scope.item(
                    key = "__header__",
                    content = composableLambdaInstance(2092684177, true, PageHeaderContent(title, page))
                        as @Composable LazyItemScope.() -> Unit,
                )
                // There is one row per entry in page.items, and every row's EntryRowContent reads
                // the same UI state, toggle state, page, action callback and context.
                scope.items(
                    page.items.size,
                    key = IndexKeyLambda(1),
                    itemContent = composableLambdaInstance(
                        -1431988198, true, EntryRowContent(0, uiState, toggleState, page, onEntryAction, context),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            // Kind 2 builds three parts in order: a static card head, one row per card keyed
            // through ListIndexKey over the same list, and a tail padding item that reads the
            // first state and the counter.
            2 -> {
                val cards = first as List<*>
                val cardExtras = second as Map<*, *>
                val onCardAction = third as Function4<*, *, *, *, *>
                val firstState = fourth as MutableState<*>
                val secondState = fifth as MutableState<*>
                val counterState = sixth as MutableIntState
                val scope = arg as LazyListScope
                scope.item(key = "__card_head__", content = CardListComposables.cardHead)
                scope.items(
                    cards.size,
                    key = ListIndexKey(cards, 1),
                    itemContent = composableLambdaInstance(
                        359323903, true, EntryRowContent(cards, cardExtras, onCardAction, firstState, secondState),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                scope.item(
                    key = "__tail_pad__",
                    content = composableLambdaInstance(-900923951, true, TailPadContent(firstState, counterState, 0))
                        as @Composable LazyItemScope.() -> Unit,
                )
                Unit
            }
            3 -> {
                val pendingState = first as MutableState<Any?>
                val coroutineScope = second as CoroutineScope
                val loadingState = third as MutableState<Boolean>
                val context = fourth as Context
                val firstState = fifth as MutableState<*>
                val secondState = sixth as MutableState<*>
                val bytes = arg as ByteArray
                // The pending value is cleared and the loading flag is raised before the launch,
                // so the UI shows loading at once; this branch never clears the flag, and
                // BytesReceivedJob receives it.
                pendingState.value = null
                loadingState.value = true
                coroutineScope.launch(
                    block = BytesReceivedJob(bytes, context, loadingState, firstState, secondState, null),
                )
                Unit
            }
            4 -> {
                val items = first as ArrayList<*>
                val selectionState = second as MutableState<*>
                val coroutineScope = third as CoroutineScope
                val target = fourth as Post
                val context = fifth as Context
                val onItemAction = sixth as Function1<*, *>
                val scope = arg as LazyListScope
                // Kind 4 takes each row's key from IndexedListFunction over the items with
                // ValueSelector and each row's content type from LazyIndexTypeFactory; rows that
                // share a content type can reuse each other's composition.
                val keySelector = ValueSelector(20)
                scope.items(
                    items.size,
                    IndexedListFunction(24, keySelector, items) as (Int) -> Any,
                    LazyIndexTypeFactory(items, 1),
                    composableLambdaInstance(
                        802480018, true,
                        ArrayItemContent(items, selectionState, coroutineScope, target, context, onItemAction),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            5 -> {
                val owner = first as LifecycleOwner
                val observer = LifecycleResumeObserver(
                    second as State<*>, third as MutableState<*>, fourth as Activity,
                    fifth as MutableState<*>, sixth as MutableIntState,
                )
                owner.lifecycle.addObserver(observer)
                // Kinds 5 and 7 return this handle, which holds both the owner and the observer,
                // while every other branch returns Unit.
                DisposableHandle(4, owner, observer)
            }
            6 -> {
                val target = first as Post?
                val coroutineScope = second as CoroutineScope
                val visibleState = third as MutableState<Boolean>
                val busyState = fourth as MutableState<Boolean>
                val context = fifth as Context
                val onDone = sixth as Function0<*>
                val reason = arg as String
                // The reason dialog is hidden on every call, but a submission starts only when a
                // post is present and busy is false; setting busy before the launch stops a second
                // call from starting a duplicate ReasonSubmitJob.
                visibleState.value = false
                if (target != null && !busyState.value) {
                    busyState.value = true
                    coroutineScope.launch(block = ReasonSubmitJob(target, reason, context, onDone, busyState, null))
                }
                Unit
            }
            7 -> {
                val owner = first as LifecycleOwner
                val observer = LifecycleResumeObserver(
                    second as CoroutineScope, third as MutableState<*>, fourth as View,
                    fifth as Context, sixth as MutableState<*>,
                )
                owner.lifecycle.addObserver(observer)
                DisposableHandle(9, owner, observer)
            }
            8 -> {
                val onMessage = first as (String) -> Any?
                val activity = second as Activity
                val placementId = third as String
                val onReward = fourth as Function0<*>
                val onFinish = fifth as Function0<*>
                val onShow = sixth as Function0<*>
                // A false argument means the ad is not ready, so the user only sees a message and
                // nothing is loaded.
                if (!(arg as Boolean)) {
                    onMessage("广告未就绪，请稍后再试")
                } else {
                    val ad = ATRewardVideoAd(activity, placementId)
                    // The watch callback, the timeout task and the ad listener share these flags,
                    // so each can see what the others have already done; settled is passed to all
                    // three.
                    val rewarded = AtomicBoolean(false)
                    val closed = AtomicBoolean(false)
                    val settled = AtomicBoolean(false)
                    val tracker = OrientationLocker(activity, "reward")
                    val watchHolder = StateHolder()
                    val watch = DelayedActivityTask(
                        activity, "reward", 15000L, 180000L,
                        RewardFinishCallback(rewarded, onReward, closed, onFinish, onMessage, settled, watchHolder, tracker, 1),
                    )
                    // The holder is created empty and filled only now, because the task's own
                    // callback takes the holder to reach the task.
                    watchHolder.value = watch
                    val loaded = AtomicBoolean(false)
                    // 加载超时检查
                    val timeoutTask = CandidateTask(loaded, onMessage, settled, watchHolder, tracker, 4)
                    // The timeout runs on the main handler 15000 ms after this point, and the
                    // listener receives the same task together with the loaded flag.
                    AdController.mainHandler.postDelayed(timeoutTask, 15000L)
                    ad.setAdListener(
                        RewardAdListener(
                            loaded, timeoutTask, ad, activity, tracker, watch, onMessage, settled, closed,
                            onShow, onFinish, rewarded, onReward, watchHolder,
                        )
                    )
                    ad.load()
                    Log.i("TakuAds", "reward load 请求已发出 placement=" + placementId)
                }
                Unit
            }
            else -> {
                val context = first as Context
                val scope = arg as LazyListScope
                // The list comes from the shared ThemePresets skins, not from a captured argument.
                val catalog = ThemePresets.cardPresets
                // The catalog rows use the same key and content-type helpers as kind 4 but with a
                // PropertyExtractor selector, and every row receives the context and five
                // read-only states.
                val keySelector = PropertyExtractor(13)
                scope.items(
                    catalog.size,
                    IndexedListFunction(20, keySelector, catalog) as (Int) -> Any,
                    LazyIndexTypeFactory(catalog, 9),
                    composableLambdaInstance(
                        802480018, true,
                        CatalogItemContent(
                            catalog, context, second as State<*>, third as State<*>, fourth as State<*>,
                            fifth as State<*>, sixth as State<*>,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
        }
    }
}
