/*
 * Bundles a kind selector, a target and an argument into one callback object that fits several
 * Media3 and Compose listener interfaces. Each interface method casts target and argument to the
 * types that its call expects. It then forwards them, with its own parameters, by class and lambda
 * name through LibraryLambdasKt or LibraryFieldsKt. The kind field matters only on the
 * ListenerSet.Event and Consumer paths, where it picks which library lambda runs; the other
 * methods ignore it. A caller must pair kind, target and argument to suit the method the object
 * will be used through, since a mismatch fails at the cast.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ForwardingCallback implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer, LinkInteractionListener, ObjectCallback, SlotTableEditor.VisitSlotsInRememberOrderCallback, TextRangeScopeMeasurePolicy {
    /**
     * Selector read only by the two switching methods; any value without its own case goes to that
     * switch's default.
     */
    public final int kind;
    /**
     * First captured object, cast per method, e.g. to AnalyticsListener.EventTime for analytics
     * events or to a Function1 for link clicks.
     */
    public final Object target;
    /**
     * Second captured object, passed after the target, e.g. the new PlaybackParameters for kind 0
     * or the link string for onClick.
     */
    public final Object argument;

    public ForwardingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Ignores the clicked annotation and hands the captured argument, cast to String, to the
     * Function1 held as target.
     */
    @Override // androidx.compose.ui.text.LinkInteractionListener
    public final void onClick(LinkAnnotation linkAnnotation) {
        ((Function1) this.target).invoke((String) this.argument);
    }

    /**
     * Forwards each visited slot's two ints and value to the slot-table lambda, together with the
     * editor and RememberManager captured at construction, and unboxes its Boolean result.
     */
    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int i2, Object obj) {
        return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt", "deactivateGroup$lambda$0", (SlotTableEditor) this.target, (RememberManager) this.argument, i, i2, obj);
    }

    /**
     * Called by a ListenerSet once per registered listener; the listener arrives as the parameter
     * and is cast to AnalyticsListener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object audioListener) {
        // Each case forwards the captured event time and a differently typed payload. Kinds 3 and
        // 11, and any other unlisted value, take the default, which casts the argument to
        // CueGroup, so for those kinds the argument must be a CueGroup.
        switch (this.kind) {
            case 0:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onPlaybackParametersChanged$47", (AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.argument, (AnalyticsListener) audioListener);
                break;
            case 1:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onTrackSelectionParametersChanged$60", (AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.argument, (AnalyticsListener) audioListener);
                break;
            case 2:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onAvailableCommandsChanged$36", (AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument, (AnalyticsListener) audioListener);
                break;
            case 4:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onAudioAttributesChanged$58", (AnalyticsListener.EventTime) this.target, (AudioAttributes) this.argument, (AnalyticsListener) audioListener);
                break;
            case 5:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onMetadata$53", (AnalyticsListener.EventTime) this.target, (Metadata) this.argument, (AnalyticsListener) audioListener);
                break;
            case 6:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onTracksChanged$34", (AnalyticsListener.EventTime) this.target, (Tracks) this.argument, (AnalyticsListener) audioListener);
                break;
            case 7:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onDrmKeysLoaded$65", (AnalyticsListener.EventTime) this.target, (KeyRequestInfo) this.argument, (AnalyticsListener) audioListener);
                break;
            // Kind 8 passes the payload as a raw List, distinct from the CueGroup form in the
            // default branch.
            case 8:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onCues$54", (AnalyticsListener.EventTime) this.target, (List) this.argument, (AnalyticsListener) audioListener);
                break;
            case 9:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onDeviceInfoChanged$61", (AnalyticsListener.EventTime) this.target, (DeviceInfo) this.argument, (AnalyticsListener) audioListener);
                break;
            case 10:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onVideoSizeChanged$59", (AnalyticsListener.EventTime) this.target, (VideoSize) this.argument, (AnalyticsListener) audioListener);
                break;
            default:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", "lambda$onCues$55", (AnalyticsListener.EventTime) this.target, (CueGroup) this.argument, (AnalyticsListener) audioListener);
                break;
        }
    }

    /**
     * Receives each listener from the caller and forwards it with the captured target and
     * argument.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 12 reaches the HLS ads loader lambda with an AdsMediaSource and an AdPlaybackState;
        // every other kind takes the default, which expects an EventDispatcher target and a
        // MediaLoadData argument.
        switch (this.kind) {
            case 12:
                LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader", "lambda$stop$4", (AdsMediaSource) this.target, (AdPlaybackState) this.argument, (HlsInterstitialsAdsLoader.Listener) obj);
                break;
            default:
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.source.MediaSourceEventListener$EventDispatcher", (MediaSourceEventListener.EventDispatcher) this.target, "lambda$downstreamFormatChanged$5", (MediaLoadData) this.argument, (MediaSourceEventListener) obj);
                break;
        }
    }

    /**
     * Iteration-finished form: receives a listener plus the FlagSet of gathered events, and
     * forwards both with the captured collector and Player.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object audioListener, FlagSet flags) {
        LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector", (DefaultAnalyticsCollector) this.target, "lambda$setPlayer$0", (Player) this.argument, (AnalyticsListener) audioListener, flags);
    }

    /**
     * Measures a text range by forwarding the measure scope with the captured TextLinkScope and
     * AnnotatedString.Range, returning the lambda's result cast to TextRangeLayoutMeasureResult.
     */
    @Override // androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope measureScope) {
        return (TextRangeLayoutMeasureResult) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "textRange$lambda$0", (TextLinkScope) this.target, (AnnotatedString.Range) this.argument, measureScope);
    }
}
