/*
 * Four-argument function whose kind selects one of three bodies that share the data and content
 * fields. Kind 0 renders one page of a category pager: it looks up the page title at the page
 * index and passes its id to the content composable. Kind 1 renders a detail pager page, showing
 * the synopsis at index 0 and the comments section at any other index. Any other kind handles a
 * hit selection: it wraps the four strings in a HitSelectAction and either runs it now or, while
 * in a room, stores it in the state instead.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PagerContentLambda implements Function4 {
    /**
     * Can be 0, 1 or any other value; each branch casts data and content to different types, so a
     * kind that does not match the stored objects fails at the cast.
     */
    public final int kind;
    public final Object data;
    public final Object content;

    public PagerContentLambda(int kind, Object data, Object content) {
        this.kind = kind;
        this.data = data;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int pageIndex;
        Composer pagerComposer;
        int pagerChanged;
        int currentKind = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object contentValue = this.content;
        Object dataValue = this.data;
        // Trace calls are guarded by isTraceInProgress, so they only run while composition tracing
        // is on, and every path that starts a trace also ends it.
        switch (currentKind) {
            case 0:
                List list = (List) dataValue;
                Function3 function3 = (Function3) contentValue;
                PagerScope pagerScope = (PagerScope) first;
                int index = ((Number) second).intValue();
                Composer itemComposer = (Composer) third;
                int itemChanged = ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(709722842, itemChanged, -1, "com.rentalio.anime.ui.community.CategoryPager.<anonymous> (CommunityScreen.kt:1496)");
                }
                // getOrNull returns null for an index outside the list, such as index 5 in a list
                // of 3 titles, and that page then draws nothing.
                PageTitle pageTitle = (PageTitle) CollectionsKt.getOrNull(list, index);
                if (pageTitle == null) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // The content receives only the title's id, the item composer and 0 as its
                    // change flags.
                    function3.invoke(pageTitle.id, itemComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            case 1:
                PlayerState3 playerState3 = (PlayerState3) dataValue;
                Function0 function0 = (Function0) contentValue;
                Intrinsics.checkNotNullParameter((PagerScope) first, "$this$HorizontalPager");
                pageIndex = ((Number) second).intValue();
                pagerComposer = (Composer) third;
                pagerChanged = ((Number) fourth).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(631574657, pagerChanged, -1, "com.rentalio.anime.ui.player.DetailContent.<anonymous>.<anonymous> (PlayerContentScaffold.kt:380)");
                }
                // Distinct replace-group keys keep the synopsis and comments bodies apart, so
                // changing the index swaps groups instead of reusing one group's slots; both
                // branches share the single endReplaceGroup below.
                if (pageIndex == 0) {
                    pagerComposer.startReplaceGroup(1352857854);
                    CommentComposablesKt.synopsisPage(playerState3, function0, pagerComposer, 8);
                } else {
                    pagerComposer.startReplaceGroup(1352858963);
                    CommentComposablesKt.CommentsSection(playerState3, pagerComposer, 8);
                }
                pagerComposer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlinUnit;
            default:
                Function4 function4 = (Function4) dataValue;
                MutableState mutableState = (MutableState) contentValue;
                String key = (String) first;
                String hitId = (String) second;
                String hitName = (String) third;
                String hitPic = (String) fourth;
                // All four strings are checked first, so a null throws before any action is built.
                Intrinsics.checkNotNullParameter(key, "k");
                Intrinsics.checkNotNullParameter(hitId, "hitId");
                Intrinsics.checkNotNullParameter(hitName, "hitName");
                Intrinsics.checkNotNullParameter(hitPic, "hitPic");
                HitSelectAction action = new HitSelectAction(function4, key, hitId, hitName, hitPic, 0);
                RoomSyncManager roomSyncManager = RoomSyncManager.INSTANCE;
                // Inside a room the action is only stored in mutableState and is not run here;
                // outside a room it runs at once.
                if (RoomSyncManager.isInRoom()) {
                    mutableState.setValue(action);
                } else {
                    action.invoke();
                }
                return kotlinUnit;
        }
    }
}
