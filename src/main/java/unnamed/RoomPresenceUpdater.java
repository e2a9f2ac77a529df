/*
 * Click action with two variants fixed by constructor. Variant 0 treats mutableRooms as a map from
 * key to ChildExpand and, when the entry for roomId has more to load and is not loading, stores an
 * updated entry and launches EpisodeLoadJob. Variant 1 clears mutableRooms to null and launches
 * BadgeFetchEffect with roomId and the other state. Both launch in scope with no extra context.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RoomPresenceUpdater implements Function0 {
    public final int $variant;
    public final MutableState $mutableRooms;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final String $roomId;
    public final MutableState $isLoadingEpisodes;

    /**
     * Variant 0 takes roomId first, while variant 1's constructor takes the rooms state first;
     * this parameter order alone chooses the variant.
     */
    public RoomPresenceUpdater(String str, kotlinx.coroutines.CoroutineScope coroutineScopeProvider, MutableState mutableState, MutableState mutableState2) {
        this.$variant = 0;
        this.$roomId = str;
        this.$scope = coroutineScopeProvider;
        this.$mutableRooms = mutableState;
        this.$isLoadingEpisodes = mutableState2;
    }

    public RoomPresenceUpdater(MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScopeProvider, String str, MutableState mutableState2) {
        this.$variant = 1;
        this.$mutableRooms = mutableState;
        this.$scope = coroutineScopeProvider;
        this.$roomId = str;
        this.$isLoadingEpisodes = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                {
                    MutableState mutableRooms = this.$mutableRooms;
                    Map rooms = (Map) mutableRooms.getValue();
                    String roomId = this.$roomId;
                    ChildExpand joinState = (ChildExpand) rooms.get(roomId);
                    // A missing key falls back to a new ChildExpand(0, false, 15), and the checks
                    // below then apply to that default.
                    if (joinState == null) {
                        joinState = new ChildExpand(0, false, 15);
                    }
                    ChildExpand joinState2 = joinState;
                    boolean joined = joinState2.hasMore;
                    // Nothing happens while the entry is loading or once hasMore is false.
                    if (!joinState2.loading && joined) {
                        Map map = (Map) mutableRooms.getValue();
                        int value = joinState2.page;
                        ChildExpand joinState3 = new ChildExpand(value, joined, true, false);
                        // MapsKt.plus returns a new map with the entry replaced, so the state
                        // receives a new value instead of an in-place edit.
                        mutableRooms.setValue(MapsKt.plus(map, new Pair(roomId, joinState3)));
                        // The job receives joinState2, the entry as it was before this update.
                        EpisodeLoadJob episodeLoadJob = new EpisodeLoadJob(joinState2, roomId, this.$isLoadingEpisodes, mutableRooms, null);
                        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, episodeLoadJob);
                    }
                    return KotlinUnit.INSTANCE;
                }
            default:
                {
                    MutableState mutableState = this.$mutableRooms;
                    mutableState.setValue(null);
                    BadgeFetchEffect badgeFetchEffect = new BadgeFetchEffect(this.$roomId, this.$isLoadingEpisodes, mutableState, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, badgeFetchEffect);
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}
