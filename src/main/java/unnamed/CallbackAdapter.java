/*
 * Wraps one object, target, behind many small callback and factory interfaces from media3,
 * AndroidX, Compose, Guava, OkHttp and Material, so one class can serve wherever one of them is
 * needed. Each method casts target to the type its interface calls for, then either forwards the
 * call to it or returns target itself as the product. The id field matters only in accept and
 * consume, where it chooses between a library member reached by reflection and a plain forward.
 * Pairing target with the wrong interface is not caught when the adapter is built; it fails with
 * ClassCastException on the first call.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;

import com.google.android.material.internal.CheckableImageButton;

import java.util.Collection;
import java.util.List;
import java.util.Random;

import com.google.common.collect.Maps;

import okhttp3.Call;
import okhttp3.EventListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements SharedElementCallback.OnSharedElementsReadyListener, ActivityResultCallback, AudioCapabilitiesReceiver.Listener, RankingDataComparator.InvalidationListener, ByteArrayDataSource.UriResolver, DrmSessionManagerProvider, RequirementsWatcher.Listener, ReorderingBufferQueue.OutputConsumer, InputConnectionCompat.OnCommitContentListener, Maps.EntryTransformer, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ListenerSet.IterationFinishedEvent, Callback, Consumer, Interpolator, EventListener.Factory, CheckableImageButton.OnFocusableChangedListener {
    // selects the body to run where several uses share one interface
    public final int id;
    /**
     * Typed as Object so one field can hold whatever each interface method expects; every use
     * casts it, and the reflective calls invoke their library member on it.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // Target must be the View the content is committed to. The content goes to the view as a
        // ContentInfoCompat; read permission is asked for first when the flags grant it.
        Bundle extras = bundle;
        // A temporary read grant is taken first, but only on API 25 and up and only when the input
        // method grants read access to the URI. If requestPermission throws, the commit is refused
        // with false instead of giving the view content it may not be able to read.
        if (Build.VERSION.SDK_INT >= 25 && (i & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // The caller's bundle is copied rather than changed, and a null one becomes empty, so
            // the wrapped input content info can always be attached under the extra key.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) inputContentInfoCompat.unwrap());
        }
        // The content URI becomes a one-item ClipData under the input method's description, tagged
        // as coming from the input method, with the link URI and extras carried along.
        ClipData clip = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(extras).build();
        // performReceiveContent returns the part of the payload the view did not take, so null,
        // meaning every item was consumed, is what counts as success; a partial or refused receive
        // returns false.
        return ViewCompat.performReceiveContent((View) this.target, payload) == null;
    }

    /**
     * StartIconContainer's start icon: its tooltip follows its focusability (the library's
     * StartCompoundLayout listener, IconHelper.updateIconTooltip with the icon's long-click
     * listener and content description).
     */
    @Override // com.google.android.material.internal.CheckableImageButton.OnFocusableChangedListener
    public final void onFocusableChanged(View view, boolean focusable) {
        StartIconContainer container = (StartIconContainer) this.target;
        LibraryLambdasKt.callLibraryLambda("com.google.android.material.textfield.IconHelper", "updateIconTooltip", container.startIconView, container.longClickListener, container.startIconView.getContentDescription());
    }

    @Override // androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener
    public final void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener) this.target).onSharedElementsReady();
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        // Every call gets the same listener instance; both checks throw NullPointerException on a
        // null listener or call rather than returning.
        EventListener eventListener = (EventListener) this.target;
        Intrinsics.checkNotNullParameter(eventListener, "$this_asFactory");
        Intrinsics.checkNotNullParameter(call, "it");
        return eventListener;
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Target is the RandomTrackSelection.Factory; each adaptive definition gets a random selection.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, factoryRandom());
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // A new adapter is made for each request over the one shared ExtractorsFactory; playerId
        // does not change the result.
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    /**
     * Runs for each listener once a batch of events is done: the flags raised in that batch reach
     * the listener as one Player.Events, with the player in target as the source.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        ((Player.Listener) obj).onEvents((SimpleBasePlayer) this.target, new Player.Events(flagSet));
    }

    @Override // androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver.Listener
    public final void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // The provider's capability handler is package-private in media3: called as the library's own member.
        callLibraryMember(AudioTrackAudioOutputProvider.class, "onAudioCapabilitiesChanged", new Class[]{AudioCapabilities.class}, audioCapabilities);
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManagerProvider
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Every media item, whatever its configuration, is given the same DrmSessionManager held
        // in target.
        return (DrmSessionManager) this.target;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // target holds an easing description string; the curve is looked up from it on every call,
        // and its double result is narrowed to float.
        return (float) Easing.getInterpolator((String) this.target).get(f);
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // DownloadManager keeps its requirements handler private: called as the library's own member.
        callLibraryMember(DownloadManager.class, "onRequirementsStateChanged", new Class[]{RequirementsWatcher.class, int.class}, requirementsWatcher, notMetRequirements);
    }

    @Override // androidx.media3.exoplayer.source.preload.RankingDataComparator.InvalidationListener
    public final void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.target).invalidate();
    }

    /**
     * target is a Compose State holding the handler lambda; its value is read when the result
     * arrives, not when the callback is made, so the newest lambda gets the result.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Function1) ((State) this.target).getValue()).invoke(obj);
    }

    @Override // androidx.media3.datasource.cache.CacheWriter.ProgressListener
    public final void onProgress(long j, long j2, long j3) {
        // ProgressiveDownloader keeps its progress handler private: called as the library's own member.
        callLibraryMember(ProgressiveDownloader.class, "onProgress", new Class[]{long.class, long.class, long.class}, j, j2, j3);
    }

    @Override // Callback
    public final void perform() {
        // The description is read at the moment of announcing, so one changed after setup is the
        // one spoken.
        CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
        checkableImageButton.announceForAccessibility(checkableImageButton.getContentDescription());
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Id 23 routes the cues into SubtitleExtractor's own handler on target. Any other id
        // treats target as a Consumer and passes the cues on; the cast there fails if obj is not a
        // CuesWithTiming.
        switch (this.id) {
            case 23:
                // SubtitleExtractor keeps its cue sink private (the parser's consumer): called as
                // the library's own member.
                callLibraryMember(SubtitleExtractor.class, "lambda$parseAndWriteToOutput$0", new Class[]{CuesWithTiming.class}, obj);
                return;
            default:
                CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
                ((Consumer) this.target).accept(cuesWithTiming);
                return;
        }
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public final void consume(long j, ParsableByteArray parsableByteArray) {
        // Id 9 reaches FragmentedMp4Extractor's own SEI handler on target; any other id gives the
        // presentation time and payload to the SeiReader held in target.
        switch (this.id) {
            case 9:
                // FragmentedMp4Extractor keeps its SEI outputs private (the queue's consumer): called
                // as the library's own member.
                callLibraryMember(FragmentedMp4Extractor.class, "lambda$new$2", new Class[]{long.class, ParsableByteArray.class}, j, parsableByteArray);
                return;
            default:
                ((SeiReader) this.target).consume(j, parsableByteArray);
                return;
        }
    }

    // BinarySearchSeeker.SeekTimestampConverter is protected in media3, so this stays a plain
    // method: the FLAC seeker's time-to-sample conversion.
    public final long timeUsToTargetTime(long j) {
        // Turns a time in microseconds into a sample number using FlacStreamMetadata's own mapping
        // from time to sample index.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override // androidx.media3.datasource.ByteArrayDataSource.UriResolver
    public final byte[] resolve(Uri uri) {
        // The URI is never looked at: any URI resolves to the one byte array in target.
        return (byte[]) this.target;
    }

    /**
     * The multimap's asMap view: each key's values come back transformed, as get(key) gives them.
     */
    @Override // com.google.common.collect.Maps.EntryTransformer
    public final Object transformEntry(Object obj, Object obj2) {
        TransformedListMultimap transformedListMultimap = (TransformedListMultimap) this.target;
        // Only the key matters; obj2, the entry's original value, is ignored, and the result comes
        // from get(obj) alone.
        return transformedListMultimap.get(obj);
    }

    /** The Random held by target, the RandomTrackSelection.Factory, which keeps it private. */
    private Random factoryRandom() {
        // Takes the first declared field whose declared type is exactly Random, so a field typed
        // as a subclass would not match; if no field matches, the method ends in
        // IllegalStateException. Sharing the factory's generator means selections follow its
        // sequence rather than a fresh one.
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) this.target;
        try {
            for (java.lang.reflect.Field field : RandomTrackSelection.Factory.class.getDeclaredFields()) {
                if (field.getType() == Random.class) {
                    field.setAccessible(true);
                    return (Random) field.get(factory);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No Random in " + RandomTrackSelection.Factory.class);
    }

    /** Calls a library member that the library keeps private, on target, as the merged lambda did. */
    private void callLibraryMember(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // getDeclaredMethod finds only members declared on owner itself with exactly these
            // parameter types, not inherited ones; primitive slots such as long.class take the
            // boxed args through invoke. If target is not an owner, invoke throws
            // IllegalArgumentException, which passes through uncaught.
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(this.target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The called member's own exception arrives wrapped; a RuntimeException is rethrown
            // unchanged so callers see the library's failure as is, and anything else is wrapped
            // in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible member becomes IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
