/*
 * Drives the community screen from one MutableStateFlow of CommunityUi, exposed read-only as
 * state. Every method reads the current value, derives a copy and writes it back synchronously on
 * the calling thread. Feed loading runs selectCategory or setKeyword, then ensureLoaded, then
 * startLoad, and loadNextPage adds later pages. Room, following and report loads each keep a
 * single Job field and cancel the previous job before relaunching. The ids "__review__" and
 * "__reports__" never start feed loads here.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * State holder for the community screen; every mutation replaces the whole CommunityUi via
 * copy, never editing it in place. loadJobs and loadMoreJobs map a category id to its live job, at
 * most one each.
 */
public final class CommentViewModel extends AndroidViewModel {
    public final kotlinx.coroutines.flow.StateFlow state;
    /**
     * Job of the latest room-list load. ensureCommentsLoaded checks it so that a running load is
     * not restarted.
     */
    public Job refreshJob;
    public final MutableStateFlow mutableState;
    /**
     * Null until setKeyword first receives a non-null keyword. Only after that can a later,
     * different keyword count as a change.
     */
    public String lastKeyword;
    public Job followingJob;
    public final LinkedHashMap loadJobs;
    public final LinkedHashMap loadMoreJobs;
    public Job reportJob;

    public CommentViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // Starts on category "" with an empty feed map and both pending counts at 0.
        this.mutableState = StateFlowKt.MutableStateFlow(new CommunityUi("new", EmptyList.INSTANCE, "", MapsKt.emptyMap(), EmptyList.INSTANCE, false, null, false, null, 0L, 0L));
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
        this.loadJobs = new LinkedHashMap();
        this.loadMoreJobs = new LinkedHashMap();
    }

    /**
     * Does nothing while this category's load job is active. Otherwise it starts a load only when
     * the current feed is stale, and tells startLoad whether the feed already holds items.
     */
    public final void ensureLoaded(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Job job = (Job) loadJobs.get(categoryId);
        if (job != null && job.isActive()) {
            return;
        }
        CategoryFeed categoryFeed = ((CommunityUi) mutableState.getValue()).getFeed(categoryId);
        if (categoryFeed.stale) {
            startLoad(categoryId, !((Collection) categoryFeed.items).isEmpty());
        }
    }

    /**
     * Falls back to category "" when the review tab is selected without canReview, or the reports
     * tab without the "report.handle" flag. The second check rereads state, so it sees the result
     * of the first.
     */
    public final void refreshSpecialTabs() {
        if (!((CommunityUi) mutableState.getValue()).canReview() && ((CommunityUi) mutableState.getValue()).categoryId.equals("__review__")) {
            selectCategory("");
        }
        if (!((CommunityUi) mutableState.getValue()).hasFlag("report.handle") && ((CommunityUi) mutableState.getValue()).categoryId.equals("__reports__")) {
            selectCategory("");
        }
    }

    /**
     * Only room categories trigger a room-list refresh, and not while one is running. The flag
     * tells refreshComments whether rooms are already present.
     */
    public final void ensureCommentsLoaded(String categoryId) {
        if (((CommunityUi) mutableState.getValue()).isRoomCategory(categoryId)) {
            Job job = refreshJob;
            if (job == null || !job.isActive()) {
                refreshComments(!((Collection) ((CommunityUi) mutableState.getValue()).rooms).isEmpty());
            }
        }
    }

    public final void setKeyword(String keyword) {
        // changed is true only when both the old and the new keyword are non-null and differ. For
        // example, "a" then "b" gives true, while the first keyword, a repeat or null gives false.
        boolean changed = keyword != null && lastKeyword != null && !keyword.equals(lastKeyword);
        // A null keyword leaves lastKeyword as it was, so the next non-null keyword is compared
        // against the older value.
        if (keyword != null) {
            lastKeyword = keyword;
        }
        MutableStateFlow mutableState = this.mutableState;
        CommunityUi value = (CommunityUi) mutableState.getValue();
        Map map = ((CommunityUi) mutableState.getValue()).feeds;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            CategoryFeed feed = (CategoryFeed) entry.getValue();
            // Every feed is copied with a true flag and with rebuildOnRefresh ORed with changed. A
            // rebuild request once set therefore survives later unchanged keywords.
            linkedHashMap.put(entry.getKey(), CategoryFeed.copy$default(feed, null, 0, false, false, false, false, false, null, null, true, feed.rebuildOnRefresh || changed, 511));
        }
        mutableState.getClass();
        mutableState.setValue(CommunityUi.copy$default(value, null, null, null, linkedHashMap, null, false, null, false, null, 0L, 0L, 2039));
        // Only the current category reloads right away; other feeds wait until ensureLoaded runs
        // for them on selection.
        ensureLoaded(((CommunityUi) mutableState.getValue()).categoryId);
    }

    public final void startLoad(String categoryId, boolean hasItems) {
        if (Intrinsics.areEqual(categoryId, "__review__") || Intrinsics.areEqual(categoryId, "__reports__")) {
            return;
        }
        // The tab is read before launching, so the job works with the tab that was current at
        // start even if it changes later.
        String tab = ((CommunityUi) mutableState.getValue()).tab;
        LinkedHashMap linkedHashMap = loadJobs;
        // Cancels both the first-page and the next-page job for this category, so no older load
        // for it keeps running beside the new one. Removing the entry also lets loadNextPage start
        // afresh later.
        Job remove = (Job) linkedHashMap.remove(categoryId);
        if (remove != null) {
            remove.cancel(null);
        }
        Job remove2 = (Job) loadMoreJobs.remove(categoryId);
        if (remove2 != null) {
            remove2.cancel(null);
        }
        // The feed is updated through CategoryLoadingSetter before the launch, so that state
        // change lands before the job runs.
        updateCategory(categoryId, new CategoryLoadingSetter(hasItems, 5));
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCategoryJob(categoryId, tab, this, hasItems));
        // The entry stays in the map after the job finishes. ensureLoaded and startLoad rely on
        // isActive and cancel, not on removal.
        linkedHashMap.put(categoryId, job);
    }

    public final void loadNextPage(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        if (categoryId.equals("__review__") || categoryId.equals("__reports__")) {
            return;
        }
        LinkedHashMap linkedHashMap = loadMoreJobs;
        Job categoryJob = (Job) linkedHashMap.get(categoryId);
        if (categoryJob == null || !categoryJob.isActive()) {
            CategoryFeed categoryFeed = ((CommunityUi) mutableState.getValue()).getFeed(categoryId);
            // Skips while a next page or the first page is already loading, or when the feed has
            // no further pages.
            if (categoryFeed.loadingMore || categoryFeed.loading || !categoryFeed.hasMore) {
                return;
            }
            String tab = ((CommunityUi) mutableState.getValue()).tab;
            // For a feed on page 2, the job requests page 3. The stored page counter is left to
            // the later feed updates.
            int nextPage = categoryFeed.page + 1;
            updateCategory(categoryId, new FunctionBox(20));
            // The new job replaces the finished or absent entry in loadMoreJobs; an active entry
            // never reaches this point.
            Job launch = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowToggleContinuation(categoryId, nextPage, tab, this));
            linkedHashMap.put(categoryId, launch);
        }
    }

    public final void restartFollowing() {
        Job job = followingJob;
        if (job != null) {
            job.cancel(null);
        }
        // The previous following load is cancelled, and the Job from launchProfileLoad takes its
        // place.
        followingJob = CommunityJobsKt.launchProfileLoad(this);
    }

    public final void refreshComments(boolean hasRooms) {
        Job job = refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow mutableState = this.mutableState;
        mutableState.getClass();
        // The sixth field becomes true only when hasRooms is false, no rooms are known, and rooms
        // were never loaded or roomsError is set. For example, a first open with roomsLoaded false
        // gives true, but a finished empty load with no error gives false.
        mutableState.setValue(CommunityUi.copy$default((CommunityUi) mutableState.getValue(), null, null, null, null, null, !hasRooms && ((CommunityUi) mutableState.getValue()).rooms.isEmpty() && (!((CommunityUi) mutableState.getValue()).roomsLoaded || ((CommunityUi) mutableState.getValue()).roomsError != null), null, false, null, 0L, 0L, 1951));
        refreshJob = CommunityJobsKt.launchRoomListLoad(this);
    }

    /**
     * Applies transform to every post whose postId matches, in every feed that holds it, and
     * writes all feeds back in one state update.
     */
    public final void updateItem(String postId, Function1 transform) {
        MutableStateFlow mutableState = this.mutableState;
        CommunityUi value = (CommunityUi) mutableState.getValue();
        Map map = ((CommunityUi) mutableState.getValue()).feeds;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            CategoryFeed feed = (CategoryFeed) entry.getValue();
            Iterable iterable = (Iterable) feed.items;
            boolean containsPost = false;
            // An empty collection is skipped without an iterator. A feed without the post is put
            // back unchanged.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (((Post) it.next()).postId.equals(postId)) {
                        containsPost = true;
                        break;
                    }
                }
            }
            if (containsPost) {
                Iterable iterable2 = (Iterable) feed.items;
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    Post item = (Post) it2.next();
                    if (item.postId.equals(postId)) {
                        item = (Post) transform.invoke(item);
                    }
                    collection.add(item);
                }
                // Only that feed's item list is replaced; its other fields keep their values.
                feed = CategoryFeed.copy$default(feed, collection, 0, false, false, false, false, false, null, null, false, false, 2046);
            }
            linkedHashMap.put(entry.getKey(), feed);
        }
        mutableState.getClass();
        mutableState.setValue(CommunityUi.copy$default(value, null, null, null, linkedHashMap, null, false, null, false, null, 0L, 0L, 2039));
    }

    public final void refreshReports() {
        Job job = reportJob;
        if (job != null) {
            job.cancel(null);
        }
        // Reports load only when canReview is true or the "report.handle" flag is set. Otherwise
        // both pending counts drop to 0 through updateCursor.
        if (((CommunityUi) mutableState.getValue()).canReview() || ((CommunityUi) mutableState.getValue()).hasFlag("report.handle")) {
            reportJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportJob(this));
        } else {
            updateCursor(0L, 0L);
        }
    }

    public final void selectCategory(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        MutableStateFlow mutableState = this.mutableState;
        // Writes state only when the category actually changes. The two ensure calls run either
        // way, so reselecting the same category still retries a stale feed or an idle room load.
        if (!categoryId.equals(((CommunityUi) mutableState.getValue()).categoryId)) {
            mutableState.getClass();
            mutableState.setValue(CommunityUi.copy$default((CommunityUi) mutableState.getValue(), null, null, categoryId, null, null, false, null, false, null, 0L, 0L, 2043));
        }
        ensureLoaded(categoryId);
        ensureCommentsLoaded(categoryId);
    }

    public final void updateCursor(long reviewCount, long reportsCount) {
        MutableStateFlow mutableState = this.mutableState;
        CommunityUi value = (CommunityUi) mutableState.getValue();
        // Returns without touching state when both counts already match.
        if (value.pendingReviewCount == reviewCount && value.pendingReportsCount == reportsCount) {
            return;
        }
        mutableState.getClass();
        mutableState.setValue(CommunityUi.copy$default(value, null, null, null, null, null, false, null, false, null, reviewCount, reportsCount, 511));
    }

    public final void editItem(String postId, Function1 function1) {
        // Searches the feeds in map order and their posts in list order, stopping at the first
        // post with this id. The outer loop ends when a match is found or the feeds run out.
        Iterator feedIterator = ((Iterable) ((CommunityUi) mutableState.getValue()).feeds.values()).iterator();
        Post post;
        do {
            if (!feedIterator.hasNext()) {
                post = null;
                break;
            }
            Iterator postIterator = ((Iterable) ((CategoryFeed) feedIterator.next()).items).iterator();
            Object candidate;
            do {
                if (!postIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = postIterator.next();
            } while (!((Post) candidate).postId.equals(postId));
            post = (Post) candidate;
        } while (post == null);
        // An unknown id does nothing: no item update and no job.
        if (post == null) {
            return;
        }
        // All copies of the post are first updated through FunctionBox(21). The job then gets the
        // pre-update post and function1, and is kept in no field, so only the cancellation of
        // viewModelScope stops it.
        updateItem(postId, new FunctionBox(21));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchResultCoroutine(postId, this, function1, post));
    }

    public final void updateCategory(String categoryId, Function1 function1) {
        MutableStateFlow mutableState = this.mutableState;
        CommunityUi value = (CommunityUi) mutableState.getValue();
        mutableState.getClass();
        // function1 receives the feed from getFeed. MapsKt.plus builds a new map with that
        // category's entry added or replaced and the other feeds untouched.
        mutableState.setValue(CommunityUi.copy$default(value, null, null, null, MapsKt.plus(value.feeds, new Pair(categoryId, function1.invoke(value.getFeed(categoryId)))), null, false, null, false, null, 0L, 0L, 2039));
    }
}
