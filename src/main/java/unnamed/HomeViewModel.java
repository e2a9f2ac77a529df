/*
 * Holds home-screen state in one MutableStateFlow of CacheUiState, exposed read-only as stateFlow,
 * and keeps the raw cached sections and search results in fields. Construction starts three
 * viewModelScope coroutines, the last on the IO dispatcher. loadTab2 cancels running jobs, resets
 * paging and tries the local cache first: section cache for the empty home key, search cache
 * otherwise; a hit is filtered, renamed with the MarkStore overrides for homeTabId and published
 * at once, while a miss publishes a loading state and starts HomeTabLoader. refresh cancels the
 * same way, then starts RefreshContentLambda; both keep their job in tabJob.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 首页 ViewModel。
 *
 * 维护首页的分区、搜索结果、加载态、当前标签等内存态数据，
 * 并通过 {@link #stateFlow} 对外暴露。
 */
public final class HomeViewModel extends AndroidViewModel {
    // 加载中的页码。
    public int page;
    // 标签加载 / 刷新的协程句柄；新请求启动前先取消上一轮，避免旧结果覆盖新结果。
    public Job tabJob;
    /**
     * Cancelled alongside tabJob by loadTab2 and refresh.
     */
    public Job searchJob;
    // 加载更多的重入标志。
    public boolean loadingMore;

    /**
     * Every update below replaces the whole value with a CacheUiState.copy of the current one.
     */
    public final MutableStateFlow<CacheUiState> _uiState = StateFlowKt.MutableStateFlow(new CacheUiState(null, 32767));
    public final StateFlow stateFlow = FlowKt.asStateFlow(_uiState);
    // 搜索结果（不分区，单独存）。
    public List searchResults = EmptyList.INSTANCE;
    /**
     * Sections as read from cache, before overrides; only the copies put into the UI state carry
     * the override names.
     */
    public List sections = EmptyList.INSTANCE;
    // 当前 tab key。
    public String homeTabId = "";

    /**
     * Returns the writable flow itself, not the read-only stateFlow.
     */
    public final MutableStateFlow<CacheUiState> getUiState() {
        return _uiState;
    }

    public final String getActiveKey() {
        return homeTabId;
    }

    public final void setActiveKey(String key) {
        homeTabId = key;
    }

    public final void loadTab(String key) {
        loadTab2(key);
    }

    public HomeViewModel(Application app) {
        super(app);
        // Each launch is tied to viewModelScope, so all three end when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> LoadUserInfoContinuationKt.loadUserInfo(this, (Continuation) continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectStreamCoroutine(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CollectAndEmitRunner(this));
    }

    /** 用覆盖名替换条目名称；没有任何条目需要替换时原样返回传入的列表。 */
    public static List applyNameOverrides(List src, Map overrides) {
        // Nothing can change with no items or no overrides, so the same list instance is returned.
        if (src.isEmpty() || overrides.isEmpty()) return src;

        // First pass only looks for an item needing change; a new list is built on the first hit.
        // An item needs change when its id is non-null and maps to a non-blank override differing
        // from its type.
        for (int i = 0; i < src.size(); i++) {
            VideoItem m = (VideoItem) src.get(i);
            String id = m.id;
            if (id == null) continue;
            String ov = (String) overrides.get(id);
            if (ov != null && !StringsKt.isBlank(ov) && !Intrinsics.areEqual(overrides.get(id), m.type)) {
                // Rebuilds from index 0 so items before the hit are kept; e.g. overrides {a:
                // Drama} over [a(type Movie), b] yields [copy of a with Drama, b], while a(type
                // Drama) would leave the original list returned.
                List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(src, 10));
                for (int j = 0; j < src.size(); j++) {
                    VideoItem mv = (VideoItem) src.get(j);
                    String override2 = (String) overrides.get(mv.id);
                    if (override2 != null) {
                        String nn = StringsKt.isBlank(override2) ? null : override2;
                        if (nn != null && !nn.equals(mv.type)) {
                            // A new item is built instead of changing mv, copying year, remarks,
                            // desc and episodes across.
                            VideoItem copy = new VideoItem(240, mv.id, mv.name, mv.pic, nn);
                            copy.year = mv.year;
                            copy.remarks = mv.remarks;
                            copy.desc = mv.desc;
                            copy.episodes = mv.episodes;
                            result.add(copy);
                        } else {
                            result.add(mv);
                        }
                    } else {
                        result.add(mv);
                    }
                }
                return result;
            }
        }
        return src;
    }

    /** 对每个分组应用覆盖名；没有分组变化时原样返回传入的列表。 */
    public static List applyOverridesToGroups(List groups, Map overrides) {
        if (groups.isEmpty() || overrides.isEmpty()) return groups;

        List result = new ArrayList(groups.size());
        boolean changed = false;
        for (Object item : groups) {
            ProgramRecord g = (ProgramRecord) item;
            List owned = applyNameOverrides(g.items, overrides);
            // Relies on applyNameOverrides returning its input instance when nothing changed, so
            // untouched groups are reused as they are.
            if (owned == g.items) {
                result.add(g);
                continue;
            }
            // The copy keeps id and title and fills its items with the renamed list.
            ProgramRecord copy = new ProgramRecord();
            copy.id = g.id;
            copy.title = g.title;
            copy.items.addAll(owned);
            result.add(copy);
            changed = true;
        }
        // The input list itself is returned when no group changed.
        return changed ? result : groups;
    }

    public final void loadTab2(String key) {
        Log.i("HomeVm", "loadTab('" + key + "') begin (activeKey=" + this.homeTabId + ")");
        // 取消仍在进行的旧请求，避免旧结果覆盖新标签。
        Job job = this.tabJob;
        if (job != null) {
            job.cancel(null);
        }
        job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        page = 0;
        loadingMore = false;

        MutableStateFlow state = this._uiState;
        DraftInfo selectedTab = null;
        // Looks for a DraftInfo named exactly key in recentTabs; selectedTab stays null when none
        // matches.
        Iterator selectedIdx = ((Iterable) ((CacheUiState) state.getValue()).recentTabs).iterator();
        while (selectedIdx.hasNext()) {
            Object t = selectedIdx.next();
            // The tabs are the source's categories (Category), which carry no filter draft.
            if (t instanceof DraftInfo && ((DraftInfo) t).name.equals(key)) {
                selectedTab = (DraftInfo) t;
                break;
            }
        }

        // 先用本地缓存做首屏：首页读分区缓存，其它标签读搜索缓存。
        final boolean isHome = key.length() == 0;
        List filteredSec;
        if (isHome) {
            Application application = getApplication();
            final String curSrcKey = SourceManager.getCurrentSourceKey(application);
            // E.g. source key s1 and repository key r give homeSections|s1|r; a null source key
            // gives homeSections||r.
            final String cacheKey = "homeSections|" + (curSrcKey == null ? "" : curSrcKey) + "|" + SourceManager.getRepository(application).getKey();
            ArrayList cachedSec = (ArrayList) ObjectCache.getCached(cacheKey);
            filteredSec = cachedSec != null ? KeywordFilter.filterSections(cachedSec) : null;
        } else {
            filteredSec = null;
        }

        List filteredPst;
        // The search cache is read only for a non-empty key when no sections were found, and
        // always for page 1, e.g. search|s1|anime|1|r.
        if ((filteredSec == null || filteredSec.isEmpty()) && key.length() > 0) {
            Application application = getApplication();
            final String curSrc2 = SourceManager.getCurrentSourceKey(application);
            String repoKey = SourceManager.getRepository(application).getKey();
            String qCacheKey = new StringBuilder("search|").append(curSrc2 != null ? curSrc2 : "").append("|").append(key).append("|1|").append(repoKey).toString();
            ArrayList cachedPst = (ArrayList) ObjectCache.getCached(qCacheKey);
            filteredPst = cachedPst != null ? KeywordFilter.filterPosts(cachedPst) : null;
        } else {
            filteredPst = null;
        }

        // A cache hit is any non-empty list from either lookup.
        if (filteredSec != null && !filteredSec.isEmpty() || filteredPst != null && !filteredPst.isEmpty()) {
            this.searchResults = filteredPst == null ? EmptyList.INSTANCE : filteredPst;
            this.sections = filteredSec == null ? EmptyList.INSTANCE : filteredSec;
            // Overrides are looked up under homeTabId, which loadTab2 does not change, not under
            // key; a missing entry means no overrides.
            Map overrides0 = (Map) ((Map) MarkStore.INSTANCE.getMarks().getValue()).get(this.homeTabId);
            if (overrides0 == null) overrides0 = MapsKt.emptyMap();
            // True only when no sections came from cache but search results did.
            boolean searchOnly = (filteredSec == null || filteredSec.isEmpty())
                    && filteredPst != null && !filteredPst.isEmpty();

            // Fields keep the unrenamed lists; the published state gets renamed copies.
            CacheUiState newState = CacheUiState.copy((CacheUiState) state.getValue(), false, LoadStatus.NONE, false, false, false, searchOnly,
                    1, key, this.homeTabId,
                    applyNameOverrides(this.searchResults, overrides0),
                    null, null, selectedTab,
                    MapsKt.emptyMap(),
                    applyOverridesToGroups(this.sections, overrides0), 2052);
            state.setValue(newState);
            // Cached data is shown and no loader is started for this call.
            return;
        }

        // Cache miss: publishes a state with empty sections and null search results before the
        // background load.
        CacheUiState newState = CacheUiState.copy((CacheUiState) state.getValue(), true, LoadStatus.NONE, false, false, false, true,
                1, key, this.homeTabId,
                null, null, null, selectedTab,
                MapsKt.emptyMap(),
                EmptyList.INSTANCE, 2564);
        state.setValue(newState);

        // 没有缓存时进入加载态，并在后台拉取该标签的数据。
        this.tabJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeTabLoader(this, key));
    }

    public final void refresh(boolean search) {
        MutableStateFlow state = this._uiState;
        CacheUiState s0 = (CacheUiState) state.getValue();
        // Ignored while the current state is loading, so a refresh never overlaps a running load.
        if (s0.loading) {
            return;
        }

        // 取消已有的加载协程，防止和新刷新并发写数据。
        Job job = this.tabJob;
        if (job != null) {
            job.cancel(null);
        }
        job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Published before launching so the UI sees the new state at once; search is passed on to
        // RefreshContentLambda.
        CacheUiState newState = CacheUiState.copy(s0, false, null, true, false, false, false, 0, null, null, null, null,
                null, null, null, null, 31723);
        state.setValue(newState);

        // 保存刷新任务句柄，使其可以在下一次请求时被取消。
        tabJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshContentLambda(search, this, null));
    }
}
