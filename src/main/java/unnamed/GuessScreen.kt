/*
 * A swipe-card recommendation screen. GuessScreen reads ResultViewModel's state and shows either a
 * centered notice or the card deck, keeping the current card index and the last choice in saveable
 * state that resets whenever the batch key changes. GuessDeck draws the current card with up to
 * two cards stacked behind it and turns drags, taps and the button row into like, dismiss or play,
 * calling back into GuessScreen. GuessScreen forwards each choice to the view model and advances
 * the index. resolveCardAction, animateSwipeOut and isBusy share GuessDeck's per-card animating
 * and resolving flags, which guard against acting on a card twice. GuessCardFace, Stamp and
 * ActionCircle only draw.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Horizontal drag distance past which a released card is liked (right) or dismissed (left), and
 * the divisor for the like and nope stamp alphas: a 48dp drag to the right gives a like stamp at
 * alpha 0.5.
 */
val DeckOffset = 96.dp
/**
 * Upward drag distance past which a released card is opened, and the divisor for the up stamp's
 * alpha.
 */
val SwipeDistance = 120.dp
/**
 * Shared by the card's shadow, background and themed background, so all three clip to the same
 * outline.
 */
val CardCornerRadius = 18.dp
/**
 * Size of the cover image; CardHeight also fixes the height of the text column beside it, so the
 * summary pushed down by that column's weighted spacer ends level with the cover's bottom.
 */
val CardWidth = 132.dp
val CardHeight = 188.dp

/**
 * Chooses what to show from the view model state and owns the deck position. index counts cards
 * already acted on, and lastChoice holds the ordinal of the latest choice, or -1 when there is
 * nothing to undo. The deck callbacks first call the view model and then record, which stores the
 * choice and advances index by one. undo reverses the stored choice and steps index back by one.
 */
@Composable
fun GuessScreen(
    onBack: () -> Unit,
    onOpen: (String, String, String, String) -> Any?,
) {
    val viewModel: ResultViewModel = viewModel()
    val uiState by viewModel.state.collectAsState()
    BackHandler { onBack() }
    // Any state other than ReadyBatch leaves activeBatch null, so cards is empty and batchKey is
    // 0.
    val activeBatch = uiState as? ReadyBatch
    // The batch's card list is cast unchecked to List<GuessCard>; a missing batch gives an empty
    // list.
    @Suppress("UNCHECKED_CAST") val cards = (activeBatch?.cards as List<GuessCard>?) ?: emptyList()
    val batchKey = activeBatch?.batchKey ?: 0L
    // Both values are keyed on batchKey, so a new batch starts again at card 0 with nothing to
    // undo. rememberSaveable keeps them across configuration changes within the same batch.
    var index by rememberSaveable(batchKey) { mutableStateOf(0) }
    var lastChoice by rememberSaveable(batchKey) { mutableStateOf(-1) }
    // Undo needs a recorded choice and a previous card. Right after a new batch, index 0 gives
    // false. After one like, index is 1 and lastChoice is LIKE's ordinal, giving true. After that
    // undo, lastChoice is -1, so only one step can ever be taken back.
    val canUndo = lastChoice >= 0 && index in 1..cards.size

    // The choice is stored before index moves, so undo later finds the acted-on card at index - 1.
    fun record(choice: GuessChoice) {
        lastChoice = choice.ordinal
        index += 1
    }

    // Reverts the side effects of the last choice and steps back to its card.
    fun undo() {
        // Returns without change when lastChoice is -1, because getOrNull(-1) is null, or when
        // index - 1 is out of range.
        val choice = GuessChoice.values().getOrNull(lastChoice) ?: return
        val card = cards.getOrNull(index - 1) ?: return
        when (choice) {
            GuessChoice.LIKE -> {
                // Removes the card's title from FilterTags.INSTANCE before reversing the favorite.
                FilterTags.INSTANCE.removeName(card.title)
                val video = card.video
                // A card that came with a video is removed from favorites by that video's id and
                // its extra, with null extra passed as "".
                if (video != null) {
                    FavoritesStore.INSTANCE.removeFavorite(viewModel.getApplication<Application>(), video.id, card.extra ?: "")
                } else {
                    // Builds the lookup key from the title: trimmed, lowercased with Locale.ROOT,
                    // and with all whitespace removed, so " Some  Title " becomes "sometitle".
                    val lowered = card.title.trim().lowercase(Locale.ROOT)
                    val key = Pattern.compile("\\s+").matcher(lowered).replaceAll("")
                    // Drops any like still pending under that key and calls cancel on it.
                    viewModel.pendingLikes.remove(key)?.cancel()
                    var cached: Pair<VideoItem, String?>? = null
                    // The cache is only read when the key is non-blank. The read holds the cache's
                    // own lock.
                    if (key.isNotBlank()) {
                        val cache = ResultViewModel.resultCache
                        synchronized(cache) {
                            cached = cache[key]
                        }
                    }
                    // When the title had been resolved and cached, the favorite stored under the
                    // cached video's id is removed, with null extra passed as "".
                    cached?.let {
                        FavoritesStore.INSTANCE.removeFavorite(viewModel.getApplication<Application>(), it.first.id, it.second ?: "")
                    }
                }
            }
            GuessChoice.DISMISS -> {
                val app = viewModel.getApplication<Application>()
                val title = card.title
                // dismissKey turns the title into the form stored in the dismissed set; a blank
                // key skips the preference update.
                val key = dismissKey(title)
                if (key.isNotBlank()) {
                    // Copies the loaded titles into a mutable LinkedHashSet, so removal keeps the
                    // order of the remaining titles.
                    val titles = LinkedHashSet(loadDismissedTitles(app))
                    // Writes back only when the key was present, so undoing a dismiss that was
                    // never stored makes no write. apply() saves asynchronously.
                    if (titles.remove(key)) {
                        app.applicationContext.getSharedPreferences("lanerc_guess_dismiss", Context.MODE_PRIVATE)
                            .edit().putStringSet("titles", titles).apply()
                    }
                }
                FilterTags.INSTANCE.removeName(title)
            }
            // Opening a card has no side effect to reverse, but the step back below still shows
            // the card again.
            GuessChoice.PLAY -> Unit
        }
        // Clearing lastChoice makes canUndo false, which disables the undo button until the next
        // choice.
        lastChoice = -1
        index -= 1
    }

    ThemedBackground(Modifier.fillMaxSize()) {
        val batch = uiState as? ReadyBatch
        // Order matters: the two empty-result states are checked before the null-batch case, so
        // any other non-ready state shows the preparing notice.
        when {
            uiState is NoWatchHistory -> CenterNotice(
                title = "还没有观看记录",
                subtitle = "看过几部之后再来，这里会按你的口味推荐",
                actionText = "返回",
                onAction = onBack,
            )
            uiState is NoRecommendations -> CenterNotice(
                title = "暂时没有新的推荐",
                subtitle = null,
                actionText = "再来一轮",
                onAction = { viewModel.doRefresh() },
            )
            batch == null -> CenterNotice(
                title = "正在准备…",
                subtitle = "稍等几秒",
                actionText = "返回",
                onAction = onBack,
            )
            // The deck shows while cards remain. A ReadyBatch with no cards, or one whose cards
            // have all been acted on, falls through to the round-finished notice. busy is canUndo
            // and drives the undo button; onSwipeStart runs undo. Swipes call dismiss or like on
            // the view model before recording. Opening records PLAY and then calls onOpen, with a
            // null extra sent as "".
            index < cards.size -> GuessDeck(
                cards = cards,
                savedKey = batch.batchKey,
                index = index,
                busy = canUndo,
                onSwipeStart = { undo() },
                onSwipeLeft = { card ->
                    viewModel.dismiss(card)
                    record(GuessChoice.DISMISS)
                },
                onSwipeRight = { card ->
                    viewModel.like(card)
                    record(GuessChoice.LIKE)
                },
                onPageEnd = { _, video, extra ->
                    record(GuessChoice.PLAY)
                    onOpen(video.id, video.name, video.pic, extra ?: "")
                },
                onCardAction = { card -> viewModel.resolve(card) },
                onDismiss = { card -> viewModel.nameHint(card) },
            )
            else -> CenterNotice(
                title = "这轮看完了",
                subtitle = null,
                actionText = "再来一轮",
                onAction = { viewModel.doRefresh() },
            )
        }
    }
}

/**
 * Full-screen centered message with a bold title, an optional subtitle that is dropped when null
 * or blank, and a pill-shaped action label that runs onAction when clicked.
 */
@Composable
fun CenterNotice(
    title: String,
    subtitle: String?,
    actionText: String,
    onAction: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, color = ThemeColors.TextMain, fontSize = 16.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
        if (!subtitle.isNullOrBlank()) {
            Spacer(Modifier.height(8.dp))
            Text(subtitle, color = ThemeColors.SubText, fontSize = 13.sp, textAlign = TextAlign.Center,
                lineHeight = 20.sp)
        }
        Spacer(Modifier.height(20.dp))
        // Clip comes before background and clickable so the pill and its ripple share the rounded
        // shape. Padding comes after clickable, so the whole pill, padding included, takes the
        // click.
        Text(actionText, color = ThemeColors.OnAccent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.clip(RoundedCornerShape(22.dp)).background(ThemeColors.Accent)
                .clickable(onClick = onAction).padding(horizontal = 28.dp, vertical = 10.dp))
    }
}

/**
 * Opens the guess card [target] at [index] right away when it already has a video, otherwise resolves one in the
 * background first ([onCardAction]); [animating] marks the card as acted on, [resolving] a resolve in flight, and a
 * resolve that ends after the deck moved on ([currentIndex]) is dropped. GuessDeck's tap and swipe-up; from Java,
 * ScreenOffsetHandler.
 */
fun resolveCardAction(
    index: Int,
    scope: CoroutineScope,
    target: GuessCard,
    context: Context,
    animating: MutableState<Boolean>,
    resolving: MutableState<Boolean>,
    currentIndex: State<Int>,
    onCardAction: suspend (GuessCard) -> Pair<VideoItem, String?>?,
    onPageEnd: (GuessCard, VideoItem, String?) -> Unit,
) {
    // A card already flung or opened ignores any further play request.
    if (animating.value) return
    val video = target.video
    // A card with a known video opens synchronously and is marked at once, so a second tap hits
    // the check above.
    if (video != null) {
        animating.value = true
        onPageEnd(target, video, target.extra)
        return
    }
    // While a resolve is in flight, repeated taps launch nothing new.
    if (!resolving.value) {
        resolving.value = true
        scope.launch {
            val resolved = onCardAction(target)
            // The spinner is cleared whether or not a video was found.
            resolving.value = false
            // On failure only a toast is shown. animating stays false, so the user can tap again
            // to retry.
            if (resolved == null) {
                Toast.makeText(context, R.string.guess_resolve_failed, Toast.LENGTH_SHORT).show()
            } else if (currentIndex.value == index && !animating.value) {
                animating.value = true
                onPageEnd(target, resolved.first, resolved.second)
            }
        }
    }
}

/** Whether the card is already acted on ([animating] of GuessDeck); from Java, SwipeDismissAction. */
fun isBusy(animating: MutableState<Boolean>): Boolean = animating.value

/**
 * Flings the card [target] off screen ([flingPx] to the right when [liked], else to the left) and then reports the
 * choice; ignored while the card is already acted on. GuessDeck's swipe; from Java, SwipeDismissAction.
 */
fun animateSwipeOut(
    scope: CoroutineScope,
    animating: MutableState<Boolean>,
    offsetX: Animatable<Float, AnimationVector1D>,
    flingPx: Float,
    onSwipeRight: (GuessCard) -> Unit,
    onSwipeLeft: (GuessCard) -> Unit,
    target: GuessCard,
    liked: Boolean,
) {
    // Marking before the launch makes taps and drags during the fling see the card as taken.
    if (animating.value) return
    animating.value = true
    scope.launch {
        // The choice is reported only after animateTo completes. If the scope is cancelled
        // mid-fling, animateTo throws and no callback runs.
        offsetX.animateTo(if (liked) flingPx else -flingPx)
        if (liked) onSwipeRight(target) else onSwipeLeft(target)
    }
}

/**
 * Renders the stack for cards[index] and routes every gesture and button through playCard or
 * swipeCard. Per-card state (both offsets, the animating and resolving flags and the name hint) is
 * keyed on savedKey and index. Each new card therefore starts centred, unflagged and without a
 * spinner, instead of inheriting the previous card's fling position.
 */
@Composable
fun GuessDeck(
    cards: List<GuessCard>,
    savedKey: Long,
    index: Int,
    busy: Boolean,
    onSwipeStart: () -> Unit,
    onSwipeLeft: (GuessCard) -> Unit,
    onSwipeRight: (GuessCard) -> Unit,
    onPageEnd: (GuessCard, VideoItem, String?) -> Unit,
    onCardAction: suspend (GuessCard) -> Pair<VideoItem, String?>?,
    onDismiss: suspend (GuessCard) -> String?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val offsetPx = with(density) { DeckOffset.toPx() }
    val swipeDistPx = with(density) { SwipeDistance.toPx() }
    // The fling target is the screen width plus 120dp. On a 360dp-wide screen a card is thrown to
    // 480dp, past the right edge from wherever the drag left it.
    val flingPx = with(density) { (120.dp + LocalConfiguration.current.screenWidthDp.dp).toPx() }
    val offsetX = remember(savedKey, index) { Animatable(0f) }
    val offsetY = remember(savedKey, index) { Animatable(0f) }
    val animatingState = remember(savedKey, index) { mutableStateOf(false) }
    var animating by animatingState
    val card = cards.getOrNull(index)
    // Cleared before the suspend call, so the previous card's hint never shows while the next one
    // loads. A key change cancels a lookup in progress.
    var nameHint by remember(savedKey, index) { mutableStateOf<String?>(null) }
    LaunchedEffect(savedKey, index, card) {
        nameHint = null
        nameHint = card?.let { onDismiss(it) }
    }
    val resolvingState = remember(savedKey, index) { mutableStateOf(false) }
    val resolving by resolvingState
    // Lets the coroutine in resolveCardAction see the index current at completion, although
    // playCard passes the index captured at this composition.
    val currentIndexState = rememberUpdatedState(index)

    // Opens the card right away when it already has a video, otherwise resolves one in the background first.
    fun playCard(target: GuessCard) =
        resolveCardAction(index, scope, target, context, animatingState, resolvingState, currentIndexState, onCardAction, onPageEnd)

    // Flings the card and reports like (right) or dismiss (left); a no-op once the card is acted
    // on.
    fun swipeCard(target: GuessCard, liked: Boolean) =
        animateSwipeOut(scope, animatingState, offsetX, flingPx, onSwipeRight, onSwipeLeft, target, liked)

    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 20.dp).padding(top = 8.dp, bottom = 4.dp),
        ) {
            // The next two cards sit behind the current one.
            for (offset in 2 downTo 1) {
                // Near the end of the list fewer than two cards remain, so missing ones are
                // skipped.
                val behind = cards.getOrNull(index + offset) ?: continue
                Box(
                    Modifier.fillMaxSize().graphicsLayer {
                        // Drawn farthest first so the nearer card overlaps it. Offset 2 is scaled
                        // to 0.90 and shifted down 24dp; offset 1 is scaled to 0.95 and shifted
                        // 12dp.
                        scaleX = 1f - 0.05f * offset
                        scaleY = 1f - 0.05f * offset
                        translationY = 12.dp.toPx() * offset
                    },
                ) {
                    GuessCardFace(behind)
                }
            }
            if (card != null) {
                // Stamp alphas follow the drag. An offset of -0.5 × offsetPx gives nope 0.5 and
                // like 0. Both stay at 0 for a centred card.
                val likeAlpha = (offsetX.value / offsetPx).coerceIn(0f, 1f)
                val hideAlpha = (-offsetX.value / offsetPx).coerceIn(0f, 1f)
                // The up stamp shows only while the drag is mostly vertical. With x = 10 and y =
                // -60, alpha is 60 / swipeDistPx; with x = 80 and y = -60, it is 0.
                val upAlpha = if (abs(offsetY.value) > abs(offsetX.value)) {
                    (-offsetY.value / swipeDistPx).coerceIn(0f, 1f)
                } else 0f
                Box(
                    Modifier.fillMaxSize()
                        .graphicsLayer {
                            translationX = offsetX.value
                            translationY = offsetY.value
                        }
                        .pointerInput(savedKey, index) {
                            detectTapGestures(onTap = { playCard(card) })
                        }
                        .pointerInput(savedKey, index) {
                            detectDragGestures(
                                onDragEnd = {
                                    if (animating) return@detectDragGestures
                                    val x = offsetX.value
                                    val y = offsetY.value
                                    when {
                                        // Horizontal thresholds are checked first, so a release at
                                        // x = 100dp, y = -200dp is a like even though it moved
                                        // mostly up.
                                        x > offsetPx -> swipeCard(card, liked = true)
                                        x < -offsetPx -> swipeCard(card, liked = false)
                                        -y > swipeDistPx && abs(y) > abs(x) -> {
                                            // An upward release opens the card while springing
                                            // both axes back to centre.
                                            scope.launch { offsetX.animateTo(0f) }
                                            scope.launch { offsetY.animateTo(0f) }
                                            playCard(card)
                                        }
                                        else -> {
                                            // A short drag springs back without any choice.
                                            scope.launch { offsetX.animateTo(0f) }
                                            scope.launch { offsetY.animateTo(0f) }
                                        }
                                    }
                                },
                            ) { change, dragAmount ->
                                change.consume()
                                // Once the card is acted on, drags are consumed but no longer move
                                // it. snapTo is a suspend call, so each delta is applied in a
                                // launched coroutine, adding to the current offset.
                                if (animating) return@detectDragGestures
                                scope.launch {
                                    offsetX.snapTo(offsetX.value + dragAmount.x)
                                    offsetY.snapTo(offsetY.value + dragAmount.y)
                                }
                            }
                        },
                ) {
                    GuessCardFace(card, nameHint, likeAlpha, hideAlpha, upAlpha)
                    // A centred pill with a progress indicator covers the card while a video is
                    // being resolved.
                    if (resolving) {
                        Row(
                            Modifier.align(Alignment.Center)
                                .clip(RoundedCornerShape(50))
                                .background(ThemeColors.CardBackground.copy(alpha = 0.94f))
                                .border(0.5.dp, ThemeColors.Divider, RoundedCornerShape(50))
                                .padding(horizontal = 14.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CircularProgressIndicator(Modifier.size(18.dp), color = ThemeColors.Accent, strokeWidth = 2.dp)
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = stringResource(R.string.guess_resolving),
                                color = ThemeColors.TextMain,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }
            }
        }
        // The undo button follows busy and calls onSwipeStart directly. The other three need a
        // current card and go through swipeCard or playCard, so they share the same once-per-card
        // guards as the gestures.
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 14.dp).navigationBarsPadding(),
            horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionCircle(
                icon = Icons.Rounded.Refresh,
                tint = ThemeColors.UpColor,
                size = 46.dp,
                desc = stringResource(R.string.guess_action_undo),
                enabled = busy,
                onClick = onSwipeStart,
            )
            ActionCircle(
                icon = Icons.Rounded.Close,
                tint = ThemeColors.NopeColor,
                size = 64.dp,
                desc = stringResource(R.string.guess_stamp_nope),
                items = listOf(Color(0xFFFF85B2), Color(0xFFF0437D)),
                enabled = card != null,
                onClick = { card?.let { swipeCard(it, liked = false) } },
            )
            ActionCircle(
                icon = Icons.Rounded.PlayArrow,
                tint = ThemeColors.UpColor,
                size = 46.dp,
                desc = stringResource(R.string.guess_action_play),
                enabled = card != null,
                onClick = { card?.let { playCard(it) } },
            )
            ActionCircle(
                icon = Icons.Rounded.Favorite,
                tint = ThemeColors.LikeColor,
                size = 64.dp,
                desc = stringResource(R.string.guess_stamp_like),
                items = listOf(Color(0xFF45E289), Color(0xFF17BD62)),
                enabled = card != null,
                onClick = { card?.let { swipeCard(it, liked = true) } },
            )
        }
    }
}

/**
 * Draws one card: the reason chip, cover, title, rating and meta line, tags, summary and an
 * optional name hint, with three stamps laid over it. With the default zero alphas and null hint,
 * as used for the cards behind, no stamps and no hint are drawn.
 */
@Composable
fun GuessCardFace(
    card: GuessCard,
    nameHint: String? = null,
    likeAlpha: Float = 0f,
    hideAlpha: Float = 0f,
    upAlpha: Float = 0f,
) {
    Box(
        ThemeBackgrounds.themedCardBackground(
            Modifier.fillMaxSize()
                .shadow(10.dp, RoundedCornerShape(CardCornerRadius))
                .background(ThemeColors.CardBackground, RoundedCornerShape(CardCornerRadius)),
            RoundedCornerShape(CardCornerRadius),
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            Modifier.fillMaxSize().padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A blank reason shows the fixed hot label. Otherwise the reason is formatted into the
            // prefix string.
            Text(
                text = if (card.reason.isBlank()) {
                    stringResource(R.string.guess_reason_hot)
                } else {
                    stringResource(R.string.guess_reason_prefix, card.reason)
                },
                color = ThemeColors.Accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.clip(RoundedCornerShape(50)).background(ThemeColors.ChipBg)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.Top) {
                AsyncCover(
                    url = card.cover,
                    title = card.title,
                    modifier = Modifier.size(CardWidth, CardHeight),
                    cornerRadius = 12.dp,
                    scale = ContentScale.Crop,
                )
                // The text column matches the cover's height and takes the remaining width. Its
                // weighted spacer pushes the summary to the bottom.
                Column(
                    Modifier.padding(start = 12.dp).height(CardHeight).weight(1f),
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        text = card.title,
                        color = ThemeColors.TextMain,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 26.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(Modifier.height(6.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (card.rating.isNotBlank()) {
                            Text(
                                text = "${card.rating} 分",
                                color = ThemeColors.RatingColor,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Spacer(Modifier.width(8.dp))
                        }
                        // Joins only non-blank parts: "A" and "B" give "A · B", "A" and "" give
                        // "A", and two blanks give an empty string, which is then not shown.
                        val meta = listOf(card.primaryInfo, card.secondaryInfo).filter { it.isNotBlank() }
                            .joinToString(" · ")
                        if (meta.isNotEmpty()) {
                            Text(
                                text = meta,
                                color = ThemeColors.OnDarkSub,
                                fontSize = 12.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    if (card.tags.isNotEmpty()) {
                        Spacer(Modifier.height(8.dp))
                        // All tags go in one non-wrapping row.
                        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            card.tags.forEach { tag ->
                                Text(
                                    text = tag,
                                    color = ThemeColors.TagText,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier.clip(RoundedCornerShape(50))
                                        .background(ThemeColors.TagBackground)
                                        .padding(horizontal = 8.dp, vertical = 3.dp),
                                )
                            }
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    if (card.summary.isNotBlank()) {
                        Text(
                            text = card.summary,
                            color = ThemeColors.OnDarkSub,
                            fontSize = 11.5.sp,
                            lineHeight = 16.sp,
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            // The hint takes whatever height is left in the card through its weight, and is hidden
            // when null or blank.
            if (!nameHint.isNullOrBlank()) {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = nameHint,
                    color = ThemeColors.Text2,
                    fontSize = 13.sp,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                )
            }
        }
        // Stamps come after the content, so they draw on top. Like sits top-left tilted -14°, nope
        // top-right tilted 14°, and up centred tilted -8°.
        Stamp(stringResource(R.string.guess_stamp_like), ThemeColors.LikeColor, likeAlpha, Alignment.TopStart, -14f)
        Stamp(stringResource(R.string.guess_stamp_nope), ThemeColors.NopeColor, hideAlpha, Alignment.TopEnd, 14f)
        Stamp(stringResource(R.string.guess_stamp_up), ThemeColors.UpColor, upAlpha, Alignment.Center, -8f)
    }
}

/**
 * Draws a tilted, bordered label at the given alignment inside the card box. It composes nothing
 * when alpha is zero or less, so an idle card carries no stamp nodes. The outer 3dp border and the
 * inner tinted fill with its thinner border are separated by a 3dp gap.
 */
@Composable
fun BoxScope.Stamp(
    text: String,
    color: Color,
    alpha: Float,
    align: Alignment,
    rotation: Float,
) {
    if (alpha <= 0f) return
    Box(
        Modifier
            .align(align).padding(24.dp)
            .graphicsLayer { this.alpha = alpha; rotationZ = rotation }
            .border(3.dp, color, RoundedCornerShape(12.dp))
            .padding(3.dp)
            .background(color.copy(alpha = 0.15f), RoundedCornerShape(9.dp))
            .border(1.2.dp, color.copy(alpha = 0.75f), RoundedCornerShape(9.dp))
            .padding(start = 16.dp, top = 5.dp, end = 9.dp, bottom = 5.dp),
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 30.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 7.sp,
        )
    }
}

/**
 * Round action button. While enabled and pressed it shrinks to 0.86 scale. With no indication,
 * that scale is the only press feedback. When enabled, a non-null items list fills it with a
 * vertical gradient and a white icon; otherwise it gets the themed surface and a border. A
 * disabled button uses a black, low shadow and the hint tint. The icon is 48% of the button, about
 * 30.7dp on a 64dp button.
 */
@Composable
@JvmName("ActionCircle")
fun ActionCircle(
    icon: ImageVector,
    tint: Color,
    size: Dp,
    desc: String,
    items: List<Color>? = null,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val src = remember { MutableInteractionSource() }
    val pressed by src.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed && enabled) 0.86f else 1f, label = "fabPress")
    Box(
        Modifier.graphicsLayer { scaleX = scale; scaleY = scale }.size(size)
            .shadow(
                elevation = if (enabled) 10.dp else 2.dp,
                shape = CircleShape,
                ambientColor = if (enabled) tint else Color.Black,
                spotColor = if (enabled) tint else Color.Black,
            )
            .clip(CircleShape)
            .then(
                if (items != null && enabled) Modifier.background(Brush.verticalGradient(items))
                else Modifier.background(ThemeBackgrounds.themedSurface())
                    .border(1.2.dp, if (enabled) tint.copy(alpha = 0.38f) else ThemeColors.Divider, CircleShape),
            )
            .clickable(interactionSource = src, indication = null, enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = desc,
            modifier = Modifier.size(size * 0.48f),
            tint = when { !enabled -> ThemeColors.Hint; items != null -> Color.White; else -> tint },
        )
    }
}

/**
 * The choice on a guess card, as GuessScreen's `record` does: remembered for undo, then on to the
 * next card (CardActionLambda's like/dismiss; its first state is the index, its second the last
 * choice, by this declaration, as no caller builds it yet).
 */
fun recordChoice(index: MutableState<Int>, lastChoice: MutableState<Int>, choice: GuessChoice) {
    // The ordinal is stored so that GuessChoice.values().getOrNull can map it back; index moves
    // only after the choice is recorded.
    lastChoice.value = choice.ordinal
    index.value += 1
}
