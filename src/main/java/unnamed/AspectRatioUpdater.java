/*
 * Applies the chosen aspect-ratio option to the player's view each time this coroutine body runs,
 * and it never suspends. It reads the view and the selected mode index from the shared
 * PlayerState3 holder. It picks an AspectOption from the screen's option list and sets that
 * option's resize mode on the PlayerView. It then sizes the content frame from the option's fixed
 * ratio, or from the engine's current video size when no ratio is set.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class AspectRatioUpdater extends ArityLambda implements Function2 {
    public final PlayerState3 playerHolder;

    public AspectRatioUpdater(PlayerState3 playerHolder, Continuation continuation) {
        super(2, continuation);
        this.playerHolder = playerHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AspectRatioUpdater(this.playerHolder, continuation);
    }

    /**
     * Builds a fresh instance for the given scope and runs its body right away, so the call
     * finishes before it returns. The result of invokeSuspend is discarded and Unit is always
     * returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AspectRatioUpdater updater = (AspectRatioUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        updater.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        View playerView = this.playerHolder.playerViewRef;
        PlayerView playerView2 = playerView instanceof PlayerView ? (PlayerView) playerView : null;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // Any view that is not a PlayerView, including null, leaves everything unchanged.
        if (playerView2 != null) {
            List aspectRatioOptions = PlayerScreenKt.getAspectRatioOptions();
            PlayerState3 playerState = this.playerHolder;
            int aspectMode = playerState.aspectMode;
            // out-of-range modes fall back to the first option
            AspectOption option = (AspectOption) (aspectMode >= 0 && aspectMode < aspectRatioOptions.size() ? aspectRatioOptions.get(aspectMode) : (AspectOption) aspectRatioOptions.get(0));
            // If the list is empty, the fallback get(0) throws before this line is reached.
            playerView2.setResizeMode(option.mode);
            AspectRatioFrameLayout frameLayout = (AspectRatioFrameLayout) playerView2.findViewById(com.shell.guard.R.id.exo_content_frame);
            float f = option.ratio;
            // A ratio of zero or less means the option has no fixed shape.
            if (f > 0.0f) {
                if (frameLayout != null) {
                    frameLayout.setAspectRatio(f);
                }
            } else {
                // no fixed ratio: use the video's own size
                VideoSize2 videoSize = ((PlayerController) playerState.engine).getVideoSize();
                int i = videoSize.width;
                // Both dimensions must be positive before the ratio is set, which also keeps the
                // division away from zero. For example, 1920 by 1080 gives 1920 / 1080 ≈ 1.778. If
                // the frame view is missing, nothing is set.
                if (i > 0 && videoSize.height > 0 && frameLayout != null) {
                    frameLayout.setAspectRatio((float) i / videoSize.height);
                }
            }
        }
        return kotlinUnit;
    }
}
