/*
 * One mode-tagged object that can serve as any of many single-method media3 and Compose callback
 * interfaces. The int given to the constructor is fixed, and inside the multi-case methods it
 * chooses which named library function or listener call runs; methods without a switch ignore it.
 * Most bodies forward their arguments, by owning class name and member name, to callLibraryLambda
 * and cast its result back to the interface's return type. The rest build a library object or call
 * a listener directly.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import com.google.common.base.Supplier;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DelegatingAdapter implements Arrangement.SpacingAlignmentCalculator, ListenerSet.Event, BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, CancellationHandle, CmcdConfiguration.Factory, DoubleFunction, DebugViewProvider, Consumer, DefaultGainProvider.FadeProvider, HlsPlaylistTracker.Factory, TrackSelector.InvalidationListener, TrackSelector.Factory, TextOutput, MetadataOutput {
    /**
     * Set once in the constructor and read only by invoke(double), invoke(Object), accept,
     * getConstructor and getGainFactorAt. The values those switches name are 1 to 4, 10 to 14, 17,
     * 19 and 21 to 23, and any other value reaches the last branch of each switch.
     */
    public final int mode;

    @Override
    public double invoke(double d) {
        // The mode picks one of six ColorSpaces lambdas: 10 and 11 ExtendedSrgb, 12 and 13
        // Bt2020Hlg, 14 and every other mode Bt2020Pq. d is passed through, and the Double result
        // is unboxed, so a null result would throw NullPointerException.
        switch (mode) {
            case 10:
                return (Double) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.graphics.colorspace.ColorSpaces", "ExtendedSrgb$lambda$0", d);
            case 11:
                return (Double) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.graphics.colorspace.ColorSpaces", "ExtendedSrgb$lambda$1", d);
            case 12:
                return (Double) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.graphics.colorspace.ColorSpaces", "Bt2020Hlg$lambda$0", d);
            case 13:
                return (Double) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.graphics.colorspace.ColorSpaces", "Bt2020Hlg$lambda$1", d);
            case 14:
                return (Double) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.graphics.colorspace.ColorSpaces", "Bt2020Pq$lambda$0", d);
            default:
                return (Double) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.graphics.colorspace.ColorSpaces", "Bt2020Pq$lambda$1", d);
        }
    }

    @Override
    public void invoke(Object obj) {
        // ListenerSet event: modes 1 to 4 cast the listener to AudioOutput.Listener and fire
        // underrun, released, offload data request or offload presentation ended. Any other mode
        // casts to AudioOutputProvider.Listener, so pairing a mode with the wrong listener type
        // throws ClassCastException.
        switch (mode) {
            case 1:
                ((AudioOutput.Listener) obj).onUnderrun();
                return;
            case 2:
                ((AudioOutput.Listener) obj).onReleased();
                return;
            case 3:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                return;
            case 4:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
        }
    }

    public DelegatingAdapter(int mode) {
        this.mode = mode;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // Mode 17 reports DRM keys removed through the dispatcher, and every other mode reports
        // keys restored.
        switch (mode) {
            case 17:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public int align(int i, LayoutDirection layoutDirection) {
        // Ignores mode; passes i and the layout direction to Arrangement's spacedBy lambda and
        // unboxes the Integer it returns.
        return (Integer) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.Arrangement", "spacedBy_0680j_4$lambda$0", i, layoutDirection);
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        // Key building is left entirely to CacheKeyFactory's static lambda, which receives the
        // DataSpec as is.
        return (String) LibraryLambdasKt.callLibraryLambda("androidx.media3.datasource.cache.CacheKeyFactory", "lambda$static$0", dataSpec);
    }

    @Override // androidx.compose.runtime.CancellationHandle
    public void cancel() {
        // Runs the Empty lambda of CancellationHandle.Companion with no arguments, and nothing is
        // returned to the caller.
        LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.CancellationHandle$Companion", "Empty$lambda$0");
    }

    @Override // androidx.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        // Forwards the MediaItem to CmcdConfiguration.Factory's static lambda and returns its
        // result, cast to CmcdConfiguration.
        return (CmcdConfiguration) LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.upstream.CmcdConfiguration$Factory", "lambda$static$0", mediaItem);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.Factory
    public TrackSelector createTrackSelector(Context context) {
        // Builds a new DefaultTrackSelector from the given Context on every call; mode is not
        // read.
        return new DefaultTrackSelector(context);
    }

    @Override // androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker.Factory
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, Supplier supplier) {
        // All five arguments go unchanged to a new DefaultHlsPlaylistTracker, one per call.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, supplier);
    }

    @Override // androidx.media3.exoplayer.source.chunk.BundledChunkExtractor.ManifestFormatMerger
    public Format merge(Format format, Format otherFormat) {
        // Both formats go, in order, to ManifestFormatMerger's static lambda, whose Format is
        // returned.
        return (Format) LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.source.chunk.BundledChunkExtractor$ManifestFormatMerger", "lambda$static$0", format, otherFormat);
    }

    @Override // androidx.media3.exoplayer.text.TextOutput
    public void onCues(CueGroup cueGroup) {
        // Cues are routed to a lambda of DefaultRendererCapabilitiesList.Factory, not to any text
        // component; onMetadata does the same with that factory's second lambda.
        LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.DefaultRendererCapabilitiesList$Factory", "lambda$createRendererCapabilitiesList$0", cueGroup);
    }

    @Override // androidx.media3.exoplayer.metadata.MetadataOutput
    public void onMetadata(Metadata metadata) {
        LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.DefaultRendererCapabilitiesList$Factory", "lambda$createRendererCapabilitiesList$1", metadata);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        // Takes no arguments and forwards none: it runs a DefaultPreloadManager lambda by name.
        LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.source.preload.DefaultPreloadManager", "lambda$new$0");
    }

    // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (package-private in media3)
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Mode 19 returns the FLAC extractor constructor, and any other mode returns the MIDI one.
        switch (mode) {
            case 19:
                return (Constructor) LibraryLambdasKt.callLibraryLambda("androidx.media3.extractor.DefaultExtractorsFactory", "getFlacExtractorConstructor");
            default:
                return (Constructor) LibraryLambdasKt.callLibraryLambda("androidx.media3.extractor.DefaultExtractorsFactory", "getMidiExtractorConstructor");
        }
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // width and height are forwarded to DebugViewProvider's static lambda, and its SurfaceView
        // is returned as is.
        return (SurfaceView) LibraryLambdasKt.callLibraryLambda("androidx.media3.common.DebugViewProvider", "lambda$static$0", width, height);
    }

    @Override // androidx.media3.common.audio.DefaultGainProvider.FadeProvider
    public float getGainFactorAt(long positionUs, long durationUs) {
        // Modes 21, 22 and 23 pick DefaultGainProvider lambdas 0 to 2, and every other mode picks
        // lambda 3. positionUs and durationUs are passed through, and the Float result is unboxed.
        switch (mode) {
            case 21:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.media3.common.audio.DefaultGainProvider", "lambda$static$0", positionUs, durationUs);
            case 22:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.media3.common.audio.DefaultGainProvider", "lambda$static$1", positionUs, durationUs);
            case 23:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.media3.common.audio.DefaultGainProvider", "lambda$static$2", positionUs, durationUs);
            default:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.media3.common.audio.DefaultGainProvider", "lambda$static$3", positionUs, durationUs);
        }
    }
}
