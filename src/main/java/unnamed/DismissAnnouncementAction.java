/*
 * Runs one of two actions, chosen by kind, over a Context, a string and a Boolean MutableState.
 * Kind 0 records the string as the dismissed announcement fingerprint, both in shared preferences
 * and in AnnouncementSession, then sets the state to false. Any other kind sets the state to false
 * and then shares the string as text.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DismissAnnouncementAction implements Function0 {
    public final int kind;
    public final Context context;
    public final String fingerprint;
    public final MutableState dismissedState;

    public DismissAnnouncementAction(Context context, String fingerprint, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.fingerprint = fingerprint;
        this.dismissedState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String fingerprint = this.fingerprint;
                MutableState mutableState = this.dismissedState;
                // Mode 0 makes the preferences file private to the app. apply writes
                // asynchronously, so this call does not wait for the disk.
                context.getApplicationContext().getSharedPreferences("lanerc_announcement_dialog", 0).edit().putString("dismissed_fp", fingerprint).apply();
                AnnouncementSession.lastFingerprint = fingerprint;
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                Context context2 = this.context;
                String text = this.fingerprint;
                // The state is cleared before sharing, so it is already false even if shareText
                // throws.
                this.dismissedState.setValue(Boolean.FALSE);
                CommentComposablesKt.shareText(context2, text);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
