/*
 * Function1 bound to one CommentViewModel, where variant chooses the action run with the argument.
 * Variants 0 and 3 select a category with the given string. Variant 1 loads both the tab's data
 * and its comments. Variant 2 switches tabs by cancelling every running load job, clearing both
 * job maps and resetting the state before starting a new load. Any other variant takes a boolean
 * moderation outcome. Every branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class StateUpdater implements Function1 {
    public final CommentViewModel owner;
    public final int variant;

    public StateUpdater(CommentViewModel owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 0: {
                String tab = (String) arg;
                // A null string throws here, before the view model is called.
                Intrinsics.checkNotNullParameter(tab, "it");
                owner.selectCategory(tab);
                break;
            }
            case 1: {
                String tab = (String) arg;
                Intrinsics.checkNotNullParameter(tab, "it");
                // Data loading is requested before comments loading, in this order.
                owner.ensureLoaded(tab);
                owner.ensureCommentsLoaded(tab);
                break;
            }
            case 2: {
                String tab = (String) arg;
                Intrinsics.checkNotNullParameter(tab, "it");
                CommentViewModel vm = owner;
                LinkedHashMap loadMoreJobs = vm.loadMoreJobs;
                LinkedHashMap jobs = vm.loadJobs;
                MutableStateFlow stateFlow = vm.mutableState;
                // If the requested tab is already current, nothing happens: no job is cancelled
                // and nothing reloads.
                if (!tab.equals(((CommunityUi) stateFlow.getValue()).tab)) {
                    // All jobs in both maps are cancelled and the maps cleared, so no job started
                    // for the previous tab stays running or tracked.
                    Iterator iterator = jobs.values().iterator();
                    while (iterator.hasNext()) {
                        ((Job) iterator.next()).cancel(null);
                    }
                    jobs.clear();
                    iterator = loadMoreJobs.values().iterator();
                    while (iterator.hasNext()) {
                        ((Job) iterator.next()).cancel(null);
                    }
                    loadMoreJobs.clear();
                    // The state is replaced with a copy of the current value that carries the new
                    // tab and an empty map.
                    stateFlow.setValue(CommunityUi.copy$default((CommunityUi) stateFlow.getValue(), tab, null, null, MapsKt.emptyMap(), null, false, null, false, null, 0L, 0L, 2038));
                    // categoryId is read after the update and passed to startLoad with false.
                    vm.startLoad(((CommunityUi) stateFlow.getValue()).categoryId, false);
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
                CommentViewModel vm = owner;
                MutableStateFlow stateFlow = vm.mutableState;
                if (approved) {
                    // When the argument is true, refreshReports is called and the counts are not
                    // changed here.
                    vm.refreshReports();
                } else {
                    long reviewPosts = ((CommunityUi) stateFlow.getValue()).pendingReviewCount;
                    // When it is false, the report count drops by one but never below zero, while
                    // the review count is kept: 3 becomes 2, and 0 becomes -1 and is clamped to 0.
                    long reports = ((CommunityUi) stateFlow.getValue()).pendingReportsCount - 1;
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
