/*
 * Keeps the player screen's state in one PlayerUiState flow and decides what each episode plays.
 * playEpisode picks a start position and cancels the previous play and search jobs. It then plays
 * a local file directly, reuses a route-cache entry, or launches resolvePlayUrl with this view
 * model. When playback fails, autoSwitchRoute moves to the same episode on a route not yet tried,
 * passing the position on through autoSwitchIndex and resumeMs. playUrl and playWithCache either
 * publish an error or record the title and a timestamp in the state. The volatile fields are
 * shared with those coroutines and the screen's error handler, and resetPlayback clears the
 * per-title bookkeeping, including from onCleared.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.shell.guard.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerViewModel extends AndroidViewModel {
   public volatile long lastPosition;
   /**
    * Job of the current resolvePlayUrl or cache-hit upload coroutine; playEpisode cancels it
    * before starting the next one.
    */
   public Job playJob;
   public Job prefetchJob;
   public volatile boolean routeSwitched;
   /**
    * Set when playEpisode plays a route-cache entry without resolving; nothing in this class
    * clears it.
    */
   public volatile boolean cacheHit;
   /**
    * Cancelled and nulled by resetPlayback, and cancelled by every playEpisode call that gets past
    * its index check.
    */
   public Job searchJob;
   /**
    * Reset to 0 whenever playEpisode moves to a different index, on each route switch and by
    * resetPlayback; replaying the same index keeps the count.
    */
   public volatile int retryCount;
   /**
    * Set once the cross-source warm-up search has been launched, so autoSwitchRoute launches it at
    * most once per view model; resetPlayback leaves it set.
    */
   public volatile boolean crossSourceWarmed;
   /**
    * Text stored by playWithCache; showNoPlayError shows it once in place of the generic
    * no-play-url message and then clears it.
    */
   public volatile String pendingUrl;
   public volatile String errorMessage;
   /**
    * handleSourceUnavailable acts only while this is true and clears it, so one failure arms a
    * single fallback.
    */
   public volatile boolean sourceFailed;
   public volatile boolean sourceUnavailableHandled;
   /**
    * Position to resume when autoSwitchIndex is played; playEpisode uses it and zeroes both
    * together, so a carried position applies once.
    */
   public volatile long resumeMs;
   /**
    * In-memory resume point for lastPlayedIndex, stamped with the SystemClock.uptimeMillis() value
    * held in cachedResumeAt; getResumePosition trusts it for 180 s.
    */
   public volatile long cachedResumeMs;
   public volatile long cachedResumeAt;
   /**
    * Each update in this class reads the current value, builds a modified copy with
    * PlayerUiState.copy and sets that copy back.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow playerState = StateFlowKt.MutableStateFlow(new PlayerUiState(false, null, null, 0, null, null, null, 16383));
   public final kotlinx.coroutines.flow.StateFlow playerStateFlow = FlowKt.asStateFlow(playerState);
   public final kotlinx.coroutines.flow.MutableStateFlow sourceSelection = StateFlowKt.MutableStateFlow(null);
   public final kotlinx.coroutines.flow.StateFlow sourceSelectionFlow = FlowKt.asStateFlow(sourceSelection);
   /**
    * Blank means getSourceName falls back to the current source key.
    */
   public volatile String sourceName = "";
   /**
    * Resolved media per episode index; playEpisode removes the entry it looks up, so each cached
    * result is used at most once, even when it turns out unusable.
    */
   public final LinkedHashMap<Integer, MediaInfo> routeCache = new LinkedHashMap<>();
   // The media info the episode prefetch (PrefetchCoroutine) resolved last.
   public final kotlinx.coroutines.flow.MutableStateFlow<MediaInfo> stateHolder = StateFlowKt.MutableStateFlow(null);
   /**
    * -1 means no episode counts as resolved; clearResolved, resetPlayback, playEpisode on a new
    * index and each route switch set it back to -1.
    */
   public volatile int currentIndex = -1;
   /**
    * Identity of the episode being tried across routes, as built by buildAnchorKey; when it
    * changes, triedRoutes starts over.
    */
   public volatile String anchorKey = "";
   /**
    * Routes already tried for the episode named by anchorKey; autoSwitchRoute skips any route in
    * here.
    */
   public final LinkedHashSet<String> triedRoutes = new LinkedHashSet<>();
   /**
    * Index that resumeMs belongs to; -1 when no carried position is pending.
    */
   public volatile int autoSwitchIndex = -1;
   /**
    * Episode that cachedResumeMs belongs to.
    */
   public volatile int lastPlayedIndex = -1;
   public volatile int pendingEpisodeIndex = -1;
   public volatile int pendingRouteIndex = -1;
   // Retry bookkeeping of the player screen's error handler (PlayerScreenKt.onPlaybackError):
   // silent re-resolves for sniffed sources, one stale-prefetch re-resolve, and one mid-play
   // re-resolve per episode every 90 s.
   public volatile boolean silentRetryEnabled;
   public volatile boolean reResolveOnce = true;
   public volatile int silentRetries;
   public volatile int lastRetryEp = -1;
   public volatile int midPlayEp = -1;
   public volatile int lastMidPlayEp = -1;
   public volatile long lastMidPlayTime;

   public PlayerViewModel(Application app) {
      super(app);
   }

   // Switches to the route the user prefers, if the media offers it under another url.
   public static MediaInfo applyPreferredRoute(MediaInfo info) {
      String preferred = ((SettingsSnapshot) AppSettings.settingsFlow.getValue()).preferredRoute;
      // Works only when a preferred route is set and extra is a non-empty list; each element is
      // cast to RouteOption, and the loop stops at the first whose id equals the preference,
      // leaving null when none does.
      if (!StringsKt.isBlank(preferred) && info.extra instanceof List && !((List) info.extra).isEmpty()) {
         Iterator iterator = ((Iterable) info.extra).iterator();
         Object o;
         do {
            if (!iterator.hasNext()) {
               o = null;
               break;
            }
            o = iterator.next();
         } while (!Intrinsics.areEqual(((RouteOption) o).id, preferred));
         RouteOption route = (RouteOption) o;
         // No copy is made when the preferred option is missing, has a blank url or already is the
         // url being played; e.g. with preference "b" and options a and b, b's url replaces the
         // original only when it differs.
         if (route == null || StringsKt.isBlank(route.url) || Intrinsics.areEqual(route.url, info.originalUrl)) {
            return info;
         }
         info = withRouteUrl(info, route.url, route.type);
         return info;
      }
      return info;
   }

   /**
    * Builds a new MediaInfo rather than changing the given one: originalUrl and playUrl both take
    * the route url, a blank type becomes "auto", and headers, referer, position and extra are the
    * same references as in info. Other MediaInfo fields keep their defaults.
    */
   public static MediaInfo withRouteUrl(MediaInfo info, String url, String type) {
      MediaInfo copy = new MediaInfo();
      copy.originalUrl = url;
      copy.type = StringsKt.isBlank(type) ? "auto" : type;
      copy.headers = info.headers;
      copy.referer = info.referer;
      copy.position = info.position;
      copy.playUrl = url;
      copy.extra = info.extra;
      return copy;
   }

   /**
    * Returns the first run of digits as an Int, e.g. "S02E13" gives 2; null when there are no
    * digits or the run is too large for an Int.
    */
   public static Integer extractNumber(String input) {
      kotlin.text.MatchResult match = new kotlin.text.Regex("\\d+").find(input, 0);
      if (match != null) {
         return StringsKt.toIntOrNull(match.getValue());
      }
      return null;
   }

   // Looks for the episode of the given route by name first, then by its position within that route.
   public static Integer findRouteIndex(List episodes, String route, String itemName, int sameSourceOrdinal) {
      // The name match compares trimmed names and returns the index in the whole list, not within
      // the route. With no name, or when no name matches, it takes the route's episode at the
      // 0-based sameSourceOrdinal; e.g. for routes [A, A, B, B], route B and ordinal 1, the result
      // is 3. Null when the route has too few episodes.
      String name = StringsKt.trim(itemName).toString();
      int length = name.length();
      int i = 0;
      if (length > 0) {
         Iterator iterator = episodes.iterator();
         int index = 0;
         while (true) {
            if (!iterator.hasNext()) {
               // -1 marks that no episode of the route had the name, so the positional search
               // below runs.
               index = -1;
               break;
            }
            Episode episode = (Episode) iterator.next();
            if (Intrinsics.areEqual(episode.route, route)) {
               String episodeName = episode.name;
               if (episodeName == null) {
                  episodeName = "";
               }
               if (Intrinsics.areEqual(StringsKt.trim(episodeName).toString(), name)) {
                  break;
               }
            }
            index++;
         }
         if (index >= 0) {
            return index;
         }
      }
      int size = ((Collection) episodes).size();
      int ordinal = 0;
      for (; i < size; i++) {
         if (Intrinsics.areEqual(((Episode) episodes.get(i)).route, route)) {
            if (ordinal == sameSourceOrdinal) {
               return i;
            }
            ordinal++;
         }
      }
      return null;
   }

   /**
    * Identifies an episode regardless of its route: "name:" plus the trimmed name, or, for an
    * unnamed episode, a key that StringFormatter.intWithSuffix builds from "pos:" and the
    * episode's position within its route.
    */
   public static String buildAnchorKey(List episodes, int index) {
      String name = ((Episode) episodes.get(index)).name;
      String trimmed = StringsKt.trim(name == null ? "" : name).toString();
      if (trimmed.length() > 0) {
         return "name:".concat(trimmed);
      }
      return StringFormatter.intWithSuffix(countSameSourceBefore(episodes, index), "pos:");
   }

   /**
    * Counts earlier episodes on the same route, which is the episode's 0-based position within its
    * route; e.g. routes [A, B, A, B] and index 3 give 1. A null route matches other null routes.
    */
   public static int countSameSourceBefore(List episodes, int index) {
      String route = ((Episode) episodes.get(index)).route;
      int count = 0;
      for (int i = 0; i < index; i++) {
         if (Intrinsics.areEqual(((Episode) episodes.get(i)).route, route)) {
            count++;
         }
      }
      return count;
   }

   public final void clearError() {
      kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
      // Writes only when an error is present, so a call with no error changes nothing.
      if (((PlayerUiState) state.getValue()).error != null) {
         PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), false, null, null, 0, null, null, null, 0L, null, 0L, null, 16319);
         state.setValue(updated);
      }
   }

   /**
    * Drops the resolved media info of the current episode, so the next playEpisode resolves it
    * again instead of treating it as already playing.
    */
   public final void clearResolved() {
      this.currentIndex = -1;
      kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
      if (((PlayerUiState) state.getValue()).play != null) {
         PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), false, null, null, 0, null, null, null, 0L, null, 0L, null, 16351);
         state.setValue(updated);
      }
   }

   public final void clearRetry() {
      kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
      // Acts only while the state carries a positive resumeSeekMs.
      if (((PlayerUiState) state.getValue()).resumeSeekMs > 0L) {
         PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), false, null, null, 0, null, null, null, 0L, null, 0L, null, 16127);
         state.setValue(updated);
      }
   }

   public final kotlinx.coroutines.flow.StateFlow getSourceSelectionFlow() {
      return sourceSelectionFlow;
   }

   public final kotlinx.coroutines.flow.StateFlow getPlayerStateFlow() {
      return playerStateFlow;
   }

   public final void resetPlayback() {
      // Any running search is cancelled before the per-title caches, route bookkeeping and pending
      // indices are cleared.
      Job job = this.searchJob;
      if (job != null) {
         job.cancel(null);
      }
      this.searchJob = null;
      routeCache.clear();
      sourceSelection.setValue(null);
      currentIndex = -1;
      retryCount = 0;
      triedRoutes.clear();
      anchorKey = "";
      pendingEpisodeIndex = -1;
      pendingRouteIndex = -1;
      lastPosition = 0L;
   }

   public final long getResumePosition(int index) {
      // Returns the in-memory position only for the same episode, only past 1.5 s and only within
      // 180 s of uptime since it was stamped; e.g. 42000 ms stamped at uptime 100000 is returned
      // at 250000 (150000 ms later) but gives 0 at 290000.
      if (lastPlayedIndex == index && cachedResumeMs > 1500L && SystemClock.uptimeMillis() - cachedResumeAt <= 180000L) {
         return cachedResumeMs;
      }
      return 0L;
   }

   public final void playEpisode(int index) {
      List episodes = ((PlayerUiState) this.playerState.getValue()).episodes;
      // An index outside the episode list is ignored and no state changes.
      if (index >= 0 && index < episodes.size()) {
         // Moving to a different episode forgets the resolved index and the retry count; replaying
         // the same index keeps both.
         if (index != this.currentIndex) {
            this.currentIndex = -1;
            retryCount = 0;
         }
         Episode episode = (Episode) episodes.get(index);
         Application app = getApplication();
         int switchIndex = this.autoSwitchIndex;
         long fallback = 0L;
         long startPos;
         // Start position, first match wins: a pending auto-switch position for this index
         // (consumed here), then the recent in-memory position, then the saved history position.
         // The history position counts only when the history's episode index equals this index;
         // anything else starts at 0.
         if (switchIndex == index && this.resumeMs > 0L) {
            startPos = this.resumeMs;
            this.autoSwitchIndex = -1;
            this.resumeMs = 0L;
         } else {
            startPos = getResumePosition(index);
            if (startPos <= 0L) {
               VideoItem item = ((PlayerUiState) this.playerState.getValue()).item;
               if (item != null) {
                  String id = item.id;
                  if (id != null) {
                     kotlin.Pair resume = SourceManager.getResumeInfo(app, id, episodes);
                     Long saved;
                     if (resume != null) {
                        if (((Number) resume.getFirst()).intValue() != index) {
                           resume = null;
                        }
                        if (resume != null) {
                           saved = (Long) resume.getSecond();
                        } else {
                           saved = null;
                        }
                     } else {
                        saved = null;
                     }
                     if (saved != null) {
                        startPos = saved;
                     } else {
                        startPos = 0L;
                     }
                  } else {
                     startPos = 0L;
                  }
               } else {
                  startPos = 0L;
               }
            }
         }
         Job play = this.playJob;
         // Both earlier jobs are cancelled before any new state is written, so a previous resolve
         // or search does not keep running alongside this episode.
         if (play != null) {
            play.cancel(null);
         }
         Job search = this.searchJob;
         if (search != null) {
            search.cancel(null);
         }
         String directUrl = episode.url;
         if (directUrl == null) {
            directUrl = "";
         }
         // Local titles with file: or content: urls (case-insensitive) play as they are, with no
         // resolve and no cache lookup.
         if (((PlayerUiState) this.playerState.getValue()).isLocal && (StringsKt.startsWith(directUrl, "file:", true) || StringsKt.startsWith(directUrl, "content:", true))) {
            MediaInfo info = new MediaInfo();
            info.originalUrl = directUrl;
            boolean blank = StringsKt.isBlank(directUrl);
            // Starts as mp4 and only the two cases below change it, so e.g. a downloaded file
            // whose task type is not ts stays mp4 even when its url ends in .m3u8.
            String type = "mp4";
            if (!blank) {
               // Downloaded files report their own container; otherwise guess from the extension.
               Iterator iterator = ((Iterable) DownloadTasks.tasksState.getValue()).iterator();
               Object o;
               DownloadTask task;
               do {
                  if (!iterator.hasNext()) {
                     o = null;
                     break;
                  }
                  o = iterator.next();
                  task = (DownloadTask) o;
               } while (StringsKt.isBlank(task.exportUri) || !Intrinsics.areEqual(task.exportUri, directUrl));
               DownloadTask match = (DownloadTask) o;
               if (match != null) {
                  if ("ts".equalsIgnoreCase(match.type)) {
                     type = "ts";
                  }
               } else if (StringsKt.endsWith(directUrl, ".m3u8", true)) {
                  type = "m3u8";
               }
            }
            info.type = type;
            kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
            // A negative start position is clamped to 0.
            PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), false, null, null, index, info, null, null, startPos < 0L ? 0L : startPos, null, 0L, null,
                  16013);
            state.setValue(updated);
            return;
         }
         // remove, not get: the entry is consumed even when it proves unusable below, and then the
         // episode is resolved afresh.
         MediaInfo cached = routeCache.remove(Integer.valueOf(index));
         if (cached != null) {
            String cachedUrl = cached.originalUrl;
            // Only a non-blank url whose type is not webview (ignoring case) is played from the
            // cache.
            if (cachedUrl != null && !StringsKt.isBlank(cachedUrl) && !"webview".equalsIgnoreCase(cached.type)) {
               Log.i("PlayerVm", "playEpisode(" + index + "): cache HIT, skip Repo.play");
               this.cacheHit = true;
               MediaInfo info = applyPreferredRoute(cached);
               VideoItem item = ((PlayerUiState) this.playerState.getValue()).item;
               kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
               PlayerUiState value = (PlayerUiState) state.getValue();
               // With no earlier start position, the cached info's own position is used, or 0 when
               // that is negative.
               if (startPos <= 0L) {
                  long saved = info.position;
                  startPos = saved >= 0L ? saved : fallback;
               }
               PlayerUiState updated = PlayerUiState.copy(value, false, null, null, index, info, null, null, startPos, null, 0L, null, 16013);
               state.setValue(updated);
               // The upload coroutine runs on the Default dispatcher and only when the state has
               // an item; it becomes playJob, so the next playEpisode cancels it.
               if (item != null) {
                  kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
                  this.playJob = BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AppInfoUploadCoroutine(this, item, episode, null));
                  return;
               }
               return;
            }
         }
         kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
         // Publishes the index and start position with no media info, then resolves the url in
         // resolvePlayUrl as playJob.
         PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), true, null, null, index, null, null, null, startPos < 0L ? 0L : startPos, null, 0L, null,
               16013);
         state.setValue(updated);
         // startPos is reassigned above, so the lambda needs this final copy.
         final long resolveStart = startPos;
         this.playJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ResolvePlayUrlKt.resolvePlayUrl(index, resolveStart, episode, this, continuation));
      }
   }

   public final String getSourceName() {
      // A blank stored name falls back to the current source key, and a null key falls back to an
      // empty string.
      String name = this.sourceName;
      if (StringsKt.isBlank(name)) {
         name = SourceManager.getCurrentSourceKey(getApplication());
         if (name == null) {
            name = "";
         }
      }
      return name;
   }

   /**
    * The argument is shown as the error text when autoSwitchSource is off. Otherwise it goes to
    * playWithCache, which may store it for showNoPlayError, and the result is whether
    * playWithCache accepted it.
    */
   public final boolean playUrl(String url) {
      Application app = getApplication();
      AppSettings.INSTANCE.ensureLoaded(app);
      if (!((SettingsSnapshot) AppSettings.settingsFlow.getValue()).autoSwitchSource) {
         setErrorMessage(url);
         return false;
      }
      return playWithCache(url);
   }

   @Override
   public final void onCleared() {
      // Per-title state is reset before the history sync starts and before the base class clears
      // the view model.
      resetPlayback();
      SyncManager.INSTANCE.startHistorySync(getApplication());
      super.onCleared();
   }

   /**
    * Accepts only a non-local title with a non-blank id and name. It finds the history entry for
    * that id and takes the current episode's trimmed name, or that entry's title when the name is
    * empty. It publishes a PendingResume of that name and the entry's updatedAt, or null when both
    * are empty or zero. Then it stores the argument as pendingUrl and writes the state with a
    * System.nanoTime() stamp and the title. A rejected call becomes an error and returns false.
    */
   public final boolean playWithCache(String url) {
      VideoItem item = ((PlayerUiState) this.playerState.getValue()).item;
      String name;
      if (item != null) {
         name = item.name;
      } else {
         name = null;
      }
      String title = StringsKt.trim(name == null ? "" : name).toString();
      boolean local = ((PlayerUiState) this.playerState.getValue()).isLocal;
      int i = 0;
      if (!local) {
         String id;
         if (item != null) {
            id = item.id;
         } else {
            id = null;
         }
         if (id != null && !StringsKt.isBlank(id) && !StringsKt.isBlank(title)) {
            String targetId = item.id;
            if (targetId == null) {
               targetId = "";
            }
            // getOrNull keeps an out-of-range current index from throwing; it only leaves the
            // episode name empty.
            Episode current = (Episode) CollectionsKt.getOrNull(((PlayerUiState) this.playerState.getValue()).episodes, ((PlayerUiState) this.playerState.getValue()).currentIndex);
            String currentName;
            if (current != null) {
               currentName = current.name;
            } else {
               currentName = null;
            }
            String episodeName = StringsKt.trim(currentName == null ? "" : currentName).toString();
            List list = CoroutineBuilders.INSTANCE.loadHistory(getApplication());
            int size = list.size();
            Object o;
            do {
               if (i >= size) {
                  o = null;
                  break;
               }
               o = list.get(i);
               i++;
            } while (!Intrinsics.areEqual(((ContinueWatchingItem) o).videoId, targetId));
            ContinueWatchingItem sgItem = (ContinueWatchingItem) o;
            if (episodeName.length() == 0) {
               String itemTitle;
               if (sgItem != null) {
                  itemTitle = sgItem.title;
               } else {
                  itemTitle = null;
               }
               episodeName = StringsKt.trim(itemTitle == null ? "" : itemTitle).toString();
            }
            long updatedAt;
            if (sgItem != null) {
               updatedAt = sgItem.updatedAt;
            } else {
               updatedAt = 0L;
            }
            // KeyRegistry.listener is written while holding the KeyRegistry.INSTANCE monitor.
            synchronized (KeyRegistry.INSTANCE) {
               String trimmed = StringsKt.trim(episodeName).toString();
               KeyRegistry.listener = trimmed.length() > 0 || updatedAt > 0L ? new PendingResume(trimmed, updatedAt) : null;
            }
            this.pendingUrl = url;
            kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
            PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), true, null, null, 0, null, null, null, 0L, null, System.nanoTime(), title,
                  4029);
            state.setValue(updated);
            return true;
         }
      }
      setErrorMessage(url);
      return false;
   }

   /**
    * A non-blank key returns the matching source's name, or the key itself when that name is
    * blank. A blank key, or one with no match, falls back to the current source's name and then to
    * an empty string.
    */
   public final String getSourceDisplayName(String key) {
      Application app = getApplication();
      boolean blank = StringsKt.isBlank(key);
      String name = null;
      if (!blank) {
         List list = SourceManager.getAllSources(app);
         int size = list.size();
         int i = 0;
         Object o;
         do {
            if (i >= size) {
               o = null;
               break;
            }
            o = list.get(i);
            i++;
         } while (!((ItemModel) o).key.equals(key));
         ItemModel entry = (ItemModel) o;
         if (entry != null) {
            String entryName = entry.name;
            if (StringsKt.isBlank(entryName)) {
               return key;
            }
            return entryName;
         }
      }
      ItemModel current = SourceManager.getCurrentSource(app);
      if (current != null) {
         name = current.name;
      }
      if (name == null) {
         return "";
      }
      return name;
   }

   public final void handleSourceUnavailable() {
      // sourceUnavailableHandled is set on every call, even when there is nothing to handle. Only
      // a pending sourceFailed goes further: it is cleared first, so a repeat call does nothing
      // more. The state is then updated, and the unavailable-source message goes through playUrl,
      // which either shows it or hands it to playWithCache.
      sourceUnavailableHandled = true;
      if (!sourceFailed) {
         return;
      }
      sourceFailed = false;
      kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
      PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), false, null, null, 0, null, null, null, 0L, null, 0L, null, 16382);
      state.setValue(updated);
      String message = getApplication().getString(R.string.player_error_source_unavailable);
      playUrl(message);
   }

   public final void setErrorMessage(String message) {
      // The message is kept both in errorMessage and in the state copy.
      this.errorMessage = message;
      kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
      PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), false, null, null, 0, null, message, null, 0L, null, 0L, null, 16317);
      state.setValue(updated);
   }

   public final void showNoPlayError() {
      // pendingUrl wins over the generic no-play-url string and is then cleared, so the next call
      // falls back to the generic text; inside a room a fixed message replaces both.
      String error = this.pendingUrl;
      if (error == null) {
         error = getApplication().getString(R.string.player_error_no_play_url);
      }
      this.pendingUrl = null;
      setErrorMessage(RoomSyncManager.isInRoom()
            ? "\u4f60\u7684\u7247\u6e90\u91cc\u90fd\u6ca1\u6709\u8fd9\u90e8\u7247\uff0c\u53bb\u300c\u6570\u636e\u6e90\u300d\u9875\u6dfb\u52a0\u542b\u8be5\u7247\u7684\u6e90\u540e\u91cd\u65b0\u8fdb\u623f"
            : error);
   }

   public final String autoSwitchRoute() {
      // Returns the route switched to, or null when no switch happens: the index is invalid, the
      // title is local, fewer than two distinct non-blank routes exist, or every route has been
      // tried for this episode.
      List episodes = ((PlayerUiState) this.playerState.getValue()).episodes;
      int idx = ((PlayerUiState) this.playerState.getValue()).currentIndex;
      if (idx >= 0 && idx < ((Collection) episodes).size() && !((PlayerUiState) this.playerState.getValue()).isLocal) {
         Iterable iterable = (Iterable) episodes;
         // Builds the distinct non-blank routes in order of first appearance in the episode list;
         // this order decides which untried route is tried first.
         ArrayList routeNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (Episode episode : (Iterable<Episode>) iterable) {
            routeNames.add(episode.route);
         }
         Iterable distinctRoutes = (Iterable) CollectionsKt.distinct(routeNames);
         ArrayList routes = new ArrayList<>();
         for (Object route : distinctRoutes) {
            if (!StringsKt.isBlank((String) route)) {
               routes.add(route);
            }
         }
         if (routes.size() >= 2) {
            // The warm-up runs at most once per view model, and only with autoSwitchSource on, for
            // a non-local title with a non-blank id and name.
            if (!crossSourceWarmed) {
               Application app = getApplication();
               AppSettings.INSTANCE.ensureLoaded(app);
               if (((SettingsSnapshot) AppSettings.settingsFlow.getValue()).autoSwitchSource) {
                  VideoItem item = ((PlayerUiState) this.playerState.getValue()).item;
                  String name;
                  if (item != null) {
                     name = item.name;
                  } else {
                     name = null;
                  }
                  String homeTitle = StringsKt.trim(name == null ? "" : name).toString();
                  if (!((PlayerUiState) this.playerState.getValue()).isLocal) {
                     String id;
                     if (item != null) {
                        id = item.id;
                     } else {
                        id = null;
                     }
                     if (id != null && !StringsKt.isBlank(id) && !StringsKt.isBlank(homeTitle)) {
                        crossSourceWarmed = true;
                        Log.i("PlayerVm", "warm up cross-source search cache for '" + homeTitle + "'");
                        final String warmTitle = homeTitle;
                        // Running the cross-source search once fills the search cache that the
                        // source switch reads (AppDataLoader; a failure is dropped).
                        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                              (kotlin.jvm.functions.Function2) new AppDataLoader(app, warmTitle));
                     }
                  }
               }
            }
            Episode current = (Episode) episodes.get(idx);
            String anchor = buildAnchorKey(episodes, idx);
            // A new anchor means a different episode, so the tried set starts over; the current
            // route is then marked tried.
            if (!Intrinsics.areEqual(anchor, this.anchorKey)) {
               this.anchorKey = anchor;
               this.triedRoutes.clear();
            }
            this.triedRoutes.add(current.route);
            int sameSourceOrdinal = countSameSourceBefore(episodes, idx);
            int size = routes.size();
            int i = 0;
            // The first untried route that has a counterpart episode wins. E.g. routes [A, B, C]
            // with episode "E2" failing on A: B holds an "E2", so tried becomes {A, B} and B's
            // index is played. That match keeps the name anchor, so a later failure there skips A
            // and B and tries C.
            while (i < size) {
               Object element = routes.get(i);
               i++;
               String route = (String) element;
               if (!this.triedRoutes.contains(route)) {
                  String itemName = current.name;
                  if (itemName == null) {
                     itemName = "";
                  }
                  Integer search = findRouteIndex(episodes, route, itemName, sameSourceOrdinal);
                  if (search != null) {
                     int matchIndex = search;
                     this.triedRoutes.add(route);
                     this.anchorKey = buildAnchorKey(episodes, matchIndex);
                     this.currentIndex = -1;
                     retryCount = 0;
                     // Position to carry: the in-memory one for the failing index, or else the
                     // larger of the state's resumeSeekMs and the saved history position for that
                     // index.
                     long resumeInfo = getResumePosition(idx);
                     long saved = 0L;
                     if (resumeInfo <= 0L) {
                        VideoItem item = ((PlayerUiState) this.playerState.getValue()).item;
                        if (item != null) {
                           String id = item.id;
                           if (id != null) {
                              kotlin.Pair resume = SourceManager.getResumeInfo(getApplication(), id, episodes);
                              Long resumeSeek;
                              if (resume != null) {
                                 if (((Number) resume.getFirst()).intValue() != idx) {
                                    resume = null;
                                 }
                                 if (resume != null) {
                                    resumeSeek = (Long) resume.getSecond();
                                 } else {
                                    resumeSeek = null;
                                 }
                              } else {
                                 resumeSeek = null;
                              }
                              if (resumeSeek != null) {
                                 saved = resumeSeek;
                              }
                           }
                        }
                        resumeInfo = Math.max(((PlayerUiState) this.playerState.getValue()).resumeSeekMs, saved);
                     }
                     // Carry the playback position over to the matching episode of the new route.
                     if (resumeInfo > 1000L) {
                        // Only more than 1 s is carried; playEpisode(matchIndex) below finds
                        // autoSwitchIndex equal to its index, starts at resumeMs and then clears
                        // both.
                        this.autoSwitchIndex = matchIndex;
                        resumeMs = resumeInfo;
                     }
                     StringBuilder builder = new StringBuilder("auto switch route: '").append(current.route).append("' -> '").append(route).append("' (ep idx ");
                     builder.append(idx).append(" -> ").append(matchIndex).append(", carry=");
                     Log.i("PlayerVm", builder.append(resumeInfo).append("ms)").toString());
                     kotlinx.coroutines.flow.MutableStateFlow state = this.playerState;
                     // The state takes the new route before playEpisode runs.
                     PlayerUiState updated = PlayerUiState.copy((PlayerUiState) state.getValue(), false, null, null, 0, null, null, null, 0L, route, 0L, null,
                           14335);
                     state.setValue(updated);
                     playEpisode(matchIndex);
                     return route;
                  }
               }
            }
            // Nothing changes besides the log; triedRoutes keeps its entries until the anchor
            // changes or resetPlayback runs.
            Log.i("PlayerVm", "auto switch route: all routes tried for anchor '" + anchor + "', surface error");
         }
      }
      return null;
   }
}
