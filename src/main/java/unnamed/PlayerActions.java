/*
 * Maps a player control action, picked by variant, onto the callbacks and player held in a
 * PlayerControlsState. Most branches perform one action and then call onUserInteraction. The
 * controls fields are read at invoke time, so one instance follows later changes to that object.
 * Several variants share behavior: 1 and 10 toggle play, 2 and 9 go to the next item, 5 and 7 open
 * the episode list, and 6 and 8 open settings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlayerActions implements Function0 {
    public final int variant;
    public final PlayerControlsState controls;

    public PlayerActions(PlayerControlsState playerControlsState, int i) {
        this.variant = i;
        this.controls = playerControlsState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PlayerControlsState controls = this.controls;
        switch (i) {
            case 0:
                // Reports the UI state's error message, falling back to a string resource when
                // there is none. This branch does not call onUserInteraction.
                PlayerViewModel viewModel = controls.viewModel;
                String str = ((PlayerUiState) viewModel.uiState.getValue()).errorMessage;
                if (str == null) {
                    str = viewModel.getApplication().getString(com.shell.guard.R.string.player_error_no_play_url);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
                viewModel.reportError(str);
                break;
            case 1:
                VideoPlayer videoPlayer = controls.player;
                // Play and pause toggle on the player's own isPlaying value, not on any UI state.
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                } else {
                    videoPlayer.play();
                }
                controls.onUserInteraction.invoke();
                break;
            case 2:
                controls.onNext.invoke();
                controls.onUserInteraction.invoke();
                break;
            case 3:
                controls.onPrevious.invoke();
                controls.onUserInteraction.invoke();
                break;
            case 4:
                // Captures the old lock value before toggling. Only unlocking (old value true)
                // counts as user interaction; locking does not.
                boolean z = controls.isLocked;
                controls.onLockedChange.invoke(Boolean.valueOf(!z));
                if (z) {
                    controls.onUserInteraction.invoke();
                    return Unit.INSTANCE;
                }
                break;
            case 5:
                // Passes TRUE, so this branch only opens the list and never closes it.
                controls.onShowEpisodeList.invoke(Boolean.TRUE);
                controls.onUserInteraction.invoke();
                break;
            case 6:
                controls.onShowSettings.invoke(Boolean.TRUE);
                controls.onUserInteraction.invoke();
                break;
            case 7:
                controls.onShowEpisodeList.invoke(Boolean.TRUE);
                controls.onUserInteraction.invoke();
                break;
            case 8:
                controls.onShowSettings.invoke(Boolean.TRUE);
                controls.onUserInteraction.invoke();
                break;
            case 9:
                controls.onNext.invoke();
                controls.onUserInteraction.invoke();
                break;
            case 10:
                VideoPlayer videoPlayer2 = controls.player;
                if (videoPlayer2.isPlaying()) {
                    videoPlayer2.pause();
                } else {
                    videoPlayer2.play();
                }
                controls.onUserInteraction.invoke();
                break;
            case 11:
                // Selects the episode index one below currentEpisode; for example, 3 gives 2.
                controls.onEpisodeSelected.invoke(Integer.valueOf(controls.state.currentEpisode - 1));
                controls.onUserInteraction.invoke();
                break;
            case 12:
                Function1 onEpisodeSelected = controls.onEpisodeSelected;
                FunctionUtils.invokeWithSum(controls.state.currentEpisode, 1, onEpisodeSelected);
                controls.onUserInteraction.invoke();
                break;
            case 13:
                // Toggles the speed menu and closes the overlay and the subtitle and more menus,
                // so at most the speed menu stays open afterwards.
                controls.onSpeedMenuVisibleChange.invoke(Boolean.valueOf(!controls.speedMenuVisible));
                controls.onOverlayChange.invoke(OverlayState.None);
                controls.onSubtitleMenuVisibleChange.invoke(Boolean.FALSE);
                controls.onMoreMenuVisibleChange.invoke(Boolean.FALSE);
                controls.onUserInteraction.invoke();
                break;
            default:
                // Any variant from 14 up, or a negative one, toggles the Quality overlay: Quality
                // goes to None, anything else goes to Quality, and the three menus close.
                controls.onOverlayChange.invoke(controls.overlay == OverlayState.Quality ? OverlayState.None : OverlayState.Quality);
                controls.onSpeedMenuVisibleChange.invoke(Boolean.FALSE);
                controls.onSubtitleMenuVisibleChange.invoke(Boolean.FALSE);
                controls.onMoreMenuVisibleChange.invoke(Boolean.FALSE);
                controls.onUserInteraction.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
