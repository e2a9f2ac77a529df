/*
 * Draws one row or cell of a lazy list or grid from a shared item list, with kind choosing the row
 * type and how extra and state are read. invoke unboxes the index and the changed flags and routes
 * to the matching method. Each method records whether its scope and index changed and lets the
 * composer skip when neither did. Otherwise it reads items at the index, remembers a click
 * callback built from the item and captured values, and passes it to a row composable inside a
 * replace group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import kotlin.collections.IndexedValue;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

// Item-content lambdas for lazy lists and grids; kind selects the item that is drawn.
// kind=0..2 → Function4 (item scope, index, composer, $changed) captures
// kind=3 → Function4 (lazy grid scope, index, composer, $changed) captures
// kind=4 → Function4 (lazy scope, index, composer, $changed) captures
// kind=5 → Function4 (lazy scope, index, composer, $changed) captures
//
public final class LazyItemContent3 implements Function4 {

    /**
     * Selects the drawing method: 0 to 4 map to their own methods, and any other value maps to
     * invoke5.
     */
    public final int kind;
    /**
     * Read by position, so the index must be within bounds or get throws.
     */
    public final List items;
    /**
     * Its type depends on kind: a room id String, a Function3, a RoomState, a Set of URLs, a
     * Function4 or a nullable Integer.
     */
    public final Object extra;
    /**
     * Likewise depends on kind: a RoomJoinClickHandler, a MutableState, a SnapshotStateList, a
     * ListItemCombiner or a Function1.
     */
    public final Object state;

    public LazyItemContent3(List items, Object extra, Object state, int kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each case casts the scope to the type its method expects. The grid case needs a
        // LazyGridItemScope, and a wrong scope type throws ClassCastException.
        switch (kind) {
            case 0: return invoke0((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            case 1: return invoke1((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            case 2: return invoke2((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            case 3: return invoke3((LazyGridItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            case 4: return invoke4((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            default: return invoke5((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        }
    }

    private Object invoke0(LazyItemScope item, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        RoomJoinClickHandler roomJoinHandler = (RoomJoinClickHandler) state;
        // When the caller left the bits under mask 6 clear, the composer compares item itself and
        // records 4 for changed or 2 for unchanged. Mask 48 does the same for index, with 32 or
        // 16.
        if (($changed & 6) == 0) $dirty |= $composer.changed(item) ? 4 : 2;
        if (($changed & 48) == 0) $dirty |= $composer.changed(index) ? 32 : 16;
        // The first argument is false only when the masked bits equal 146. For example, item 2
        // plus index 16 plus a caller-set 128, with bit 1 clear, gives 146, and then the composer
        // may skip this body and jump to the group end.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            PublicRoom room = (PublicRoom) items.get(index);
            $composer.startReplaceGroup(1360674575);
            // The row is current when extra and room.roomId are equal under Intrinsics.areEqual,
            // which treats two nulls as equal.
            boolean isCurrent = Intrinsics.areEqual((String) extra, room.roomId);
            // The non-short-circuit | makes both changed calls run every time, so both compare and
            // record their values. The callback is rebuilt only if the handler or the room
            // changed, or if nothing was remembered yet.
            boolean invalidate = $composer.changed(roomJoinHandler) | $composer.changed(room);
            Object it = $composer.rememberedValue();
            if (invalidate || it == Composer.Companion.getEmpty()) {
                it = new LambdaAction(5, roomJoinHandler, room);
                $composer.updateRememberedValue(it);
            }
            RoomComponents.publicRoomRow(room, isCurrent, (Function0) it, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when the flag check allows skipping, and the output this group produced
            // before is kept.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invoke1(LazyItemScope item, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        MutableState myVideosGetFirstPageFailed = (MutableState) state;
        Function3 navigateToVideoPlayerFromVideos = (Function3) extra;
        if (($changed & 6) == 0) $dirty |= $composer.changed(item) ? 4 : 2;
        if (($changed & 48) == 0) $dirty |= $composer.changed(index) ? 32 : 16;
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            ResourceEntry video = (ResourceEntry) items.get(index);
            $composer.startReplaceGroup(1028365835);
            // Two callbacks are remembered in a fixed order: opening the video first and the
            // failure-state action second. Each is rebuilt only when one of its own inputs
            // changed.
            boolean invalidate = $composer.changed(navigateToVideoPlayerFromVideos) | $composer.changed(video);
            Object it = $composer.rememberedValue();
            if (invalidate || it == Composer.Companion.getEmpty()) {
                it = new ItemActionInvoker(navigateToVideoPlayerFromVideos, video, 0);
                $composer.updateRememberedValue(it);
            }
            Function0 openVideo = (Function0) it;
            // Uses its own changed checks on state and video, so a change to the navigation
            // function leaves this callback as it is.
            boolean invalidate2 = $composer.changed(myVideosGetFirstPageFailed) | $composer.changed(video);
            Object it2 = $composer.rememberedValue();
            if (invalidate2 || it2 == Composer.Companion.getEmpty()) {
                it2 = new LambdaAction(12, video, myVideosGetFirstPageFailed);
                $composer.updateRememberedValue(it2);
            }
            UserProfileComposables.ProfileReplyCard(video, openVideo, (Function0) it2, $composer, 0, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invoke2(LazyItemScope item, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        RoomState state2 = (RoomState) extra;
        if (($changed & 6) == 0) $dirty |= $composer.changed(item) ? 4 : 2;
        if (($changed & 48) == 0) $dirty |= $composer.changed(index) ? 32 : 16;
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            RoomMember member = (RoomMember) items.get(index);
            $composer.startReplaceGroup(-415181454);
            // Kicking needs three things: the viewer is host, the member is not host, and the
            // member is not the viewer. A host viewing a guest with another uid gets a kick
            // action, while the host's own row does not.
            boolean canKick = state2.isHost && !member.host && !member.uid.equals(state2.myUid);
            boolean isMe = member.uid.equals(state2.myUid);
            Function0 kickAction;
            // Both branches open a replace group with distinct keys, so switching between kickable
            // and not kickable replaces the group instead of reading a mismatched remembered slot.
            if (canKick) {
                $composer.startReplaceGroup(-414987550);
                boolean invalidate = $composer.changed(member);
                Object it = $composer.rememberedValue();
                if (invalidate || it == Composer.Companion.getEmpty()) {
                    // The member action is remembered under member only. state, a MutableState, is
                    // captured but not part of the check.
                    it = new LambdaAction(13, member, (MutableState) state);
                    $composer.updateRememberedValue(it);
                }
                kickAction = (Function0) it;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-414963185);
                $composer.endReplaceGroup();
                kickAction = null;
            }
            RoomComponents.RoomMemberItem(member, isMe, kickAction, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invoke3(LazyGridItemScope item, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        SnapshotStateList downloadSelected = (SnapshotStateList) state;
        if (($changed & 6) == 0) $dirty |= $composer.changed(item) ? 4 : 2;
        if (($changed & 48) == 0) $dirty |= $composer.changed(index) ? 32 : 16;
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, $dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // Grid entries are IndexedValue pairs. idx is the stored position of the episode,
            // which can differ from the grid index used to fetch it.
            IndexedValue $dstr$idx$ep = (IndexedValue) items.get(index);
            $composer.startReplaceGroup(-1203600304);
            int idx = $dstr$idx$ep.getIndex();
            Episode ep = (Episode) $dstr$idx$ep.getValue();
            // An episode counts as downloaded when its url is in the Set from extra, and as
            // selected when downloadSelected holds its idx.
            boolean downloaded = ((Set) extra).contains(ep.url);
            boolean selected = downloadSelected.contains(idx);
            String stringFor = ep.name;
            // A null name becomes empty, and any blank name shows as "?". A name of "  " yields
            // "?", while "Ep 3" is kept.
            if (stringFor == null) {
                stringFor = "";
            }
            String str = StringsKt.isBlank(stringFor) ? "?" : stringFor;
            // The toggle is rebuilt when downloaded, selected or idx changes, and downloadSelected
            // is captured as the same list object.
            boolean invalidate = $composer.changed(downloaded) | $composer.changed(selected) | $composer.changed(idx);
            Object it = $composer.rememberedValue();
            if (invalidate || it == Composer.Companion.getEmpty()) {
                it = new SelectionToggle(downloaded, selected, downloadSelected, idx);
                $composer.updateRememberedValue(it);
            }
            PlayerSheetsKt.downloadEpisodeChip(str, downloaded, selected, (Function0) it, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invoke4(LazyItemScope item, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        ListItemCombiner videosWithPlaylistState = (ListItemCombiner) state;
        Function4 navigateToVideoPlayerFromSearch = (Function4) extra;
        if (($changed & 6) == 0) $dirty |= $composer.changed(item) ? 4 : 2;
        if (($changed & 48) == 0) $dirty |= $composer.changed(index) ? 32 : 16;
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            VideoItem video = (VideoItem) items.get(index);
            $composer.startReplaceGroup(-118872385);
            // The result callback depends on the search navigation function, the video and the
            // combiner state, and a change to any of the three rebuilds it.
            boolean invalidate = $composer.changed(navigateToVideoPlayerFromSearch) | $composer.changed(video) | $composer.changed(videosWithPlaylistState);
            Object it = $composer.rememberedValue();
            if (invalidate || it == Composer.Companion.getEmpty()) {
                it = new ActionRunner4(0, navigateToVideoPlayerFromSearch, video, videosWithPlaylistState);
                $composer.updateRememberedValue(it);
            }
            SearchScreenKt.ResultCard(video, (Function0) it, null, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invoke5(LazyItemScope item, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        Function1 onClick = (Function1) state;
        if (($changed & 6) == 0) $dirty |= $composer.changed(item) ? 4 : 2;
        if (($changed & 48) == 0) $dirty |= $composer.changed(index) ? 32 : 16;
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            CardTexture texture = (CardTexture) items.get(index);
            $composer.startReplaceGroup(-799647305);
            String str = texture.displayName;
            Integer num = (Integer) extra;
            int textureId = texture.resId;
            // Selected only when extra is non-null and equal to this texture's resId. For example,
            // extra 7 with resId 7 selects, and a null extra selects nothing.
            boolean themeTextureSelected = num != null && num.intValue() == textureId;
            boolean invalidate = $composer.changed(onClick) | $composer.changed(texture);
            Object it = $composer.rememberedValue();
            if (invalidate || it == Composer.Companion.getEmpty()) {
                // The click action captures onClick, the constant false and texture. It is rebuilt
                // when onClick or texture changes.
                it = new LambdaAction(17, onClick, false, texture);
                $composer.updateRememberedValue(it);
            }
            // A new CardTextureCell is built each time this body runs, and its content is passed
            // to pickCell.
            ThemeCenterComposables.pickCell(str, themeTextureSelected, (Function0) it, null, false, new CardTextureCell(texture).getContent(), $composer, 196608, 24);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
