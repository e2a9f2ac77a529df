/*
 * Filters a batch of videos for the currently selected source and hands the new ones to a
 * background coroutine. syncForApp looks up the current source key and delegates to syncSource.
 * syncSource keeps a video only if its ID is non-blank, is not yet in sourceMapLazy or
 * sourceKeysBySource, and its type, when non-blank, contains a keyword. The kept IDs are recorded
 * before LoadTypeCacheCoroutine is launched on syncScope, so a repeated call skips them.
 * extractTitleToken is a standalone title helper.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 按来源记录已处理过的视频 ID，并为分类符合条件的新视频启动后台任务。
 */
public final class CacheManager {
    public static volatile boolean enabled;
    public static volatile boolean initialized;
    public static final CacheManager INSTANCE = new CacheManager();

    // 视频分类非空时，须包含下列关键词之一才会被处理
    public static final Set<String> categoryKeywords = ArraysKt.toSet(new String[]{
            "国漫", "国产", "国产动漫", "日漫", "日本", "日本动漫", "番剧",
            "欧美", "美剧", "欧美动漫", "电影", "动画电影", "剧场版",
            "电视剧", "综艺"
    });

    /**
     * Built from a fresh Job plus the IO dispatcher, so tasks launched by syncSource run on IO
     * threads.
     */
    public static final CoroutineScope syncScope;
    public static final Gate syncMutex;
    public static final IndexedSpec syncChannel;
    // 按“来源 key”记住已经入队处理过的视频 ID。
    public static final ConcurrentHashMap<String, Set<String>> sourceKeysBySource;
    /**
     * Maps a source key to a map keyed by video ID; syncSource skips any ID already present for
     * its source.
     */
    public static final MutableStateFlow<Map<String, Map<String, String>>> sourceMapLazy;
    public static final kotlinx.coroutines.flow.StateFlow sourceMapState;
    public static final HashMap<String, Map<String, String>> sourceCache;

    static {
        kotlinx.coroutines.CompletableJob job = JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        syncScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        syncMutex = new Gate();
        syncChannel = new IndexedSpec(1);
        // syncSource's computeIfAbsent creates one ID set per source key on first use, and later
        // calls share it. IDs are added before the task runs and this class never removes them, so
        // within the process an ID is queued at most once per source.
        sourceKeysBySource = new ConcurrentHashMap<>();
        sourceMapLazy = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        sourceMapState = kotlinx.coroutines.flow.FlowKt.asStateFlow(sourceMapLazy);
        sourceCache = new HashMap<>();
    }

    public static void syncForApp(
            Application ctx,
            List<VideoItem> videos) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        SourceManager srcMgr = SourceManager.INSTANCE;
        // A null key becomes "", which syncSource treats as blank, so nothing is queued when no
        // source is selected.
        String currentSource = SourceManager.getCurrentSourceKey(ctx);
        syncSource(
                ctx,
                videos,
                currentSource != null ? currentSource : ""
        );
    }

    public static void syncSource(
            Context ctx,
            List<VideoItem> videos,
            String sourceKey) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        if (videos.isEmpty() || StringsKt.isBlank((String) sourceKey)) {
            return;
        }
        // 只处理当前选中的来源。
        SourceManager srcManager = SourceManager.INSTANCE;
        String currentSource = SourceManager.getCurrentSourceKey(ctx);
        if (!sourceKey.equals(currentSource != null ? currentSource : "")) {
            return;
        }

        Map map = (Map) ((Map) sourceMapLazy.getValue()).get(sourceKey);
        if (map == null) {
            map = MapsKt.emptyMap();
        }

        // 1) 取出该来源已入队过的 ID 集合。
        Set<String> existingKeys = sourceKeysBySource.computeIfAbsent(
                sourceKey, new SwitchingFunction(new LambdaDispatcher(10), 1));
        Intrinsics.checkNotNullExpressionValue(existingKeys, "computeIfAbsent(...)");

        // 2) 跳过空 ID、已有映射或已入队的视频；分类非空时须命中关键词。
        List<VideoItem> todo = new ArrayList<>();
        for (VideoItem v : videos) {
            String id = v.id != null ? v.id : "";
            if (StringsKt.isBlank(id)) continue;
            if (map.containsKey(id) || existingKeys.contains(id)) continue;

            String typeStr = v.type != null ? v.type : "";
            if (!StringsKt.isBlank(typeStr)) {
                boolean hasKeyword = false;
                for (String k : categoryKeywords) {
                    // The substring test is case-sensitive. A type of "日本动漫" matches "日本" and the
                    // video is kept, while "纪录片" matches nothing and the video is skipped.
                    if (StringsKt.contains(typeStr, k, false)) {
                        hasKeyword = true;
                        break;
                    }
                }
                if (!hasKeyword) continue;
            }

            todo.add(v);
        }

        if (todo.isEmpty()) {
            return;
        }

        // 3) 记下这批 ID，之后再出现的同 ID 不再入队。
        List<String> ids = new ArrayList<>();
        for (VideoItem v : todo) {
            String id = v.id;
            if (id == null || StringsKt.isBlank((String) id)) {
                id = null;
            }
            if (id != null) {
                ids.add(id);
            }
        }
        existingKeys.addAll(ids);

        BuildersKt.launch(syncScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTypeCacheCoroutine(ctx, (ArrayList) todo, sourceKey, null));
    }

    // 取首个以逗号、顿号或斜杠分隔的片段并去掉首尾空白；为空或全为数字时返回 ""。
    public static String extractTitleToken(String title) {
        // A null title is treated as "", and split always yields at least one element, so
        // firstOrNull is non-null here. Example: " 2023/电影" gives "2023", which is all digits, so
        // "" is returned; "第2季，第3集" gives "第2季".
        String trimmed = title != null ? StringsKt.trim(title).toString() : null;
        String first = StringsKt.trim((String) CollectionsKt.firstOrNull(
                StringsKt.split(trimmed == null ? "" : trimmed, new char[]{',', '，', '、', '/'}, false, 0)
        )).toString();
        if (first.length() != 0) {
            for (int i = 0; i < first.length(); i++) {
                if (!Character.isDigit(first.charAt(i))) {
                    return first;
                }
            }
        }
        return "";
    }
}
