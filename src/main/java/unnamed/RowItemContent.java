/*
 * One Function4 class that holds four unrelated lambdas, selected by variant, each casting its
 * three captured objects out of first, second and third. Variants 0 and 1 and the default branch
 * are composable content: a weekday pager page, a panel switched by a boolean inside animated
 * content, and a lazy-list item card. Variant 2 is a plain callback that hides a dialog and then
 * either runs a source switch or defers it. The composable branches cache their click actions with
 * rememberedValue, so a new action is built only when its inputs change or on first composition.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RowItemContent implements Function4 {
    /**
     * Chooses the branch in invoke. Every value other than 0, 1 and 2 takes the default lazy-item
     * branch, so the captured objects must match the chosen variant or the casts throw
     * ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public RowItemContent(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                Function1 onItemClick = (Function1) this.first;
                WeekScheduleViewModel viewModel = (WeekScheduleViewModel) this.second;
                State uiState = (State) this.third;
                PagerScope HorizontalPager = (PagerScope) obj;
                int page = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(859574977, changed, -1, "com.rentalio.anime.ui.calendar.CalendarScreen.<anonymous>.<anonymous>.<anonymous> (CalendarScreen.kt:175)");
                }
                // Pager pages count from 0 while weekdayId counts from 1: page 0 shows weekday 1,
                // and page 6 shows weekday 7.
                int weekday = page + 1;
                // Find the day whose number matches the current page
                Iterator iterator = ((Iterable) ((CalendarUi) uiState.getValue()).days).iterator();
                Object found;
                // Ends on the first day whose weekdayId matches, or with null once the list is
                // exhausted; later days with the same id are ignored.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((CalDay) found).weekdayId != weekday);
                CalDay day = (CalDay) found;
                // The two branches use different replace-group keys, so Compose keeps the slots of
                // the empty page and of the day page apart.
                if (day == null) {
                    composer.startReplaceGroup(1417842447);
                    CalendarComposables.emptyDayPage(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1417843656);
                    // The remembered action is rebuilt when the view model instance or the weekday
                    // changes; otherwise the cached one is reused across recompositions.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(weekday);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CalendarDayAction(viewModel, weekday, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CalendarComposables.dayPage(day, onItemClick, (Function0) rememberedValue, composer, 0);
                    composer.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                PagerState pagerState = (PagerState) this.second;
                MutableState mutableState = (MutableState) this.third;
                AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
                boolean z = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(13227524, intValue, -1, "com.rentalio.anime.ui.player.PortraitContent.<anonymous>.<anonymous>.<anonymous> (PlayerContentScaffold.kt:146)");
                }
                // z is the AnimatedContent state: true shows the room panel, false shows the
                // detail content.
                if (z) {
                    composer.startReplaceGroup(-1075784593);
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilt only when a different view model instance arrives or nothing has
                    // been remembered yet.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PlayerViewModelAction(viewModel, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    RoomComponents.roomPanel(viewModel, (Function0) rememberedValue, composer, 56);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1075667878);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Created only on first composition, with no change check on mutableState.
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new MutableStateAction(mutableState, 16);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    PlayerContentScaffoldKt.detailContent(viewModel, pagerState, (Function0) rememberedValue2, composer, 392);
                    composer.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                MutableState dialogVisible = (MutableState) this.first;
                Function4 function4 = (Function4) this.second;
                MutableState pendingAction = (MutableState) this.third;
                String sourceKey = (String) obj;
                String hitId = (String) obj2;
                String hitName = (String) obj3;
                String hitPic = (String) obj4;
                Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
                Intrinsics.checkNotNullParameter(hitId, "hitId");
                Intrinsics.checkNotNullParameter(hitName, "hitName");
                Intrinsics.checkNotNullParameter(hitPic, "hitPic");
                // The dialog is hidden first on both paths, before the switch runs or is deferred.
                dialogVisible.setValue(Boolean.FALSE);
                SourceSwitchAction function03 = new SourceSwitchAction(function4, sourceKey, hitId, hitName, hitPic, 1);
                // When RoomSyncManager reports a private receiver, the switch is parked in
                // pendingAction for later instead of running now; otherwise it runs immediately.
                if (RoomSyncManager.INSTANCE.isPrivateReceiver()) {
                    pendingAction.setValue(function03);
                } else {
                    function03.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
            default:
                List related = (List) this.first;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                String itemKey = (String) this.third;
                LazyItemScope items = (LazyItemScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // If the caller supplied no flags for the index (bits 16 and 32 both clear), it
                // compares the index itself: 32 means changed, 16 means unchanged.
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.changed(intValue2) ? 32 : 16;
                }
                // With flags 144, (flags & 145) equals 144, so the first argument is false and the
                // composer may skip. A changed index sets 32 instead, so for example 160 & 145
                // gives 128, and the card is composed.
                if (!composer2.shouldExecute((intValue3 & 145) != 144, intValue3 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1450299407, intValue3, -1, "com.rentalio.anime.ui.player.RelatedSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerSheets.kt:700)");
                    }
                    // The index selects the item from the list. The click action is rebuilt
                    // whenever the view model instance, that item or itemKey changes.
                    VideoItem videoItem = (VideoItem) related.get(intValue2);
                    boolean changedInstance2 = composer2.changedInstance(playerViewModel) | composer2.changed(videoItem) | composer2.changed(itemKey);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new RelatedItemClickAction(playerViewModel, videoItem, itemKey);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    PlayerSheetsKt.relatedCard(videoItem, (Function0) rememberedValue3, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
