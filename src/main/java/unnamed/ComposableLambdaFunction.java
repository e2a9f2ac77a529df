/*
 * Packs many small two-argument functions into one class: each instance stores a case number fixed
 * at construction, and invoke switches on it to run one body. Cases 0 to 16 are composable content
 * blocks that take a Composer and change flags, decide whether to run or skip, and mostly draw a
 * sheet handle, an icon, a spinner or an empty-state hint between optional trace markers. The
 * other cases are plain helpers: a coroutine-context fold step and plus operations, state savers,
 * no-op callbacks, an equality test, row-key builders for lazy lists, a URL score comparator and a
 * default grid span. Apart from the case number, no field is read, so results depend only on that
 * number and the two arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.BlockKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ExposedDropdownMenuPositionProvider;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.TextUnitKt;

import com.shell.guard.R;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Each instance is one function, and which body runs is decided by lambdaId alone, so two
 * instances built with the same number behave identically.
 */
public final class ComposableLambdaFunction implements Function2 {
    /**
     * Case selector read by invoke; the values 0 through 28 pick a named case, and any other value
     * falls through to the default grid-state saver.
     */
    public final int lambdaId;

    public ComposableLambdaFunction(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        // Shared Unit result returned by every composable case and by the no-op callbacks.
        final KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is the change-flags integer supplied by the caller; only its
                // low two bits are inspected below.
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits equal 2 the caller reports no argument changes, so false
                // is passed and a skipping composer may skip; bit 0 is handed on as the second
                // flag. Example: flags 2 gives (false, 0), while flags 0 gives (true, 0), which
                // asks for execution.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace markers are emitted only while a trace is being recorded; the start
                    // and end calls must stay paired around the body so nested trace sections
                    // balance.
                    if (ComposerKt.isTraceInProgress()) {
                        // The numeric key and label identify this block in trace output; -1 is
                        // passed as the dirty-flags argument.
                        ComposerKt.traceEventStart(1992452804, intValue, -1, "com.rentalio.anime.ui.settings.ComposableSingletons$SettingsScreenKt.lambda$1992452804.<anonymous> (SettingsScreen.kt:695)");
                    }
                    // Draws the sheet handle with the default empty modifier and zero change
                    // flags.
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped path: the composer moves past this group's previously recorded
                    // content, which stays on screen unchanged.
                    composer.skipToGroupEnd();
                }
                return kotlinUnit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1468983516, intValue2, -1, "com.rentalio.anime.ui.settings.ComposableSingletons$SettingsScreenKt.lambda$-1468983516.<anonymous> (SettingsScreen.kt:804)");
                    }
                    // Same sheet-handle body as case 0; only the trace key and label differ, and
                    // cases 2, 3, 6, 7, 8, 10, 11, 12 and 16 draw the same content too.
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlinUnit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(332464757, intValue3, -1, "com.rentalio.anime.ui.source.ComposableSingletons$SourceConfigScreenKt.lambda$332464757.<anonymous> (SourceConfigScreen.kt:595)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlinUnit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(659764937, intValue4, -1, "com.rentalio.anime.ui.source.ComposableSingletons$SourceConfigScreenKt.lambda$659764937.<anonymous> (SourceConfigScreen.kt:696)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlinUnit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(120415412, intValue5, -1, "com.rentalio.anime.ui.theme.ComposableSingletons$ThemeCenterScreenKt.lambda$120415412.<anonymous> (ThemeCenterScreen.kt:1098)");
                    }
                    // Draws the block icon through the shared body helper, passing zero change
                    // flags.
                    ComposableLambdaBodies.blockIcon(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlinUnit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1448637405, intValue6, -1, "com.rentalio.anime.ui.theme.ComposableSingletons$ThemeCenterScreenKt.lambda$-1448637405.<anonymous> (ThemeCenterScreen.kt:1148)");
                    }
                    // Nothing sits between the trace markers, so when this block executes it only
                    // records the trace pair and emits no content.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlinUnit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1149270002, intValue7, -1, "com.rentalio.anime.ui.theme.ComposableSingletons$ThemeCenterScreenKt.lambda$-1149270002.<anonymous> (ThemeCenterScreen.kt:1672)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlinUnit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1952143135, intValue8, -1, "com.rentalio.anime.ui.theme.ComposableSingletons$ThemeCenterScreenKt.lambda$1952143135.<anonymous> (ThemeCenterScreen.kt:2017)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlinUnit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1582310567, intValue9, -1, "com.rentalio.anime.ui.theme.ComposableSingletons$ThemeCenterScreenKt.lambda$-1582310567.<anonymous> (ThemeCenterScreen.kt:2103)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer9, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlinUnit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-718561475, intValue10, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$-718561475.<anonymous> (UserProfileScreen.kt:414)");
                    }
                    // Runs the spinner28 helper; case 14 calls the same helper with the same
                    // arguments.
                    ComposableLambdaBodies.spinner28(composer10, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlinUnit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1679295901, intValue11, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$-1679295901.<anonymous> (UserProfileScreen.kt:798)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer11, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlinUnit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1832988230, intValue12, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$1832988230.<anonymous> (UserProfileScreen.kt:866)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer12, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlinUnit;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1447497677, intValue13, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$1447497677.<anonymous> (UserProfileScreen.kt:1185)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer13, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return kotlinUnit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1316414021, intValue14, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$1316414021.<anonymous> (UserProfileScreen.kt:421)");
                    }
                    // The posts-empty text is looked up through the current composer and handed to
                    // the empty-hint helper; because the lookup sits inside the executing branch,
                    // a skipped group does no resource lookup.
                    ComposableLambdaBodies.emptyHint(StringResources_androidKt.stringResource(R.string.community_profile_empty_posts, composer14, 6), composer14, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return kotlinUnit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(306102342, intValue15, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$306102342.<anonymous> (UserProfileScreen.kt:453)");
                    }
                    ComposableLambdaBodies.spinner28(composer15, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return kotlinUnit;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1041179982, intValue16, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$1041179982.<anonymous> (UserProfileScreen.kt:460)");
                    }
                    // Same shape as case 13, but with the replies-empty text.
                    ComposableLambdaBodies.emptyHint(StringResources_androidKt.stringResource(R.string.community_profile_empty_replies, composer16, 6), composer16, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return kotlinUnit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(904756608, intValue17, -1, "com.rentalio.anime.ui.welfare.ComposableSingletons$WelfareScreenKt.lambda$904756608.<anonymous> (WelfareScreen.kt:1215)");
                    }
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer17, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return kotlinUnit;
            case 17:
                // Fold step for combining coroutine contexts: removes the element's key from the
                // accumulator, then prepends the element. The context copy names no interceptor
                // key, so kotlin's step of keeping the interceptor outermost finds nothing here.
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                KeyedNode keyedNode = (KeyedNode) obj2;
                // Both arguments are checked before use, so a null accumulator or element throws
                // instead of reaching minusKey.
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(keyedNode, "element");
                // Removing the element's key first means an element with that key already in the
                // accumulator is replaced, not kept twice.
                CoroutineContext minusKey = coroutineContext.minusKey(keyedNode.getKey());
                // If removal leaves only the CoroutineContexts.main instance, the element is
                // returned by itself instead of being combined with it.
                if (minusKey == CoroutineContexts.main) {
                    return keyedNode;
                }
                return minusKey.plus(keyedNode);
            case 18:
                Boolean flag = (Boolean) obj;
                // Identity over a Boolean: the unboxing call makes a null argument throw, and
                // otherwise the same object comes back unchanged.
                flag.booleanValue();
                return flag;
            case 19:
                // Cases 19 and 20 have the same body: the element is added to the context through
                // plus.
                return ((CoroutineContext) obj).plus((KeyedNode) obj2);
            case 20:
                return ((CoroutineContext) obj).plus((KeyedNode) obj2);
            case 21:
                // Saver of DrawerState: what is saved is its current value.
                return ((DrawerState) obj2).getCurrentValue();
            case 22:
                // Default onPositionCalculated of the menu position provider: nothing to do.
                return kotlinUnit;
            case 23:
                // Another callback that does nothing and returns Unit.
                return kotlinUnit;
            case 24:
                // Null-aware equality: two nulls count as equal, otherwise the first argument's
                // equals decides.
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 25:
                // Builds a key for a category row from the row index and the id of its first item.
                int intValue18 = ((Integer) obj).intValue();
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(list, "row");
                VideoItem videoItem = (VideoItem) CollectionsKt.firstOrNull(list);
                Object obj3 = videoItem != null ? videoItem.id : null;
                // An empty row, or a first item whose id is null, falls back to the list's hash
                // code so a key is still produced.
                if (obj3 == null) {
                    obj3 = Integer.valueOf(list.hashCode());
                }
                // Example: index 3 with a first id of abc yields cat_3_abc; an empty row at index
                // 0 yields cat_0_1, since an empty List hashes to 1.
                return "cat_" + intValue18 + "_" + obj3;
            case 26:
                int intValue19 = ((Integer) obj).intValue();
                List list2 = (List) obj2;
                Intrinsics.checkNotNullParameter(list2, "row");
                VideoItem videoItem2 = (VideoItem) CollectionsKt.firstOrNull(list2);
                Object obj4 = videoItem2 != null ? videoItem2.id : null;
                if (obj4 == null) {
                    obj4 = Integer.valueOf(list2.hashCode());
                }
                // Same rule as case 25 with the lib_ prefix, so the same index and first id give a
                // different key here than there.
                return "lib_" + intValue19 + "_" + obj4;
            case 27:
                HttpRequestData httpRequestData = (HttpRequestData) obj;
                HttpRequestData httpRequestData2 = (HttpRequestData) obj2;
                String[] strArr = JsSniffer.VIDEO_URL_PATTERNS;
                // higher score sorts first
                return Integer.valueOf(Integer.compare(JsSniffer.scoreUrl(httpRequestData2.url), JsSniffer.scoreUrl(httpRequestData.url)));
            case 28:
                // Default span of a lazy grid item: one cell.
                return ComposableLambdaBodies.singleSpan();
            default:
                // The first argument, the saver scope, is not read; only the grid state passed
                // second is used.
                LazyGridState lazyGridState = (LazyGridState) obj2;
                // Saver of LazyGridState: the first visible item's index and scroll offset.
                return CollectionsKt.listOf(new Integer[]{lazyGridState.getFirstVisibleItemIndex(), lazyGridState.getFirstVisibleItemScrollOffset()});
        }
    }
}
