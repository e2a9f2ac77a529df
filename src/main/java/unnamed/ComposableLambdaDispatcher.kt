package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material3.CircularProgressIndicator_4lLiAd8
import androidx.compose.material3.Icon_ww6aTOc
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.`ComposableSingletons$RecomposerKt`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

// Composable lambda bodies from several screens, selected by index.
class ComposableLambdaDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 an Int changed mask; any other type throws ClassCastException
     * at the casts below.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bits 0-1 of changed are the stability bits: 2 means no parameter changed, so the
                // body may be skipped; bit 0 forces execution even then.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        // The key passed to traceEventStart has to match the one traceEventEnd
                        // closes, and start and end must pair up on every path that runs the body.
                        androidx.compose.runtime.traceEventStart(919910910, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerRoomKt.lambda\$919910910.<anonymous> (PlayerRoom.kt:354)")
                    }
                    val companion = Modifier
                    // Clip comes before background so the fill is drawn inside the rounded shape;
                    // reversing them would paint square corners.
                    val backgroundModifier = LayoutHelpers.roundedClip(14, companion)
                        .background(ThemeColors2.getBackground(composer))
                    val horizontalPadding = Dp(22f)
                    // The same 18 is both the vertical padding and the spinner size, so the row
                    // grows with the indicator: 18 dp top, 18 dp spinner, 18 dp bottom, about 54
                    // dp of height plus any text overflow.
                    val indicatorSize = 18f
                    // With 22 dp on each side, horizontal padding adds 44 dp to the row's measured
                    // width around spinner, spacer and text.
                    val paddedModifier = backgroundModifier.padding(horizontal = horizontalPadding, vertical = Dp(indicatorSize))
                    // Row layout: measure policy, node creation and node updates
                    val policy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    // The composite key hash identifies this node's position in the composition
                    // and is written onto the node through the updater below.
                    val keyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Materializing resolves composed modifiers against the current composer, so
                    // it has to happen inside this group, before the node is started.
                    val materialized = composer.materializeModifier(paddedModifier)
                    val node = ComposeUiNode.Companion
                    val constructor = node.Constructor
                    // A composer with no applier cannot create layout nodes, so this fails fast
                    // before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode must be balanced by the endNode at the bottom of this
                    // branch; every child emitted in between becomes a child of this row.
                    composer.startReusableNode()
                    // While inserting, a new node is built from the constructor; on recomposition
                    // the existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // Policy and composition locals are set before the modifier so the node is
                    // fully configured before its modifier chain is attached.
                    NodeUpdater.applyPolicyAndLocals(node, updater, policy, updater, localMap)
                    // The materialized modifier is applied after the key hash, keeping the order
                    // in which the node receives its updates fixed across recompositions.
                    updater.set(materialized, NodeUpdater.applyKeyHash(node, updater, keyHash, updater))
                    val strokeWidth = Dp(2f)
                    // The trailing ints are the changed mask and the default mask; bits set in the
                    // last one mark parameters left at their defaults.
                    CircularProgressIndicator_4lLiAd8(
                        companion.size(Dp(indicatorSize)), ThemeColors2.getHint(composer),
                        strokeWidth, 0L, 0, 0.0f, composer, 390, 56,
                    )
                    // A fixed 12 dp gap separates the spinner from the label.
                    Spacer(companion.width(Dp(12f)), composer, 6)
                    // The label text is fixed here, not looked up from resources, so it does not
                    // follow the device locale.
                    Text_Nvy7gAk(
                        "正在添加片源…", null, ThemeColors2.getTextMain(composer), null,
                        14.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24582, 0, 262122,
                    )
                    // Closes the node opened by startReusableNode; an unbalanced pair would
                    // corrupt the composition's slot table.
                    composer.endNode()
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    // Skipping keeps the composition slot table in step by jumping over this
                    // lambda's group instead of re-running it; the tree it emitted last time stays
                    // as it was.
                    composer.skipToGroupEnd()
                }
                // Every branch returns Unit except the hand-off at index 25, which returns its
                // delegate's result.
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(62128599, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerRoomKt.lambda\$62128599.<anonymous> (PlayerRoom.kt:897)")
                    }
                    // A literal content description is passed instead of a resource lookup, so
                    // this label is fixed too.
                    Icon_ww6aTOc(
                        Icons.Rounded.KeyboardArrowDown,
                        "收起",
                        null,
                        ThemeColors2.getSubText(composer),
                        composer, 48, 4,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(659443280, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$659443280.<anonymous> (PlayerScreen.kt:2985)")
                    }
                    // Several indices render only the shared sheet handle; they stay separate
                    // cases because each one is a distinct lambda with its own trace key.
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1666365969, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$1666365969.<anonymous> (PlayerScreen.kt:3026)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1621678638, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$-1621678638.<anonymous> (PlayerScreen.kt:3247)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(392166740, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$392166740.<anonymous> (PlayerScreen.kt:3331)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1399089429, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$1399089429.<anonymous> (PlayerScreen.kt:3356)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1888955178, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$-1888955178.<anonymous> (PlayerScreen.kt:3400)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(124890200, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$124890200.<anonymous> (PlayerScreen.kt:3543)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-484580210, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$-484580210.<anonymous> (PlayerVideoLayer.kt:922)")
                    }
                    Icon_ww6aTOc(
                        ImageVector.vectorResource(R.drawable.ic_arrow_left, composer, 54),
                        stringResource(R.string.action_back, composer, 6),
                        Modifier.size(Dp(20f)),
                        Color.White,
                        composer, 3456, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1601604549, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$1601604549.<anonymous> (PlayerVideoLayer.kt:978)")
                    }
                    Icon_ww6aTOc(
                        Icons.Default.Cast,
                        stringResource(R.string.player_action_cast, composer, 6),
                        Modifier.size(Dp(20f)),
                        Color.White.copy(alpha = 0.92f),
                        composer, 3456, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1090592390, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$1090592390.<anonymous> (PlayerVideoLayer.kt:990)")
                    }
                    // Falls back to the stock material icon when the app icon set gives no vector
                    // for this key.
                    val imageVector = AppIcons.iconOrDefault(AppIcon.SETTINGS, Icons.Default.Settings, composer)
                    val contentDescription = stringResource(R.string.player_action_settings, composer, 6)
                    val modifier = Modifier.size(Dp(20f))
                    val tint = Color.White.copy(alpha = 0.92f)
                    // The tint is handed to the resolver before the icon is drawn, using the same
                    // colour value the icon itself receives.
                    AppIcons.tintFor(tint, composer, 54)
                    Icon_ww6aTOc(
                        imageVector,
                        contentDescription,
                        modifier,
                        tint,
                        composer, 384, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(298511612, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$298511612.<anonymous> (PlayerVideoLayer.kt:1057)")
                    }
                    val imageVector = AppIcons.iconOrDefault(AppIcon.FULLSCREEN, Icons.Default.Fullscreen, composer)
                    val contentDescription = stringResource(R.string.player_action_fullscreen, composer, 6)
                    // The fullscreen icon is 22 dp, two more than the settings icon beside it.
                    val modifier = Modifier.size(Dp(22f))
                    val tint = Color.White
                    AppIcons.tintFor(tint, composer, 54)
                    Icon_ww6aTOc(
                        imageVector,
                        contentDescription,
                        modifier,
                        tint,
                        composer, 384, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1269502968, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$-1269502968.<anonymous> (PlayerVideoLayer.kt:1177)")
                    }
                    Icon_ww6aTOc(
                        ImageVector.vectorResource(R.drawable.ic_arrow_left, composer, 54),
                        stringResource(R.string.action_back, composer, 6),
                        Modifier.size(Dp(24f)),
                        Color.White,
                        composer, 3456, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(122476208, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$122476208.<anonymous> (PlayerVideoLayer.kt:1386)")
                    }
                    Icon_ww6aTOc(
                        Icons.Rounded.SkipPrevious,
                        stringResource(R.string.player_action_prev, composer, 6),
                        Modifier.size(Dp(26f)),
                        Color.White,
                        composer, 3456, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-732955239, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$-732955239.<anonymous> (PlayerVideoLayer.kt:1395)")
                    }
                    Icon_ww6aTOc(
                        Icons.Rounded.SkipNext,
                        stringResource(R.string.player_action_next, composer, 6),
                        Modifier.size(Dp(28f)),
                        Color.White,
                        composer, 3456, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1530071284, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$-1530071284.<anonymous> (PlayerVideoLayer.kt:2261)")
                    }
                    Icon_ww6aTOc(
                        ImageVector.vectorResource(R.drawable.ic_arrow_left, composer, 54),
                        stringResource(R.string.action_back, composer, 6),
                        Modifier.size(Dp(24f)),
                        Color.White,
                        composer, 3456, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1641101355, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$-1641101355.<anonymous> (PlayerVideoLayer.kt:2276)")
                    }
                    Icon_ww6aTOc(
                        ImageVector.vectorResource(R.drawable.ic_arrow_left, composer, 54),
                        stringResource(R.string.action_back, composer, 6),
                        Modifier.size(Dp(20f)),
                        Color.White,
                        composer, 3456, 0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(2060852935, changed, -1, "com.rentalio.anime.ui.community.ComposableSingletons\$PostComposeScreenKt.lambda\$2060852935.<anonymous> (PostComposeScreen.kt:1557)")
                    }
                    val indicatorColor = ThemeColors2.getOnDark(composer)
                    val strokeWidth = Dp(2f)
                    val companion = Modifier
                    // Same spinner layout as case 0 but a 20 dp indicator and the on-dark colour,
                    // with text and spinner sharing that colour.
                    CircularProgressIndicator_4lLiAd8(
                        companion.size(Dp(20f)), indicatorColor,
                        strokeWidth, 0L, 0, 0.0f, composer, 390, 56,
                    )
                    // A 4 dp spacer from the shared layout helper separates spinner and caption.
                    LayoutHelpers.spacer(4, companion, composer, 6)
                    Text_Nvy7gAk(
                        stringResource(R.string.community_compose_image_uploading, composer, 6),
                        null, ThemeColors2.getOnDark(composer), null,
                        10.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24576, 0, 262122,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-759014352, changed, -1, "com.rentalio.anime.ui.community.ComposableSingletons\$PostDetailScreenKt.lambda\$-759014352.<anonymous> (PostDetailScreen.kt:1915)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1257232549, changed, -1, "com.rentalio.anime.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda\$1257232549.<anonymous> (ProfileScreen.kt:248)")
                    }
                    // Profile rows share one trailing chevron composable, so the entries differ
                    // only in their trace key.
                    ProfileScreenKt.trailingChevron(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(593900937, changed, -1, "com.rentalio.anime.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda\$593900937.<anonymous> (ProfileScreen.kt:364)")
                    }
                    ProfileScreenKt.trailingChevron(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-2135073742, changed, -1, "com.rentalio.anime.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda\$-2135073742.<anonymous> (ProfileScreen.kt:373)")
                    }
                    ProfileScreenKt.trailingChevron(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(923445794, changed, -1, "com.rentalio.anime.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda\$923445794.<anonymous> (ProfileScreen.kt:572)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(149370425, changed, -1, "com.rentalio.anime.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda\$149370425.<anonymous> (ProfileScreen.kt:1084)")
                    }
                    ProfileScreenKt.trailingChevron(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                // This index hands off to a runtime-provided singleton lambda and returns whatever
                // it returns, with no trace or skip logic of its own.
                return `ComposableSingletons$RecomposerKt`.a(p1 as Composer, p2 as Int)
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-2107964657, changed, -1, "com.rentalio.anime.ui.community.ComposableSingletons\$ReportSheetKt.lambda\$-2107964657.<anonymous> (ReportSheet.kt:173)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-256967520, changed, -1, "com.rentalio.anime.ui.search.ComposableSingletons\$SearchScreenKt.lambda\$-256967520.<anonymous> (SearchScreen.kt:1036)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1421029830, changed, -1, "com.rentalio.anime.ui.components.ComposableSingletons\$SettingsListItemsKt.lambda\$-1421029830.<anonymous> (SettingsListItems.kt:76)")
                    }
                    // The settings list uses its own chevron composable instead of the profile
                    // one.
                    SettingsListItemsKt.TrailingChevronRight(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any index not matched above, including negative ones, falls through to the
                // settings sheet handle, so an unknown index never throws here.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-29422161, changed, -1, "com.rentalio.anime.ui.settings.ComposableSingletons\$SettingsScreenKt.lambda\$-29422161.<anonymous> (SettingsScreen.kt:560)")
                    }
                    SheetHandleKt.SheetHandle(null, composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
