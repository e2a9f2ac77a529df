/*
 * A cleanup object returned from a DisposableEffect, with a mode fixed by the constructor used.
 * The navigation mode removes a destination listener and, when analytics are enabled, reports the
 * route held in the StateHolder as ended. The player mode records the playback position through
 * SourceManager and the view model state, then detaches the surface and releases the player. Any
 * Throwable raised while reporting or saving is caught and dropped.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavHostController;

import com.umeng.analytics.MobclickAgent;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

// DisposableEffect 的清理：移除导航监听并上报页面结束，或保存播放进度后释放播放器。
public final class DisposableListenerHandle implements DisposableEffectResult {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public DisposableListenerHandle(DisposableEffectScope scope, VideoPlayer player, PlayerViewModel playerViewModel, Context context) {
        this.kind = 1;
        this.first = player;
        this.second = playerViewModel;
        this.third = context;
    }

    public DisposableListenerHandle(NavHostController navController, DestinationChangeListener listener, StateHolder previous) {
        super();
        this.kind = 0;
        this.first = navController;
        this.second = listener;
        this.third = previous;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((NavHostController) this.first).removeOnDestinationChangedListener((DestinationChangeListener) this.second);
                String leavingRoute = (String) ((StateHolder) this.third).value;
                if (leavingRoute != null && FlowUtils.analyticsEnabled && !StringsKt.isBlank(leavingRoute)) {
                    try {
                        Class[] parameterTypes = {String.class};
                        // onPageEnd is looked up and invoked reflectively as a static method with
                        // a null receiver. A failed lookup or an exception from the call is
                        // caught, and the failure value built from it is discarded.
                        MobclickAgent.class.getMethod("onPageEnd", parameterTypes).invoke(null, leavingRoute);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return;
            default:
                {
                    VideoPlayer videoPlayer = (VideoPlayer) this.first;
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                    kotlinx.coroutines.flow.StateFlow state = playerViewModel.playerStateFlow;
                    try {
                        VideoItem videoItem = ((PlayerUiState) state.getValue()).item;
                        String itemId = videoItem == null ? null : videoItem.id;
                        String vid = itemId == null ? "" : itemId;
                        // getOrNull yields null when currentIndex falls outside the episode list,
                        // so src falls back to the empty string instead of throwing.
                        Episode episode = (Episode) CollectionsKt.getOrNull(((PlayerUiState) state.getValue()).episodes, ((PlayerUiState) state.getValue()).currentIndex);
                        String episodeUrl = episode == null ? null : episode.url;
                        String src = episodeUrl == null ? "" : episodeUrl;
                        long position = videoPlayer.getCurrentPosition();
                        // Negative positions and durations are clamped to 0, so the numbers saved
                        // and compared below are never negative.
                        if (position < 0L) {
                            position = 0L;
                        }
                        long duration = videoPlayer.getDuration();
                        long total = duration < 0L ? 0L : duration;
                        // Saving needs a non-blank id and a position above 1000. A position of
                        // 1200 is saved but leaves the view state alone. A position of 2000 also
                        // replaces the state if it exceeds resumeSeekMs.
                        if (!StringsKt.isBlank(vid) && position > 1000L) {
                            SourceManager.INSTANCE.savePlayback((Context) this.third, vid, src, position, total);
                        }
                        if (position > 1500L) {
                            MutableStateFlow playerState = playerViewModel.playerState;
                            long clampedPos = position < 0L ? 0L : position;
                            if (clampedPos > ((PlayerUiState) playerState.getValue()).resumeSeekMs) {
                                playerState.setValue(PlayerUiState.copy((PlayerUiState) playerState.getValue(), false, null, null, 0, null, null, null, clampedPos, null, 0L, null, 16127));
                            }
                        }
                    }
                    catch (Throwable th3) {
                        ResultKt.createFailure(th3);
                    }
                    // These run after the try block even when saving threw, so the player is
                    // always detached and released. The position therefore has to be read before
                    // this point.
                    videoPlayer.setSurface(null);
                    videoPlayer.release();
                }
        }
    }
}
