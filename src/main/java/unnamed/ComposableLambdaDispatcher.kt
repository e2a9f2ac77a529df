/*
 * Maps a fixed integer index to one small composable body and runs that body when called as a
 * two-argument function with a Composer and a changed mask. invoke casts the two arguments and
 * asks the composer, through shouldExecute, whether the body may be skipped. It wraps the body in
 * trace events only while a trace is recording, and renders it through composeBody, which calls
 * the composable content with the same composer. Most bodies draw a single icon, a sheet handle or
 * a trailing chevron, two draw a spinner with a caption, and index 25 draws nothing. The index is
 * set at construction, so one instance always renders the same body, and every path returns Unit.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.sp
import com.shell.guard.R

// Composable lambda bodies from several screens, selected by index.
class ComposableLambdaDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Callers must pass a Composer as p1 and an Int changed mask as p2. Every branch except 25
     * casts both, so it throws if p1 is not a Composer or if p2 is null or not an Int. The result
     * is always Unit, so a caller can treat this like any Unit-returning composable lambda that
     * takes a composer and a changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The branch is chosen only by index, never by the arguments. Any value outside 0 to 28,
        // negatives included, falls into else and draws a sheet handle, so an unexpected index
        // renders a handle instead of failing.
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kotlin binds the infix and more tightly than !=, so the first argument is
                // (changed and 3) != 2, and the second is bit 0 of the mask. Example: changed 2
                // gives 2 and 3 = 2, so false with flag 0, and the composer may skip. Changed 0
                // gives 0, which is not 2, so true with flag 0 and the body runs. Changed 1 gives
                // true with flag 1.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Trace calls are made only while a trace is recording. The same check guards
                    // traceEventEnd below, so a start and its end are issued together whenever the
                    // tracing state stays the same during the body.
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        // The first number is this body's trace key, the changed mask fills the
                        // first dirty slot and -1 fills the second. The string labels the event in
                        // trace output. Each branch passes a different key and label, so bodies
                        // that draw the same thing still appear as separate events.
                        androidx.compose.runtime.traceEventStart(919910910, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerRoomKt.lambda\$919910910.<anonymous> (PlayerRoom.kt:354)")
                    }
                    // composeBody runs the row with this same composer, so the row's nodes are
                    // recorded inside the group that shouldExecute just approved.
                    composeBody(composer) {
                        // Clip comes before background so the fill is drawn inside the rounded shape;
                        // reversing them would paint square corners. With 22 dp on each side and 18 dp above and
                        // below, the row grows with the 18 dp spinner.
                        Row(
                            LayoutHelpers.roundedClip(Modifier, 14f).background(ThemeColors.background)
                                .padding(horizontal = 22.dp, vertical = 18.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // No progress value is passed, so the indicator is indeterminate and
                            // keeps spinning for as long as the row is shown. The 18 dp size with
                            // a 2 dp stroke sets the row's height: 18 + 18 + 18 = 54 dp, unless
                            // the text is taller.
                            CircularProgressIndicator(Modifier.size(18.dp), ThemeColors.hint, strokeWidth = 2.dp)
                            // Only the width is set, which fits a horizontal Row. The row is 22 +
                            // 18 + 12 + text width + 22 dp wide, so 74 dp plus the caption.
                            Spacer(Modifier.width(12.dp))
                            // This caption is a literal string rather than a string resource, so
                            // it stays the same under every locale, while the captions in branches
                            // 9 to 18 are read through stringResource.
                            Text("正在添加片源…", color = ThemeColors.textMain, fontSize = 14.sp)
                        }
                    }
                    // Closes the event opened before composeBody, so the event covers the whole
                    // body. It runs only if tracing is on now, matching the start check.
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    // When shouldExecute says no, skipToGroupEnd keeps the previously composed
                    // content and moves the composer past this group's slots, so later groups line
                    // up with what they stored.
                    composer.skipToGroupEnd()
                }
                // Unit is returned on both the run and the skip path.
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip test as branch 0; a changed mask of 2 on a skipping composer leaves
                // the arrow as last drawn.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(62128599, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerRoomKt.lambda\$62128599.<anonymous> (PlayerRoom.kt:897)")
                    }
                    composeBody(composer) {
                        // The description is literal text, not a resource. No size modifier is
                        // passed, so the material Icon falls back to its default 24 dp. The tint
                        // is the theme's subText color rather than white, unlike the player
                        // controls below.
                        Icon(Icons.Rounded.KeyboardArrowDown, "收起", Modifier, tint = ThemeColors.subText)
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    // Skips to the end of the group so the arrow stays as it was in the previous
                    // frame.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        // Branches 2 to 8 draw the same content and differ only in trace key and
                        // label, so each still produces a trace event of its own.
                        androidx.compose.runtime.traceEventStart(659443280, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$659443280.<anonymous> (PlayerScreen.kt:2985)")
                    }
                    composeBody(composer) {
                        // SheetHandle gets the bare Modifier, so its size, shape and color come
                        // from SheetHandle itself, not from this call.
                        SheetHandle(Modifier)
                    }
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
                        // Same handle as branch 2, traced under this branch's key.
                        androidx.compose.runtime.traceEventStart(1666365969, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$1666365969.<anonymous> (PlayerScreen.kt:3026)")
                    }
                    composeBody(composer) {
                        // Bare Modifier again, so this handle matches the others exactly.
                        SheetHandle(Modifier)
                    }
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
                        // Negative trace keys are passed as they are; the key is an Int and its
                        // sign has no special handling here.
                        androidx.compose.runtime.traceEventStart(-1621678638, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$-1621678638.<anonymous> (PlayerScreen.kt:3247)")
                    }
                    composeBody(composer) {
                        // Identical handle; a change to SheetHandle changes branches 2 to 8, 19,
                        // 23, 26, 27 and else together.
                        SheetHandle(Modifier)
                    }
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
                        // Same guard and trace pairing as branch 2.
                        androidx.compose.runtime.traceEventStart(392166740, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$392166740.<anonymous> (PlayerScreen.kt:3331)")
                    }
                    composeBody(composer) {
                        // Same handle content as branch 2.
                        SheetHandle(Modifier)
                    }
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
                        // Each handle branch still casts p1 and p2 before drawing, so bad
                        // arguments throw here as in branch 0.
                        androidx.compose.runtime.traceEventStart(1399089429, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$1399089429.<anonymous> (PlayerScreen.kt:3356)")
                    }
                    composeBody(composer) {
                        // Same handle content as branch 2.
                        SheetHandle(Modifier)
                    }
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
                        // Same guard and trace pairing as the other handle branches.
                        androidx.compose.runtime.traceEventStart(-1888955178, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$-1888955178.<anonymous> (PlayerScreen.kt:3400)")
                    }
                    composeBody(composer) {
                        // Same handle content as branch 2.
                        SheetHandle(Modifier)
                    }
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
                        // Last of the run of handle branches that starts at 2.
                        androidx.compose.runtime.traceEventStart(124890200, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerScreenKt.lambda\$124890200.<anonymous> (PlayerScreen.kt:3543)")
                    }
                    composeBody(composer) {
                        // Same handle content as branch 2.
                        SheetHandle(Modifier)
                    }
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
                        // Branches 9 to 17 draw player control icons, all white or near-white,
                        // with sizes between 20 and 28 dp.
                        androidx.compose.runtime.traceEventStart(-484580210, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$-484580210.<anonymous> (PlayerVideoLayer.kt:922)")
                    }
                    composeBody(composer) {
                        // The back arrow comes from an app vector drawable, not the material icon
                        // set. Its description is read with stringResource, so it follows the
                        // device locale. Here it is 20 dp; branch 13 draws the same arrow at 24
                        // dp.
                        Icon(ImageVector.vectorResource(R.drawable.ic_arrow_left), stringResource(R.string.action_back), Modifier.size(20.dp), tint = Color.White)
                    }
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
                    composeBody(composer) {
                        // White at 0.92 alpha is slightly translucent, so this 20 dp cast icon
                        // looks a little softer than the fully white back arrow next to it.
                        Icon(Icons.Default.Cast, stringResource(R.string.player_action_cast), Modifier.size(20.dp), tint = Color.White.copy(alpha = 0.92f))
                    }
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
                    composeBody(composer) {
                        Icon(
                            AppIcons.of(AppIcon.SETTINGS, Icons.Default.Settings),
                            stringResource(R.string.player_action_settings),
                            Modifier.size(20.dp),
                            tint = Color.White.copy(alpha = 0.92f),
                        )
                    }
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
                    composeBody(composer) {
                        // Same pattern as settings with the FULLSCREEN key. The icon is 22 dp and
                        // fully opaque, so it is a little larger and brighter than the 20 dp
                        // settings and cast icons.
                        Icon(
                            AppIcons.of(AppIcon.FULLSCREEN, Icons.Default.Fullscreen),
                            stringResource(R.string.player_action_fullscreen),
                            Modifier.size(22.dp),
                            tint = Color.White,
                        )
                    }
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
                    composeBody(composer) {
                        // Same drawable and description as branch 9, but 24 dp. Branch 16 repeats
                        // this exact call, so changing one size does not change the other.
                        Icon(ImageVector.vectorResource(R.drawable.ic_arrow_left), stringResource(R.string.action_back), Modifier.size(24.dp), tint = Color.White)
                    }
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
                    composeBody(composer) {
                        // Previous is 26 dp while next in branch 15 is 28 dp, so the two skip
                        // buttons are not drawn at the same size.
                        Icon(Icons.Rounded.SkipPrevious, stringResource(R.string.player_action_prev), Modifier.size(26.dp), tint = Color.White)
                    }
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
                    composeBody(composer) {
                        // 28 dp, 2 dp larger than the previous-track icon in branch 14, and the
                        // largest icon in this dispatcher.
                        Icon(Icons.Rounded.SkipNext, stringResource(R.string.player_action_next), Modifier.size(28.dp), tint = Color.White)
                    }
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
                        // Branches 16 and 17 draw back arrows again, at 24 and 20 dp, each under
                        // its own trace key.
                        androidx.compose.runtime.traceEventStart(-1530071284, changed, -1, "com.rentalio.anime.ui.player.ComposableSingletons\$PlayerVideoLayerKt.lambda\$-1530071284.<anonymous> (PlayerVideoLayer.kt:2261)")
                    }
                    composeBody(composer) {
                        // Same call as branch 13 at 24 dp.
                        Icon(ImageVector.vectorResource(R.drawable.ic_arrow_left), stringResource(R.string.action_back), Modifier.size(24.dp), tint = Color.White)
                    }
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
                    composeBody(composer) {
                        // Same call as branch 9 at 20 dp; only the trace key and label differ.
                        Icon(ImageVector.vectorResource(R.drawable.ic_arrow_left), stringResource(R.string.action_back), Modifier.size(20.dp), tint = Color.White)
                    }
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
                    composeBody(composer) {
                        // Spinner and caption share the onDark theme color, so they keep the same
                        // tone. The spinner is 20 dp with a 2 dp stroke and, like branch 0, is
                        // indeterminate.
                        CircularProgressIndicator(Modifier.size(20.dp), ThemeColors.onDark, strokeWidth = 2.dp)
                        // A 4 dp spacer separates spinner and caption.
                        Spacer(Modifier.height(4.dp))
                        // No Row or Column wraps the spinner, spacer and caption here, so they go
                        // straight into whatever layout the caller puts this lambda in. The
                        // height-only spacer separates them only if that layout stacks its
                        // children vertically. At 10 sp, this caption is the smallest text in the
                        // dispatcher.
                        Text(stringResource(R.string.community_compose_image_uploading), color = ThemeColors.onDark, fontSize = 10.sp)
                    }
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
                    composeBody(composer) {
                        // Same handle content as branch 2, under a different trace key.
                        SheetHandle(Modifier)
                    }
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
                        // Branches 20, 21, 22, 24 and 28 draw only the trailing chevron, each
                        // under its own trace key.
                        androidx.compose.runtime.traceEventStart(1257232549, changed, -1, "com.rentalio.anime.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda\$1257232549.<anonymous> (ProfileScreen.kt:248)")
                    }
                    composeBody(composer) {
                        // TrailingChevron takes no arguments, so every row that uses it shows the
                        // same 20 dp gray arrow; changing TrailingChevron changes all five
                        // branches.
                        TrailingChevron()
                    }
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
                    composeBody(composer) {
                        // Same chevron as branch 20.
                        TrailingChevron()
                    }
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
                    composeBody(composer) {
                        // Same chevron as branch 20.
                        TrailingChevron()
                    }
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
                    composeBody(composer) {
                        // A handle placed between chevron branches; this branch does not follow
                        // the index pattern around it.
                        SheetHandle(Modifier)
                    }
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
                    composeBody(composer) {
                        // Same chevron as branch 20.
                        TrailingChevron()
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Unlike every other branch, this one reads neither p1 nor p2, so null or mistyped
            // arguments do not throw here, and nothing is drawn.
            25 -> {
                // This index hands off to a runtime-provided singleton lambda and returns whatever
                // it returns, with no trace or skip logic of its own.
                // The Recomposer's empty content lambda: nothing to compose.
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-2107964657, changed, -1, "com.rentalio.anime.ui.community.ComposableSingletons\$ReportSheetKt.lambda\$-2107964657.<anonymous> (ReportSheet.kt:173)")
                    }
                    composeBody(composer) {
                        // Same handle content as branch 2.
                        SheetHandle(Modifier)
                    }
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
                    composeBody(composer) {
                        // Same handle content as branch 2.
                        SheetHandle(Modifier)
                    }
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
                    composeBody(composer) {
                        // Same chevron as branch 20; this is the last explicit index, so 29 and
                        // above go to else.
                        TrailingChevron()
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for any index above 28 and for negative ones. It casts and guards like
                // the numbered branches and draws a sheet handle.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-29422161, changed, -1, "com.rentalio.anime.ui.settings.ComposableSingletons\$SettingsScreenKt.lambda\$-29422161.<anonymous> (SettingsScreen.kt:560)")
                    }
                    composeBody(composer) {
                        // Same handle as branches 2 to 8.
                        SheetHandle(Modifier)
                    }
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

/** Runs [content] as this lambda's body with the caller's composer. */
@Suppress("UNCHECKED_CAST")
private fun composeBody(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The muted chevron at the end of a settings or profile row. */
@Composable
private fun TrailingChevron() {
    // A null content description adds no accessibility semantics, so the chevron is treated as
    // decorative. The size is fixed at 20 dp, and the tint is read from ThemeColors.getChevronGray
    // on each composition.
    Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, null, Modifier.size(20.dp), tint = ThemeColors.getChevronGray())
}
