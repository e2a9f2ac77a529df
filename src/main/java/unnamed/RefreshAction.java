/*
 * Bundles a screen action as a no-argument function. Each constructor fixes an integer kind and
 * places up to five captured values in the slots first to fifth; invoke switches on kind, casts
 * those slots back and runs one action. The actions cover favorites, watch history, user sources,
 * room joins, sharing, reporting and ad flows, mostly by writing Compose states and launching
 * coroutines on a captured scope. Constructors put the same argument position into different
 * slots, so a new kind must match the casts in its invoke case. Kinds with no case, including 16,
 * fall to the default list-loading action.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavHostController;

import com.anythink.interstitial.api.ATInterstitial;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshAction implements Function0 {
    /**
     * Picks the branch in invoke. Constructors with a fixed kind set it themselves, and the two
     * six-argument constructors take it from the caller.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public RefreshAction(Comment2 comment2, State state, MutableState mutableState, Context context, PlayerState3 player) {
        this.kind = 9;
        this.third = comment2;
        this.fourth = state;
        this.second = mutableState;
        this.first = context;
        this.fifth = player;
    }

    public RefreshAction(CoroutineScope scope, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 16;
        this.third = scope;
        this.second = mutableState;
        this.first = context;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    public RefreshAction(String str, Function4 action, FavItem favItem, MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.third = str;
        this.fourth = action;
        this.first = favItem;
        this.second = mutableState;
        this.fifth = mutableState2;
    }

    public RefreshAction(String platformName, CoroutineScope scope, MutableState state, MutableState state2, MutableState state3) {
        this.kind = 10;
        this.fourth = platformName;
        this.third = scope;
        this.second = state;
        this.first = state2;
        this.fifth = state3;
    }

    public RefreshAction(List list, Context context, CoroutineScope coroutineScopeProvider, MutableState mutableState, MutableState mutableState2) {
        this.kind = 12;
        this.fourth = list;
        this.first = context;
        this.third = coroutineScopeProvider;
        this.second = mutableState;
        this.fifth = mutableState2;
    }

    public RefreshAction(Context context, String folderId, State favorites, MutableState selectedKeys, MutableState busyGuard) {
        this.kind = 1;
        this.first = context;
        this.third = folderId;
        this.fourth = favorites;
        this.second = selectedKeys;
        this.fifth = busyGuard;
    }

    /**
     * Arguments go to third, second, fourth, first and fifth in that order, so any invoke case
     * reading this layout depends on exactly this mapping.
     */
    public RefreshAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.third = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.first = obj4;
        this.fifth = obj5;
    }

    /**
     * Puts the context in first and the remaining arguments in third, second, fourth and fifth.
     * The last argument must be a State.
     */
    public RefreshAction(Context context, Object obj, Object obj2, Object obj3, State state, int value) {
        this.kind = value;
        this.first = context;
        this.third = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = state;
    }

    public RefreshAction(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState) {
        this.kind = 4;
        this.first = context;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
        this.fifth = mutableIntState;
    }

    public RefreshAction(Context context, String str, String str2, CoroutineScope coroutineScopeProvider, MutableState mutableState) {
        this.kind = 13;
        this.first = context;
        this.fourth = str;
        this.fifth = str2;
        this.third = coroutineScopeProvider;
        this.second = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // i2 and str are scratch locals shared across cases: case 13 uses i2 as its scan index and
        // case 8 uses str for the video picture.
        int i = this.kind;
        int i2 = 0;
        String str = null;
        switch (i) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.third;
                MutableState pendingPost = (MutableState) this.second;
                Post post = (Post) this.fourth;
                Context context = (Context) this.first;
                PostHost postHost = (PostHost) this.fifth;
                // Clearing the pending post before the launch ends whatever is driven by it at
                // once. The job on the captured scope gets the post, context and host.
                pendingPost.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostActionJob(post, context, postHost, null));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.first;
                String folderId = (String) this.third;
                State favorites = (State) this.fourth;
                MutableState selectedKeys = (MutableState) this.second;
                MutableState busyGuard = (MutableState) this.fifth;
                FavoritesStore store = FavoritesStore.INSTANCE;
                // Collects the favorites whose key is in the current selection. This list comes
                // from the screen's state, while the rewrite below works on the store's own list.
                ArrayList selected = new ArrayList();
                for (Object item : (Iterable) (List) favorites.getValue()) {
                    if (((Set) selectedKeys.getValue()).contains(FavoritesScreenKt.keyOf((FavItem) item))) {
                        selected.add(item);
                    }
                }
                // Synchronizing on the store keeps the read of the stored list, the rewrite and
                // the save from interleaving with other code locking the same object.
                synchronized (store) {
                    // An empty selection or an empty folder id skips every write, but the busy
                    // flag and selection are still reset below.
                    if (!selected.isEmpty() && folderId.length() != 0) {
                        String userId = CloudSync.currentUserId();
                        long now = System.currentTimeMillis();
                        Iterable all = (Iterable) FavoritesStore.favorites.getValue();
                        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
                        boolean changed = false;
                        for (Object entry : all) {
                            FavItem fav = (FavItem) entry;
                            if (FavoritesStore.isOwnedBy(fav, userId) && fav.folderIds.contains(folderId) && !selected.isEmpty()) {
                                for (int idx = 0; idx < selected.size(); idx++) {
                                    FavItem target = (FavItem) selected.get(idx);
                                    // Only favorites owned by the current user and linked to this
                                    // folder are candidates. The first selected item matching by
                                    // video id and source key produces a copy with the current
                                    // time. For example, removing folder f1 from an item in {f1,
                                    // f2} leaves {f2}.
                                    if (FavoritesStore.matches(fav, target.videoId, target.sourceKey)) {
                                        // Only the folder link is removed; the favorite itself stays
                                        fav = FavItem.copy(fav, now, null, SetOperations.minusElement(fav.folderIds, folderId), 47);
                                        changed = true;
                                        break;
                                    }
                                }
                            }
                            updated.add(fav);
                        }
                        // Nothing is stored, saved or synced unless at least one item lost its
                        // folder link.
                        if (changed) {
                            FavoritesStore.setFavorites(updated);
                            FavoritesStore.save(context, updated);
                            CloudSync.syncFavorites(context);
                        }
                    }
                }
                // These resets run whether or not anything changed, ending the busy state and
                // emptying the selection.
                FavoritesScreenKt.writeFlag(busyGuard, false);
                selectedKeys.setValue(EmptySet.INSTANCE);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                String platformName = (String) this.third;
                Function4 action = (Function4) this.fourth;
                FavItem favItem = (FavItem) this.first;
                MutableState inManageMode = (MutableState) this.second;
                MutableState selectedKeys2 = (MutableState) this.fifth;
                // In manage mode a tap toggles the captured string in the selection set: with {a},
                // toggling a gives {} and toggling b gives {a, b}. Outside manage mode the item's
                // id, name, picture and source key are passed to the action instead.
                if (FavoritesScreenKt.readFlag(inManageMode)) {
                    if (((Set) selectedKeys2.getValue()).contains(platformName)) {
                        selectedKeys2.setValue(SetOperations.minusElement((Set) selectedKeys2.getValue(), platformName));
                    } else {
                        selectedKeys2.setValue(SetOperations.plusElement((Set) selectedKeys2.getValue(), platformName));
                    }
                } else {
                    action.invoke(favItem.videoId, favItem.videoName, favItem.videoPic, favItem.sourceKey);
                }
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                Context context2 = (Context) this.first;
                State favorites2 = (State) this.third;
                MutableState selectedKeys3 = (MutableState) this.second;
                MutableState favoritesLoading = (MutableState) this.fourth;
                MutableState busyGuard2 = (MutableState) this.fifth;
                FavoritesStore store = FavoritesStore.INSTANCE;
                ArrayList selected = new ArrayList();
                for (Object item : (Iterable) (List) favorites2.getValue()) {
                    if (((Set) selectedKeys3.getValue()).contains(FavoritesScreenKt.keyOf((FavItem) item))) {
                        selected.add(item);
                    }
                }
                // Under the store lock, entries owned by the current user that match any selected
                // item by video id and source key are dropped. All others, including other users'
                // entries, are kept in order.
                synchronized (store) {
                    if (!selected.isEmpty()) {
                        String userId = CloudSync.currentUserId();
                        Iterable all = (Iterable) FavoritesStore.favorites.getValue();
                        ArrayList kept = new ArrayList();
                        outer:
                        for (Object entry : all) {
                            FavItem fav = (FavItem) entry;
                            if (FavoritesStore.isOwnedBy(fav, userId) && !selected.isEmpty()) {
                                for (int idx = 0; idx < selected.size(); idx++) {
                                    FavItem target = (FavItem) selected.get(idx);
                                    if (FavoritesStore.matches(fav, target.videoId, target.sourceKey)) {
                                        // Skips the add for this entry, which removes it from the
                                        // new list.
                                        continue outer;
                                    }
                                }
                            }
                            kept.add(entry);
                        }
                        // Equal sizes mean no entry matched, so nothing is saved and nothing is
                        // deleted remotely.
                        if (kept.size() != ((List) FavoritesStore.favorites.getValue()).size()) {
                            FavoritesStore.setFavorites(kept);
                            FavoritesStore.save(context2, kept);
                            // Gathers the video ids still held by the user's remaining favorites.
                            // For example, deleting v1 from source s1 while v1 from source s2
                            // stays keeps v1 remotely, whereas v2 with no other copy is sent for
                            // deletion.
                            ArrayList owned = new ArrayList();
                            for (int idx = 0; idx < kept.size(); idx++) {
                                Object entry = kept.get(idx);
                                if (FavoritesStore.isOwnedBy((FavItem) entry, userId)) {
                                    owned.add(entry);
                                }
                            }
                            ArrayList ownedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(owned, 10));
                            for (int idx = 0; idx < owned.size(); idx++) {
                                ownedIds.add(((FavItem) owned.get(idx)).videoId);
                            }
                            Set remainingIds = CollectionsKt.toSet(ownedIds);
                            ArrayList selectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
                            for (int idx = 0; idx < selected.size(); idx++) {
                                selectedIds.add(((FavItem) selected.get(idx)).videoId);
                            }
                            // Ids no longer held by any of the user's favorites are removed remotely
                            ArrayList removedIds = new ArrayList();
                            // distinct sends each id once even when several selected items share a
                            // video id.
                            for (Object id : (Iterable) CollectionsKt.distinct(selectedIds)) {
                                if (!remainingIds.contains((String) id)) {
                                    removedIds.add(id);
                                }
                            }
                            if (!removedIds.isEmpty()) {
                                CloudSync.deleteFavorites(context2, removedIds);
                            }
                        }
                    }
                }
                // The loading flag, busy flag and selection are reset on every path, even when
                // nothing was removed.
                favoritesLoading.setValue(false);
                FavoritesScreenKt.writeFlag(busyGuard2, false);
                selectedKeys3.setValue(EmptySet.INSTANCE);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                // Delete watch history for selected videos
                Context context = (Context) this.first;
                MutableState selectedIds = (MutableState) this.second;
                MutableState isBusy = (MutableState) this.third;
                MutableState inManageMode3 = (MutableState) this.fourth;
                MutableIntState reloadCounter = (MutableIntState) this.fifth;
                Set ids = (Set) selectedIds.getValue();

                // An empty selection skips the labeled block, leaving only the state resets at the
                // end.
                deletion:
                if (!ids.isEmpty()) {
                    // Under the history lock, a record is dropped only when its video id is
                    // selected and its owner is blank or the current user. Records of other owners
                    // and records with no video id are kept.
                    synchronized (CoroutineBuilders.historyLock) {
                        List history = CoroutineBuilders.loadHistory(context);
                        String userId = CloudSync.currentUserId();
                        ArrayList kept = new ArrayList();
                        for (Object entry : (Iterable) history) {
                            HistoryRecord record = (HistoryRecord) entry;
                            String videoId = record.videoId;
                            if (videoId != null && ids.contains(videoId)) {
                                String ownerId = record.ownerId;
                                // A null owner is treated as empty, so an ownerless record counts
                                // as the current user's.
                                if (ownerId == null) {
                                    ownerId = "";
                                }
                                if (ownerId.length() == 0 || ownerId.equals(userId)) {
                                    continue;
                                }
                            }
                            kept.add(entry);
                        }
                        // When no record was dropped, break leaves the labeled block, so neither
                        // the save nor any remote deletion happens.
                        if (kept.size() == history.size()) {
                            break deletion;
                        }
                        CoroutineBuilders.saveHistory(context, kept);
                    }
                    // Remote deletion uses every non-blank selected id, not only those that
                    // matched a local record. It needs a signed-in user with a non-empty id; each
                    // id is deleted under "history", then one sync job runs on the sync scope.
                    ArrayList validIds = new ArrayList();
                    for (Object id : (Iterable) CollectionsKt.toList(ids)) {
                        if (!StringsKt.isBlank((String) id)) {
                            validIds.add(id);
                        }
                    }
                    if (!validIds.isEmpty() && CloudSync.isSignedIn()) {
                        // The application context is handed to the remote work rather than the
                        // screen's context.
                        Context appContext = context.getApplicationContext();
                        String userId = CloudSync.currentUserId();
                        if (userId.length() != 0) {
                            for (int idx = 0; idx < validIds.size(); idx++) {
                                String videoId = (String) validIds.get(idx);
                                CloudSync.INSTANCE.deleteRecord(appContext, "history", userId, videoId);
                            }
                            BuildersKt.launch(CloudSync.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistorySyncJob(null, appContext, userId));
                        }
                    }
                }

                // Always ends the busy state and manage mode and clears the selection. The reload
                // counter goes up by one (4 becomes 5), so any reader of it sees a change.
                isBusy.setValue(false);
                inManageMode3.setValue(false);
                selectedIds.setValue(EmptySet.INSTANCE);
                reloadCounter.setIntValue(reloadCounter.getIntValue() + 1);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                // Join room effect
                CoroutineScope vmScope = (CoroutineScope) this.third;
                MutableState pendingJoin = (MutableState) this.second;
                MutableState isJoining = (MutableState) this.fourth;
                Context context2 = (Context) this.first;
                NavHostController nav = (NavHostController) this.fifth;
                Pair pending = (Pair) pendingJoin.getValue();
                BoxContent box = pending != null ? (BoxContent) pending.first : null;
                // Joins only when a pending pair with a non-null first element exists and no join
                // is running. Setting isJoining before the launch keeps a second call from
                // starting another join; the job receives both states.
                if (box != null && !((Boolean) isJoining.getValue())) {
                    isJoining.setValue(true);
                    BuildersKt.launch(vmScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomJoiner(box, context2, nav, isJoining, pendingJoin, null));
                }
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                DrawerState drawerState = (DrawerState) this.third;
                Density density = (Density) this.second;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) this.fourth;
                FiniteAnimationSpec finiteAnimationSpec2 = (FiniteAnimationSpec) this.first;
                // Hands the drawer state, density and three animation specs to p and returns its
                // result instead of Unit.
                return NavigationDrawerKt.p(drawerState, density, finiteAnimationSpec, finiteAnimationSpec2, (FiniteAnimationSpec) this.fifth);
            }
            case 7: {
                CoroutineScope vmScope2 = (CoroutineScope) this.third;
                MutableState pendingShareData = (MutableState) this.second;
                Comment2 comment = (Comment2) this.fourth;
                Context context3 = (Context) this.first;
                MutableState isShareSuccess = (MutableState) this.fifth;
                // Clearing the pending share data first ends whatever depends on it. The job gets
                // the comment, context and success state.
                pendingShareData.setValue(null);
                BuildersKt.launch(vmScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAndToastCoroutine(comment, context3, isShareSuccess, null));
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                // Player callback — share to community
                Context ctx = (Context) this.first;
                PlayerState3 host = (PlayerState3) this.third;
                VideoItem videoItem = (VideoItem) this.second;
                String vName = (String) this.fourth;
                State user = (State) this.fifth;
                String str2 = "";
                // Sharing needs a token and a non-guest session; without both, a toast is shown
                // and the login callback runs instead.
                if (!((AuthState) user.getValue()).hasToken() || ((AuthState) user.getValue()).isGuest) {
                    AppHelper.showToast(ctx, ctx.getString(com.shell.guard.R.string.community_login_required), false);
                    host.onGoLogin.invoke();
                } else {
                    Function1 function1 = host.onShareToCommunity;
                    if (videoItem != null) {
                        String str3 = videoItem.id;
                        str2 = str3;
                    }
                    // A missing video item or id becomes an empty string, and the picture is
                    // handled the same way, so both reach Uri.encode as non-null values.
                    String vPid = str2 == null ? "" : str2;
                    if (videoItem != null) {
                        str = videoItem.pic;
                    }
                    String vPic = str != null ? str : "";
                    String sourceKey = host.vm.getSourceKey();
                    int episode = host.ui.episode;
                    // Each value is URL-encoded so reserved characters cannot break the query; a
                    // name "a&b" becomes "a%26b". The route reads
                    // post_compose?attach=video&videoId=…&videoName=…&videoPic=…&srcKey=…&ep=<episode>&roomId=
                    // with roomId left empty.
                    String encode1 = Uri.encode(vPid);
                    String encode2 = Uri.encode(vName);
                    String encode3 = Uri.encode(vPic);
                    String encode4 = Uri.encode(sourceKey);
                    StringBuilder sb = ColorHelper.joinParts("post_compose?attach=video&videoId=", encode1, "&videoName=", encode2, "&videoPic=");
                    sb.append(encode3).append("&srcKey=").append(encode4).append("&ep=");
                    function1.invoke(sb.append(episode).append("&roomId=").toString());
                }
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                // Report comment callback
                Comment2 rpt = (Comment2) this.third;
                State rptAuth = (State) this.fourth;
                MutableState reportDialogComment = (MutableState) this.second;
                Context ctx2 = (Context) this.first;
                PlayerState3 host2 = (PlayerState3) this.fifth;
                // Reporting only checks for a token, unlike sharing, which also rejects guests.
                // Without one, the helper shows the message with the host.
                if (((AuthState) rptAuth.getValue()).hasToken()) {
                    reportDialogComment.setValue(rpt);
                } else {
                    CommentComposablesKt.showToastAndDismiss(ctx2, host2, "登录后才能举报评论");
                }
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                String str4 = (String) this.fourth;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                MutableState isSending = (MutableState) this.second;
                MutableState errorText = (MutableState) this.first;
                MutableState serverClockOffsetMs = (MutableState) this.fifth;
                // Delegates with the room string, scope and three states. The kind 10 constructor
                // stored them in fourth, third, second, first and fifth.
                RoomComponents.fetchRoomOnce(str4, coroutineScope, isSending, errorText, serverClockOffsetMs);
                return KotlinUnit.INSTANCE;
            }
            case 11:
                // Reads the slots in third, second, fourth, first, fifth order, which is exactly
                // how the generic constructor filled them, so postitem gets the constructor's
                // arguments in their original order.
                RoomPostActions.postitem(
                        (CoroutineScope) this.third,
                        (MutableState) this.second,
                        (MutableState) this.fourth,
                        (MutableState) this.first,
                        (MutableState) this.fifth
                );
                return KotlinUnit.INSTANCE;
            case 12: {
                // Test all sources in background
                List sources = (List) this.fourth;
                Context ctx3 = (Context) this.first;
                CoroutineScope vmScope3 = (CoroutineScope) this.third;
                MutableState isTesting = (MutableState) this.second;
                MutableState testResults = (MutableState) this.fifth;
                // A test that is already running makes this a no-op, and an empty source list
                // shows a toast instead. isTesting is not set here; the job receives it along with
                // the results state.
                if (!((Boolean) isTesting.getValue())) {
                    if (sources.isEmpty()) {
                        AppHelper.showToast(ctx3, "请先添加数据源再测试", false);
                    } else {
                        BuildersKt.launch(vmScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceTestJob(sources, ctx3, isTesting, testResults, null));
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                Context context = (Context) this.first;
                String sourceId = (String) this.fourth;
                String currentId = (String) this.fifth;
                CoroutineScope scope = (CoroutineScope) this.third;
                MutableState pendingDelete = (MutableState) this.second;
                Context appContext = context.getApplicationContext();
                // Rewrites the stored entry "list" with every source whose key differs from the
                // deleted id. apply updates the preferences at once and writes to disk in the
                // background.
                SharedPreferences prefs = appContext.getSharedPreferences("user_sources", 0);
                ArrayList remaining = new ArrayList();
                for (Object entry : (Iterable) UserSourceStore.load(appContext)) {
                    if (!NullSafe.areEqual(((AttributionEntry) entry).key, sourceId)) {
                        remaining.add(entry);
                    }
                }
                prefs.edit().putString("list", UserSourceStore.toJson(remaining)).apply();
                if (sourceId.equals(currentId)) {
                    // The removed source was active: switch to the first other one
                    ArrayList sources = SourceRegistry.loadSources(context);
                    int size = sources.size();
                    Object candidate;
                    // The do-while walks sources in order and stops at the first whose id is not
                    // the deleted one. [deleted, s2, s3] picks s2; a list holding only the deleted
                    // id, or nothing, yields null and falls back to a refresh.
                    do {
                        if (i2 >= size) {
                            candidate = null;
                            break;
                        }
                        candidate = sources.get(i2);
                        i2++;
                    } while (((SourceEntry) candidate).id.equals(sourceId));
                    SourceEntry next = (SourceEntry) candidate;
                    String nextId = next != null ? next.id : null;
                    if (nextId != null) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceSwitchJob(null, context, nextId));
                    } else {
                        SourceRegistry.refresh();
                    }
                } else {
                    SourceRegistry.refresh();
                }
                // The pending deletion is cleared in every branch, after the switch job is
                // launched or the refresh requested.
                pendingDelete.setValue(null);
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                AtomicBoolean adLoaded = (AtomicBoolean) this.third;
                Function0 onLoaded = (Function0) this.second;
                AtomicBoolean adFailed = (AtomicBoolean) this.fourth;
                Function0 onFailed = (Function0) this.first;
                Function1 onTimeout = (Function1) this.fifth;
                // Loaded wins over failed when both flags are set. When neither is set, the
                // timeout callback receives the fixed message.
                if (adLoaded.get()) {
                    onLoaded.invoke();
                } else if (adFailed.get()) {
                    onFailed.invoke();
                } else {
                    onTimeout.invoke("\u5e7f\u544a\u5c55\u793a\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                Activity activity = (Activity) this.third;
                InterstitialState iState = (InterstitialState) this.second;
                AdShowCallback callback = (AdShowCallback) this.fourth;
                ATInterstitial atAd = (ATInterstitial) this.first;
                InterstitialListener listener = (InterstitialListener) this.fifth;
                // Orientation is read before the state reset. The callback starts with whether
                // count differs from Integer.MIN_VALUE after reset, and the show step, an
                // ActionTask of kind 10 with the ad, activity and listener, runs after the
                // transition.
                boolean isLandscape = AdController.isLandscapeScreen(activity);
                iState.reset();
                callback.start(iState.count != Integer.MIN_VALUE);
                AdController.runAfterTransition(activity, isLandscape, new ActionTask(10, atAd, activity, listener));
                return KotlinUnit.INSTANCE;
            }
            default: {
                CoroutineScope x = (CoroutineScope) this.third;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.fourth;
                MutableState mutableState3 = (MutableState) this.fifth;
                Context context5 = (Context) this.first;
                // The flag is set to true before the launch, so it is already raised when the load
                // starts. The job receives this same state along with the two others.
                mutableState.setValue(Boolean.TRUE);
                BuildersKt.launch(x, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadListAction(context5, mutableState2, mutableState3, mutableState, null));
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
