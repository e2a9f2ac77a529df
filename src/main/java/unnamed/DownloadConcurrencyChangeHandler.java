/*
 * Applies a numeric setting that arrives as a string: kind 0 stores it as the concurrent download
 * count, any other kind as the download segment count. Each branch parses the value, saves it
 * through AppSettings and sets the pending state to false. It shows a hint toast only when the new
 * number differs from the one in the current settings snapshot.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadConcurrencyChangeHandler implements Function1 {
    public final int kind;
    public final Context context;
    public final State configState;
    public final MutableState pending;

    public DownloadConcurrencyChangeHandler(Context context, State state, MutableState mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.configState = state;
        this.pending = mutableState;
    }

    @Override
    public final Object invoke(Object valueArg) {
        int kind = this.kind;
        String value = (String) valueArg;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(value, "it");
                // The old value is read before saving, so the comparison below sees the setting as
                // it was; with the snapshot at 3 and the input "3", no toast appears.
                int previous = ((SettingsSnapshot) this.configState.getValue()).downloadConcurrent;
                // Integer.parseInt throws NumberFormatException on non-numeric text before
                // anything is saved or the pending state changes.
                int parsed = Integer.parseInt(value);
                AppSettings settings = AppSettings.INSTANCE;
                Context context = this.context;
                settings.setDownloadConcurrent(context, parsed);
                Boolean hidden = Boolean.FALSE;
                // Pending is cleared whether or not the value changed.
                this.pending.setValue(hidden);
                if (previous != parsed) {
                    AppHelper.showToast(context, context.getString(com.shell.guard.R.string.settings_download_concurrent_change_hint), false);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(value, "it");
                // Same steps as kind 0, but compared against downloadSegments.
                int previous = ((SettingsSnapshot) this.configState.getValue()).downloadSegments;
                int parsed = Integer.parseInt(value);
                AppSettings settings = AppSettings.INSTANCE;
                Context context = this.context;
                settings.setDownloadSegments(context, parsed);
                Boolean hidden = Boolean.FALSE;
                this.pending.setValue(hidden);
                // Both branches show the same hint string resource.
                if (previous != parsed) {
                    AppHelper.showToast(context, context.getString(com.shell.guard.R.string.settings_download_concurrent_change_hint), false);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
