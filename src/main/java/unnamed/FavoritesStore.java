/*
 * Keeps favorites, favorite folders and imported posts in memory as state flows, and persists each
 * list as a JSON array in the lanerc_favorites shared preferences. Each full list spans all
 * owners, and a second flow holds only what is visible to SyncManager's current owner id (for
 * imported posts, just their ids); each update method sets both together. The synchronized
 * instance methods rebuild a list, publish it through an update method, save it, then ask
 * SyncManager to sync. The load methods turn stored JSON back into lists and fall back to an empty
 * list on any parse error.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Result;
import kotlin.collections.SetsKt;
import android.app.Application;
import android.content.Context;

import com.shell.guard.R;
import com.rentalio.anime.LanercApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * 收藏夹本地存储：收藏、文件夹与导入帖子，按当前 owner 过滤后对外暴露
 */
public final class FavoritesStore {

    public static final FavoritesStore INSTANCE = new FavoritesStore();

    /**
     * Full favorites list for every owner; write it through updateFavorites so the visible list
     * stays in step.
     */
    public static final MutableStateFlow favoritesFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    /**
     * Holds the owner-visible FavItem list built by filterFavorites, not bare ids; containsVideo
     * and addFavorite search it.
     */
    public static final MutableStateFlow favoriteIdsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public static final MutableStateFlow foldersFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    /**
     * Owner-visible FavFolder list built by filterFolders.
     */
    public static final MutableStateFlow folderIdsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public static final MutableStateFlow importedPostsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    /**
     * Set of post ids from imported posts visible to the current owner, rebuilt by
     * updateImportedPosts.
     */
    public static final MutableStateFlow importedIdsFlow = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
    public static volatile boolean initialized;

    /**
     * Read-only views of the visible flows for observers; edits go through the update methods.
     */
    public static final StateFlow favoritesState = FlowKt.asStateFlow(favoriteIdsFlow);
    public static final StateFlow folderIdsState = FlowKt.asStateFlow(folderIdsFlow);
    public static final StateFlow importedIdsState = FlowKt.asStateFlow(importedIdsFlow);

    /** 判断 videoId 是否已被收藏 (按当前 owner 隔离) */
    public static boolean containsVideo(String videoId, String sourceKey) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        if (videoId.length() <= 0) {
            return false;
        }
        // Searches only the owner-visible list, so entries of another owner are ignored; an empty
        // list returns false without iterating.
        Iterable value = (Iterable) favoriteIdsFlow.getValue();
        if ((value instanceof Collection) && ((Collection) value).isEmpty()) {
            return false;
        }
        Iterator it = value.iterator();
        while (it.hasNext()) {
            if (matchesVideo((FavItem) it.next(), videoId, sourceKey)) {
                return true;
            }
        }
        return false;
    }

    /** 新建文件夹（名称去空白后截取前 20 个字符）并插到最前 */
    public final synchronized FavFolder createFolder(Context ctx, String name) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(name, "name");
        // The name is trimmed then cut to 20 chars, e.g. "  Weekend anime list for later  "
        // becomes "Weekend anime list f"; a blank name is not rejected and yields an empty name.
        final FavFolder folder = new FavFolder(
                UUID.randomUUID().toString(),
                StringsKt.take(StringsKt.trim(name).toString(), 20),
                SyncManager.INSTANCE.getOwnerId(),
                System.currentTimeMillis());
        // The new folder goes before all existing folders of every owner, then memory, storage and
        // sync are updated in that order.
        final List result = CollectionsKt.plus((Collection) CollectionsKt.listOf(folder), (Iterable) foldersFlow.getValue());
        updateFolders(result);
        saveFolders(ctx, result);
        SyncManager.INSTANCE.startFavoritesSync(ctx);
        return folder;
    }

    /** 收藏视频；已收藏时只刷新该条目。返回是否为新增 */
    public final synchronized boolean addFavorite(Context ctx, FavItem item) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // An empty videoId returns false with nothing stored or synced.
        if (item.videoId.length() == 0) {
            return false;
        }
        final String ownerId = SyncManager.INSTANCE.getOwnerId();
        final List current = (List) favoritesFlow.getValue();
        Iterable idsIterable = (Iterable) favoriteIdsFlow.getValue();
        // exists checks the owner-visible list with matchesVideo, so an empty source key on either
        // side counts as the same video.
        boolean exists = false;
        if (!(idsIterable instanceof Collection) || !((Collection) idsIterable).isEmpty()) {
            Iterator it = idsIterable.iterator();
            while (it.hasNext()) {
                if (matchesVideo((FavItem) it.next(), item.videoId, item.sourceKey)) {
                    exists = true;
                    break;
                }
            }
        }
        // 去除当前账号下同 videoId 的旧条目 (update or insert)
        Iterable favsIterable = (Iterable) current;
        // result keeps every entry except matches of this video that are visible to the current
        // owner; other owners' entries survive.
        List result = new ArrayList<>();
        for (Object element : favsIterable) {
            final FavItem fav = (FavItem) element;
            if (!matchesVideo(fav, item.videoId, item.sourceKey) || !matchesOwner(fav, ownerId)) {
                result.add(element);
            }
        }

        if (!exists) {
            // 新增 → 插到最前, 超过 500 条时淘汰最旧的
            final FavItem inserted = FavItem.copy(item, System.currentTimeMillis(), ownerId, null, 79);
            List merged = CollectionsKt.plus((Collection) CollectionsKt.listOf(inserted), result);
            // The 500 cap counts entries of all owners. Example: 500 stored plus the new one gives
            // 501 items; drop(500) leaves only the last item, which the toast names and take(500)
            // cuts.
            final FavItem evicted = (FavItem) CollectionsKt.firstOrNull(CollectionsKt.drop(merged, 500));
            if (evicted != null) {
                ToastUtils.showToast(ctx, ctx.getString(R.string.favorites_full_evicted, Integer.valueOf(500), evicted.name), true);
            }
            result = CollectionsKt.take(merged, 500);
        }
        // When the video already existed, result is the list with its matches removed and nothing
        // re-added, so the stored list no longer holds that video.
        updateFavorites(result);
        saveFavorites(ctx, result);

        // An existing video syncs only its id through addFavorites, while a new one starts a full
        // favorites sync; the return value is true only for an insert.
        if (exists) {
            // 已有条目: 只同步该视频
            SyncManager.INSTANCE.addFavorites(ctx, CollectionsKt.listOf(item.videoId));
        } else {
            SyncManager.INSTANCE.startFavoritesSync(ctx);
        }
        return !exists;
    }

    /** 移除当前账号下匹配的收藏 */
    public final synchronized void removeFavorite(Application ctx, String videoId, String sourceKey) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        if (videoId.length() == 0) {
            return;
        }
        // Uses the same filter as addFavorite: matching video and visible to the current owner.
        final String ownerId = SyncManager.INSTANCE.getOwnerId();
        Iterable favIterable = (Iterable) favoritesFlow.getValue();
        ArrayList remaining = new ArrayList<>();
        for (Object element : favIterable) {
            final FavItem fav = (FavItem) element;
            if ((!matchesVideo(fav, videoId, sourceKey) || !matchesOwner(fav, ownerId))) {
                remaining.add(element);
            }
        }
        // An unchanged size means nothing matched, so storage and sync are skipped; comparing
        // counts works because the filter only removes entries.
        if (remaining.size() == ((List) favoritesFlow.getValue()).size()) {
            return;
        }
        updateFavorites(remaining);
        saveFavorites(ctx, remaining);
        // Only the removed video id is handed to SyncManager.addFavorites.
        SyncManager.INSTANCE.addFavorites(ctx, CollectionsKt.listOf(videoId));
    }

    // 添加到文件夹: 与已有文件夹合并, 不覆盖
    public final synchronized void addToFolders(Context ctx, Collection itemIds, Set addTo) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(addTo, "addTo");
        // Empty item or folder sets return at once; itemIds is read as FavItem objects, matched by
        // videoId and sourceKey.
        if (itemIds.isEmpty() || addTo.isEmpty()) {
            return;
        }
        final String ownerId = SyncManager.INSTANCE.getOwnerId();
        final long now = System.currentTimeMillis();
        Iterable favIterable = (Iterable) favoritesFlow.getValue();
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favIterable, 10));
        boolean changed = false;
        for (final FavItem fav : (Iterable<FavItem>) favIterable) {
            boolean found = false;
            // Only visible entries missing at least one target folder are considered, so repeating
            // the same call changes nothing.
            if (matchesOwner(fav, ownerId) && !fav.folderIds.containsAll((Collection) addTo)) {
                Iterator iterator = ((Iterable) itemIds).iterator();
                while (iterator.hasNext()) {
                    final FavItem target = (FavItem) iterator.next();
                    if (matchesVideo(fav, target.videoId, target.sourceKey)) {
                        found = true;
                        break;
                    }
                }
                // 合并: 保留 item 已有的 + addTo 的
                if (found) {
                    // The copy is built with now and the union of its own folder ids with addTo,
                    // e.g. {a} plus {b, c} gives {a, b, c}.
                    updated.add(FavItem.copy(fav, now, null, SetsKt.plus(fav.folderIds, (Iterable) addTo), 47));
                    changed = true;
                    continue;
                }
            }
            updated.add(fav);
        }
        // When no entry needed a new folder, nothing is emitted, saved or synced.
        if (!changed) {
            return;
        }
        updateFavorites(updated);
        saveFavorites(ctx, updated);
        SyncManager.INSTANCE.startFavoritesSync(ctx);
    }

    /** 同一 videoId 且来源一致时匹配；任一来源为空视为一致 */
    public static boolean matchesVideo(FavItem a, String videoId, String sourceKey) {
        Intrinsics.checkNotNullParameter(a, "a");
        final String gid = a.sourceKey;
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        // Example: a stored source "" matches any source, "x" matches "x" but not "y"; the ids
        // must be equal in every case.
        return Intrinsics.areEqual(a.videoId, videoId) &&
                (gid.length() == 0 || sourceKey.length() == 0 || gid.equals(sourceKey));
    }

    /** 判断条目是否属于当前账号：空 owner 始终可见 */
    public static boolean matchesOwner(FavItem item, String ownerId) {
        String gid = item.owner;
        return gid.length() == 0 || Intrinsics.areEqual(gid, ownerId);
    }

    /**
     * Same owner rule as matchesOwner, applied to folders: an empty owner or the current owner id.
     */
    public static boolean matchesFolder(FavFolder folder, String ownerId) {
        String gid = folder.owner;
        return gid.length() == 0 || Intrinsics.areEqual(gid, ownerId);
    }

    /**
     * Sets the full list first, then the owner-filtered list computed from the same input, so both
     * flows reflect one snapshot; the filter reads the owner id at call time.
     */
    public static void updateFavorites(List favorites) {
        favoritesFlow.setValue(favorites);
        ArrayList visible = filterFavorites(favorites);
        MutableStateFlow ref = favoriteIdsFlow;
        ref.getClass();
        ref.setValue(visible);
    }

    /**
     * Same two-step update as updateFavorites, for folders.
     */
    public static void updateFolders(List folders) {
        foldersFlow.setValue(folders);
        ArrayList visible = filterFolders(folders);
        MutableStateFlow ref = folderIdsFlow;
        ref.getClass();
        ref.setValue(visible);
    }

    /**
     * Publishes the full post list, then the set of visible post ids; duplicate ids collapse into
     * one entry.
     */
    public static void updateImportedPosts(List posts) {
        importedPostsFlow.setValue(posts);
        HashSet<String> set = collectImportedIds(posts);
        MutableStateFlow ref = importedIdsFlow;
        ref.getClass();
        ref.setValue(set);
    }

    public static ArrayList filterFavorites(List favorites) {
        // Reads the owner id once per call and keeps the input order.
        final String ownerId = SyncManager.INSTANCE.getOwnerId();
        Iterable list = (Iterable) favorites;
        ArrayList result = new ArrayList<>();
        for (Object element : list) {
            if (matchesOwner((FavItem) element, ownerId)) {
                result.add(element);
            }
        }
        return result;
    }

    public static ArrayList filterFolders(List folders) {
        final String ownerId = SyncManager.INSTANCE.getOwnerId();
        Iterable list = (Iterable) folders;
        ArrayList result = new ArrayList<>();
        for (Object element : list) {
            if (matchesFolder((FavFolder) element, ownerId)) {
                result.add(element);
            }
        }
        return result;
    }

    public static HashSet<String> collectImportedIds(List posts) {
        final String ownerId = SyncManager.INSTANCE.getOwnerId();
        Iterable iterable = (Iterable) posts;
        ArrayList filtered = new ArrayList<>();
        for (Object element : iterable) {
            final FolderRule post = (FolderRule) element;
            // Posts with an empty ownerId are visible to every owner, as with favorites and
            // folders.
            if (post.ownerId.length() == 0 || Intrinsics.areEqual(post.ownerId, ownerId)) {
                filtered.add(element);
            }
        }
        HashSet<String> set = new HashSet<>();
        for (int i = 0, n = filtered.size(); i < n; i++) {
            set.add(((FolderRule) filtered.get(i)).postId);
        }
        return set;
    }

    public static List loadFavorites(LanercApp app) {
        // Mode 0 opens the preferences privately; a missing key defaults to an empty JSON array.
        String json = app.getApplicationContext().getSharedPreferences("lanerc_favorites", 0).getString("list", "[]");
        if (json == null) json = "[]";
        Object result;
        try {
            JSONArray arr = new JSONArray(json);
            List list = CollectionsKt.createListBuilder();
            int len = arr.length();
            for (int i = 0; i < len; i++) {
                JSONObject obj = arr.optJSONObject(i);
                // Non-object entries and entries without an id are skipped; missing text fields
                // come back from optString as empty strings and a missing t as 0.
                if (obj == null) continue;
                String id = obj.optString("id");
                if (id == null || id.length() == 0) continue;
                String name = obj.optString("name");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                String pic = obj.optString("pic");
                Intrinsics.checkNotNullExpressionValue(pic, "optString(...)");
                String src = obj.optString("src");
                Intrinsics.checkNotNullExpressionValue(src, "optString(...)");
                long tt = obj.optLong("t", 0L);
                String owner = obj.optString("owner");
                Intrinsics.checkNotNullExpressionValue(owner, "optString(...)");
                JSONArray fidsArr = obj.optJSONArray("fids");
                Set fids;
                // A missing fids array means no folders; empty folder ids inside it are dropped.
                if (fidsArr == null) {
                    fids = EmptySet.INSTANCE;
                } else {
                    HashSet ids = new HashSet(fidsArr.length());
                    for (int n = fidsArr.length(), j = 0; j < n; j++) {
                        String s = fidsArr.optString(j);
                        if (s != null && s.length() != 0) {
                            ids.add(s);
                        }
                    }
                    fids = ids;
                }
                list.add(new FavItem(id, name, pic, src, tt, owner, fids));
            }
            result = CollectionsKt.build(list);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
    }

    public static void saveFavorites(Context ctx, List favorites) {
        try {
            JSONArray arr = new JSONArray();
            for (FavItem f : (List<FavItem>) favorites) {
                JSONObject obj = new JSONObject();
                Set fids = f.folderIds;
                obj.put("id", f.videoId);
                obj.put("name", f.name);
                obj.put("pic", f.pic);
                obj.put("src", f.sourceKey);
                obj.put("t", f.time);
                obj.put("owner", f.owner);
                // fids is written only when non-empty; loadFavorites reads its absence back as an
                // empty set.
                if (!((Collection) fids).isEmpty()) {
                    JSONArray fa = new JSONArray();
                    Iterator it = ((Iterable) fids).iterator();
                    while (it.hasNext()) {
                        fa.put((String) it.next());
                    }
                    obj.put("fids", fa);
                }
                arr.put(obj);
            }
            // The list key is replaced whole on each save; apply updates the in-memory preferences
            // at once and writes to disk asynchronously.
            ctx.getApplicationContext().getSharedPreferences("lanerc_favorites", 0).edit().putString("list", arr.toString()).apply();
        } catch (Throwable t) {
            // Checked exceptions such as JSONException leave unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(t);
        }
    }

    public static List loadFolders(LanercApp app) {
        String json = app.getApplicationContext().getSharedPreferences("lanerc_favorites", 0).getString("folders", "[]");
        if (json == null) json = "[]";
        Object result;
        try {
            JSONArray arr = new JSONArray(json);
            List list = CollectionsKt.createListBuilder();
            int len = arr.length();
            for (int i = 0; i < len; i++) {
                JSONObject obj = arr.optJSONObject(i);
                // Entries without an object or fid are skipped; name and owner default to empty
                // strings and t to 0.
                if (obj == null) continue;
                String fid = obj.optString("fid");
                if (fid == null || fid.length() == 0) continue;
                String name = obj.optString("name");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                long tt = obj.optLong("t", 0L);
                String owner = obj.optString("owner");
                Intrinsics.checkNotNullExpressionValue(owner, "optString(...)");
                list.add(new FavFolder(fid, name, owner, tt));
            }
            result = CollectionsKt.build(list);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
    }

    public static void saveFolders(Context ctx, List folders) {
        try {
            JSONArray arr = new JSONArray();
            for (FavFolder f : (List<FavFolder>) folders) {
                JSONObject obj = new JSONObject();
                obj.put("fid", f.id);
                obj.put("name", f.name);
                obj.put("t", f.time);
                obj.put("owner", f.owner);
                arr.put(obj);
            }
            // Stored under folders in the same preferences file as favorites.
            ctx.getApplicationContext().getSharedPreferences("lanerc_favorites", 0).edit().putString("folders", arr.toString()).apply();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static List loadImportedPosts(LanercApp app) {
        String json = app.getApplicationContext().getSharedPreferences("lanerc_favorites", 0).getString("imported_posts", "[]");
        if (json == null) json = "[]";
        Object result;
        try {
            JSONArray arr = new JSONArray(json);
            List list = CollectionsKt.createListBuilder();
            int len = arr.length();
            for (int i = 0; i < len; i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj == null) continue;
                String pid = obj.optString("pid");
                // Posts need a pid; owner and fid default to empty strings and are kept as read.
                if (pid == null || pid.length() == 0) continue;
                String owner = obj.optString("owner");
                Intrinsics.checkNotNullExpressionValue(owner, "optString(...)");
                String fid = obj.optString("fid");
                Intrinsics.checkNotNullExpressionValue(fid, "optString(...)");
                list.add(new FolderRule(pid, owner, fid));
            }
            result = CollectionsKt.build(list);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
    }

    public static void saveImportedPosts(Context ctx, List posts) {
        try {
            JSONArray arr = new JSONArray();
            for (FolderRule i : (List<FolderRule>) posts) {
                JSONObject obj = new JSONObject();
                String pid = i.postId;
                String fid = i.folderId;
                obj.put("pid", pid);
                obj.put("owner", i.ownerId);
                // An empty folder id is left out, and loading reads the missing fid back as an
                // empty string, so the round trip keeps it.
                if (fid.length() > 0) {
                    obj.put("fid", fid);
                }
                arr.put(obj);
            }
            ctx.getApplicationContext().getSharedPreferences("lanerc_favorites", 0).edit().putString("imported_posts", arr.toString()).apply();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Casting to an erased type parameter lets a checked throwable escape as if unchecked; the
     * method never returns, and its RuntimeException return type lets callers write throw so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
