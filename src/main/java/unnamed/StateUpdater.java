package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Community UI callbacks selected by variant. Variants 0 and 3 are identical, and variant 4
 * receives a Boolean rather than a tab.
 */
public final class StateUpdater implements Function1 {
    public final CommunityViewModel owner;
    public final int variant;

    public StateUpdater(CommunityViewModel owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 0: {
                String tab = (String) arg;
                Intrinsics.checkNotNullParameter(tab, "it");
                owner.selectCategory(tab);
                break;
            }
            case 1: {
                String tab = (String) arg;
                Intrinsics.checkNotNullParameter(tab, "it");
                // Loads the posts first, then the comments, for the same tab.
                owner.ensureLoaded(tab);
                owner.ensureCommentsLoaded(tab);
                break;
            }
            case 2: {
                String tab = (String) arg;
                Intrinsics.checkNotNullParameter(tab, "it");
                CommunityViewModel vm = owner;
                LinkedHashMap loadMoreJobs = vm.loadMoreJobs;
                LinkedHashMap jobs = vm.loadJobs;
                MutableStateFlow stateFlow = vm.mutableState;
                // Reselecting the current tab does nothing, so in-flight loads are not cancelled.
                if (!tab.equals(((CommunityState) stateFlow.getValue()).tab)) {
                    Iterator iterator = jobs.values().iterator();
                    while (iterator.hasNext()) {
                        ((Job) iterator.next()).cancel(null);
                    }
                    // Jobs are cancelled before the maps are cleared, so no load outlives the
                    // switch. Cancelling after clearing would orphan them.
                    jobs.clear();
                    iterator = loadMoreJobs.values().iterator();
                    while (iterator.hasNext()) {
                        ((Job) iterator.next()).cancel(null);
                    }
                    loadMoreJobs.clear();
                    // The new tab is written to state before startLoad, because startLoad reads
                    // categoryId back from that state.
                    stateFlow.assign(null, CommunityState.copy((CommunityState) stateFlow.getValue(), tab, null, null, ft.a, null, false, null, false, null, 0L, 0L, 2038));
                    vm.startLoad(((CommunityState) stateFlow.getValue()).categoryId, false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String tab = (String) arg;
                Intrinsics.checkNotNullParameter(tab, "it");
                owner.selectCategory(tab);
                return Unit.INSTANCE;
            }
            default: {
                boolean approved = ((Boolean) arg).booleanValue();
                CommunityViewModel vm = owner;
                MutableStateFlow stateFlow = vm.mutableState;
                if (approved) {
                    vm.refreshReports();
                } else {
                    long reviewPosts = ((CommunityState) stateFlow.getValue()).pendingReviewCount;
                    // A rejection removes one report; the result is floored at 0, so a count of 0
                    // stays 0 instead of going to -1.
                    long reports = ((CommunityState) stateFlow.getValue()).pendingReportsCount - 1;
                    if (reports < 0) {
                        reports = 0;
                    }
                    vm.updateCursor(reviewPosts, reports);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
