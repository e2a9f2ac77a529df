package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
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

/**
 * Zero-argument reader that picks its behaviour by kind and reads the captured State each time it
 * is called. Any kind outside 0 to 24 falls through to the default branch.
 */
public final class SnapshotReader implements Function0 {
    public final int kind;
    public final State state;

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
                return AppBarColumnKt.b(state2);
            case 1:
                return AppBarRowKt.b(state2);
            case 2:
                return DefaultModalWideNavigationRailOverride.d(state2);
            case 3:
                return DefaultModalWideNavigationRailOverride.a(state2);
            case 4:
                // The list is read but not used; this branch only unboxes the Boolean state.
                List list = HomeScreenComponents.networkErrorKeywords;
                // Throws if the state holds null or a value that is not a Boolean.
                return Boolean.valueOf(((Boolean) state2.getValue()).booleanValue());
            case 5:
                return LazyGridItemProviderKt.a(state2);
            case 6:
                return LazyLayoutKt.b(state2);
            case 7:
                return LazyListItemProviderKt.a(state2);
            case 8:
                return LazyStaggeredGridItemProviderKt.b(state2);
            case 9:
                return NavHostKt.D(state2);
            case 10:
                return NavigationBarKt.b(state2);
            case 11:
                return NavigationBarKt.i(state2);
            case 12:
                return NavigationItemKt.k(state2);
            case 13:
                return NavigationItemKt.e(state2);
            case 14:
                return NavigationItemKt.m(state2);
            case 15:
                return NavigationRailKt.e(state2);
            case 16:
                return NavigationRailKt.h(state2);
            case 17:
                List list2 = PlayerBarrageOverlayKt.palette;
                return Boolean.valueOf(((Boolean) state2.getValue()).booleanValue());
            case 18:
                return Boolean.valueOf(((Boolean) state2.getValue()).booleanValue());
            case 19: {
                // Position of the player, 0 when it cannot be read or is negative.
                Object position;
                try {
                    // Any throwable raised by the player, including a null or wrongly typed state
                    // value, becomes a failure and then 0.
                    position = ((VideoPlayer) state2.getValue()).getCurrentPosition();
                } catch (Throwable th) {
                    position = ResultKt.createFailure(th);
                }
                Long zero = 0L;
                long longValue = ((Number) (position instanceof kotlin.Result.Failure ? zero : position)).longValue();
                // Negative positions are clamped to 0, so a reading of -5 returns 0.
                if (longValue < 0) {
                    return 0L;
                }
                return Long.valueOf(longValue);
            }
            case 20: {
                Object playing;
                try {
                    // A player that throws counts as not playing.
                    playing = ((VideoPlayer) state2.getValue()).isPlaying();
                } catch (Throwable th) {
                    playing = ResultKt.createFailure(th);
                }
                Boolean notPlaying = Boolean.FALSE;
                return (Boolean) (playing instanceof kotlin.Result.Failure ? notPlaying : playing);
            }
            case 21:
                return Boolean.valueOf(((Boolean) state2.getValue()).booleanValue());
            case 22:
                return RippleIndicationInstance.a(state2);
            case 23:
                return SelectionMagnifierKt.c(state2);
            case 24:
                return TextFieldImplKt.k(state2);
            default:
                return TextFieldImplKt.f(state2);
        }
    }
}
