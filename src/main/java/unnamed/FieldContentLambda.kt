/*
 * Renders small pieces of dialog and sheet content, choosing one by an integer variant fixed at
 * construction, with every piece sharing one MutableState. Most variants take a content lambda, a
 * Composer and an Int of flags. They decide whether to run or skip, draw a hint only while the
 * state's String is empty, and then invoke the content lambda. Other variants remember one
 * callback object built from the state for a splash gate, emote grid or empty-source card, or pick
 * a spinner or a label by a Boolean state. Variant 6 only forwards its arguments and the state to
 * StateUpdates.setEntry. Every path returns Unit.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * Composable lambda bodies shared by several screens; [variant] selects which one runs.
 */
class FieldContentLambda(val textState: MutableState<*>, val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three Any? arguments are cast to the types the selected variant expects, and a caller
     * passing anything else gets a ClassCastException from the cast. textState is read as a String
     * in the hint variants and as a Boolean in variant 8, so the value stored in it must match the
     * variant the instance was built with.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // variant is fixed per instance, so one instance always takes the same branch; any value
        // outside 0 to 14, negatives included, falls through to the last branch.
        when (variant) {
            0 -> {
                val state = textState
                // first is the content lambda drawn after the hint, second the active Composer,
                // third the caller's Int flags; the same unpacking recurs in variants 1, 3, 4, 10,
                // 11, 12, 14 and the fallback.
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                // When bits and 6 is zero the caller supplied no answer about the content lambda,
                // so the composer is asked and 4 or 2 is or-ed in. Example: bits 0 with a new
                // content instance becomes 4, and with the same instance it becomes 2.
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                // Trace: bits 4 gives bits and 19 equal to 0, not 18, so the first argument is
                // true and the body runs. Bits 18 gives 18, so the first argument is false and
                // bits and 1 is 0, which lets shouldExecute return false and sends control to the
                // skip below.
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    // Tracing happens only while a trace is in progress, and the end call is
                    // guarded by the same check, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2042826565,
                            bits,
                            -1,
                            "com.example.anime.ui.favorites.CreateFolderDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavFolderPickerSheet.kt:241)",
                        )
                    }
                    // The hint appears only while the text is empty. An empty string emits the
                    // placeholder Text, any other string adds nothing, and a non-String value in
                    // the state throws at this cast.
                    if ((state.value as String).length == 0) {
                        // Each branch opens a replace group with its own key, so when the text
                        // switches between empty and non-empty the composer sees two different
                        // shapes and drops the hint's nodes instead of mismatching them.
                        composer.startReplaceGroup(-1840319040)
                        runComposable(composer) { Text(
                            stringResource(R.string.fav_folder_name_hint, 20),
                            color = ThemeColors.sub2(composer), fontSize = 13.sp,
                        ) }
                    } else {
                        // This group stays empty but must still be opened, so that the single
                        // endReplaceGroup below balances whichever branch ran.
                        composer.startReplaceGroup(-1849999875)
                    }
                    composer.endReplaceGroup()
                    // bits and 14 keeps only the 2, 4 and 8 bits for the content lambda, for
                    // example the 4 or 2 set above. Content is invoked after the hint on every
                    // run, so the hint is emitted ahead of the caller's content in the enclosing
                    // layout.
                    content.invoke(composer, bits and 14); if (isTraceInProgress()) traceEventEnd()
                } else {
                    // Skipping keeps what this group emitted last time; neither the hint nor the
                    // content lambda is run again.
                    composer.skipToGroupEnd()
                }
            }
            // Same flow as variant 0 with other group keys and trace label, showing the same
            // folder-name hint resource with 20 as its format argument.
            1 -> {
                val state = textState
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1551594209,
                            bits,
                            -1,
                            "com.example.anime.ui.favorites.FolderNameDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavoritesScreen.kt:835)",
                        )
                    }
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(1105108132)
                        runComposable(composer) { Text(
                            stringResource(R.string.fav_folder_name_hint, 20),
                            color = ThemeColors.sub2(composer), fontSize = 13.sp,
                        ) }
                    } else {
                        composer.startReplaceGroup(1069699777)
                    }
                    composer.endReplaceGroup()
                    content.invoke(composer, bits and 14); if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // No skip check here, so the body runs whenever invoked. first must be an
            // AnimatedVisibilityScope, but it is only cast and never read.
            2 -> {
                val state = textState
                first as AnimatedVisibilityScope
                val composer = second as Composer
                val bits = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -153860516,
                        bits,
                        -1,
                        "com.example.anime.HotSplashLayer.<anonymous> (MainActivity.kt:305)",
                    )
                }
                // rememberedValue returns Composer.Empty only on the first composition at this
                // spot. The callback is then built once from the state and stored, so later
                // recompositions hand SplashGate the same instance instead of a new object each
                // time.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = StateResetAction2(state, 4)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The remembered object is cast to a no-argument callback, so it must implement ()
                // -> Unit or the cast fails.
                runComposable(composer) { SplashGate(rememberedValue as () -> Unit) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same as variant 0, but the hint is a fixed literal rather than a string resource,
            // drawn with ThemeColors.subText at 14 sp.
            3 -> {
                val state = textState
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            243781673,
                            bits,
                            -1,
                            "com.example.anime.ui.message.ReplyDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MessagesScreen.kt:990)",
                        )
                    }
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(-289819376)
                        runComposable(composer) { Text(
                            "回复点什么…",
                            color = ThemeColors.subText(composer), fontSize = 14.sp,
                        ) }
                    } else {
                        composer.startReplaceGroup(-335406023)
                    }
                    composer.endReplaceGroup()
                    content.invoke(composer, bits and 14); if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same as variant 0, using the mute-reason hint resource with no format argument.
            4 -> {
                val state = textState
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1881937467,
                            bits,
                            -1,
                            "com.example.anime.ui.community.MuteUserDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MuteUserDialog.kt:145)",
                        )
                    }
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(-1703938601)
                        runComposable(composer) { Text(
                            stringResource(R.string.community_mute_reason_hint),
                            color = ThemeColors.sub2(composer), fontSize = 13.sp,
                        ) }
                    } else {
                        composer.startReplaceGroup(-1709966489)
                    }
                    composer.endReplaceGroup()
                    content.invoke(composer, bits and 14); if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Runs without a skip check, like variant 2. The remembered StateUpdater is handed to
            // EmoteGrid as a (String) -> Unit, so each String the grid reports goes to that object
            // built around the state.
            5 -> {
                val state = textState
                first as AnimatedVisibilityScope
                val composer = second as Composer
                val bits = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1380654171,
                        bits,
                        -1,
                        "com.example.anime.ui.player.BarrageSendSheet.<anonymous>.<anonymous>.<anonymous> (PlayerBarrageSheets.kt:205)",
                    )
                }
                var rememberedValue3 = composer.rememberedValue()
                if (rememberedValue3 == Composer.Empty) {
                    rememberedValue3 = StateUpdater(state, 26)
                    composer.updateRememberedValue(rememberedValue3)
                }
                // The grid fills the width, is padded 8 dp on top and is fixed at 180 dp high;
                // variant 7 uses the same layout with a different remembered handler.
                runComposable(composer) { EmoteGrid(
                    Modifier.fillMaxWidth().padding(top = (8).dp).height((180).dp),
                    rememberedValue3 as (String) -> Unit,
                ) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Not a composable body: the arguments are cast to String, Boolean and Long and passed
            // with the state to StateUpdates.setEntry. A wrong type, or a null for the Boolean or
            // the Long, throws at the cast.
            6 -> {
                val id = first as String
                val flag = second as Boolean
                val time = third as Long
                StateUpdates.setEntry(textState, id, flag, time)
            }
            // Same grid as variant 5, but the remembered handler is an InputActionHandler built
            // with 8; variant 9 builds one with 15.
            7 -> {
                val state = textState
                first as AnimatedVisibilityScope
                val composer = second as Composer
                val bits = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1573318348,
                        bits,
                        -1,
                        "com.example.anime.ui.player.RoomChatSendSheet.<anonymous>.<anonymous> (PlayerRoom.kt:2402)",
                    )
                }
                var rememberedValue2 = composer.rememberedValue()
                if (rememberedValue2 == Composer.Empty) {
                    rememberedValue2 = InputActionHandler(state, 8)
                    composer.updateRememberedValue(rememberedValue2)
                }
                runComposable(composer) { EmoteGrid(
                    Modifier.fillMaxWidth().padding(top = (8).dp).height((180).dp),
                    rememberedValue2 as (String) -> Unit,
                ) }
                if (isTraceInProgress()) traceEventEnd()
            }
            8 -> {
                val state = textState
                val composer = second as Composer
                val bits = third as Int
                // first is never read and no content lambda is received, so there is no change
                // check before this call, and the skip test compares bits and 17 with 16. Example:
                // bits 16 passes false with bits and 1 equal to 0, so the composer may skip.
                if (composer.shouldExecute((bits and 17) != 16, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -350110915,
                            bits,
                            -1,
                            "com.example.anime.ui.player.RoomJoinCreateContent.<anonymous>.<anonymous>.<anonymous> (PlayerRoom.kt:1145)",
                        )
                    }
                    // The state holds a Boolean here. true draws a 16 dp white spinner with a 2 dp
                    // stroke, false draws a fixed white semibold label, and a String or null in
                    // the state throws at this cast.
                    if (state.value as Boolean) {
                        composer.startReplaceGroup(-1973619949)
                        runComposable(composer) { CircularProgressIndicator(
                            Modifier.size((16).dp),
                            color = Color.White,
                            strokeWidth = (2).dp,
                        ) }
                        // Each branch closes its own group here, so either way exactly one group
                        // is opened and closed.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1973452425)
                        runComposable(composer) { Text(
                            "以本片创建房间",
                            color = Color.White, fontWeight = FontWeight.SemiBold,
                        ) }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same as variant 7, except the grid has no top padding, is 220 dp high and gets a
            // handler built with 15.
            9 -> {
                val state = textState
                first as AnimatedVisibilityScope
                val composer = second as Composer
                val bits = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1508332986,
                        bits,
                        -1,
                        "com.example.anime.ui.player.RoomChatInputBar.<anonymous>.<anonymous> (PlayerRoom.kt:2232)",
                    )
                }
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = InputActionHandler(state, 15)
                    composer.updateRememberedValue(rememberedValue)
                }
                runComposable(composer) { EmoteGrid(
                    Modifier.fillMaxWidth().height((220).dp),
                    rememberedValue as (String) -> Unit,
                ) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same as variant 0, using the compose hint resource at 15 sp.
            10 -> {
                val state = textState
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            259523781,
                            bits,
                            -1,
                            "com.example.anime.ui.community.PostComposeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostComposeScreen.kt:1092)",
                        )
                    }
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(531884261)
                        runComposable(composer) { Text(
                            stringResource(R.string.community_compose_hint),
                            color = ThemeColors.sub2(composer), fontSize = 15.sp,
                        ) }
                    } else {
                        composer.startReplaceGroup(483603869)
                    }
                    composer.endReplaceGroup()
                    content.invoke(composer, bits and 14); if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Lays out a title field. The hint and the content share a weighted Box, and a length
            // counter follows it in the Row once any text exists.
            11 -> {
                val state = textState
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            851679758,
                            bits,
                            -1,
                            "com.example.anime.ui.community.PostComposeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostComposeScreen.kt:1032)",
                        )
                    }
                    // One plain Modifier serves the Row and, with weight(1f), the Box, so the Box
                    // takes whatever width the spacer and counter leave.
                    val modifier = Modifier

                    // Row node
                    // Each node records the composite key hash at the point it is emitted, so the
                    // row and box hashes are read separately just before each node starts.
                    // Emitting a layout node requires an applier; without one composition fails
                    // right away instead of producing a tree that cannot be applied.
                    // A node is created only on first insertion; during recomposition the existing
                    // node is reused and only its policy, locals, modifier and key hash are
                    // updated.
                    runComposable(composer) { Row(
                        modifier,
                        Arrangement.Start,
                        Alignment.Companion.CenterVertically,
                    ) {

                    // Box node taking the remaining row width
                    // Box aligns children to the top start and does not propagate minimum
                    // constraints to them.
                    Box(modifier.weight(1f), Alignment.Companion.TopStart, false) {
                    // The hint and the content both sit at the top start of the Box and overlap
                    // there, with the hint emitted first while the text is empty.
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(-1279010553)
                        Text(
                            stringResource(R.string.community_compose_heading_hint),
                            color = ThemeColors.sub2(composer), fontSize = TextSizes.heading,
                        )
                    } else {
                        composer.startReplaceGroup(-1324469046)
                    }
                    composer.endReplaceGroup()
                    // Content is invoked inside the Box, so it gets only the weighted width and
                    // not the whole row.
                    content.invoke(composer, bits and 14)
                    }

                    // The counter shows only for non-empty text. Its group keys differ from the
                    // hint's, so the two conditions are tracked separately.
                    if ((state.value as String).length > 0) {
                        composer.startReplaceGroup(-865238766)
                        Spacer(Modifier.width((8).dp))
                        // Shows the length against a fixed 30: a 5-character title gives 5 / 30.
                        // Nothing here limits the length, so 31 characters would show 31 / 30.
                        Text(
                            (state.value as String).length.toString() + " / 30",
                            color = ThemeColors.sub2(composer), fontSize = 11.5.sp,
                        )
                    } else {
                        composer.startReplaceGroup(-911374640)
                    }
                    // Closes whichever counter group was opened, so the Row content stays balanced
                    // in both cases.
                    composer.endReplaceGroup()
                    } }
                    // The trace is ended only after the whole Row, Box and counter have been
                    // emitted.
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same as variant 0, using the report-other hint resource.
            12 -> {
                val state = textState
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1145219079,
                            bits,
                            -1,
                            "com.example.anime.ui.community.ReportSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReportSheet.kt:236)",
                        )
                    }
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(-1998550314)
                        runComposable(composer) { Text(
                            stringResource(R.string.community_report_other_hint),
                            color = ThemeColors.sub2(composer), fontSize = 13.sp,
                        ) }
                    } else {
                        composer.startReplaceGroup(-2008353413)
                    }
                    composer.endReplaceGroup()
                    content.invoke(composer, bits and 14); if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // No content lambda is received. The skip test matches variant 8, and when the body
            // runs, the remembered SheetStateSetter becomes EmptySourceCard's no-argument
            // callback.
            13 -> {
                val state = textState
                val composer = second as Composer
                val bits = third as Int
                if (composer.shouldExecute((bits and 17) != 16, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1297957751,
                            bits,
                            -1,
                            "com.example.anime.ui.source.SourceConfigScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SourceConfigScreen.kt:228)",
                        )
                    }
                    // Remembered once like the other callbacks, so EmptySourceCard keeps getting
                    // the same instance across recompositions.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = SheetStateSetter(state, 12)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The card is called directly, not through runComposable, so the composer and
                    // the flag value 6 are passed to it by hand.
                    SourceConfigScreenKt.EmptySourceCard(
                        rememberedValue as () -> Unit,
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same as variant 0, using the skin-name hint resource at 14 sp.
            14 -> {
                val state = textState
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1908900667,
                            bits,
                            -1,
                            "com.example.anime.ui.theme.SkinNameSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThemeCenterScreen.kt:2042)",
                        )
                    }
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(1602257772)
                        runComposable(composer) { Text(
                            stringResource(R.string.theme_center_skin_name_hint),
                            color = ThemeColors.sub2(composer), fontSize = 14.sp,
                        ) }
                    } else {
                        composer.startReplaceGroup(1516990877)
                    }
                    composer.endReplaceGroup()
                    content.invoke(composer, bits and 14); if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for every variant not matched above; it renders the ban-reason hint the
                // same way variant 0 renders its hint.
                val state = textState
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var bits = third as Int
                if ((bits and 6) == 0) {
                    bits = bits or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1066494947,
                            bits,
                            -1,
                            "com.example.anime.ui.community.BanUserSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileScreen.kt:904)",
                        )
                    }
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(2077941520)
                        runComposable(composer) { Text(
                            stringResource(R.string.community_ban_reason_hint),
                            color = ThemeColors.sub2(composer), fontSize = 13.sp,
                        ) }
                    } else {
                        composer.startReplaceGroup(2040123039)
                    }
                    composer.endReplaceGroup()
                    content.invoke(composer, bits and 14); if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch that does not throw reaches this return, so callers always get Unit,
        // whichever variant ran.
        return Unit
    }
}
