/*
 * Produces a value on demand from one captured Compose State, with kind choosing how the state is
 * read. Several kinds unbox a Boolean. Two query a VideoPlayer held in the state and fall back to
 * a default when the call throws. One returns a RippleAlpha. The rest pass a class name, a member
 * name and the state to callLibraryLambda. The state is read on every invoke and never cached, so
 * each call sees the current value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;
import androidx.navigation.compose.NavHostKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;

public final class SnapshotReader implements Function0 {
    /**
     * Values 0 to 24 have explicit branches; any other value runs the final TextFieldImplKt
     * delegation.
     */
    public final int kind;
    public final State state;

    /**
     * Takes the state first and the kind second. The state's value must have the type the chosen
     * branch expects.
     */
    public SnapshotReader(State state2, int i) {
        this.kind = i;
        this.state = state2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        State state2 = this.state;
        switch (i) {
            case 0:
                // Each delegating case differs only in the class and member names passed along
                // with the state.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.AppBarColumnKt", "AppBarColumn$lambda$1$lambda$0", state2);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.AppBarRowKt", "AppBarRow$lambda$1$lambda$0", state2);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultModalWideNavigationRailOverride", "ModalWideNavigationRail$lambda$3$lambda$2", state2);
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultModalWideNavigationRailOverride", "ModalWideNavigationRail$lambda$6$lambda$5", state2);
            case 4:
                List list = HomeScreenComponents.networkErrorKeywords;
                // Re-boxes the stored Boolean. A null value throws NullPointerException on
                // unboxing, and a non-Boolean throws ClassCastException. Kinds 17, 18 and 21 read
                // the state the same way.
                return Boolean.valueOf(((Boolean) state2.getValue()).booleanValue());
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt", "rememberLazyGridItemProviderLambda$lambda$0$0", state2);
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.layout.LazyLayoutKt", "LazyLayout$lambda$1$0$0", state2);
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.LazyListItemProviderKt", "rememberLazyListItemProviderLambda$lambda$0$0", state2);
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt", "rememberStaggeredGridItemProviderLambda$lambda$0$0", state2);
            case 9:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavHostKt", "NavHost$lambda$22$0", state2);
            case 10:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationBarKt", "NavigationBarItem$lambda$15$lambda$12$lambda$11", state2);
            case 11:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationBarKt", "NavigationBarItem$lambda$15$lambda$14$lambda$13", state2);
            case 12:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationItemKt", "NavigationItem_8Df7sds$lambda$9$lambda$8$lambda$7", state2);
            case 13:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationItemKt", "AnimatedNavigationItem_DQd_Gtc$lambda$26$lambda$23$lambda$22", state2);
            case 14:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationItemKt", "AnimatedNavigationItem_DQd_Gtc$lambda$26$lambda$25$lambda$24", state2);
            case 15:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationRailKt", "NavigationRailItem$lambda$10$lambda$7$lambda$6", state2);
            case 16:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationRailKt", "NavigationRailItem$lambda$10$lambda$9$lambda$8", state2);
            case 17:
                List list2 = PlayerBarrageOverlayKt.getPalette();
                return Boolean.valueOf(((Boolean) state2.getValue()).booleanValue());
            case 18:
                return Boolean.valueOf(((Boolean) state2.getValue()).booleanValue());
            case 19: {
                // Position of the player, 0 when it cannot be read or is negative.
                Object position;
                try {
                    // Any Throwable is turned into a failure, including one from a null player or
                    // from a value of another type.
                    position = ((VideoPlayer) state2.getValue()).getCurrentPosition();
                } catch (Throwable th) {
                    position = ResultKt.createFailure(th);
                }
                Long zero = 0L;
                // For example, a position of 1500 passes through as 1500, while -1 or a thrown
                // exception both end as 0.
                long longValue = ((Number) (position instanceof kotlin.Result.Failure ? zero : position)).longValue();
                if (longValue < 0) {
                    return 0L;
                }
                return Long.valueOf(longValue);
            }
            case 20: {
                Object playing;
                try {
                    // As in kind 19, a throw from the state or the player is captured, not
                    // propagated.
                    playing = ((VideoPlayer) state2.getValue()).isPlaying();
                } catch (Throwable th) {
                    playing = ResultKt.createFailure(th);
                }
                Boolean notPlaying = Boolean.FALSE;
                // A failed read reports false, so callers see a stopped player whenever the state
                // cannot be queried.
                return (Boolean) (playing instanceof kotlin.Result.Failure ? notPlaying : playing);
            }
            case 21:
                return Boolean.valueOf(((Boolean) state2.getValue()).booleanValue());
            case 22:
                // Returns the stored RippleAlpha as is; a null value passes through the cast
                // unchanged.
                return (RippleAlpha) state2.getValue();
            case 23:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionMagnifierKt", "animatedSelectionMagnifier$lambda$0$1$0", state2);
            case 24:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.TextFieldImplKt", "CommonDecorationBox$lambda$18$lambda$7$lambda$6", state2);
            default:
                // Reached for any kind above 24 or below 0.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.TextFieldImplKt", "CommonDecorationBox$lambda$18$lambda$10$lambda$9", state2);
        }
    }
}
