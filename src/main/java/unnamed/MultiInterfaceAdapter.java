/*
 * Implements many unrelated callback interfaces from Compose, media3, ConstraintLayout and a
 * QuickJS wrapper in one class. The int variant picks between implementations where one interface
 * has several. Most methods forward to a named library lambda through
 * LibraryLambdasKt.callLibraryLambda, passing their arguments and casting the result to the
 * interface's return type. A few methods do the work directly: map creation, executor shutdown,
 * the first-frame event, and the variant-7 decoder lookup. A method whose switch does not list the
 * instance's variant falls to its default branch.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsWidthCalculator;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.whl.quickjs.wrapper.MapCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public final class MultiInterfaceAdapter implements TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference, ExoMediaDrm.Provider, Id3Decoder.FramePredicate, ShouldPauseCallback, Consumer, LoudnessCodecController.LoudnessParameterUpdateListener, MediaCodecSelector, ProgressiveMediaExtractor.Factory, MapCreator, DoubleFunction, ListenerSet.Event, TextInclusionStrategy, MediaSessionListener, androidx.constraintlayout.core.state.Interpolator, VisualTransformation, WindowInsetsWidthCalculator, WindowInsetsHeightCalculator {
    /**
     * Read only by methods that switch on it. The values named are 3, 7, 14, 15, 18 to 23, 26 and
     * 28, and every other value takes each method's default branch.
     */
    public final int variant;

    public MultiInterfaceAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Variant 28 measures the top inset and every other variant the bottom. The lambda's boxed
     * Integer is unboxed, so a null result would throw NullPointerException.
     */
    @Override // androidx.compose.foundation.layout.WindowInsetsHeightCalculator
    public int calculate(WindowInsets windowInsets, Density density) {
        switch (this.variant) {
            case 28:
                return (Integer) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.WindowInsetsSizeKt", "topCalc$lambda$0", windowInsets, density);
            default:
                return (Integer) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.WindowInsetsSizeKt", "bottomCalc$lambda$0", windowInsets, density);
        }
    }

    /**
     * Variant 26 measures the start inset and any other variant the end. The layout direction is
     * passed on so start and end can resolve to left or right.
     */
    @Override // androidx.compose.foundation.layout.WindowInsetsWidthCalculator
    public int calculate(WindowInsets windowInsets, LayoutDirection layoutDirection, Density density) {
        switch (this.variant) {
            case 26:
                return (Integer) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.WindowInsetsSizeKt", "startCalc$lambda$0", windowInsets, layoutDirection, density);
            default:
                return (Integer) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.WindowInsetsSizeKt", "endCalc$lambda$0", windowInsets, layoutDirection, density);
        }
    }

    /**
     * Returns a new, empty HashMap on each call, for any variant, so no two callers receive the
     * same map.
     */
    @Override // com.whl.quickjs.wrapper.MapCreator
    public Map get() {
        return new HashMap();
    }

    /**
     * Variants 18 to 23 map in order to Transition lambdas $1 to $6; for example, 20 uses $3. Any
     * other variant uses $7, and the boxed Float is unboxed on return.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        switch (this.variant) {
            case 18:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.constraintlayout.core.state.Transition", "lambda$getInterpolator$1", f);
            case 19:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.constraintlayout.core.state.Transition", "lambda$getInterpolator$2", f);
            case 20:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.constraintlayout.core.state.Transition", "lambda$getInterpolator$3", f);
            case 21:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.constraintlayout.core.state.Transition", "lambda$getInterpolator$4", f);
            case 22:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.constraintlayout.core.state.Transition", "lambda$getInterpolator$5", f);
            case 23:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.constraintlayout.core.state.Transition", "lambda$getInterpolator$6", f);
            default:
                return (Float) LibraryLambdasKt.callLibraryLambda("androidx.constraintlayout.core.state.Transition", "lambda$getInterpolator$7", f);
        }
    }

    /**
     * Every variant uses the library's None transformation lambda for the given text.
     */
    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        return (TransformedText) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.input.VisualTransformation$Companion", "None$lambda$0", annotatedString);
    }

    /**
     * Variant 14 uses the AnyOverlap rule, 15 uses ContainsAll, and any other variant uses
     * ContainsCenter. Each delegates to the Companion lambda of that name with both rectangles in
     * order.
     */
    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect otherRect) {
        switch (this.variant) {
            case 14:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.TextInclusionStrategy$Companion", "AnyOverlap$lambda$0", rect, otherRect);
            case 15:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.TextInclusionStrategy$Companion", "ContainsAll$lambda$0", rect, otherRect);
            default:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.TextInclusionStrategy$Companion", "ContainsCenter$lambda$0", rect, otherRect);
        }
    }

    /**
     * Every variant forwards to Rgb's identity lambda and unboxes the returned Double.
     */
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        return (Double) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.graphics.colorspace.Rgb", "DoubleIdentity$lambda$0", d);
    }

    /**
     * ExecutorService.shutdown stops new tasks from being accepted while already queued ones still
     * run. The call does not wait for them to finish.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    /**
     * Forwards to the library's static reference lambda with no arguments, for any variant.
     */
    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.drm.DrmSessionManager$DrmSessionReference", "lambda$static$0");
    }

    /**
     * Delivers onRenderedFirstFrame to each listener that ListenerSet passes in. The cast fails
     * for objects that are not a Player.Listener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    /**
     * The pause decision comes entirely from the library lambda, which is given no state from this
     * object.
     */
    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean shouldPause() {
        return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.layout.LayoutNodeSubcompositionsState", "applyPausedPrecomposition$lambda$0$0$0");
    }

    /**
     * Obtains an ExoMediaDrm for the given DRM scheme UUID through FrameworkMediaDrm's static
     * provider lambda.
     */
    @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return (ExoMediaDrm) LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.drm.FrameworkMediaDrm", "lambda$static$0", uuid);
    }

    /**
     * Returns the Bundle produced by the library's default listener lambda for the given
     * parameters.
     */
    @Override // androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return (Bundle) LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.mediacodec.LoudnessCodecController$LoudnessParameterUpdateListener", "lambda$static$0", bundle);
    }

    /**
     * Variant 7 queries MediaCodecUtil directly and may throw DecoderQueryException. Other
     * variants go through MediaCodecSelector's default lambda. The secure-decoder and tunneling
     * flags are passed on in order.
     */
    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public List getDecoderInfos(String mimeType, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        switch (this.variant) {
            case 7:
                return MediaCodecUtil.getDecoderInfos(mimeType, z, z2);
            default:
                return (List) LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.mediacodec.MediaCodecSelector", "lambda$static$0", mimeType, z, z2);
        }
    }

    /**
     * Builds a progressive extractor through MediaParserExtractorAdapter's factory lambda for the
     * given player id.
     */
    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return (ProgressiveMediaExtractor) LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.source.MediaParserExtractorAdapter", "lambda$static$0", playerId);
    }

    /**
     * Forwards track-selection invalidation to DownloadHelper's lambda with no arguments.
     */
    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.offline.DownloadHelper", "lambda$new$0");
    }

    /**
     * Variant 3 uses Id3Decoder's frame predicate and any other variant Mp3Extractor's. The five
     * ints, the ID3 major version followed by the four frame-id characters, are passed through
     * unchanged.
     */
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (this.variant) {
            case 3:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.media3.extractor.metadata.id3.Id3Decoder", "lambda$static$0", i, i2, i3, i4, i5);
            default:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.media3.extractor.mp3.Mp3Extractor", "lambda$static$1", i, i2, i3, i4, i5);
        }
    }
}
