/*
 * Handles a selection on a PlayerViewModel in one of two ways, chosen by selector. Selector 0
 * treats the argument as an episode index and plays it at once. Any other selector treats the
 * argument as a route string, trims it, and looks up a matching episode in the current
 * PlayerUiState. The lookup first asks findRouteIndex and falls back to the first episode whose
 * route equals the trimmed string. Nothing is played for a blank route, an empty list, a route
 * already equal to the current episode's, or no match.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selection callback for a PlayerViewModel. Selector 0 selects the given
 * index; otherwise the argument is a route and the matching episode is
 * selected unless it is already the current one.
 *
 * Field semantics:
 *   owner    : PlayerViewModel whose selectIndex() is called
 *   selector : picks which of the two behaviours runs
 */
public final class RouteSelectionLambda implements Function1 {

    public final PlayerViewModel owner;
    public final int selector;

    public RouteSelectionLambda(PlayerViewModel owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                // No range check is done here: the raw Integer goes straight to playEpisode, and a
                // null argument throws NullPointerException on unboxing.
                int index2 = ((Integer) arg).intValue();
                this.owner.playEpisode(index2);
                break;
            default:
                String route = (String) arg;
                Intrinsics.checkNotNullParameter(route, "route");
                PlayerViewModel viewModel = this.owner;
                MutableStateFlow stateHolder = viewModel.playerState;
                // Trimming first means " ep1 " matches a route stored as "ep1". A string of only
                // spaces becomes blank and is ignored.
                String cleanedRoute = StringsKt.trim(route).toString();
                if (!StringsKt.isBlank(cleanedRoute)) {
                    List episodes = ((PlayerUiState) stateHolder.getValue()).episodes;
                    if (!episodes.isEmpty()) {
                        // currentIndex may be -1 or past the end. The check below treats either
                        // case as having no current episode rather than throwing.
                        int index = ((PlayerUiState) stateHolder.getValue()).currentIndex;
                        // Skips the whole lookup when the current episode already has this route,
                        // for example index 2 with episodes[2].route equal to the cleaned route.
                        if (index < 0 || index >= ((Collection) episodes).size() || !Intrinsics.areEqual(((Episode) episodes.get(index)).route, cleanedRoute)) {
                            Episode currentEpisode = (Episode) CollectionsKt.getOrNull(episodes, index);
                            String currentName = (currentEpisode != null ? currentEpisode.name : null);

                            // With an out-of-range index, the name defaults to "" and the count
                            // passed to findRouteIndex defaults to 0.
                            Integer result = PlayerViewModel.findRouteIndex(episodes, cleanedRoute, currentName != null ? currentName : "", index >= 0 && index < ((Collection) episodes).size() ? PlayerViewModel.countSameSourceBefore(episodes, index) : 0);

                            int resolvedIndex;
                            if (result == null) {
                                // fall back to the first episode whose route matches
                                Iterator it = episodes.iterator();
                                // Linear scan: idx counts positions, so resolvedIndex becomes the
                                // zero-based position of the first match, or -1 if none matches.
                                int idx = 0;
                                while (true) {
                                    if (!it.hasNext()) {
                                        resolvedIndex = -1;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(((Episode) it.next()).route, cleanedRoute)) {
                                        resolvedIndex = idx;
                                        break;
                                    }
                                    idx++;
                                }
                            } else {
                                resolvedIndex = result.intValue();
                            }

                            // -1 from the scan means no episode matched, so nothing is played.
                            if (resolvedIndex >= 0) {
                                viewModel.playEpisode(resolvedIndex);
                            }
                        }
                    }
                }
                break;
        }

        return KotlinUnit.INSTANCE;
    }
}
