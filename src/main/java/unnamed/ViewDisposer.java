/*
 * Disposal action for a Compose effect, chosen by constructor. The web view form stops loading and
 * destroys the view. The activity form turns off automatic picture-in-picture entry on API 31 and
 * later.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.ResultKt;

public final class ViewDisposer implements DisposableEffectResult {
    public final int $tag;
    public final KeyEvent.Callback callback;

    public ViewDisposer(Activity activity, DisposableEffectScope disposableEffectScope) {
        this.$tag = 1;
        this.callback = activity;
    }

    public ViewDisposer(WebView webView) {
        this.$tag = 0;
        this.callback = webView;
    }

    @Override
    public final void dispose() {
        switch (this.$tag) {
            case 0:
                WebView wv = (WebView) this.callback;
                wv.stopLoading();
                wv.destroy();
                return;
            default:
                Activity activity = (Activity) this.callback;
                // A null activity or an API level below 31, where setAutoEnterEnabled is
                // unavailable, skips the call.
                if (activity != null && Build.VERSION.SDK_INT >= 31) {
                    try {
                        activity.setPictureInPictureParams(new PictureInPictureParams.Builder().setAutoEnterEnabled(false).build());
                    } catch (Throwable e) {
                        // Any failure is wrapped into a result value that is then discarded, so
                        // this branch does not throw from dispose.
                        ResultKt.createFailure(e);
                    }
                }
                return;
        }
    }
}
