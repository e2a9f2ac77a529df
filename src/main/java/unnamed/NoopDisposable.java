/*
 * Runs a cleanup chosen by kind when Compose disposes the effect. Kind 0 stops the cast device
 * search, 5 clears FlagHolder.instance, and 1 to 4 do nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoopDisposable implements DisposableEffectResult {
    // Selects which cleanup runs on dispose.
    public final int kind;

    public NoopDisposable(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                CastManager.INSTANCE.stopSearch();
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                FlagHolder.instance = null;
                break;
            // Any other kind, negative values included, releases the splash ad.
            default:
                AdController.releaseSplash();
                break;
        }
    }
}
