/*
 * One object serving as several media and transition callbacks, chosen by variant and by the
 * interface it is called through. As a Consumer it forwards to one of two HLS interstitial ad
 * loader lambdas or to a media source event dispatcher lambda. As a track-info factory it
 * delegates text track selection, as a cancel listener it runs a transition lambda, and as a
 * download progress listener it records pre-cache progress on a PlayerController. The three Object
 * fields mean something different for each use, and each method casts them to the types it
 * expects.
 */
package unnamed;

import android.util.Log;

import androidx.core.os.CancellationSignal;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.offline.Downloader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import java.util.List;

public final class CallbackDispatcher2 implements Downloader.ProgressListener, CancellationSignal.OnCancelListener, Consumer {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatcher2(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object obj) {
        // Variants 3 and 4 carry the HLS loader arguments; any other value takes the event
        // dispatcher path.
        switch (this.variant) {
            case 3:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader", "lambda$handleContentTimelineChanged$1", (AdsMediaSource) this.first, this.second, (Timeline) this.third, (HlsInterstitialsAdsLoader.Listener) obj);
                return;
            case 4:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader", "lambda$start$0", (MediaItem) this.first, this.second, (AdViewProvider) this.third, (HlsInterstitialsAdsLoader.Listener) obj);
                return;
            default:
                LibraryLambdasKt.callLibraryMember((MediaSourceEventListener.EventDispatcher) this.first, "lambda$upstreamDiscarded$4", (MediaSource.MediaPeriodId) this.second, (MediaLoadData) this.third, (MediaSourceEventListener) obj);
                return;
        }
    }

    // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory (package-private in media3)
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // Here first, second and third must be the track selector parameters and two strings; the
        // list comes straight from the library lambda.
        return (List) LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.trackselection.DefaultTrackSelector", "lambda$selectTextTrack$4", (DefaultTrackSelector.Parameters) this.first, (String) this.second, (String) this.third, rendererIndex, trackGroup, formatSupport);
    }

    @Override
    public void onCancel() {
        LibraryLambdasKt.callLibraryLambda("androidx.transition.FragmentTransitionSupport", "lambda$setListenerForTransitionEnd$0", (Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    @Override
    public void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded) {
        // For progress, first is the download job, second its controller and third the logging
        // tracker; any other types fail the cast.
        DownloadTask2 job = (DownloadTask2) this.first;
        PlayerController controller = (PlayerController) this.second;
        ProgressTracker tracker = (ProgressTracker) this.third;
        // ignore progress reported by a download that is no longer the active one
        if (PlayerController.activeDownload != job) {
            return;
        }
        // A percentage outside 0 to 100 is recomputed from bytes, for example 500000 of 2000000
        // bytes gives 25.0, coerced into range.
        float percent = percentDownloaded;
        if (!(0.0f <= percent && percent <= 100.0f)) {
            if (contentLength > 0) {
                percent = MathUtils2.coerceIn((((float) bytesDownloaded) * 100.0f) / ((float) contentLength), 0.0f, 100.0f);
            } else {
                percent = -1.0f; // total size unknown
            }
        }
        // A negative value means the size is unknown, so nothing is stored or logged.
        if (percent >= 0) {
            // Written under the download lock, and only while this is still the active download.
            synchronized (PlayerController.downloadLock) {
                // Checked again inside the lock, since another download may have become active
                // after the first check.
                if (PlayerController.activeDownload != job) {
                    return;
                }
                controller.bufferedPercent = percent;
            }
            // Example: 37.9 truncates to 37, giving bucket 3, so later reports up to 39.9 share
            // that bucket and are not logged.
            int bucket = ((int) percent) / 10; // log once per 10% step
            if (bucket != tracker.value) {
                tracker.value = bucket;
                // The dl figure is in whole kilobytes, so 1536000 bytes shows as 1500KB.
                Log.i("ExoEngine", "pre-cache " + ((int) percent) + "% dl=" + (bytesDownloaded / 1024) + "KB loading=" + controller.muted);
            }
        }
    }
}
