/*
 * DisposableEffect body for the video player. On entry it builds a new PlayerState from every
 * captured value and hands it to player.setSurface. It then returns a DisposableListenerHandle
 * built from the effect scope, the player, the view model and the context. The captured states are
 * only passed through, and this class never reads or writes them itself. Each time the effect
 * enters, a fresh PlayerState is built from the same state objects, so the values inside them are
 * whatever the states hold at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SessionEffect implements Function1 {
    /**
     * Receives the PlayerState through setSurface and is also handed to both PlayerState and the
     * returned handle.
     */
    public final VideoPlayer player;
    public final MutableState firstState;
    public final MutableIntState firstIntState;
    public final MutableIntState secondIntState;
    public final MutableState secondState;
    /**
     * Passed only into PlayerState, as its second argument.
     */
    public final PlayerState2 uiState;
    /**
     * Passed only into PlayerState, as its first argument.
     */
    public final CoroutineScope scope;
    /**
     * Shared by PlayerState and the disposal handle, so both work on the same view model instance.
     */
    public final PlayerViewModel viewModel;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Passed only into PlayerState, unlike context, which the handle also receives.
     */
    public final Activity activity;
    public final MutableState thirdState;
    public final MutableState fourthState;
    /**
     * The only long state, passed right after the three int states.
     */
    public final MutableLongState longState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;
    /**
     * Given to both PlayerState and the handle.
     */
    public final Context context;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    public final MutableState thirteenthState;
    /**
     * Read-only states are passed after all nineteen mutable states and before the two flags.
     */
    public final State firstReadOnlyState;
    public final MutableState fourteenthState;
    public final State secondReadOnlyState;
    public final MutableState fifteenthState;
    public final MutableState sixteenthState;
    public final MutableIntState thirdIntState;
    public final MutableState seventeenthState;
    public final MutableState eighteenthState;
    public final MutableState nineteenthState;

    /**
     * The parameter order matches PlayerState's argument order in invoke, so a new captured value
     * must go at the same position in both. Field declaration order differs and has no effect.
     */
    public SessionEffect(CoroutineScope scope, PlayerState2 uiState, PlayerViewModel viewModel,
            VideoPlayer player, Activity activity, Context context, MutableIntState firstIntState,
            MutableIntState secondIntState, MutableIntState thirdIntState, MutableLongState longState,
            MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState,
            MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState,
            MutableState ninthState, MutableState tenthState, MutableState eleventhState, MutableState twelfthState,
            MutableState thirteenthState, MutableState fourteenthState, MutableState fifteenthState,
            MutableState sixteenthState, MutableState seventeenthState, MutableState eighteenthState,
            MutableState nineteenthState, State firstReadOnlyState, State secondReadOnlyState, boolean firstFlag,
            boolean secondFlag) {
        this.player = player;
        this.firstState = firstState;
        this.firstIntState = firstIntState;
        this.secondIntState = secondIntState;
        this.secondState = secondState;
        this.uiState = uiState;
        this.scope = scope;
        this.viewModel = viewModel;
        // Plain booleans captured when the effect is created, so later changes only arrive through
        // a new SessionEffect.
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.activity = activity;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.longState = longState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.context = context;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.firstReadOnlyState = firstReadOnlyState;
        this.fourteenthState = fourteenthState;
        this.secondReadOnlyState = secondReadOnlyState;
        this.fifteenthState = fifteenthState;
        this.sixteenthState = sixteenthState;
        this.thirdIntState = thirdIntState;
        this.seventeenthState = seventeenthState;
        this.eighteenthState = eighteenthState;
        this.nineteenthState = nineteenthState;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // Fails fast with an exception if the scope is null, before the player is touched.
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // setSurface is called before the handle is created, so the player already holds the new
        // PlayerState when the effect's result is returned.
        this.player.setSurface(new PlayerState(this.scope, this.uiState, this.viewModel, this.player, this.activity,
                this.context, this.firstIntState, this.secondIntState, this.thirdIntState, this.longState,
                this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState,
                this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState,
                this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState,
                this.fifteenthState, this.sixteenthState, this.seventeenthState, this.eighteenthState,
                this.nineteenthState, this.firstReadOnlyState, this.secondReadOnlyState, this.firstFlag,
                this.secondFlag));
        // Returned as the effect's result, built from the same scope, player, view model and
        // context used above.
        return new DisposableListenerHandle(disposableEffectScope, this.player, this.viewModel, this.context);
    }
}
