/*
 * Restart block that re-invokes one of two player composables with the same captured arguments:
 * kind 0 calls PlayerScreen, and any other kind calls InvalidVideoPageScreen. Both get the
 * fourteen captured values in the same order, then the Composer and two changed masks derived from
 * the saved flags. It always returns KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class PlayerScreenRestartCallback implements Function2 {
    public final int kind;

    /**
     * These fields map one-to-one, in order, onto the leading parameters of both target
     * composables; a new parameter there needs a field here and both calls updated.
     */
    public final String title;
    public final String label;
    public final String videoId;
    public final int errorText;
    public final String lastErrorTime;
    public final String canMerge;
    public final String progressText;
    public final boolean showNativeFormats;
    public final Function0 onPickNative;
    public final Function4 onToggleFmt;
    public final Function4 onRetryPublic;
    public final Function3 onRetryPremium;
    public final Function0 onSaveOffline;
    public final Function1 onDismissError;
    /**
     * Two saved masks are kept because both targets take two changed parameters, passed as flags
     * and flags1.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public PlayerScreenRestartCallback(
            String title,
            String label,
            String videoId,
            int errorText,
            String lastErrorTime,
            String canMerge,
            String progressText,
            boolean showNativeFormats,
            Function0 onPickNative,
            Function4 onToggleFmt,
            Function4 onRetryPublic,
            Function3 onRetryPremium,
            Function0 onSaveOffline,
            Function1 onDismissError,
            int changedFlags,
            int changedFlags1,
            int kind
    ) {
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.videoId = videoId;
        this.errorText = errorText;
        this.lastErrorTime = lastErrorTime;
        this.canMerge = canMerge;
        this.progressText = progressText;
        this.showNativeFormats = showNativeFormats;
        this.onPickNative = onPickNative;
        this.onToggleFmt = onToggleFmt;
        this.onRetryPublic = onRetryPublic;
        this.onRetryPremium = onRetryPremium;
        this.onSaveOffline = onSaveOffline;
        this.onDismissError = onDismissError;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        switch (kind) {
            case 0: {
                ((Integer) p2).getClass();
                // The second argument is only cast to Integer, which throws for any other type,
                // and its value is ignored in favour of the saved masks. The lowest bit is ORed
                // into the first mask before updateChangedFlags; the second mask goes through
                // without it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                PlayerScreenKt.PlayerScreen(
                        this.title,
                        this.label,
                        this.videoId,
                        this.errorText,
                        this.lastErrorTime,
                        this.canMerge,
                        this.progressText,
                        this.showNativeFormats,
                        this.onPickNative,
                        this.onToggleFmt,
                        this.onRetryPublic,
                        this.onRetryPremium,
                        this.onSaveOffline,
                        this.onDismissError,
                        composer,
                        flags,
                        flags1);
                break;
            }
            // Same steps as kind 0; only the target function differs.
            default: {
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                PlayerScreenKt.InvalidVideoPageScreen(
                        this.title,
                        this.label,
                        this.videoId,
                        this.errorText,
                        this.lastErrorTime,
                        this.canMerge,
                        this.progressText,
                        this.showNativeFormats,
                        this.onPickNative,
                        this.onToggleFmt,
                        this.onRetryPublic,
                        this.onRetryPremium,
                        this.onSaveOffline,
                        this.onDismissError,
                        composer,
                        flags,
                        flags1);
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
