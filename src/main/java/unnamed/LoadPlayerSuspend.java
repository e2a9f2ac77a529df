/*
 * Coroutine body that loads playback state into a PlayerViewModel from one of three inputs, tried
 * in priority order: a download task id, then a direct media URL, then a video id with a route
 * key. A load that goes ahead first cancels the model's prefetch and play jobs and calls
 * resetPlayback, and only then publishes a new PlayerUiState to the playerState flow. Branches
 * that need more work launch it in the view model scope and store the Job in prefetchJob, where
 * the next load cancels it. Nothing happens when autoLoad is false.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Suspend lambda taking a scope and a continuation. The captured fields describe one load request
 * and are copied into each new instance by create.
 */
public final class LoadPlayerSuspend extends ArityLambda implements Function2 {
    public final boolean $autoLoad;
    /**
     * Download task id. When not blank, it takes priority over the direct URL and the video id.
     */
    public final String $sourceId;
    public final PlayerViewModel $this_loadPlayer;
    public final String $fallbackTitle;
    public final String $fallbackSubtitle;
    public final String $directUrl;
    public final String $videoId;
    /**
     * Line index, passed on to EpisodeLoader only in the video-id branch.
     */
    public final int $lineIndex;
    /**
     * Route key. In the video-id branch it is compared with and stored into the model's
     * sourceName.
     */
    public final String $lineKey;

    public LoadPlayerSuspend(boolean autoLoad, String sourceId, PlayerViewModel viewModel, String fallbackTitle, String fallbackSubtitle, String directUrl, String videoId, int lineIndex, String lineKey, Continuation continuation) {
        super(2, continuation);
        $autoLoad = autoLoad;
        $sourceId = sourceId;
        $this_loadPlayer = viewModel;
        $fallbackTitle = fallbackTitle;
        $fallbackSubtitle = fallbackSubtitle;
        $directUrl = directUrl;
        $videoId = videoId;
        $lineIndex = lineIndex;
        $lineKey = lineKey;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = $autoLoad;
        String str = $sourceId;
        PlayerViewModel playerViewModel = $this_loadPlayer;
        String str2 = $fallbackTitle;
        String str3 = $fallbackSubtitle;
        String str4 = $directUrl;
        String str5 = $videoId;
        int i = $lineIndex;
        String str6 = $lineKey;
        return new LoadPlayerSuspend(z, str, playerViewModel, str2, str3, str4, str5, i, str6, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance and runs the body with Unit as the initial result.
        return ((LoadPlayerSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the initial result is a failure. Every exit of the body returns Unit, so it
        // runs to completion in one call and never returns the suspended marker.
        ResultKt.throwOnFailure(obj);
        boolean autoLoad = $autoLoad;
        if (!autoLoad) {
            return KotlinUnit.INSTANCE;
        }
        // Under the registry's lock, a pending enabled flag is consumed once; otherwise the keys
        // and the listener are cleared. So the first load after enabling keeps the existing keys,
        // and later loads start empty.
        synchronized (KeyRegistry.INSTANCE) {
            if (KeyRegistry.enabled) {
                KeyRegistry.enabled = false;
            } else {
                KeyRegistry.keys.clear();
                KeyRegistry.listener = null;
            }
        }
        // A non-blank task id wins over the direct URL and the video id.
        if (!StringsKt.isBlank($sourceId)) {
            // Play a downloaded task (and its completed siblings) from local storage
            PlayerViewModel $this$loadPlayer$performLoad = $this_loadPlayer;
            String taskId = $sourceId;
            String str3 = $fallbackTitle;
            String str5 = $fallbackSubtitle;
            if (!StringsKt.isBlank(taskId)) {
                // With sourceName cleared, a later video-id load with a non-empty route key never
                // takes the already-loaded shortcut.
                $this$loadPlayer$performLoad.sourceName = "";
                $this$loadPlayer$performLoad.routeSwitched = true;
                // Earlier load work is cancelled before playback is reset and new state is
                // published.
                Job jOVar = $this$loadPlayer$performLoad.prefetchJob;
                if (jOVar != null) {
                    jOVar.cancel(null);
                }
                Job playJob2 = $this$loadPlayer$performLoad.playJob;
                if (playJob2 != null) {
                    playJob2.cancel(null);
                }
                $this$loadPlayer$performLoad.resetPlayback();
                // One snapshot of the download list serves both the id lookup and the sibling
                // scan.
                Iterable tasks = (Iterable) (List) DownloadTasks.tasksState.getValue();
                Iterator iterator = tasks.iterator();
                Object obj7;
                // Linear search for the first task whose id equals taskId. The result is null when
                // nothing matches, including on an empty list.
                do {
                    if (!iterator.hasNext()) {
                        obj7 = null;
                        break;
                    }
                    obj7 = iterator.next();
                } while (!Intrinsics.areEqual(((DownloadTask) obj7).id, taskId));
                DownloadTask downloadTask = (DownloadTask) obj7;
                if (downloadTask == null) {
                    MutableStateFlow $this$update$iv = $this$loadPlayer$performLoad.playerState;
                    // Unknown task: a fixed error message is published and no job is launched.
                    PlayerUiState value$iv = new PlayerUiState(false, null, null, 0, null, "\u4e0b\u8f7d\u4efb\u52a1\u4e0d\u5b58\u5728", null, 16318);
                    $this$update$iv.setValue(value$iv);
                } else if (downloadTask.status != DownloadStatus.COMPLETED) {
                    MutableStateFlow $this$update$iv = $this$loadPlayer$performLoad.playerState;
                    PlayerUiState value$iv = new PlayerUiState(false, null, null, 0, null, "\u8be5\u96c6\u5c1a\u672a\u4e0b\u8f7d\u5b8c\u6210", null,
                            16318);
                    $this$update$iv.setValue(value$iv);
                } else {
                    List episodes;
                    // A task with a video id plays together with every completed task of the same
                    // video, sorted by route and then by createdAt. Without a video id it plays
                    // alone.
                    if (!StringsKt.isBlank(downloadTask.videoId)) {
                        ArrayList completed = new ArrayList<>();
                        for (Object item : tasks) {
                            DownloadTask sibling = (DownloadTask) item;
                            if (Intrinsics.areEqual(sibling.videoId, downloadTask.videoId) && sibling.status == DownloadStatus.COMPLETED) {
                                completed.add(item);
                            }
                        }
                        // For example, routes "b", "a", "a" with createdAt 3, 2, 1 sort to a/1,
                        // a/2, b/3.
                        episodes = CollectionsKt.sortedWith(completed, ComparisonsKt.compareBy((kotlin.jvm.functions.Function1<Object, Comparable<?>>) t -> ((DownloadTask) t).route, (kotlin.jvm.functions.Function1<Object, Comparable<?>>) t -> ((DownloadTask) t).createdAt));
                    } else {
                        episodes = CollectionsKt.listOf(downloadTask);
                    }
                    VideoItem videoItem = new VideoItem(255, null, null, null, null);
                    videoItem.id = downloadTask.videoId;
                    String videoName = downloadTask.videoName;
                    // Name and picture fall back to the caller's title and subtitle when the
                    // task's own value is blank.
                    videoItem.name = !StringsKt.isBlank(videoName) ? videoName : str3;
                    String pic = downloadTask.pic;
                    videoItem.pic = !StringsKt.isBlank(pic) ? pic : str5;
                    MutableStateFlow $this$update$iv = $this$loadPlayer$performLoad.playerState;
                    // The item is published with the first flag set before any file work starts.
                    PlayerUiState value$iv = new PlayerUiState(true, videoItem, null, 0, null, null, null, 15866);
                    $this$update$iv.setValue(value$iv);
                    Application application = $this$loadPlayer$performLoad.getApplication();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope($this$loadPlayer$performLoad);
                    // FileCleanupTask runs on the IO dispatcher with the sorted episodes, the item
                    // and the task id. Its Job goes into prefetchJob so the next load can cancel
                    // it.
                    $this$loadPlayer$performLoad.prefetchJob = BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FileCleanupTask(episodes, $this$loadPlayer$performLoad, videoItem, application, taskId, null));
                }
            }
        } else if (!StringsKt.isBlank($directUrl)) {
            PlayerViewModel $this$loadPlayer$performLoad = $this_loadPlayer;
            String currentLine = $directUrl;
            String str3 = $fallbackTitle;
            String str5 = $fallbackSubtitle;
            if (StringsKt.isBlank(currentLine)) {
                MutableStateFlow $this$update$iv = $this$loadPlayer$performLoad.playerState;
                PlayerUiState value$iv = new PlayerUiState(false, null, null, 0, null, "\u76f4\u94fe\u4e3a\u7a7a", null, 16318);
                $this$update$iv.setValue(value$iv);
            } else {
                $this$loadPlayer$performLoad.sourceName = "";
                $this$loadPlayer$performLoad.routeSwitched = true;
                Job jOVar = $this$loadPlayer$performLoad.prefetchJob;
                if (jOVar != null) {
                    jOVar.cancel(null);
                }
                Job playJob2 = $this$loadPlayer$performLoad.playJob;
                if (playJob2 != null) {
                    playJob2.cancel(null);
                }
                $this$loadPlayer$performLoad.resetPlayback();
                // The type is guessed from the URL suffix, ignoring case: ".m3u8" gives m3u8,
                // ".flv" gives flv, and anything else gives mp4. For example, "a/B.FLV" gives flv.
                // A matching download task may override the guess.
                String normalizedType = StringsKt.endsWith(currentLine, ".m3u8", true) ? "m3u8" : StringsKt.endsWith(currentLine, ".flv", true) ? "flv" : "mp4";
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.originalUrl = currentLine;
                mediaInfo.type = normalizedType;
                String lineName;
                // Any exception while reading the download list is swallowed. The load then
                // continues with the suffix-based type, no headers and an empty line name.
                try {
                    // Reuse type, headers and names of a download task with the same url
                    Iterator iterator = ((Iterable) DownloadTasks.tasksState.getValue()).iterator();
                    Object obj7;
                    do {
                        if (!iterator.hasNext()) {
                            obj7 = null;
                            break;
                        }
                        obj7 = iterator.next();
                    } while (!Intrinsics.areEqual(((DownloadTask) obj7).playUrl, currentLine));
                    DownloadTask downloadTask = (DownloadTask) obj7;
                    if (downloadTask != null) {
                        // A task's type replaces the guess only when it is non-blank and is not
                        // "auto" in any letter case.
                        if (!StringsKt.isBlank(downloadTask.type) && !StringsKt.equals(downloadTask.type, "auto", true)) {
                            mediaInfo.type = downloadTask.type;
                        }
                        // The first header key equal to Referer, ignoring case, supplies
                        // mediaInfo.referer if its value is non-blank. All headers are then
                        // serialised as one JSON object string.
                        if (!downloadTask.headers.isEmpty()) {
                            Iterator it = ((Iterable) downloadTask.headers.entrySet()).iterator();
                            Object obj17;
                            do {
                                if (!it.hasNext()) {
                                    obj17 = null;
                                    break;
                                }
                                obj17 = it.next();
                            } while (!StringsKt.equals((String) ((Map.Entry) obj17).getKey(), "Referer", true));
                            Map.Entry entry2 = (Map.Entry) obj17;
                            if (entry2 != null) {
                                String referer = (String) entry2.getValue();
                                if (referer != null) {
                                    if (StringsKt.isBlank(referer)) {
                                        referer = null;
                                    }
                                    if (referer != null) {
                                        mediaInfo.referer = referer;
                                    }
                                }
                            }
                            JSONObject jSONObject = new JSONObject();
                            for (Map.Entry entry3 : (Set<Map.Entry>) downloadTask.headers.entrySet()) {
                                jSONObject.put((String) entry3.getKey(), (String) entry3.getValue());
                            }
                            String jSONObject2 = jSONObject.toString();
                            Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                            mediaInfo.headers = jSONObject2;
                        }
                        // The task's video name replaces the caller's title. A blank episode name
                        // leaves lineName empty, so the default line label is used.
                        if (!StringsKt.isBlank(downloadTask.videoName)) {
                            str3 = downloadTask.videoName;
                        }
                        if (!StringsKt.isBlank(downloadTask.episodeName)) {
                            lineName = downloadTask.episodeName;
                        } else {
                            lineName = "";
                        }
                    } else {
                        lineName = "";
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    lineName = "";
                }
                VideoItem videoItem = new VideoItem(255, null, null, null, null);
                videoItem.id = "";
                // A blank title falls back to a fixed placeholder name. The picture is always the
                // caller's subtitle argument, and the item id is empty.
                videoItem.name = StringsKt.isBlank(str3) ? "\u5728\u7ebf\u64ad\u653e" : str3;
                videoItem.pic = str5;
                String episodeName = StringsKt.isBlank(lineName) ? "\u7ebf\u8def 1" : lineName;
                // A single episode whose URL is the direct link; episode index 0 in the state
                // selects it.
                Episode episode = new Episode(episodeName, currentLine, "");
                MutableStateFlow $this$update$iv2 = $this$loadPlayer$performLoad.playerState;
                // The state carries mediaInfo directly with the first flag false, and no job is
                // launched in this branch.
                PlayerUiState value$iv2 = new PlayerUiState(false, videoItem, CollectionsKt.listOf(episode), 0, mediaInfo, null, null, 16258);
                $this$update$iv2.setValue(value$iv2);
            }
        } else {
            // Video-id branch, used when both the task id and the direct URL are blank.
            PlayerViewModel $this$loadPlayer$performLoad2 = $this_loadPlayer;
            String videoId = $videoId;
            String currentLine2 = $fallbackTitle;
            String str19 = $fallbackSubtitle;
            int lineIndex = $lineIndex;
            String routeKey = $lineKey;
            // Missing id: the current state is copied with an error string from resources. This
            // exit cancels no jobs and keeps the state's other fields.
            if (StringsKt.isBlank(videoId)) {
                MutableStateFlow $this$update$iv8 = $this$loadPlayer$performLoad2.playerState;
                $this$update$iv8.setValue(PlayerUiState.copy((PlayerUiState) $this$update$iv8.getValue(), false, null, null, 0, null,
                        $this$loadPlayer$performLoad2.getApplication().getString(com.shell.guard.R.string.player_error_missing_id), null, 0L, null, 0L,
                        null, 16318));
            } else {
                // Cleared for each attempt, and set again only in the room-follow case.
                $this$loadPlayer$performLoad2.sourceFailed = false;
                Context context2 = $this$loadPlayer$performLoad2.getApplication();
                // The route key is checked only when it is non-blank and differs from the current
                // sourceName. If hasSource reports no such source for that key, the load switches
                // to the unavailable-source path.
                if (!StringsKt.isBlank(routeKey) && !routeKey.equals($this$loadPlayer$performLoad2.sourceName)) {
                    SourceManager sourceManager = SourceManager.INSTANCE;
                    if (!SourceManager.hasSource(context2, routeKey)) {
                        $this$loadPlayer$performLoad2.sourceName = routeKey;
                        Job jOVar = $this$loadPlayer$performLoad2.prefetchJob;
                        if (jOVar != null) {
                            jOVar.cancel(null);
                        }
                        Job playJob2 = $this$loadPlayer$performLoad2.playJob;
                        if (playJob2 != null) {
                            playJob2.cancel(null);
                        }
                        $this$loadPlayer$performLoad2.resetPlayback();
                        RoomState roomState = (RoomState) RoomSyncManager.roomState.getValue();
                        boolean routeSwitchedOut2;
                        // Room-follow case: this device is a non-host member, the room video uses
                        // this same route key and has a non-blank source URL, and
                        // sourceUnavailableHandled is still false.
                        if (roomState != null && !roomState.isHost && Intrinsics.areEqual(roomState.video.sourceKey, routeKey) && !StringsKt.isBlank(roomState.video.sourceUrl) && !$this$loadPlayer$performLoad2.sourceUnavailableHandled) {
                            routeSwitchedOut2 = true;
                        } else {
                            routeSwitchedOut2 = false;
                        }
                        MutableStateFlow $this$update$iv3 = $this$loadPlayer$performLoad2.playerState;
                        VideoItem videoItem = new VideoItem(255, null, null, null, null);
                        videoItem.id = videoId;
                        videoItem.name = currentLine2;
                        videoItem.pic = str19;
                        String routeName = $this$loadPlayer$performLoad2.getSourceDisplayName(routeKey);
                        PlayerUiState value$iv3 = new PlayerUiState(routeSwitchedOut2, videoItem, null, 0, null, null, routeName, 15354);
                        $this$update$iv3.setValue(value$iv3);
                        // In the room-follow case, sourceFailed is set and nothing is played here.
                        // Otherwise the localized unavailable-source text goes to playUrl, while
                        // the state already shows the item and the route name.
                        if (routeSwitchedOut2) {
                            $this$loadPlayer$performLoad2.sourceFailed = true;
                            return KotlinUnit.INSTANCE;
                        }
                        String display_source_unavailable = context2.getString(com.shell.guard.R.string.player_error_source_unavailable);
                        Intrinsics.checkNotNullExpressionValue(display_source_unavailable, "getString(...)");
                        $this$loadPlayer$performLoad2.playUrl(display_source_unavailable);
                        return KotlinUnit.INSTANCE;
                    }
                }
                // If this video is already shown from this source, the method returns without
                // cancelling or reloading, so repeated calls for the same video and route do
                // nothing. The route key must equal sourceName exactly.
                if (routeKey.equals($this$loadPlayer$performLoad2.sourceName) && ((PlayerUiState) $this$loadPlayer$performLoad2.playerState.getValue()).item != null) {
                    VideoItem current = ((PlayerUiState) $this$loadPlayer$performLoad2.playerState.getValue()).item;
                    if (Intrinsics.areEqual(current != null ? current.id : null, videoId)) {
                        return KotlinUnit.INSTANCE;
                    }
                }
                // sourceName records the route before the launch, so the shortcut can match on the
                // next call. crossSourceWarmed is reset for the new source.
                $this$loadPlayer$performLoad2.sourceName = routeKey;
                $this$loadPlayer$performLoad2.crossSourceWarmed = false;
                Job jOVar = $this$loadPlayer$performLoad2.prefetchJob;
                if (jOVar != null) {
                    jOVar.cancel(null);
                }
                Job playJob2 = $this$loadPlayer$performLoad2.playJob;
                if (playJob2 != null) {
                    playJob2.cancel(null);
                }
                $this$loadPlayer$performLoad2.resetPlayback();
                // If a sniffer session exists and its lock is free, a TaskRunnable is posted to
                // the main handler after 600 ms.
                if (JsSniffer.activeSession != null && !JsSniffer.sniffLock.isLocked()) {
                    JsSniffer.mainHandler.postDelayed(new TaskRunnable(1), 600L);
                }
                String routeName = $this$loadPlayer$performLoad2.getSourceDisplayName(routeKey);
                MutableStateFlow $this$update$iv4 = $this$loadPlayer$performLoad2.playerState;
                // The published state carries the route name with the first flag set, but no item
                // yet.
                PlayerUiState value$iv4 = new PlayerUiState(true, null, null, 0, null, null, routeName, 15230);
                $this$update$iv4.setValue(value$iv4);
                // EpisodeLoader gets the route key, video id, title, subtitle and line index. Its
                // load runs in the view model scope with an empty extra context, and the Job goes
                // into prefetchJob so the next load can cancel it.
                final EpisodeLoader episodeLoader = new EpisodeLoader($this$loadPlayer$performLoad2, routeKey, videoId, currentLine2, str19, lineIndex);
                $this$loadPlayer$performLoad2.prefetchJob = BuildersKt.launch(ViewModelKt.getViewModelScope($this$loadPlayer$performLoad2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> episodeLoader.load(scope, cont));
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
