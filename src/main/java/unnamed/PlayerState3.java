/*
 * Bundles every value and callback the player screen reads into one object that is built once
 * through the constructor and then only read. The constructor rejects null for all reference
 * arguments except six (playerViewRef, resolutions, currentQuality, realtime, vm and nameFallback)
 * and stores each argument by reference without copying. equals, hashCode and toString all walk
 * the same fields in declaration order, so two snapshots compare equal only when every plain value
 * and every callback object matches. The Function0 fields and the MutableIntState field give
 * values read when they are called or read, not values frozen at construction.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableIntState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

// Immutable snapshot of the player screen's state together with its UI callbacks.
public final class PlayerState3 {
    /**
     * Non-null, checked in the constructor; together with isPlaying it is one of only two fields
     * that also has a getter, though every field is public anyway.
     */
    public final PlayerUiState ui;
    /**
     * Non-null string, so hashCode calls its hashCode directly without a null guard.
     */
    public final String videoResolution;
    /**
     * Non-null and held by reference; equality of two snapshots here goes through the engine's own
     * equals.
     */
    public final VideoPlayer engine;
    /**
     * Non-null; equals compares it with != rather than areEqual, so two snapshots match here only
     * when they hold the very same instance.
     */
    public final EngineKind engineKind;
    /**
     * One of the six reference fields the constructor lets through as null; hashCode adds 0 for it
     * in that case and equals handles null through areEqual.
     */
    public final View playerViewRef;
    /**
     * A one-argument callback, stored as given and never invoked by this class.
     */
    public final Function1 onSetPlayerViewRef;
    /**
     * Compared as a plain int, and Integer.hashCode returns the value itself, so an aspectMode of
     * 3 adds exactly 3 before the next multiply by 31.
     */
    public final int aspectMode;
    /**
     * One-argument callback kept next to aspectMode; both take part in equals, so a new callback
     * instance alone makes snapshots unequal.
     */
    public final Function1 onAspectMode;
    /**
     * Stored as a primitive float; equality uses Float.compare, not ==, so the NaN and signed-zero
     * cases follow that method's rules.
     */
    public final float playbackSpeed;
    public final Function1 onPlaybackSpeed;
    /**
     * Nullable raw List, so its elements are untyped here; equality uses the List contract, which
     * compares element by element in order, and the constructor keeps the caller's list rather
     * than a copy.
     */
    public final List resolutions;
    /**
     * Nullable; hashCode adds 0 when it is null, and equals treats two null values as equal.
     */
    public final String currentQuality;
    public final Function1 onSwitchQuality;
    /**
     * Plain boolean; it and every other boolean here is compared with != and hashed with
     * Boolean.hashCode.
     */
    public final boolean showControls;
    /**
     * Plain int compared by value; any change to it, even with all other fields equal, yields an
     * unequal snapshot.
     */
    public final int hideKey;
    /**
     * No-argument callback; none of the callbacks in this class is ever called from inside it.
     */
    public final Function0 onInteraction;
    public final Function0 onToggleControls;
    /**
     * Non-null and, like engineKind, compared with != in equals, so only the identical instance
     * counts as a match.
     */
    public final OverlayState activePanel;
    public final Function1 onActivePanel;
    /**
     * Zero-argument callback stored as given; its identity, not its effect, is what equals sees.
     */
    public final Function0 onSpeedSelectTick;
    public final boolean showEpisodeSheet;
    public final Function1 onShowEpisodeSheet;
    public final boolean showDownloadSheet;
    public final Function1 onShowDownloadSheet;
    /**
     * Unlike the show-sheet callbacks around it, this one is a Function0 and takes no argument, so
     * callers invoke it without a boolean.
     */
    public final Function0 onShowLocalDeleteSheet;
    public final boolean showCastSheet;
    public final Function1 onShowCastSheet;
    /**
     * Zero-argument callbacks for the cast group, both checked non-null in the constructor.
     */
    public final Function0 onExitCast;
    public final Function0 onSwitchCastDevice;
    /**
     * Plain boolean with no paired callback field in this class.
     */
    public final boolean castPickDevice;
    public final boolean roomConfigured;
    public final boolean roomPaneOpen;
    public final Function1 onRoomPaneOpen;
    /**
     * One-argument callback; its argument type is not fixed here because the field uses the raw
     * Function1 type.
     */
    public final Function1 onRoomJoinOtherVideo;
    public final boolean anime4kEnabled;
    public final Function0 onToggleAnime4k;
    /**
     * Two separate ints stored side by side; equals checks each one, so snapshots differ whenever
     * either value differs.
     */
    public final int anime4kRevealKey;
    public final int consumedAnime4kRevealKey;
    /**
     * Zero-argument callback; like every callback field it is non-null and is only stored and
     * compared here.
     */
    public final Function0 onAnime4kRevealConsumed;
    public final Function0 onOpenAnime4kChooser;
    public final boolean showSettingsSheet;
    public final Function1 onShowSettingsSheet;
    public final boolean showSwitchSourceSheet;
    public final Function1 onShowSwitchSourceSheet;
    /**
     * The only four-argument callback in the class; because the type is raw, the compiler does not
     * check the argument types at call sites that use this field.
     */
    public final Function4 onSwitchSource;
    /**
     * Three-argument callback, raw like the others, so argument order and types are only kept by
     * convention at call sites.
     */
    public final Function3 onOpenRelated;
    /**
     * Frozen at construction, while isLockedNow below is evaluated each time it is invoked, so the
     * two can disagree if the lock changes after this snapshot was built.
     */
    public final boolean playerLocked;
    public final Function1 onPlayerLocked;
    /**
     * A supplier, so a caller gets the value current at call time; equals and hashCode use the
     * function object itself, never its result.
     */
    public final Function0 isLockedNow;
    public final boolean lockBtnVisibleInLock;
    public final Function0 onLockedTap;
    /**
     * Primitive long compared with !=; in hashCode, Long.hashCode folds the upper and lower 32
     * bits together.
     */
    public final long sleepTimerMs;
    public final Function1 onSleepTimerMs;
    public final boolean sleepUntilEp;
    public final Function1 onSleepUntilEp;
    public final Function0 onEnterPip;
    public final boolean episodeReversed;
    public final Function1 onEpisodeReversed;
    public final boolean showEnded;
    public final Function1 onShowEnded;
    /**
     * Five plain booleans captured at construction; a later change in any of them needs a new
     * snapshot to become visible.
     */
    public final boolean isPlaying;
    public final boolean isBuffering;
    public final boolean isEngineSwitching;
    public final boolean awaitingFirstFrame;
    public final boolean playbackSeekActive;
    /**
     * One-argument callback, non-null, stored as given.
     */
    public final Function1 onCommitSeek;
    /**
     * Read through a call, so the value returned reflects the moment of invocation rather than of
     * construction.
     */
    public final Function0 seekBaseMs;
    /**
     * Nullable, and held by reference; equals uses areEqual, which treats two nulls as equal and
     * otherwise defers to the object's equals.
     */
    public final PlayerState2 realtime;
    public final Function1 onIsSeeking;
    public final Function1 onSeekFraction;
    public final Function1 onIsLongPressing;
    public final Function1 onGestureText;
    public final Function1 onGestureKind;
    public final Function1 onDoubleTapIcon;
    /**
     * Two-argument callback; raw Function2, so argument types are not checked where it is invoked.
     */
    public final Function2 onDoubleTapSeek;
    /**
     * Nullable even though most reference fields are not; hashCode adds 0 for it when null.
     */
    public final PlayerViewModel vm;
    public final Function1 onPlayEpisode;
    public final Function1 onPlayRoute;
    public final Function0 onFullscreen;
    public final Function0 onBack;
    /**
     * Non-null, checked in the constructor, and hashed without a null guard.
     */
    public final GestureState gestures;
    /**
     * Nullable string; null contributes 0 to hashCode and compares equal only to another null.
     */
    public final String nameFallback;
    /**
     * Three independent booleans; equals checks each one separately, so no combination of them is
     * enforced here.
     */
    public final boolean barrageConfigured;
    public final boolean barrageSendEnabled;
    public final boolean barrageEnabled;
    public final Function0 onToggleBarrage;
    public final Function0 onComposeBarrage;
    public final Function0 onOpenBarrageSettings;
    public final boolean showBarrageSend;
    public final Function1 onShowBarrageSend;
    public final boolean showBarrageSettings;
    public final Function1 onShowBarrageSettings;
    public final boolean barrageLoggedIn;
    /**
     * Two-argument callback, the second Function2 besides onDoubleTapSeek.
     */
    public final Function2 onSendBarrage;
    public final Function0 onBarrageNeedLogin;
    public final Function0 onGoLogin;
    public final Function1 onShareToCommunity;
    /**
     * Non-null raw List kept by reference, so changes made to the same list through another
     * reference also show up through this field and in equals.
     */
    public final List barrageMessages;
    public final boolean barrageLoading;
    /**
     * Non-null string, checked in the constructor and hashed without a null guard.
     */
    public final String barrageResetKey;
    /**
     * Both are suppliers evaluated at call time; equality sees only the function objects, so two
     * snapshots can be equal while these return different values.
     */
    public final Function0 barragePositionMs;
    public final Function0 barragePlaying;
    /**
     * Non-null raw Set; the Set contract makes equality independent of order: same size and every
     * element contained in the other.
     */
    public final Set barrageSelfIds;
    /**
     * Non-null, checked in the constructor, and compared through areEqual like the other object
     * fields.
     */
    public final SearchState announceBarrageProgress;
    public final boolean commentsConfigured;
    /**
     * A Compose mutable state holder, not an int; reading its value gives the current tab index,
     * which can change after construction without a new snapshot, and equality here uses the
     * holder object.
     */
    public final MutableIntState detailTabIndex;

    /**
     * Takes every field positionally; many neighbouring parameters share a type (boolean,
     * Function0, Function1), so swapping two of them still compiles and silently wires values to
     * the wrong fields.
     */
    public PlayerState3(
            PlayerUiState ui,
            String videoResolution,
            VideoPlayer engine,
            EngineKind engineKind,
            View playerViewRef,
            Function1 onSetPlayerViewRef,
            int aspectMode,
            Function1 onAspectMode,
            float playbackSpeed,
            Function1 onPlaybackSpeed,
            List resolutions,
            String currentQuality,
            Function1 onSwitchQuality,
            boolean showControls,
            int hideKey,
            Function0 onInteraction,
            Function0 onToggleControls,
            OverlayState activePanel,
            Function1 onActivePanel,
            Function0 onSpeedSelectTick,
            boolean showEpisodeSheet,
            Function1 onShowEpisodeSheet,
            boolean showDownloadSheet,
            Function1 onShowDownloadSheet,
            Function0 onShowLocalDeleteSheet,
            boolean showCastSheet,
            Function1 onShowCastSheet,
            Function0 onExitCast,
            Function0 onSwitchCastDevice,
            boolean castPickDevice,
            boolean roomConfigured,
            boolean roomPaneOpen,
            Function1 onRoomPaneOpen,
            Function1 onRoomJoinOtherVideo,
            boolean anime4kEnabled,
            Function0 onToggleAnime4k,
            int anime4kRevealKey,
            int consumedAnime4kRevealKey,
            Function0 onAnime4kRevealConsumed,
            Function0 onOpenAnime4kChooser,
            boolean showSettingsSheet,
            Function1 onShowSettingsSheet,
            boolean showSwitchSourceSheet,
            Function1 onShowSwitchSourceSheet,
            Function4 onSwitchSource,
            Function3 onOpenRelated,
            boolean playerLocked,
            Function1 onPlayerLocked,
            Function0 isLockedNow,
            boolean lockBtnVisibleInLock,
            Function0 onLockedTap,
            long sleepTimerMs,
            Function1 onSleepTimerMs,
            boolean sleepUntilEp,
            Function1 onSleepUntilEp,
            Function0 onEnterPip,
            boolean episodeReversed,
            Function1 onEpisodeReversed,
            boolean showEnded,
            Function1 onShowEnded,
            boolean isPlaying,
            boolean isBuffering,
            boolean isEngineSwitching,
            boolean awaitingFirstFrame,
            boolean playbackSeekActive,
            Function1 onCommitSeek,
            Function0 seekBaseMs,
            PlayerState2 realtime,
            Function1 onIsSeeking,
            Function1 onSeekFraction,
            Function1 onIsLongPressing,
            Function1 onGestureText,
            Function1 onGestureKind,
            Function1 onDoubleTapIcon,
            Function2 onDoubleTapSeek,
            PlayerViewModel vm,
            Function1 onPlayEpisode,
            Function1 onPlayRoute,
            Function0 onFullscreen,
            Function0 onBack,
            GestureState gestures,
            String nameFallback,
            boolean barrageConfigured,
            boolean barrageSendEnabled,
            boolean barrageEnabled,
            Function0 onToggleBarrage,
            Function0 onComposeBarrage,
            Function0 onOpenBarrageSettings,
            boolean showBarrageSend,
            Function1 onShowBarrageSend,
            boolean showBarrageSettings,
            Function1 onShowBarrageSettings,
            boolean barrageLoggedIn,
            Function2 onSendBarrage,
            Function0 onBarrageNeedLogin,
            Function0 onGoLogin,
            Function1 onShareToCommunity,
            List barrageMessages,
            boolean barrageLoading,
            String barrageResetKey,
            Function0 barragePositionMs,
            Function0 barragePlaying,
            Set barrageSelfIds,
            SearchState announceBarrageProgress,
            boolean commentsConfigured,
            MutableIntState detailTabIndex
    ) {
        // All null checks run before any field is assigned, so a null in a checked parameter
        // throws, naming that parameter, before any field is set.
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(videoResolution, "videoResolution");
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(engineKind, "engineKind");
        Intrinsics.checkNotNullParameter(onSetPlayerViewRef, "onSetPlayerViewRef");
        Intrinsics.checkNotNullParameter(onAspectMode, "onAspectMode");
        Intrinsics.checkNotNullParameter(onPlaybackSpeed, "onPlaybackSpeed");
        Intrinsics.checkNotNullParameter(onSwitchQuality, "onSwitchQuality");
        Intrinsics.checkNotNullParameter(onInteraction, "onInteraction");
        Intrinsics.checkNotNullParameter(onToggleControls, "onToggleControls");
        Intrinsics.checkNotNullParameter(activePanel, "activePanel");
        Intrinsics.checkNotNullParameter(onActivePanel, "onActivePanel");
        Intrinsics.checkNotNullParameter(onSpeedSelectTick, "onSpeedSelectTick");
        Intrinsics.checkNotNullParameter(onShowEpisodeSheet, "onShowEpisodeSheet");
        Intrinsics.checkNotNullParameter(onShowDownloadSheet, "onShowDownloadSheet");
        Intrinsics.checkNotNullParameter(onShowLocalDeleteSheet, "onShowLocalDeleteSheet");
        Intrinsics.checkNotNullParameter(onShowCastSheet, "onShowCastSheet");
        Intrinsics.checkNotNullParameter(onExitCast, "onExitCast");
        Intrinsics.checkNotNullParameter(onSwitchCastDevice, "onSwitchCastDevice");
        Intrinsics.checkNotNullParameter(onRoomPaneOpen, "onRoomPaneOpen");
        Intrinsics.checkNotNullParameter(onRoomJoinOtherVideo, "onRoomJoinOtherVideo");
        Intrinsics.checkNotNullParameter(onToggleAnime4k, "onToggleAnime4k");
        Intrinsics.checkNotNullParameter(onAnime4kRevealConsumed, "onAnime4kRevealConsumed");
        Intrinsics.checkNotNullParameter(onOpenAnime4kChooser, "onOpenAnime4kChooser");
        Intrinsics.checkNotNullParameter(onShowSettingsSheet, "onShowSettingsSheet");
        Intrinsics.checkNotNullParameter(onShowSwitchSourceSheet, "onShowSwitchSourceSheet");
        Intrinsics.checkNotNullParameter(onSwitchSource, "onSwitchSource");
        Intrinsics.checkNotNullParameter(onOpenRelated, "onOpenRelated");
        Intrinsics.checkNotNullParameter(onPlayerLocked, "onPlayerLocked");
        Intrinsics.checkNotNullParameter(isLockedNow, "isLockedNow");
        Intrinsics.checkNotNullParameter(onLockedTap, "onLockedTap");
        Intrinsics.checkNotNullParameter(onSleepTimerMs, "onSleepTimerMs");
        Intrinsics.checkNotNullParameter(onSleepUntilEp, "onSleepUntilEp");
        Intrinsics.checkNotNullParameter(onEnterPip, "onEnterPip");
        Intrinsics.checkNotNullParameter(onEpisodeReversed, "onEpisodeReversed");
        Intrinsics.checkNotNullParameter(onShowEnded, "onShowEnded");
        Intrinsics.checkNotNullParameter(onCommitSeek, "onCommitSeek");
        Intrinsics.checkNotNullParameter(seekBaseMs, "seekBaseMs");
        Intrinsics.checkNotNullParameter(onIsSeeking, "onIsSeeking");
        Intrinsics.checkNotNullParameter(onSeekFraction, "onSeekFraction");
        Intrinsics.checkNotNullParameter(onIsLongPressing, "onIsLongPressing");
        Intrinsics.checkNotNullParameter(onGestureText, "onGestureText");
        Intrinsics.checkNotNullParameter(onGestureKind, "onGestureKind");
        Intrinsics.checkNotNullParameter(onDoubleTapIcon, "onDoubleTapIcon");
        Intrinsics.checkNotNullParameter(onDoubleTapSeek, "onDoubleTapSeek");
        Intrinsics.checkNotNullParameter(onPlayEpisode, "onPlayEpisode");
        Intrinsics.checkNotNullParameter(onPlayRoute, "onPlayRoute");
        Intrinsics.checkNotNullParameter(onFullscreen, "onFullscreen");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(gestures, "gestures");
        Intrinsics.checkNotNullParameter(onToggleBarrage, "onToggleBarrage");
        Intrinsics.checkNotNullParameter(onComposeBarrage, "onComposeBarrage");
        Intrinsics.checkNotNullParameter(onOpenBarrageSettings, "onOpenBarrageSettings");
        Intrinsics.checkNotNullParameter(onShowBarrageSend, "onShowBarrageSend");
        Intrinsics.checkNotNullParameter(onShowBarrageSettings, "onShowBarrageSettings");
        Intrinsics.checkNotNullParameter(onSendBarrage, "onSendBarrage");
        Intrinsics.checkNotNullParameter(onBarrageNeedLogin, "onBarrageNeedLogin");
        Intrinsics.checkNotNullParameter(onGoLogin, "onGoLogin");
        Intrinsics.checkNotNullParameter(onShareToCommunity, "onShareToCommunity");
        Intrinsics.checkNotNullParameter(barrageMessages, "barrageMessages");
        Intrinsics.checkNotNullParameter(barrageResetKey, "barrageResetKey");
        Intrinsics.checkNotNullParameter(barragePositionMs, "barragePositionMs");
        Intrinsics.checkNotNullParameter(barragePlaying, "barragePlaying");
        Intrinsics.checkNotNullParameter(barrageSelfIds, "barrageSelfIds");
        Intrinsics.checkNotNullParameter(announceBarrageProgress, "announceBarrageProgress");
        Intrinsics.checkNotNullParameter(detailTabIndex, "detailTabIndex");
        // Each argument is stored as passed, with no copy or conversion, so the lists, set and
        // state holder stay shared with whoever passed them.
        this.ui = ui;
        this.videoResolution = videoResolution;
        this.engine = engine;
        this.engineKind = engineKind;
        this.playerViewRef = playerViewRef;
        this.onSetPlayerViewRef = onSetPlayerViewRef;
        this.aspectMode = aspectMode;
        this.onAspectMode = onAspectMode;
        this.playbackSpeed = playbackSpeed;
        this.onPlaybackSpeed = onPlaybackSpeed;
        this.resolutions = resolutions;
        this.currentQuality = currentQuality;
        this.onSwitchQuality = onSwitchQuality;
        this.showControls = showControls;
        this.hideKey = hideKey;
        this.onInteraction = onInteraction;
        this.onToggleControls = onToggleControls;
        this.activePanel = activePanel;
        this.onActivePanel = onActivePanel;
        this.onSpeedSelectTick = onSpeedSelectTick;
        this.showEpisodeSheet = showEpisodeSheet;
        this.onShowEpisodeSheet = onShowEpisodeSheet;
        this.showDownloadSheet = showDownloadSheet;
        this.onShowDownloadSheet = onShowDownloadSheet;
        this.onShowLocalDeleteSheet = onShowLocalDeleteSheet;
        this.showCastSheet = showCastSheet;
        this.onShowCastSheet = onShowCastSheet;
        this.onExitCast = onExitCast;
        this.onSwitchCastDevice = onSwitchCastDevice;
        this.castPickDevice = castPickDevice;
        this.roomConfigured = roomConfigured;
        this.roomPaneOpen = roomPaneOpen;
        this.onRoomPaneOpen = onRoomPaneOpen;
        this.onRoomJoinOtherVideo = onRoomJoinOtherVideo;
        this.anime4kEnabled = anime4kEnabled;
        this.onToggleAnime4k = onToggleAnime4k;
        this.anime4kRevealKey = anime4kRevealKey;
        this.consumedAnime4kRevealKey = consumedAnime4kRevealKey;
        this.onAnime4kRevealConsumed = onAnime4kRevealConsumed;
        this.onOpenAnime4kChooser = onOpenAnime4kChooser;
        this.showSettingsSheet = showSettingsSheet;
        this.onShowSettingsSheet = onShowSettingsSheet;
        this.showSwitchSourceSheet = showSwitchSourceSheet;
        this.onShowSwitchSourceSheet = onShowSwitchSourceSheet;
        this.onSwitchSource = onSwitchSource;
        this.onOpenRelated = onOpenRelated;
        this.playerLocked = playerLocked;
        this.onPlayerLocked = onPlayerLocked;
        this.isLockedNow = isLockedNow;
        this.lockBtnVisibleInLock = lockBtnVisibleInLock;
        this.onLockedTap = onLockedTap;
        this.sleepTimerMs = sleepTimerMs;
        this.onSleepTimerMs = onSleepTimerMs;
        this.sleepUntilEp = sleepUntilEp;
        this.onSleepUntilEp = onSleepUntilEp;
        this.onEnterPip = onEnterPip;
        this.episodeReversed = episodeReversed;
        this.onEpisodeReversed = onEpisodeReversed;
        this.showEnded = showEnded;
        this.onShowEnded = onShowEnded;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.isEngineSwitching = isEngineSwitching;
        this.awaitingFirstFrame = awaitingFirstFrame;
        this.playbackSeekActive = playbackSeekActive;
        this.onCommitSeek = onCommitSeek;
        this.seekBaseMs = seekBaseMs;
        this.realtime = realtime;
        this.onIsSeeking = onIsSeeking;
        this.onSeekFraction = onSeekFraction;
        this.onIsLongPressing = onIsLongPressing;
        this.onGestureText = onGestureText;
        this.onGestureKind = onGestureKind;
        this.onDoubleTapIcon = onDoubleTapIcon;
        this.onDoubleTapSeek = onDoubleTapSeek;
        this.vm = vm;
        this.onPlayEpisode = onPlayEpisode;
        this.onPlayRoute = onPlayRoute;
        this.onFullscreen = onFullscreen;
        this.onBack = onBack;
        this.gestures = gestures;
        this.nameFallback = nameFallback;
        this.barrageConfigured = barrageConfigured;
        this.barrageSendEnabled = barrageSendEnabled;
        this.barrageEnabled = barrageEnabled;
        this.onToggleBarrage = onToggleBarrage;
        this.onComposeBarrage = onComposeBarrage;
        this.onOpenBarrageSettings = onOpenBarrageSettings;
        this.showBarrageSend = showBarrageSend;
        this.onShowBarrageSend = onShowBarrageSend;
        this.showBarrageSettings = showBarrageSettings;
        this.onShowBarrageSettings = onShowBarrageSettings;
        this.barrageLoggedIn = barrageLoggedIn;
        this.onSendBarrage = onSendBarrage;
        this.onBarrageNeedLogin = onBarrageNeedLogin;
        this.onGoLogin = onGoLogin;
        this.onShareToCommunity = onShareToCommunity;
        this.barrageMessages = barrageMessages;
        this.barrageLoading = barrageLoading;
        this.barrageResetKey = barrageResetKey;
        this.barragePositionMs = barragePositionMs;
        this.barragePlaying = barragePlaying;
        this.barrageSelfIds = barrageSelfIds;
        this.announceBarrageProgress = announceBarrageProgress;
        this.commentsConfigured = commentsConfigured;
        this.detailTabIndex = detailTabIndex;
    }

    /**
     * Plain accessor for the public ui field; it returns the stored reference itself.
     */
    public final PlayerUiState getUi() {
        return this.ui;
    }

    /**
     * Accessor for the isPlaying field; it returns the boolean captured at construction.
     */
    public final boolean isPlaying() {
        return this.isPlaying;
    }

    /**
     * Field-by-field equality in declaration order, returning false at the first mismatch, so cost
     * depends on how early the snapshots differ.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: a snapshot always equals itself without walking all the fields.
        if (this == other) return true;
        // instanceof also rejects null; since the class is final, no subclass can make this
        // comparison one-sided.
        if (!(other instanceof PlayerState3)) return false;
        PlayerState3 that = (PlayerState3) other;
        // areEqual is null-safe: two nulls count as equal, one null is unequal, otherwise the
        // first value's equals decides.
        if (!Intrinsics.areEqual(this.ui, that.ui)) return false;
        if (!Intrinsics.areEqual(this.videoResolution, that.videoResolution)) return false;
        if (!Intrinsics.areEqual(this.engine, that.engine)) return false;
        // Reference comparison for engineKind; the same rule is used for activePanel further down.
        if (this.engineKind != that.engineKind) return false;
        if (!Intrinsics.areEqual(this.playerViewRef, that.playerViewRef)) return false;
        // Callbacks are compared with their own equals; a lambda object that does not override it
        // only equals itself, so recreating a callback makes snapshots unequal.
        if (!Intrinsics.areEqual(this.onSetPlayerViewRef, that.onSetPlayerViewRef)) return false;
        if (this.aspectMode != that.aspectMode) return false;
        if (!Intrinsics.areEqual(this.onAspectMode, that.onAspectMode)) return false;
        // Float.compare, not ==, so a speed of NaN equals NaN here, while 0.0f and -0.0f count as
        // different, matching how Float.hashCode treats them.
        if (Float.compare(this.playbackSpeed, that.playbackSpeed) != 0) return false;
        if (!Intrinsics.areEqual(this.onPlaybackSpeed, that.onPlaybackSpeed)) return false;
        // Works even when resolutions is null on either side; two null lists match, a null and an
        // empty list do not.
        if (!Intrinsics.areEqual(this.resolutions, that.resolutions)) return false;
        if (!Intrinsics.areEqual(this.currentQuality, that.currentQuality)) return false;
        if (!Intrinsics.areEqual(this.onSwitchQuality, that.onSwitchQuality)) return false;
        if (this.showControls != that.showControls) return false;
        if (this.hideKey != that.hideKey) return false;
        if (!Intrinsics.areEqual(this.onInteraction, that.onInteraction)) return false;
        if (!Intrinsics.areEqual(this.onToggleControls, that.onToggleControls)) return false;
        // activePanel is compared by reference, like engineKind above.
        if (this.activePanel != that.activePanel) return false;
        if (!Intrinsics.areEqual(this.onActivePanel, that.onActivePanel)) return false;
        if (!Intrinsics.areEqual(this.onSpeedSelectTick, that.onSpeedSelectTick)) return false;
        if (this.showEpisodeSheet != that.showEpisodeSheet) return false;
        if (!Intrinsics.areEqual(this.onShowEpisodeSheet, that.onShowEpisodeSheet)) return false;
        if (this.showDownloadSheet != that.showDownloadSheet) return false;
        if (!Intrinsics.areEqual(this.onShowDownloadSheet, that.onShowDownloadSheet)) return false;
        if (!Intrinsics.areEqual(this.onShowLocalDeleteSheet, that.onShowLocalDeleteSheet)) return false;
        if (this.showCastSheet != that.showCastSheet) return false;
        if (!Intrinsics.areEqual(this.onShowCastSheet, that.onShowCastSheet)) return false;
        if (!Intrinsics.areEqual(this.onExitCast, that.onExitCast)) return false;
        if (!Intrinsics.areEqual(this.onSwitchCastDevice, that.onSwitchCastDevice)) return false;
        if (this.castPickDevice != that.castPickDevice) return false;
        if (this.roomConfigured != that.roomConfigured) return false;
        if (this.roomPaneOpen != that.roomPaneOpen) return false;
        if (!Intrinsics.areEqual(this.onRoomPaneOpen, that.onRoomPaneOpen)) return false;
        if (!Intrinsics.areEqual(this.onRoomJoinOtherVideo, that.onRoomJoinOtherVideo)) return false;
        if (this.anime4kEnabled != that.anime4kEnabled) return false;
        if (!Intrinsics.areEqual(this.onToggleAnime4k, that.onToggleAnime4k)) return false;
        if (this.anime4kRevealKey != that.anime4kRevealKey) return false;
        if (this.consumedAnime4kRevealKey != that.consumedAnime4kRevealKey) return false;
        if (!Intrinsics.areEqual(this.onAnime4kRevealConsumed, that.onAnime4kRevealConsumed)) return false;
        if (!Intrinsics.areEqual(this.onOpenAnime4kChooser, that.onOpenAnime4kChooser)) return false;
        if (this.showSettingsSheet != that.showSettingsSheet) return false;
        if (!Intrinsics.areEqual(this.onShowSettingsSheet, that.onShowSettingsSheet)) return false;
        if (this.showSwitchSourceSheet != that.showSwitchSourceSheet) return false;
        if (!Intrinsics.areEqual(this.onShowSwitchSourceSheet, that.onShowSwitchSourceSheet)) return false;
        if (!Intrinsics.areEqual(this.onSwitchSource, that.onSwitchSource)) return false;
        if (!Intrinsics.areEqual(this.onOpenRelated, that.onOpenRelated)) return false;
        if (this.playerLocked != that.playerLocked) return false;
        if (!Intrinsics.areEqual(this.onPlayerLocked, that.onPlayerLocked)) return false;
        // Compares the supplier objects; their current return values are never consulted, so live
        // lock state has no effect on equality.
        if (!Intrinsics.areEqual(this.isLockedNow, that.isLockedNow)) return false;
        if (this.lockBtnVisibleInLock != that.lockBtnVisibleInLock) return false;
        if (!Intrinsics.areEqual(this.onLockedTap, that.onLockedTap)) return false;
        // Primitive long comparison; 1000 and 1000 match, with no boxing involved.
        if (this.sleepTimerMs != that.sleepTimerMs) return false;
        if (!Intrinsics.areEqual(this.onSleepTimerMs, that.onSleepTimerMs)) return false;
        if (this.sleepUntilEp != that.sleepUntilEp) return false;
        if (!Intrinsics.areEqual(this.onSleepUntilEp, that.onSleepUntilEp)) return false;
        if (!Intrinsics.areEqual(this.onEnterPip, that.onEnterPip)) return false;
        if (this.episodeReversed != that.episodeReversed) return false;
        if (!Intrinsics.areEqual(this.onEpisodeReversed, that.onEpisodeReversed)) return false;
        if (this.showEnded != that.showEnded) return false;
        if (!Intrinsics.areEqual(this.onShowEnded, that.onShowEnded)) return false;
        if (this.isPlaying != that.isPlaying) return false;
        if (this.isBuffering != that.isBuffering) return false;
        if (this.isEngineSwitching != that.isEngineSwitching) return false;
        if (this.awaitingFirstFrame != that.awaitingFirstFrame) return false;
        if (this.playbackSeekActive != that.playbackSeekActive) return false;
        if (!Intrinsics.areEqual(this.onCommitSeek, that.onCommitSeek)) return false;
        if (!Intrinsics.areEqual(this.seekBaseMs, that.seekBaseMs)) return false;
        // realtime may be null on either side; areEqual handles that without a
        // NullPointerException.
        if (!Intrinsics.areEqual(this.realtime, that.realtime)) return false;
        if (!Intrinsics.areEqual(this.onIsSeeking, that.onIsSeeking)) return false;
        if (!Intrinsics.areEqual(this.onSeekFraction, that.onSeekFraction)) return false;
        if (!Intrinsics.areEqual(this.onIsLongPressing, that.onIsLongPressing)) return false;
        if (!Intrinsics.areEqual(this.onGestureText, that.onGestureText)) return false;
        if (!Intrinsics.areEqual(this.onGestureKind, that.onGestureKind)) return false;
        if (!Intrinsics.areEqual(this.onDoubleTapIcon, that.onDoubleTapIcon)) return false;
        if (!Intrinsics.areEqual(this.onDoubleTapSeek, that.onDoubleTapSeek)) return false;
        // vm is one of the nullable fields; areEqual keeps this comparison null-safe.
        if (!Intrinsics.areEqual(this.vm, that.vm)) return false;
        if (!Intrinsics.areEqual(this.onPlayEpisode, that.onPlayEpisode)) return false;
        if (!Intrinsics.areEqual(this.onPlayRoute, that.onPlayRoute)) return false;
        if (!Intrinsics.areEqual(this.onFullscreen, that.onFullscreen)) return false;
        if (!Intrinsics.areEqual(this.onBack, that.onBack)) return false;
        if (!Intrinsics.areEqual(this.gestures, that.gestures)) return false;
        if (!Intrinsics.areEqual(this.nameFallback, that.nameFallback)) return false;
        if (this.barrageConfigured != that.barrageConfigured) return false;
        if (this.barrageSendEnabled != that.barrageSendEnabled) return false;
        if (this.barrageEnabled != that.barrageEnabled) return false;
        if (!Intrinsics.areEqual(this.onToggleBarrage, that.onToggleBarrage)) return false;
        if (!Intrinsics.areEqual(this.onComposeBarrage, that.onComposeBarrage)) return false;
        if (!Intrinsics.areEqual(this.onOpenBarrageSettings, that.onOpenBarrageSettings)) return false;
        if (this.showBarrageSend != that.showBarrageSend) return false;
        if (!Intrinsics.areEqual(this.onShowBarrageSend, that.onShowBarrageSend)) return false;
        if (this.showBarrageSettings != that.showBarrageSettings) return false;
        if (!Intrinsics.areEqual(this.onShowBarrageSettings, that.onShowBarrageSettings)) return false;
        if (this.barrageLoggedIn != that.barrageLoggedIn) return false;
        if (!Intrinsics.areEqual(this.onSendBarrage, that.onSendBarrage)) return false;
        if (!Intrinsics.areEqual(this.onBarrageNeedLogin, that.onBarrageNeedLogin)) return false;
        if (!Intrinsics.areEqual(this.onGoLogin, that.onGoLogin)) return false;
        if (!Intrinsics.areEqual(this.onShareToCommunity, that.onShareToCommunity)) return false;
        // List equality is element-by-element in order, so the same messages in a different order
        // make snapshots unequal.
        if (!Intrinsics.areEqual(this.barrageMessages, that.barrageMessages)) return false;
        if (this.barrageLoading != that.barrageLoading) return false;
        if (!Intrinsics.areEqual(this.barrageResetKey, that.barrageResetKey)) return false;
        if (!Intrinsics.areEqual(this.barragePositionMs, that.barragePositionMs)) return false;
        if (!Intrinsics.areEqual(this.barragePlaying, that.barragePlaying)) return false;
        // Set equality ignores order, so the same ids added in a different sequence still match.
        if (!Intrinsics.areEqual(this.barrageSelfIds, that.barrageSelfIds)) return false;
        if (!Intrinsics.areEqual(this.announceBarrageProgress, that.announceBarrageProgress)) return false;
        if (this.commentsConfigured != that.commentsConfigured) return false;
        // The last field's result is returned directly; reaching this line means all earlier
        // fields matched.
        return Intrinsics.areEqual(this.detailTabIndex, that.detailTabIndex);
    }

    /**
     * Combines each field with the classic multiply-by-31 scheme, over the same fields in the same
     * order as equals, so equal snapshots always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // Starts from ui's hash with no extra seed; ui is checked non-null, so no guard is needed.
        int r = ui.hashCode();
        // Each step multiplies the running value by 31 and adds the next hash: if ui hashes to 7
        // and videoResolution is "a" (hash 97), r becomes 7 * 31 + 97 = 314; int overflow simply
        // wraps.
        r = r * 31 + videoResolution.hashCode();
        r = r * 31 + engine.hashCode();
        r = r * 31 + engineKind.hashCode();
        // Nullable field, so null adds 0; the same guard appears only for the six fields the
        // constructor lets through as null.
        r = r * 31 + (playerViewRef == null ? 0 : playerViewRef.hashCode());
        r = r * 31 + onSetPlayerViewRef.hashCode();
        r = r * 31 + Integer.hashCode(aspectMode);
        r = r * 31 + onAspectMode.hashCode();
        // Float.hashCode uses the float's bit pattern, consistent with the Float.compare used in
        // equals.
        r = r * 31 + Float.hashCode(playbackSpeed);
        r = r * 31 + onPlaybackSpeed.hashCode();
        r = r * 31 + (resolutions == null ? 0 : resolutions.hashCode());
        r = r * 31 + (currentQuality == null ? 0 : currentQuality.hashCode());
        r = r * 31 + onSwitchQuality.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping one flag always
        // shifts the result.
        r = r * 31 + Boolean.hashCode(showControls);
        r = r * 31 + Integer.hashCode(hideKey);
        r = r * 31 + onInteraction.hashCode();
        r = r * 31 + onToggleControls.hashCode();
        r = r * 31 + activePanel.hashCode();
        r = r * 31 + onActivePanel.hashCode();
        r = r * 31 + onSpeedSelectTick.hashCode();
        r = r * 31 + Boolean.hashCode(showEpisodeSheet);
        r = r * 31 + onShowEpisodeSheet.hashCode();
        r = r * 31 + Boolean.hashCode(showDownloadSheet);
        r = r * 31 + onShowDownloadSheet.hashCode();
        r = r * 31 + onShowLocalDeleteSheet.hashCode();
        r = r * 31 + Boolean.hashCode(showCastSheet);
        r = r * 31 + onShowCastSheet.hashCode();
        r = r * 31 + onExitCast.hashCode();
        r = r * 31 + onSwitchCastDevice.hashCode();
        r = r * 31 + Boolean.hashCode(castPickDevice);
        r = r * 31 + Boolean.hashCode(roomConfigured);
        r = r * 31 + Boolean.hashCode(roomPaneOpen);
        r = r * 31 + onRoomPaneOpen.hashCode();
        r = r * 31 + onRoomJoinOtherVideo.hashCode();
        r = r * 31 + Boolean.hashCode(anime4kEnabled);
        r = r * 31 + onToggleAnime4k.hashCode();
        r = r * 31 + Integer.hashCode(anime4kRevealKey);
        r = r * 31 + Integer.hashCode(consumedAnime4kRevealKey);
        r = r * 31 + onAnime4kRevealConsumed.hashCode();
        r = r * 31 + onOpenAnime4kChooser.hashCode();
        r = r * 31 + Boolean.hashCode(showSettingsSheet);
        r = r * 31 + onShowSettingsSheet.hashCode();
        r = r * 31 + Boolean.hashCode(showSwitchSourceSheet);
        r = r * 31 + onShowSwitchSourceSheet.hashCode();
        r = r * 31 + onSwitchSource.hashCode();
        r = r * 31 + onOpenRelated.hashCode();
        r = r * 31 + Boolean.hashCode(playerLocked);
        r = r * 31 + onPlayerLocked.hashCode();
        r = r * 31 + isLockedNow.hashCode();
        r = r * 31 + Boolean.hashCode(lockBtnVisibleInLock);
        r = r * 31 + onLockedTap.hashCode();
        // Long.hashCode XORs the upper and lower halves: 4294967297 (2^32 + 1) has both halves
        // equal to 1, so it hashes to 0, the same as a value of 0.
        r = r * 31 + Long.hashCode(sleepTimerMs);
        r = r * 31 + onSleepTimerMs.hashCode();
        r = r * 31 + Boolean.hashCode(sleepUntilEp);
        r = r * 31 + onSleepUntilEp.hashCode();
        r = r * 31 + onEnterPip.hashCode();
        r = r * 31 + Boolean.hashCode(episodeReversed);
        r = r * 31 + onEpisodeReversed.hashCode();
        r = r * 31 + Boolean.hashCode(showEnded);
        r = r * 31 + onShowEnded.hashCode();
        r = r * 31 + Boolean.hashCode(isPlaying);
        r = r * 31 + Boolean.hashCode(isBuffering);
        r = r * 31 + Boolean.hashCode(isEngineSwitching);
        r = r * 31 + Boolean.hashCode(awaitingFirstFrame);
        r = r * 31 + Boolean.hashCode(playbackSeekActive);
        r = r * 31 + onCommitSeek.hashCode();
        // Hashes the supplier object, not the value it would return, keeping hashCode stable while
        // the underlying position changes.
        r = r * 31 + seekBaseMs.hashCode();
        // realtime may be null, in which case it adds 0, matching the null-safe comparison in
        // equals.
        r = r * 31 + (realtime == null ? 0 : realtime.hashCode());
        r = r * 31 + onIsSeeking.hashCode();
        r = r * 31 + onSeekFraction.hashCode();
        r = r * 31 + onIsLongPressing.hashCode();
        r = r * 31 + onGestureText.hashCode();
        r = r * 31 + onGestureKind.hashCode();
        r = r * 31 + onDoubleTapIcon.hashCode();
        r = r * 31 + onDoubleTapSeek.hashCode();
        // vm is nullable here too and adds 0 when absent.
        r = r * 31 + (vm == null ? 0 : vm.hashCode());
        r = r * 31 + onPlayEpisode.hashCode();
        r = r * 31 + onPlayRoute.hashCode();
        r = r * 31 + onFullscreen.hashCode();
        r = r * 31 + onBack.hashCode();
        r = r * 31 + gestures.hashCode();
        // nameFallback is the last of the six nullable fields guarded in hashCode.
        r = r * 31 + (nameFallback == null ? 0 : nameFallback.hashCode());
        r = r * 31 + Boolean.hashCode(barrageConfigured);
        r = r * 31 + Boolean.hashCode(barrageSendEnabled);
        r = r * 31 + Boolean.hashCode(barrageEnabled);
        r = r * 31 + onToggleBarrage.hashCode();
        r = r * 31 + onComposeBarrage.hashCode();
        r = r * 31 + onOpenBarrageSettings.hashCode();
        r = r * 31 + Boolean.hashCode(showBarrageSend);
        r = r * 31 + onShowBarrageSend.hashCode();
        r = r * 31 + Boolean.hashCode(showBarrageSettings);
        r = r * 31 + onShowBarrageSettings.hashCode();
        r = r * 31 + Boolean.hashCode(barrageLoggedIn);
        r = r * 31 + onSendBarrage.hashCode();
        r = r * 31 + onBarrageNeedLogin.hashCode();
        r = r * 31 + onGoLogin.hashCode();
        r = r * 31 + onShareToCommunity.hashCode();
        // List hashCode follows the List contract and depends on element order, consistent with
        // the ordered comparison in equals.
        r = r * 31 + barrageMessages.hashCode();
        r = r * 31 + Boolean.hashCode(barrageLoading);
        r = r * 31 + barrageResetKey.hashCode();
        r = r * 31 + barragePositionMs.hashCode();
        r = r * 31 + barragePlaying.hashCode();
        // Set hashCode is the sum of element hashes, so it is independent of iteration order, as
        // Set equality is.
        r = r * 31 + barrageSelfIds.hashCode();
        r = r * 31 + announceBarrageProgress.hashCode();
        r = r * 31 + Boolean.hashCode(commentsConfigured);
        // The final field is folded in with one more multiply by 31, and the result is returned
        // without further mixing.
        return r * 31 + detailTabIndex.hashCode();
    }

    /**
     * Builds a text dump of every field in declaration order, using each value's own toString.
     */
    @Override
    public final String toString() {
        // Callbacks, lists, sets and the state holder are all printed through their own toString,
        // so the output can be long and, for lambdas, shows object names rather than behaviour.
        return "PlayerState(ui=" + this.ui + ", videoResolution=" + this.videoResolution
                + ", engine=" + this.engine + ", engineKind=" + this.engineKind
                + ", playerViewRef=" + this.playerViewRef + ", onSetPlayerViewRef=" + this.onSetPlayerViewRef
                + ", aspectMode=" + this.aspectMode + ", onAspectMode=" + this.onAspectMode
                + ", playbackSpeed=" + this.playbackSpeed + ", onPlaybackSpeed=" + this.onPlaybackSpeed
                + ", resolutions=" + this.resolutions + ", currentQuality=" + this.currentQuality
                + ", onSwitchQuality=" + this.onSwitchQuality + ", showControls=" + this.showControls
                + ", hideKey=" + this.hideKey + ", onInteraction=" + this.onInteraction
                + ", onToggleControls=" + this.onToggleControls + ", activePanel=" + this.activePanel
                + ", onActivePanel=" + this.onActivePanel + ", onSpeedSelectTick=" + this.onSpeedSelectTick
                + ", showEpisodeSheet=" + this.showEpisodeSheet + ", onShowEpisodeSheet=" + this.onShowEpisodeSheet
                + ", showDownloadSheet=" + this.showDownloadSheet + ", onShowDownloadSheet=" + this.onShowDownloadSheet
                + ", onShowLocalDeleteSheet=" + this.onShowLocalDeleteSheet
                + ", showCastSheet=" + this.showCastSheet + ", onShowCastSheet=" + this.onShowCastSheet
                + ", onExitCast=" + this.onExitCast + ", onSwitchCastDevice=" + this.onSwitchCastDevice
                + ", castPickDevice=" + this.castPickDevice
                + ", roomConfigured=" + this.roomConfigured + ", roomPaneOpen=" + this.roomPaneOpen
                + ", onRoomPaneOpen=" + this.onRoomPaneOpen + ", onRoomJoinOtherVideo=" + this.onRoomJoinOtherVideo
                + ", anime4kEnabled=" + this.anime4kEnabled + ", onToggleAnime4k=" + this.onToggleAnime4k
                + ", anime4kRevealKey=" + this.anime4kRevealKey
                + ", consumedAnime4kRevealKey=" + this.consumedAnime4kRevealKey
                + ", onAnime4kRevealConsumed=" + this.onAnime4kRevealConsumed
                + ", onOpenAnime4kChooser=" + this.onOpenAnime4kChooser
                + ", showSettingsSheet=" + this.showSettingsSheet + ", onShowSettingsSheet=" + this.onShowSettingsSheet
                + ", showSwitchSourceSheet=" + this.showSwitchSourceSheet
                + ", onShowSwitchSourceSheet=" + this.onShowSwitchSourceSheet
                + ", onSwitchSource=" + this.onSwitchSource + ", onOpenRelated=" + this.onOpenRelated
                + ", playerLocked=" + this.playerLocked + ", onPlayerLocked=" + this.onPlayerLocked
                + ", isLockedNow=" + this.isLockedNow + ", lockBtnVisibleInLock=" + this.lockBtnVisibleInLock
                + ", onLockedTap=" + this.onLockedTap
                + ", sleepTimerMs=" + this.sleepTimerMs + ", onSleepTimerMs=" + this.onSleepTimerMs
                + ", sleepUntilEp=" + this.sleepUntilEp + ", onSleepUntilEp=" + this.onSleepUntilEp
                + ", onEnterPip=" + this.onEnterPip + ", episodeReversed=" + this.episodeReversed
                + ", onEpisodeReversed=" + this.onEpisodeReversed + ", showEnded=" + this.showEnded
                + ", onShowEnded=" + this.onShowEnded
                + ", isPlaying=" + this.isPlaying + ", isBuffering=" + this.isBuffering
                + ", isEngineSwitching=" + this.isEngineSwitching
                + ", awaitingFirstFrame=" + this.awaitingFirstFrame
                + ", playbackSeekActive=" + this.playbackSeekActive
                + ", onCommitSeek=" + this.onCommitSeek + ", seekBaseMs=" + this.seekBaseMs
                + ", realtime=" + this.realtime
                + ", onIsSeeking=" + this.onIsSeeking + ", onSeekFraction=" + this.onSeekFraction
                + ", onIsLongPressing=" + this.onIsLongPressing
                + ", onGestureText=" + this.onGestureText + ", onGestureKind=" + this.onGestureKind
                + ", onDoubleTapIcon=" + this.onDoubleTapIcon + ", onDoubleTapSeek=" + this.onDoubleTapSeek
                + ", vm=" + this.vm + ", onPlayEpisode=" + this.onPlayEpisode
                + ", onPlayRoute=" + this.onPlayRoute + ", onFullscreen=" + this.onFullscreen
                + ", onBack=" + this.onBack + ", gestures=" + this.gestures
                + ", nameFallback=" + this.nameFallback
                + ", barrageConfigured=" + this.barrageConfigured
                + ", barrageSendEnabled=" + this.barrageSendEnabled
                + ", barrageEnabled=" + this.barrageEnabled
                + ", onToggleBarrage=" + this.onToggleBarrage
                + ", onComposeBarrage=" + this.onComposeBarrage
                + ", onOpenBarrageSettings=" + this.onOpenBarrageSettings
                + ", showBarrageSend=" + this.showBarrageSend + ", onShowBarrageSend=" + this.onShowBarrageSend
                + ", showBarrageSettings=" + this.showBarrageSettings
                + ", onShowBarrageSettings=" + this.onShowBarrageSettings
                + ", barrageLoggedIn=" + this.barrageLoggedIn
                + ", onSendBarrage=" + this.onSendBarrage
                + ", onBarrageNeedLogin=" + this.onBarrageNeedLogin + ", onGoLogin=" + this.onGoLogin
                + ", onShareToCommunity=" + this.onShareToCommunity
                + ", barrageMessages=" + this.barrageMessages + ", barrageLoading=" + this.barrageLoading
                + ", barrageResetKey=" + this.barrageResetKey
                + ", barragePositionMs=" + this.barragePositionMs + ", barragePlaying=" + this.barragePlaying
                + ", barrageSelfIds=" + this.barrageSelfIds
                + ", announceBarrageProgress=" + this.announceBarrageProgress
                + ", commentsConfigured=" + this.commentsConfigured
                + ", detailTabIndex=" + this.detailTabIndex + ")";
    }
}
