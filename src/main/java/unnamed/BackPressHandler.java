/*
 * Decides what a single back press does on the player screen by reading and resetting Compose
 * MutableState flags that the constructor receives by reference, so each reset is seen by the
 * composition that owns the state. Each press acts on only the first case that applies, checked
 * from top to bottom, and repeated presses work further down the chain. When no flag or overlay is
 * set, the press leaves landscape, marks the room flag while a room is active, or runs the cast
 * callback. Every call returns the Kotlin unit value so the object can serve as a Function0
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Back press handler of the player screen. */
public final class BackPressHandler implements Function0 {
    public final Context context;
    /**
     * Fixed when the handler is built. When true, the locked2 step is skipped and a press that
     * reaches the bottom of the chain takes the orientation branch instead of the room and cast
     * branches.
     */
    public final boolean landscape;
    public final boolean manualFullscreen;
    public final Activity activity;
    public final Function0<KotlinUnit> cast;
    public final MutableState<Boolean> locked;
    public final MutableState<Boolean> seeking;
    public final MutableState<Boolean> muted;
    public final MutableState<Boolean> expanded;
    public final MutableState<Boolean> controls;
    public final MutableState<Boolean> fullscreen;
    public final MutableState<Boolean> landscape2;
    public final MutableState<Boolean> stale;
    public final MutableState<Boolean> chrome;
    public final MutableState<Boolean> hidden;
    public final MutableState<Boolean> locked2;
    public final MutableState<OverlayState> overlay;
    public final MutableState<Boolean> back;
    public final MutableState<Boolean> flag;

    public BackPressHandler(Context context, boolean landscape, boolean manualFullscreen, Activity activity,
            Function0<KotlinUnit> cast, MutableState<Boolean> locked, MutableState<Boolean> seeking,
            MutableState<Boolean> muted, MutableState<Boolean> expanded, MutableState<Boolean> controls,
            MutableState<Boolean> fullscreen, MutableState<Boolean> landscape2, MutableState<Boolean> stale,
            MutableState<Boolean> chrome, MutableState<Boolean> hidden, MutableState<Boolean> locked2,
            MutableState<OverlayState> overlay, MutableState<Boolean> back, MutableState<Boolean> flag) {
        this.context = context; this.landscape = landscape; this.manualFullscreen = manualFullscreen; this.activity = activity;
        this.cast = cast; this.locked = locked; this.seeking = seeking; this.muted = muted; this.expanded = expanded;
        this.controls = controls; this.fullscreen = fullscreen; this.landscape2 = landscape2; this.stale = stale; this.chrome = chrome;
        this.hidden = hidden; this.locked2 = locked2; this.overlay = overlay; this.back = back; this.flag = flag;
    }

    /**
     * Shows the lock toast while locked; otherwise clears the first set state in priority order,
     * then closes the overlay, then leaves landscape, and finally falls back to {@link #cast}.
     */
    @Override
    public final Object invoke() {
        // The locked state takes precedence over everything else: the press only shows the toast
        // and changes no state, so no flag can be cleared until the screen is unlocked.
        if ((Boolean) locked.getValue()) {
            Context context = this.context;
            AppHelper.showToast(context, context.getString(com.shell.guard.R.string.player_locked_need_unlock), false);
        } else if (((Boolean) seeking.getValue()).booleanValue()) {
            seeking.setValue(Boolean.FALSE);
        } else if (((Boolean) muted.getValue()).booleanValue()) {
            muted.setValue(Boolean.FALSE);
        } else if (((Boolean) expanded.getValue()).booleanValue()) {
            expanded.setValue(Boolean.FALSE);
            // Collapsing the expanded view also hides the controls through setFlag, so this press
            // changes two states.
            PlayerScreenKt.setFlag(controls, false);
        } else if (((Boolean) fullscreen.getValue()).booleanValue()) {
            fullscreen.setValue(Boolean.FALSE);
        } else if (((Boolean) landscape2.getValue()).booleanValue()) {
            landscape2.setValue(Boolean.FALSE);
        } else if (((Boolean) stale.getValue()).booleanValue()) {
            stale.setValue(Boolean.FALSE);
        } else if (((Boolean) chrome.getValue()).booleanValue()) {
            chrome.setValue(Boolean.FALSE);
        } else if (((Boolean) hidden.getValue()).booleanValue()) {
            hidden.setValue(Boolean.FALSE);
        } else if (((Boolean) locked2.getValue()).booleanValue() && !landscape) {
            locked2.setValue(Boolean.FALSE);
        } else if (overlay.getValue() != OverlayState.None) {
            overlay.setValue(OverlayState.None);
        } else if (landscape) {
            // With manual fullscreen, only the back state is cleared. Otherwise the activity is
            // asked for orientation 1, which is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. A null
            // activity makes this press do nothing.
            if (manualFullscreen) {
                back.setValue(Boolean.FALSE);
            } else if (activity != null) {
                activity.setRequestedOrientation(1);
            }
        } else if (RoomSyncManager.roomState.getValue() != null) {
            flag.setValue(Boolean.TRUE);
        } else {
            cast.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}
