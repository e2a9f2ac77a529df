/*
 * Coroutine body that refreshes an activity's picture-in-picture parameters from the current
 * player and settings state. create copies the captured states into a fresh instance and stores
 * the coroutine scope; invoke builds that instance and runs invokeSuspend on it at once, with no
 * suspension point in between. invokeSuspend reads the playing state, the auto-PiP switch and the
 * video view bounds, then hands them to PlayerScreenKt.buildPipParams.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class PictureInPictureUpdater extends ArityLambda implements Function2 {

    public Object scope;
    public final Activity activity;
    public final VideoPlayer player;
    public final State playbackState;
    public final State isPaused;
    public final MutableState videoView;

    public PictureInPictureUpdater(Activity activity, VideoPlayer player, State state, State state2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.player = player;
        this.playbackState = state;
        this.isPaused = state2;
        this.videoView = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PictureInPictureUpdater pictureInPictureUpdater = new PictureInPictureUpdater(this.activity, this.player, this.playbackState, this.isPaused, this.videoView, continuation);
        pictureInPictureUpdater.scope = obj;
        return pictureInPictureUpdater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The continuation from p2 goes to the new instance; the value from invokeSuspend is
        // discarded and Unit is returned.
        PictureInPictureUpdater pictureInPictureUpdater = (PictureInPictureUpdater) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        pictureInPictureUpdater.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        if (activity == null) {
            return kotlinUnit;
        }
        try {
            boolean zIsPlaying = player.isPlaying();
            // Auto-entry needs the setting on and the pause state false; a paused player turns it
            // off whatever the setting says.
            boolean zBooleanValue = ((SettingsSnapshot) playbackState.getValue()).autoPipEnabled && !(Boolean) isPaused.getValue();
            Rect rect = null;
            View view = (View) videoView.getValue();
            // source rect of the video in window coordinates, when laid out
            if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
                int[] iArr = new int[2];
                view.getLocationInWindow(iArr);
                // Example: a view at window point (0, 200) sized 1080 by 608 gives Rect(0, 200,
                // 1080, 808); an unlaid view leaves rect null.
                rect = new Rect(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight());
            }
            activity.setPictureInPictureParams(PlayerScreenKt.buildPipParams(activity, zIsPlaying, zBooleanValue, rect));
            return kotlinUnit;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return kotlinUnit;
        }
    }
}
