/*
 * Runs one of three deferred jobs, chosen by the variant. For each variant, target and argument
 * are cast to that job's types, and the stored timestamp is passed along. Variant 0 prefetches
 * media on the calling thread and then posts a TimestampTask back through the player's main
 * handler. Variant 1 asks the splash screen to wait for an ad before showing. Every other variant
 * forwards target, argument and timestamp to a media3 video event-dispatcher member through
 * LibraryFieldsKt.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.rentalio.anime.SplashActivity;
import kotlin.ResultKt;

public final class DeferredTask implements Runnable {
    public final int variant;
    public final long timestamp;
    public final Object target;
    public final Object argument;

    /**
     * The caller must match the types of target and argument to the variant. A mismatch fails with
     * a ClassCastException when run executes.
     */
    public DeferredTask(int variant, Object target, Object argument, long timestamp) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        long timestamp = this.timestamp;
        Object argument = this.argument;
        Object target = this.target;
        switch (variant) {
            case 0:
                PlayerController playerController = (PlayerController) target;
                MediaInfo mediaInfo = (MediaInfo) argument;
                Object result = null;
                try {
                    HlsPreprocessor hlsPreprocessor = playerController.sourceChecker;
                    // A null MediaInfo or a null user agent falls back to the fixed mobile-browser
                    // user agent below.
                    String userAgent = mediaInfo != null ? mediaInfo.getUserAgent() : null;
                    if (userAgent == null) {
                        userAgent = "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
                    }
                    result = hlsPreprocessor.prefetchLocal(mediaInfo, userAgent, false);
                } catch (Throwable th) {
                    // Any throwable from the prefetch becomes a Result failure. The next line
                    // treats that failure like a missing response, so the original media is used.
                    result = ResultKt.createFailure(th);
                }
                HttpResponse httpResponse = (HttpResponse) (result instanceof kotlin.Result.Failure ? null : result);
                // The resolved media differs from the original only when a response exists and is
                // flagged rewritten. A failure, a null response or an unrewritten response all
                // keep the original MediaInfo.
                MediaInfo resolved = (httpResponse != null && httpResponse.rewritten) ? httpResponse.media : mediaInfo;
                // The follow-up is posted to mainHandler instead of being run here, so it executes
                // on that handler's thread. It receives both the original and the resolved media
                // together with the original timestamp.
                playerController.mainHandler.post(new TimestampTask(playerController, mediaInfo, resolved, timestamp));
                break;
            case 1:
                SplashActivity splashActivity = (SplashActivity) target;
                FrameLayout frameLayout = (FrameLayout) argument;
                splashActivity.waitForAdThenShow(frameLayout, timestamp);
                break;
            default:
                // Variant 2, and any other value, goes to the media3 video event dispatcher's
                // first-frame lambda. The argument and timestamp are passed unchanged.
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.video.VideoRendererEventListener$EventDispatcher", (VideoRendererEventListener.EventDispatcher) target, "lambda$renderedFirstFrame$6", argument, timestamp);
                break;
        }
    }
}
