/*
 * Keeps the app's list of episode downloads in a StateFlow that is saved as JSON in
 * SharedPreferences, and schedules, pauses, retries, deletes and exports those downloads.
 * ensureInitialized must run first: it loads the saved list and only then lets persistTasks write,
 * so that an empty list never replaces saved tasks. createTask adds a PENDING task and calls
 * startPendingDownloads, which fills free slots up to the concurrency setting; startTask marks
 * each chosen task DOWNLOADING and launches its job on the shared IO scope, tracked in activeJobs.
 * Every list change copies the list and swaps it in with a compare-and-set loop, and per-id side
 * state lives in concurrent maps keyed by task id. The remaining helpers work on files: segment
 * lists, size checks, folder cleanup, and finding exported copies through a document tree or the
 * Downloads collection.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.core.content.ContextCompat;

import com.rentalio.anime.download.DownloadService;
import com.shell.guard.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class DownloadTasks {
    /**
     * SharedPreferences file name and the key under which persistTasks writes and loadTasks reads
     * the JSON task array.
     */
    private static final String PREFS = "lanerc_downloads";
    private static final String KEY_TASKS = "tasks";
    /**
     * Bounds that startPendingDownloads applies to the downloadConcurrent setting, so a stored 0
     * still runs one job and a stored 9 runs five.
     */
    private static final int MIN_CONCURRENT = 1;
    private static final int MAX_CONCURRENT = 5;

    /**
     * Minimum gap between two retryFailedTasks passes that get past the empty check, measured
     * against lastRetryTime under timeLock.
     */
    private static final long RETRY_COOLDOWN_MS = 60_000L; // 重试冷却时间
    /**
     * Back-off steps in milliseconds, rising from 5 s to 2 min.
     */
    public static final long[] retryDelays = {
            5_000, 15_000, 45_000, 120_000
    }; // 延迟时间数组

    /**
     * Shared scope for every download, resolve and cleanup coroutine launched here; its
     * SupervisorJob keeps one failing child from cancelling its siblings, and the work runs on the
     * IO dispatcher.
     */
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        kotlinx.coroutines.CompletableJob rootJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(rootJob.plus(kotlinx.coroutines.Dispatchers.getIO()));
    }

    /**
     * Set once by ensureInitialized after the stored list is in tasksFlow. It is volatile so the
     * unlocked fast-path check sees it, and persistTasks writes nothing until it is true.
     */
    public static volatile boolean loaded;

    public static final M3u8Downloader fileLock = new M3u8Downloader();

    /**
     * One coroutine Job per task id that is currently running. Its size is what
     * startPendingDownloads compares with the concurrency limit, and the pause, cancel and delete
     * paths remove and cancel the entry.
     */
    public static final ConcurrentHashMap<String, kotlinx.coroutines.Job> activeJobs = new ConcurrentHashMap<>();
    /**
     * Per-id Gate handed to each download job; it is kept across restarts of the same id and
     * dropped by forgetTask.
     */
    public static final ConcurrentHashMap<String, Object> jobLocks = new ConcurrentHashMap<>();
    /**
     * How many times startTask has launched each id, counted from 1; the count is passed to the
     * job.
     */
    public static final ConcurrentHashMap<String, Integer> attempts = new ConcurrentHashMap<>();

    /**
     * Serializes the slot counting and job starts in startPendingDownloads against the job removal
     * in pauseAll and pauseTask.
     */
    public static final Object tasksLock = new Object();

    /**
     * In this class ids are only ever removed from this set, by the pause, cancel and delete
     * paths.
     */
    public static final Set<String> pendingIds = Collections.synchronizedSet(new LinkedHashSet<>());

    /**
     * Per-id failure count and earliest retry time in epoch milliseconds. startPendingDownloads
     * skips a PENDING task whose retryAfter lies in the future, and clearFailureState drops both
     * entries.
     */
    public static final ConcurrentHashMap<String, Integer> failureCounts = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Long> retryAfter = new ConcurrentHashMap<>();

    /**
     * Single source of truth for the task list. Every change builds a new list and swaps it in
     * with compareAndSet, retrying when another writer got there first, so readers always see a
     * whole list; tasksState is the read-only view.
     */
    public static final MutableStateFlow<List<DownloadTask>> tasksFlow =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public static final kotlinx.coroutines.flow.StateFlow<List<DownloadTask>> tasksState = kotlinx.coroutines.flow.FlowKt.asStateFlow(tasksFlow);
    /**
     * Ids whose restart is being resolved. restartTask adds an id and launches a resolve only when
     * the id was not there yet, and forgetTask takes it out.
     */
    public static final MutableStateFlow<Set<String>> processingIdsFlow =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.SetsKt.emptySet());
    public static final kotlinx.coroutines.flow.StateFlow<Set<String>> processingIdsState = kotlinx.coroutines.flow.FlowKt.asStateFlow(processingIdsFlow);

    /**
     * Ids that retryFailedTasks hands to restartTask instead of just re-queuing them; createTask
     * and forgetTask clear the mark.
     */
    public static final Set<String> ignoredIds = Collections.synchronizedSet(new LinkedHashSet<>());

    /**
     * Becomes true only after startForegroundService returned without throwing; this class never
     * resets it.
     */
    public static volatile boolean serviceStarted;

    /**
     * Time of the last retryFailedTasks pass, read and written only under timeLock.
     */
    public static long lastRetryTime = 0L;
    public static final Object stateLock = new Object();

    /**
     * Registered network watcher, or null; changed only inside updateNetworkCallback while holding
     * networkLock.
     */
    public static NetworkWatcher networkCallback;
    public static final Object networkLock = new Object();

    public static final Object timeLock = new Object();

    /**
     * Per-task progress and speed samples. Each status change below clears all five entries for
     * the id, so a new run starts from fresh samples.
     */
    public static final ConcurrentHashMap<String, Long> progressBytes = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Integer> progressSegments = new ConcurrentHashMap<>();

    /**
     * Previous sample time and byte count and the last computed speed, used by updateSpeed, which
     * locks lastSampleTimes while it touches all three maps.
     */
    public static final ConcurrentHashMap<String, Long> lastSampleTimes = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Long> lastSampleBytes = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Long> speeds = new ConcurrentHashMap<>();

    /**
     * Gives failed tasks another try, at most once per RETRY_COOLDOWN_MS. A failed task that is
     * not in ignoredIds and did not fail with the resolve-failed message goes back to PENDING in
     * place, with its failure count set to 4 and its retry time cleared; every other failed task
     * goes through restartTask to be resolved again. The re-queued tasks wait for the next
     * startPendingDownloads call.
     */
    public static final void retryFailedTasks(Context context) {
        List<DownloadTask> tasks = tasksState.getValue();
        List<DownloadTask> failedTasks = new ArrayList<DownloadTask>();
        for (DownloadTask task : tasks) {
            if (task.status == DownloadStatus.FAILED) {
                failedTasks.add(task);
            }
        }
        // Checked before the cooldown, so a call with nothing to retry does not use up the 60 s
        // window.
        if (failedTasks.isEmpty()) return;
        synchronized (timeLock) {
            long now = System.currentTimeMillis();
            // Example: a call 30 000 ms after the last pass returns here; a call 60 000 ms or more
            // after it records the current time and goes on.
            if (now - lastRetryTime < RETRY_COOLDOWN_MS) return;
            lastRetryTime = now;
        }
        for (DownloadTask task : failedTasks) {
            String id = task.id;
            if (!ignoredIds.contains(id)
                    && !Intrinsics.areEqual(task.error,
                            context.getString(com.shell.guard.R.string.downloads_error_resolve_failed))) {
                DownloadTasks.failureCounts.put(id, 4);
                DownloadTasks.retryAfter.remove(id);
                // 更新任务状态为PENDING
                boolean updated = false;
                // Compare-and-set loop: the new list is rebuilt from the latest value until no
                // other writer has changed tasksFlow in between.
                while (true) {
                    List<DownloadTask> current = tasksFlow.getValue();
                    List<DownloadTask> newList = current;

                    int index = -1;
                    for (int i = 0; i < current.size(); i++) {
                        if (current.get(i).id.equals(id)) {
                            index = i;
                            break;
                        }
                    }

                    if (index >= 0) {
                        newList = CollectionsKt.toMutableList(current);
                        DownloadTask existing = newList.get(index);
                        // Checked again because the status may have changed since the snapshot
                        // taken at the top.
                        if (existing.status == DownloadStatus.FAILED) {
                            DownloadTask updatedTask = DownloadTask.copy(
                                    existing,
                                    null, null, null,
                                    DownloadStatus.PENDING,
                                    0, 0, 0, 0, 0,
                                    null, 2_088_959
                            );
                            newList.set(index, updatedTask);
                        } else {
                            // An unchanged task still counts as updated, so the list is still
                            // saved and its progress samples cleared.
                            newList.set(index, existing);
                        }
                        updated = true;
                    }

                    // When the id is gone, newList is the current list itself, and the
                    // compare-and-set only confirms it.
                    if (tasksFlow.compareAndSet(current, newList)) {
                        break;
                    }
                }
                if (updated) {
                    persistTasks(context);
                    progressBytes.remove(id);
                    progressSegments.remove(id);
                    lastSampleTimes.remove(id);
                    lastSampleBytes.remove(id);
                    speeds.remove(id);
                }
                continue;
            }
            // Ignored tasks, and tasks whose error is the resolve-failed text, get a fresh resolve
            // instead of a plain re-queue.
            restartTask(context, id);
        }
    }

    /**
     * Creates or reuses the task for one episode of one video and returns it. The id depends only
     * on videoId and episodeUrl, so asking again for the same episode returns the existing task,
     * restarting it first when its status has ordinal 2 or 4. A new task gets its own folder,
     * starts PENDING at the front of the list, is saved, and may start at once. Checked
     * exceptions, such as a missing MD5 provider, are rethrown through sneakyThrow.
     */
    public static DownloadTask createTask(
            Context context,
            String videoId,
            String videoName,
            String pic,
            String episodeName,
            String episodeUrl,
            MediaInfo media,
            String route,
            String sourceKey
    ) {
        try {
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            Intrinsics.checkNotNullParameter(videoName, "videoName");
            Intrinsics.checkNotNullParameter(pic, "pic");
            Intrinsics.checkNotNullParameter(episodeUrl, "episodeUrl");
            Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
            // The stored list is loaded first; otherwise the duplicate check below would miss
            // tasks saved by an earlier process.
            ensureInitialized(context);
            // 生成唯一任务ID
            byte[] listBytes = new StringBuilder().append(videoId).append("|").append(episodeUrl).toString()
                    .getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(listBytes, "getBytes(...)");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] digest2 = digest.digest(listBytes);
            Intrinsics.checkNotNull(digest2);
            StringBuilder sb = new StringBuilder();
            sb.append("");

            // Each digest byte becomes two lowercase hex digits, and %02x keeps the leading zero.
            int index = 0;
            for (byte b : digest2) {
                if (++index > 1) {
                    sb.append("");
                }
                // 十六进制编码
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{(b)}, 1));
                sb.append(hex);
            }
            sb.append("");
            // The 16-byte digest gives 32 hex characters and only the first 16 are kept, which is
            // the first 8 bytes; for example, a digest starting 0x0a 0xff gives an id starting
            // 0aff.
            String taskId = StringsKt.take(sb.toString(), 16);
            // 检查任务是否已存在
            DownloadTask existingTask = null;
            for (DownloadTask task : tasksFlow.getValue()) {
                if (task.id.equals(taskId)) {
                    existingTask = task;
                    break;
                }
            }
            if (existingTask != null) {
                int ordinal = existingTask.status.ordinal();
                // Only statuses at these two ordinal positions trigger a restart; any other status
                // returns the task unchanged.
                if (ordinal == 2 || ordinal == 4) {
                    restartTask(context, taskId);
                }
                return existingTask;
            } else {
                File saveDir;
                if (existingTask == null) {
                    File baseDir = getDownloadDir(context);
                    // The folder layout is download dir / video name / optional route / episode
                    // name, each part passed through sanitizeName. An empty video name falls back
                    // to videoId, or to the fixed placeholder when videoId is blank too.
                    String safeVideo = sanitizeName(videoName, StringsKt.isBlank(videoId) ? "未知剧集" : videoId);
                    File videoDir = new File(baseDir, safeVideo);
                    String safeRoute = StringsKt.trim(route).toString();
                    // A blank route adds no folder level.
                    if (StringsKt.isBlank(safeRoute)) safeRoute = null;
                    if (safeRoute != null) {
                        videoDir = new File(videoDir, sanitizeName(safeRoute, "线路"));
                    }
                    String episodeDirName = sanitizeName(episodeName, "未命名");
                    saveDir = new File(videoDir, episodeDirName);
                    // 处理目录重名
                    boolean exists;
                    // This compares only other tasks' saveDir values, not files on disk. Example:
                    // if another task already uses Ep1, this one tries Ep1_2, then Ep1_3, and so
                    // on until no task holds the path.
                    int nameSuffix = 2;
                    do {
                        exists = false;
                        for (DownloadTask task : tasksFlow.getValue()) {
                            if (!task.id.equals(taskId)
                                    && Intrinsics.areEqual(task.saveDir, saveDir.getAbsolutePath())) {
                                exists = true;
                                break;
                            }
                        }

                        if (exists) {
                            saveDir = new File(videoDir, episodeDirName + "_" + nameSuffix);
                            nameSuffix++;
                        }
                    } while (exists);
                } else {
                    saveDir = new File(existingTask.saveDir);
                }
                // 创建目录
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }
                // 检查是否为M3U8格式
                boolean isM3u8 = "m3u8".equalsIgnoreCase(media.type);
                String ot = media.originalUrl;
                boolean isM3u8Ext = StringsKt.endsWith(ot != null ? ot : "", ".m3u8", true);
                // A task is a playlist when the media type is m3u8 or the original URL ends in
                // .m3u8, both ignoring case. That choice fixes the type, the save file name, and
                // how the helpers below read the result.
                boolean isPlaylist = isM3u8 || isM3u8Ext;
                String originalUrl = media.originalUrl;
                String playUrl = originalUrl != null ? originalUrl : "";
                String ext;
                // Example: a blank type with a plain URL gives mp4, type webm gives webm, and a
                // null type gives mp4.
                if (isPlaylist) {
                    ext = "m3u8";
                } else if (media.type != null) {
                    String st = media.type;
                    ext = StringsKt.isBlank(st) ? null : st;
                    if (ext == null) {
                        ext = "mp4";
                    }
                } else {
                    ext = "mp4";
                }

                LinkedHashMap headersMap = buildHeaders(media);

                String absolutePath = saveDir.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // Playlist tasks keep index.m3u8 plus a segments folder; all other tasks store a
                // single local.mp4, whatever ext says.
                String saveFile = isPlaylist ? "index.m3u8" : "local.mp4";
                long createdAt = System.currentTimeMillis();
                DownloadStatus status = DownloadStatus.PENDING;
                DownloadTask task = new DownloadTask(
                        taskId,
                        videoId,
                        videoName,
                        pic,
                        episodeName,
                        episodeUrl,
                        playUrl,
                        ext,
                        headersMap,
                        absolutePath,
                        saveFile,
                        null,
                        createdAt,
                        status,
                        0,
                        0,
                        0,
                        0,
                        route,
                        sourceKey,
                        null,
                        2_607_104
                );
                // Clears any back-off or ignored mark left behind by an earlier deleted task with
                // the same id.
                clearFailureState(taskId);
                ignoredIds.remove(taskId);

                // Inserted at index 0 so the newest task comes first. If a task with this id
                // appeared in the meantime, it is replaced in place rather than duplicated.
                while (true) {
                    List<DownloadTask> current = tasksFlow.getValue();
                    int index2 = -1;
                    for (int i = 0; i < current.size(); i++) {
                        if (current.get(i).id.equals(task.id)) {
                            index2 = i;
                            break;
                        }
                    }
                    List<DownloadTask> newList;
                    if (index2 >= 0) {
                        newList = CollectionsKt.toMutableList(current);
                        newList.set(index2, task);
                    } else {
                        newList = CollectionsKt.toMutableList(current);
                        newList.add(0, task);
                    }
                    if (tasksFlow.compareAndSet(current, newList)) {
                        break;
                    }
                }
                persistTasks(context);
                startPendingDownloads(context);
                return task;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original exception unchanged and never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Drops all in-memory state kept for an id: lock, attempt count, failure state, progress
     * samples, processing mark and ignored mark. It leaves the task in tasksFlow and the Job in
     * activeJobs alone; its callers remove those first.
     */
    public static void forgetTask(String taskId) {
        jobLocks.remove(taskId);
        attempts.remove(taskId);
        clearFailureState(taskId);
        progressBytes.remove(taskId);
        progressSegments.remove(taskId);
        lastSampleTimes.remove(taskId);
        lastSampleBytes.remove(taskId);
        speeds.remove(taskId);

        // Compare-and-set loop on the processing set, like the loops on the task list.
        while (true) {
            Set<String> current = processingIdsFlow.getValue();
            Set<String> newSet = kotlin.collections.SetsKt.minus(current, taskId);
            if (processingIdsFlow.compareAndSet(current, newSet)) {
                break;
            }
        }
        ignoredIds.remove(taskId);
    }

    /**
     * Resets back-off for an id, so startPendingDownloads may pick it up at once.
     */
    public static void clearFailureState(String taskId) {
        failureCounts.remove(taskId);
        retryAfter.remove(taskId);
    }

    /**
     * Replaces the task with this id by transform's result, with the same compare-and-set retry as
     * the other list updates; false when no task has the id.
     */
    public static boolean updateTaskState(String id, kotlin.jvm.functions.Function1<DownloadTask, DownloadTask> transform) {
        while (true) {
            List<DownloadTask> current = tasksFlow.getValue();
            int index = -1;
            for (int i = 0; i < current.size(); i++) {
                if (current.get(i).id.equals(id)) {
                    index = i;
                    break;
                }
            }
            // Nothing is written when the id is missing, so a task deleted meanwhile is not
            // brought back.
            if (index < 0) {
                return false;
            }
            List<DownloadTask> newList = new ArrayList<>(current);
            // transform can run more than once when the compare-and-set loses a race, so it should
            // have no side effects.
            newList.set(index, transform.invoke(current.get(index)));
            if (tasksFlow.compareAndSet(current, newList)) {
                return true;
            }
        }
    }

    /**
     * Saves the task list and drops the progress and speed samples kept for this task, as
     * restartTask does after an update.
     */
    public static void persistAndClearProgress(Context context, String id) {
        persistTasks(context);
        progressBytes.remove(id);
        progressSegments.remove(id);
        lastSampleTimes.remove(id);
        lastSampleBytes.remove(id);
        speeds.remove(id);
    }

    /**
     * Builds the request headers for a media item in insertion order: Referer first, then entries
     * from the headers JSON, then a derived Origin. Referer is skipped when it is empty or equal
     * to never in any letter case. JSON entries with a blank key or value are dropped, and a JSON
     * key spelled exactly Referer replaces the value set first.
     */
    public static LinkedHashMap buildHeaders(MediaInfo media) {
        LinkedHashMap map = new LinkedHashMap();
        String referer = media.referer;
        if (referer.length() > 0 && !referer.equalsIgnoreCase("never")) {
            map.put("Referer", referer);
        }
        String headers = media.headers;
        if (headers.length() > 0) {
            try {
                // 解析JSON headers
                JSONObject jsonObject = new JSONObject(headers);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String optString = jsonObject.optString(key, "");
                    Intrinsics.checkNotNull(key);
                    if (!StringsKt.isBlank(key)) {
                        Intrinsics.checkNotNull(optString);
                        if (!StringsKt.isBlank(optString)) {
                            map.put(key, optString);
                        }
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        Set<String> keys2 = map.keySet();
        boolean containsOrigin = false;
        if (!(keys2 instanceof Collection) || !keys2.isEmpty()) {
            Iterator it = keys2.iterator();
            while (it.hasNext()) {
                if (StringsKt.equals((String) it.next(), "Origin", true)) {
                    containsOrigin = true;
                    break;
                }
            }
        }
        // Origin is added only when no key spelled Origin exists in any letter case. It is built
        // from the first key that equals Referer ignoring case.
        if (!containsOrigin) {
            Iterator<Map.Entry<String, String>> it2 = map.entrySet().iterator();
            String refererInMap = null;
            while (true) {
                if (it2.hasNext()) {
                    Map.Entry<String, String> next = it2.next();
                    if (StringsKt.equals(next.getKey(), "Referer", true)) {
                        refererInMap = next.getValue();
                        break;
                    }
                } else {
                    break;
                }
            }

            if (refererInMap != null && !StringsKt.isBlank(refererInMap)) {
                try {
                    URL url = new URL(refererInMap);
                    StringBuilder originBuilder = new StringBuilder();
                    originBuilder.append(url.getProtocol());
                    originBuilder.append("://");
                    originBuilder.append(url.getHost());
                    // The port is kept only when the URL states it and it is not the scheme's
                    // default: an https referer on port 8443 keeps :8443, while one on 443 or with
                    // no port gets none. Path and query are dropped.
                    if (url.getPort() > 0 && url.getPort() != url.getDefaultPort()) {
                        originBuilder.append(':');
                        originBuilder.append(url.getPort());
                    }
                    map.put("Origin", originBuilder.toString());
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
            }
        }
        return map;
    }

    /**
     * Turns a user-visible name into one folder-name segment. Characters that file systems reject
     * and control characters become underscores, whitespace runs become one space, leading and
     * trailing dots and spaces are stripped, and the result is cut to 80 characters; a blank
     * result gives the fallback. Example: '  ..Ep 1/2..  ' becomes 'Ep 1_2', and '...' becomes the
     * fallback.
     */
    public static String sanitizeName(String name, String fallback) {
        String raw = StringsKt.trim(name).toString();
        Pattern pattern1 = Pattern.compile("[\\\\/:*?\"<>|\\x00-\\x1F]");
        Intrinsics.checkNotNullExpressionValue(pattern1, "compile(...)");
        String replaced = pattern1.matcher(raw).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        Pattern pattern2 = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
        String replaced2 = pattern2.matcher(replaced).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaced2, "replaceAll(...)");
        String removedDots = StringsKt.take(StringsKt.trim(
                StringsKt.trim(replaced2).toString()
        , '.', ' '), 80);
        return StringsKt.isBlank(removedDots) ? fallback : removedDots;
    }

    /**
     * Quick check that every segment file of a playlist task has the expected layout. It reads up
     * to the first 752 bytes of each file and needs at least two 188-byte blocks, each starting
     * with byte 71. Non-playlist tasks always pass, and a playlist task with no segment files
     * fails.
     */
    public static boolean isValidSegments(DownloadTask task) {
        if (task.isM3u8()) {
            List<File> list = listSegments(task);
            if (list.isEmpty()) return false;
            if (!list.isEmpty()) {
                for (File file : list) {
                    byte[] bytes = new byte[752];
                    Object obj = null;
                    try {
                        FileInputStream inputStream = new FileInputStream(file);
                        int offset = 0;
                        try {
                            while (offset < 752) {
                                int count = inputStream.read(bytes, offset, 752 - offset);
                                if (count <= 0) {
                                    break;
                                }
                                offset += count;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                kotlin.io.CloseableKt.closeFinally(inputStream, th);
                                throw th2;
                            }
                        }
                        inputStream.close();
                        obj = offset;
                    } catch (Throwable th3) {
                        obj = ResultKt.createFailure(th3);
                    }
                    if (obj instanceof kotlin.Result.Failure) {
                        obj = 0;
                    }
                    // Example: a 500-byte file yields 2 blocks, so bytes 0 and 188 are checked; a
                    // 300-byte file, or one that cannot be read, yields fewer than 2 blocks and
                    // fails the whole task.
                    int length = Math.min(((Number) obj).intValue(), 752);
                    int packetCount = length / 188;
                    if (packetCount >= 2) {
                        boolean validPacket = true;
                        for (int i = 0; i < packetCount; i++) {
                            if (bytes[i * 188] != 71) {
                                validPacket = false;
                                break;
                            }
                        }
                        if (validPacket) {
                            continue;
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the bytes on disk for a task, or 0 when the download is incomplete or unreadable.
     * For playlist tasks the sum counts only when at least segTotal segments are present: with
     * segTotal 10 and seg-0000 to seg-0006 on disk it returns 0, while a segTotal of 0 lets any
     * unbroken run of segments be summed. Other tasks report the save file's length, or 0 when the
     * file is missing.
     */
    public static long getDownloadedBytes(DownloadTask task) {
        boolean m3u8;
        Object obj;
        try {
            m3u8 = task.isM3u8();
            int segTotal = task.segTotal;
            if (m3u8) {
                List<File> list = listSegments(task);
                if (list.isEmpty() || (segTotal > 0 && list.size() < segTotal)) {
                    return 0L;
                }
                long sum = 0L;
                for (File file : list) {
                    sum += file.length();
                }
                obj = Long.valueOf(sum);
            } else {
                File file2 = new File(task.saveDir, task.saveFile);
                if (!file2.isFile()) {
                    file2 = null;
                }
                obj = file2 != null ? Long.valueOf(file2.length()) : null;
                if (obj == null) obj = 0L;
            }
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            obj = 0L;
        }
        long result = ((Number) obj).longValue();
        return result;
    }

    /**
     * Fills free download slots from PENDING tasks and keeps the service and network watcher in
     * step. Under tasksLock it reads the concurrency setting clamped to 1..5 and does nothing
     * while the Wi-Fi-only setting blocks downloads. Otherwise it starts up to the limit minus
     * running jobs, taking due tasks in ComparatorFactory(7) order.
     */
    public static void startPendingDownloads(Context context) {
        Context appCtx = context.getApplicationContext();
        synchronized (tasksLock) {
            int maxConcurrent = kotlin.ranges.RangesKt.coerceIn(
                    ((SettingsSnapshot) AppSettings.settingsFlow.getValue()).downloadConcurrent,
                    DownloadTasks.MIN_CONCURRENT, DownloadTasks.MAX_CONCURRENT
            );

            if (activeJobs.size() < maxConcurrent && !isWifiBlocked(appCtx)) {
                // Example: with a limit of 3 and 1 running job there are 2 slots, so only the
                // first two eligible tasks start.
                int slots = maxConcurrent - activeJobs.size();
                long now = System.currentTimeMillis();

                List<DownloadTask> tasks = tasksFlow.getValue();
                List<DownloadTask> pending = new ArrayList<DownloadTask>();
                for (DownloadTask task : tasks) {
                    if (task.status == DownloadStatus.PENDING && !activeJobs.containsKey(task.id)) {
                        Long retryAt = DownloadTasks.retryAfter.get(task.id);
                        long retryAtVal = retryAt != null ? retryAt : 0L;
                        // A task with no retryAfter entry counts as due at once.
                        if (retryAtVal <= now) {
                            pending.add(task);
                        }
                    }
                }
                pending = CollectionsKt.sortedWith(pending, new ComparatorFactory(7));

                for (DownloadTask task : pending) {
                    if (slots <= 0) break;
                    startTask(appCtx, task.id);
                    slots--;
                }
            }
        }

        // Checked outside the lock. With nothing running the service is not started, and a service
        // already running is not stopped here.
        if (!activeJobs.isEmpty()) {
            startService(appCtx);
        }
        // Runs even when the Wi-Fi check blocked starting, so the watcher stays registered while
        // tasks wait.
        updateNetworkCallback(appCtx);
    }

    /**
     * Starts one task without checking the slot limit, which is the caller's job. It marks the
     * task DOWNLOADING, saves the list, clears its progress samples, raises its attempt count and
     * launches a DownloadExportTask on the shared scope. An unknown id, or one that already has a
     * Job, is ignored.
     */
    public static void startTask(Context context, String id) {
        DownloadTask task = null;
        for (DownloadTask t : tasksFlow.getValue()) {
            if (t.id.equals(id)) {
                task = t;
                break;
            }
        }

        if (task != null && !activeJobs.containsKey(id)) {
            boolean updated = false;
            while (true) {
                List<DownloadTask> current = tasksFlow.getValue();
                List<DownloadTask> newList = current;

                int index = -1;
                for (int i = 0; i < current.size(); i++) {
                    if (current.get(i).id.equals(id)) {
                        index = i;
                        break;
                    }
                }

                if (index >= 0) {
                    newList = CollectionsKt.toMutableList(current);
                    DownloadTask resumed = DownloadTask.copy(
                            newList.get(index),
                            null, null, null,
                            DownloadStatus.DOWNLOADING,
                            0, 0, 0, 0, 0,
                            null, 2_088_959
                    );
                    newList.set(index, resumed);
                    updated = true;
                }

                if (tasksFlow.compareAndSet(current, newList)) {
                    break;
                }
            }
            if (updated) {
                persistTasks(context);
                progressBytes.remove(id);
                progressSegments.remove(id);
                lastSampleTimes.remove(id);
                lastSampleBytes.remove(id);
                speeds.remove(id);
            }

            Context appCtx = context.getApplicationContext();
            Integer previousAttempt = DownloadTasks.attempts.get(id);
            int attempt = (previousAttempt != null ? previousAttempt : 0) + 1;
            DownloadTasks.attempts.put(id, attempt);

            // putIfAbsent makes racing callers share one Gate per id; the caller that loses adopts
            // the winner's instance.
            Object lock = jobLocks.get(id);
            if (lock == null) {
                lock = new Gate();
                Object existingLock = jobLocks.putIfAbsent(id, lock);
                if (existingLock != null) {
                    lock = existingLock;
                }
            }
            // The job receives the task as it was read before the status change, together with the
            // attempt number.
            kotlinx.coroutines.Job job = BuildersKt.launch(
                    DownloadTasks.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DownloadExportTask(id, attempt, appCtx, (Gate) lock, task, null));

            // Registered after launch. startPendingDownloads calls this method under tasksLock,
            // which keeps the containsKey check and this put together.
            activeJobs.put(id, job);
        }
    }

    /**
     * Starts DownloadService in the foreground at most once per process. serviceStarted is set
     * only after a call that did not throw, so a failed start is tried again on the next call.
     */
    public static void startService(Context context) {
        // 启动下载服务
        if (!DownloadTasks.serviceStarted) {
            Object obj;
            try {
                Context appCtx = context.getApplicationContext();
                Intent intent = new Intent(appCtx, DownloadService.class);
                ContextCompat.startForegroundService(context.getApplicationContext(), intent);
                obj = KotlinUnit.INSTANCE;
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            if (!(obj instanceof kotlin.Result.Failure)) {
                DownloadTasks.serviceStarted = true;
            }
        }
    }

    /**
     * Returns the app-specific external downloads folder, or a downloads folder in internal
     * storage when external storage is unavailable, creating it when it does not exist.
     */
    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir("downloads");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "downloads");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    // 由应用名生成安全的文件夹名，应用名为空时取包名最后一段
    public static String appFolderName(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String appName = ctx.getString(R.string.app_name);
        // Unlike sanitizeName, control characters and whitespace runs are kept here, and only
        // trailing dots are stripped.
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
        String replaced = pattern.matcher(appName).replaceAll("_");
        String folderName = StringsKt.trimEnd(StringsKt.trim(replaced).toString(), '.');
        if (StringsKt.isBlank(folderName)) {
            String packageName = ctx.getPackageName();
            // Example: a package name of a.b.player gives player, and a name without dots is used
            // whole.
            return StringsKt.substringAfterLast(packageName, '.', packageName);
        }
        return folderName;
    }

    /**
     * Builds the file name for an exported copy. PathUtils.concat3 combines the trimmed video and
     * episode names with '_', the task id is used when that is blank, forbidden characters are
     * replaced, and the name is cut to 80 characters. It ends in .ts for playlist tasks, whose
     * segments writeTo joins into one stream, and .mp4 otherwise; findExportedUri searches for
     * this exact name.
     */
    public static String buildFileName(DownloadTask task) {
        String vid = StringsKt.trim(task.videoName).toString();
        String ep = StringsKt.trim(task.episodeName).toString();
        String base = PathUtils.concat3(vid, "_", ep);
        if (StringsKt.isBlank(base)) base = task.id;
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String replaced = pattern.matcher(base).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        String safe = StringsKt.take(replaced, 80);
        String ext = task.isM3u8() ? ".ts" : ".mp4";
        return safe + ext;
    }

    /**
     * Gives the same first folder level that createTask uses for the video, since both run
     * sanitizeName with the same fallback.
     */
    public static String buildDirName(DownloadTask task) {
        String fallback = StringsKt.isBlank(task.videoId) ? "未知剧集" : task.videoId;
        return sanitizeName(task.videoName, fallback);
    }

    /**
     * Answers whether the active network has Wi-Fi transport. Without a ConnectivityManager it
     * answers true, so Wi-Fi-only mode never blocks; with no active network or no capabilities it
     * answers false.
     */
    public static boolean isWifiConnected(Context context) {
        // 检查wifi是否连接
        Object obj = context.getApplicationContext().getSystemService("connectivity");
        ConnectivityManager cm = obj instanceof ConnectivityManager ? (ConnectivityManager) obj : null;
        if (cm == null) return true;

        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null) {
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        }
        return false;
    }

    /**
     * True only when the Wi-Fi-only setting is on and isWifiConnected is false.
     */
    public static boolean isWifiBlocked(Context context) {
        boolean useWifi = ((SettingsSnapshot) AppSettings.settingsFlow.getValue()).downloadWifiOnly;
        return useWifi && !isWifiConnected(context);
    }

    /**
     * Stops every running job and marks every DOWNLOADING or PENDING task PAUSED, saving after
     * each change. Jobs are cancelled under tasksLock so startPendingDownloads cannot fill slots
     * midway. The statuses are rewritten afterwards, and a task that reached COMPLETED in between
     * keeps that status.
     */
    public static void pauseAll(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        ensureInitialized(context);
        synchronized (tasksLock) {
            Set<String> ids = activeJobs.keySet();
            Intrinsics.checkNotNullExpressionValue(ids, "<get-keys>(...)");
            // Iterates over a copy of the keys because entries are removed inside the loop.
            for (String id : (List<String>) CollectionsKt.toList(ids)) {
                pendingIds.remove(id);
                kotlinx.coroutines.Job job = activeJobs.remove(id);
                if (job != null) {
                    job.cancel(null);
                }
            }
        }

        List<DownloadTask> tasks = tasksFlow.getValue();
        List<DownloadTask> activeTasks = new ArrayList<DownloadTask>();
        for (DownloadTask task : tasks) {
            DownloadStatus status = task.status;
            if (status == DownloadStatus.DOWNLOADING || status == DownloadStatus.PENDING) {
                activeTasks.add(task);
            }
        }

        // Ids are collected first and each gets its own compare-and-set, so a task that changed
        // after the snapshot is judged on its current status.
        List<String> idList = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(activeTasks, 10));
        for (DownloadTask task : activeTasks) {
            idList.add(task.id);
        }

        for (String id : idList) {
            boolean updated = false;
            while (true) {
                List<DownloadTask> current = tasksFlow.getValue();
                List<DownloadTask> newList = current;

                int index = -1;
                for (int i = 0; i < current.size(); i++) {
                    if (current.get(i).id.equals(id)) {
                        index = i;
                        break;
                    }
                }

                if (index >= 0) {
                    newList = CollectionsKt.toMutableList(current);
                    DownloadTask task = newList.get(index);
                    if (task.status != DownloadStatus.COMPLETED) {
                        task = DownloadTask.copy(task,
                                null, null, null,
                                DownloadStatus.PAUSED,
                                0, 0, 0, 0, 0,
                                null, 4_186_111
                        );
                    }
                    newList.set(index, task);
                    updated = true;
                }
                if (tasksFlow.compareAndSet(current, newList)) {
                    if (updated) {
                        persistTasks(context);
                        progressBytes.remove(id);
                        progressSegments.remove(id);
                        lastSampleTimes.remove(id);
                        lastSampleBytes.remove(id);
                        speeds.remove(id);
                    }
                    break;
                }
            }
        }
        // With no DOWNLOADING or PENDING task left, the network watcher stays only if some task is
        // FAILED.
        updateNetworkCallback(context);
    }

    /**
     * Pauses one task from the downloads screen: its job is cancelled and it is marked PAUSED,
     * unless it finished meanwhile; a free slot then goes to the next pending task.
     */
    public static void pauseTask(Context context, String id) {
        ensureInitialized(context);
        synchronized (tasksLock) {
            pendingIds.remove(id);
            kotlinx.coroutines.Job job = activeJobs.remove(id);
            if (job != null) {
                job.cancel(null);
            }
        }
        // Same completed-check as pauseAll, applied through updateTaskState.
        boolean updated = updateTaskState(id, task -> task.status == DownloadStatus.COMPLETED ? task
                : DownloadTask.copy(task, null, null, null, DownloadStatus.PAUSED, 0, 0, 0, 0, 0, null, 4_186_111));
        if (updated) {
            persistAndClearProgress(context, id);
        }
        // The freed slot may go to another pending task right away.
        startPendingDownloads(context);
    }

    /**
     * Keeps at most one NetworkWatcher registered while any task is DOWNLOADING, PENDING or
     * FAILED, and none otherwise. A failed registration leaves networkCallback null, so the next
     * call tries again; unregister errors are ignored and the reference is dropped anyway.
     */
    public static void updateNetworkCallback(Context context) {
        Context appCtx = context.getApplicationContext();
        Object obj = appCtx.getSystemService("connectivity");
        ConnectivityManager cm = obj instanceof ConnectivityManager ? (ConnectivityManager) obj : null;
        if (cm == null) return;
        synchronized (networkLock) {
            List<DownloadTask> tasks = tasksFlow.getValue();
            boolean needsCallback = false;
            for (DownloadTask task : tasks) {
                DownloadStatus status = task.status;
                if (status == DownloadStatus.DOWNLOADING || status == DownloadStatus.PENDING
                        || status == DownloadStatus.FAILED) {
                    needsCallback = true;
                    break;
                }
            }

            NetworkWatcher currentCallback = networkCallback;

            if (needsCallback && currentCallback == null) {
                NetworkWatcher callback = new NetworkWatcher(appCtx, 0);
                Object obj2;
                try {
                    // Matches any network with internet access over Wi-Fi, cellular or ethernet.
                    NetworkRequest request = new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build();
                    cm.registerNetworkCallback(request, callback);
                    networkCallback = callback;
                    obj2 = KotlinUnit.INSTANCE;
                } catch (Throwable th) {
                    obj2 = ResultKt.createFailure(th);
                }
                SuccessResult.exceptionOrNull(obj2);
            } else if (!needsCallback && currentCallback != null) {
                try {
                    cm.unregisterNetworkCallback(currentCallback);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                networkCallback = null;
            }
        }
    }

    /**
     * Loads settings and the saved task list once per process, using double-checked locking on the
     * volatile loaded flag. Only the thread that did the load goes on to start pending downloads
     * and launch a DownloadCacheSweeper; all later calls return at the first check.
     */
    public static void ensureInitialized(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        if (DownloadTasks.loaded) return;
        synchronized (DownloadTasks.stateLock) {
            if (DownloadTasks.loaded) return;
            AppSettings.INSTANCE.ensureLoaded(context);
            // The list is in tasksFlow before loaded becomes true, because persistTasks writes
            // only once loaded is set.
            tasksFlow.setValue(loadTasks(context));
            DownloadTasks.loaded = true;
        }
        startPendingDownloads(context);
        BuildersKt.launch(DownloadTasks.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadCacheSweeper(context, null));
    }

    public static kotlinx.coroutines.flow.StateFlow<List<DownloadTask>> getTasksState() {
        return tasksState;
    }

    /**
     * Sends a task that is neither COMPLETED nor DOWNLOADING back through resolution on a
     * background coroutine. The id is added to processingIdsFlow first, and current still holds
     * the set from before the add. When two calls race, only the one that actually added the id
     * launches ResolveDownloadTask.
     */
    public static void restartTask(Context context, String id) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(id, "id");
        ensureInitialized(context);
        DownloadTask task = null;
        for (DownloadTask t : tasksFlow.getValue()) {
            if (t.id.equals(id)) {
                task = t;
                break;
            }
        }

        if (task != null) {
            DownloadStatus status = task.status;
            if (status == DownloadStatus.COMPLETED || status == DownloadStatus.DOWNLOADING) return;

            Set<String> current;
            while (true) {
                current = processingIdsFlow.getValue();
                Set<String> newSet = kotlin.collections.SetsKt.plus(current, id);
                if (processingIdsFlow.compareAndSet(current, newSet)) {
                    break;
                }
            }

            if (!current.contains(id)) {
                Context appCtx = context.getApplicationContext();
                BuildersKt.launch(DownloadTasks.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ResolveDownloadTask(id, appCtx, task, null));
            }
        }
    }

    /**
     * Removes a task's folder with all its files, then any parent folders left empty up to the
     * download root; deletion errors are swallowed. The task list is not changed here.
     */
    public static void deleteTask(Context context, DownloadNotification request) {
        DownloadTask task = request.task;
        try {
            File dirFile = new File(task.saveDir);
            kotlin.io.FilesKt.deleteRecursively(dirFile);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        File saveDirFile = new File(task.saveDir);
        deleteEmptyParents(context, saveDirFile);
    }

    /**
     * Walks upward from the parent of dir and deletes each empty folder. It stops at the download
     * root, at a folder outside it, at a non-empty or unlistable folder, or when a delete fails.
     * Example: after root/Show/Route/Ep is removed, Route goes if empty, then Show if empty, and
     * the loop ends at root.
     */
    public static void deleteEmptyParents(Context context, File dir) {
        File baseDir = getDownloadDir(context);
        String basePath = baseDir.getAbsolutePath();

        File current = dir.getParentFile();
        while (current != null && !Intrinsics.areEqual(current.getAbsolutePath(), basePath)) {
            String currentPath = current.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(currentPath, "getAbsolutePath(...)");
            // The separator suffix keeps a sibling such as downloads2 from counting as inside
            // downloads.
            boolean isUnderBase = StringsKt.startsWith(currentPath, basePath + File.separator, false);
            if (!isUnderBase) {
                return;
            }

            File[] children = current.listFiles();
            if (children == null || children.length != 0) {
                return;
            }

            boolean deleted = current.delete();
            if (!deleted) {
                return;
            }

            current = current.getParentFile();
        }
    }

    // 递归删除空目录，路径在 keepPaths 中的目录本身保留
    public static final void deleteEmptyDirs(HashSet keepPaths, File dir) {
        // Children are handled first, so a folder emptied by removing its children is deleted in
        // the same pass; a plain file passed in is left alone.
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteEmptyDirs(keepPaths, child);
                }
            }
            if (!keepPaths.contains(dir.getAbsolutePath())) {
                File[] remaining = dir.listFiles();
                if (remaining != null && remaining.length == 0) {
                    dir.delete();
                }
            }
        }
    }

    /**
     * Lists the segment files seg-0000.ts, seg-0001.ts and so on in numeric order, stopping at the
     * first missing number; with 0, 1 and 3 present it returns two files. Locale.US keeps the
     * digits ASCII.
     */
    public static ArrayList<File> listSegments(DownloadTask task) {
        // 构建分段文件列表
        File segDir = new File(task.saveDir, "segments");
        ArrayList<File> segments = new ArrayList<>();
        int i = 0;

        while (true) {
            String fileName = String.format(Locale.US, "seg-%04d.ts", Arrays.copyOf(new Object[]{(i)}, 1));
            File segFile = new File(segDir, fileName);
            if (!segFile.isFile()) break;
            segments.add(segFile);
            i++;
        }

        return segments;
    }

    /**
     * Writes the whole task list as one JSON array under KEY_TASKS, and apply() saves it
     * asynchronously. Nothing is written before ensureInitialized has loaded. route, sourceKey,
     * exportUri and error are left out when blank or null, and loadTasks reads them back as empty
     * strings or null. Any exception is rethrown unchecked.
     */
    public static void persistTasks(Context context) {
        try {
            if (!loaded) return;
            List<DownloadTask> tasks = tasksFlow.getValue();
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(tasks, "tasks");

            JSONArray array = new JSONArray();
            for (DownloadTask task : tasks) {
                String sourceKey = task.sourceKey;
                String route = task.route;
                String exportUri = task.exportUri;

                JSONObject taskJson = new JSONObject();
                taskJson.put("id", task.id);
                taskJson.put("videoId", task.videoId);
                taskJson.put("videoName", task.videoName);
                taskJson.put("pic", task.pic);
                taskJson.put("episodeName", task.episodeName);
                taskJson.put("episodeUrl", task.episodeUrl);
                taskJson.put("playUrl", task.playUrl);
                taskJson.put("type", task.type);

                JSONObject headersJson = new JSONObject();
                // Headers are stored as a nested JSON object, one string per name.
                for (Map.Entry<String, String> entry : ((Map<String, String>) task.headers).entrySet()) {
                    headersJson.put(entry.getKey(), entry.getValue());
                }
                taskJson.put("headers", headersJson);

                taskJson.put("saveDir", task.saveDir);
                taskJson.put("saveFile", task.saveFile);

                if (!StringsKt.isBlank(exportUri)) {
                    taskJson.put("exportUri", exportUri);
                }

                taskJson.put("createdAt", task.createdAt);
                // Status is stored by enum name, so renaming a constant makes loadTasks skip saved
                // tasks that use the old name.
                taskJson.put("status", task.status.name());
                taskJson.put("bytesDone", task.bytesDone);
                taskJson.put("bytesTotal", task.bytesTotal);
                taskJson.put("segDone", task.segDone);
                taskJson.put("segTotal", task.segTotal);

                if (!StringsKt.isBlank(route)) {
                    taskJson.put("route", route);
                }

                if (!StringsKt.isBlank(sourceKey)) {
                    taskJson.put("sourceKey", sourceKey);
                }

                String error = task.error;
                if (error != null) {
                    taskJson.put("error", error);
                }

                array.put(taskJson);
            }

            Context appCtx = context.getApplicationContext();
            appCtx.getSharedPreferences(PREFS, 0)
                    .edit()
                    .putString(KEY_TASKS, array.toString())
                    .apply();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the list persistTasks stored, key for key; a task left DOWNLOADING by a killed process
     * comes back PENDING, and an unreadable entry is skipped.
     */
    public static List<DownloadTask> loadTasks(Context context) {
        String stored = context.getApplicationContext().getSharedPreferences(PREFS, 0).getString(KEY_TASKS, null);
        List<DownloadTask> tasks = new ArrayList<DownloadTask>();
        // No stored value gives an empty list, and so does a value that is not a JSON array.
        if (stored == null) return tasks;
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o == null) continue;
                try {
                    LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
                    JSONObject h = o.optJSONObject("headers");
                    if (h != null) {
                        for (Iterator<String> keys = h.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            headers.put(key, h.optString(key));
                        }
                    }
                    // A missing status reads as PENDING; an unknown name throws and drops only
                    // this entry.
                    DownloadStatus status = DownloadStatus.valueOf(o.optString("status", "PENDING"));
                    if (status == DownloadStatus.DOWNLOADING) status = DownloadStatus.PENDING;
                    // id must be present; other missing fields read as empty strings or 0.
                    tasks.add(new DownloadTask(o.getString("id"), o.optString("videoId"), o.optString("videoName"),
                            o.optString("pic"), o.optString("episodeName"), o.optString("episodeUrl"), o.optString("playUrl"),
                            o.optString("type"), headers, o.optString("saveDir"), o.optString("saveFile"),
                            o.optString("exportUri", ""), o.optLong("createdAt"), status, o.optLong("bytesDone"),
                            o.optLong("bytesTotal"), o.optInt("segDone"), o.optInt("segTotal"), 0L,
                            o.optString("route", ""), o.optString("sourceKey", ""), o.has("error") ? o.optString("error") : null));
                } catch (Throwable skipped) {
                    ResultKt.createFailure(skipped);
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return tasks;
    }

    /**
     * Finds something local to play. It prefers the task's own file when it exists and is
     * non-empty, reported as m3u8 or mp4. Next comes the exported copy, when its URI parses and
     * has a positive size, reported as ts for playlist tasks because writeTo joined the segments,
     * or mp4 otherwise. Returns null when neither is available.
     */
    public static LocalSource resolvePlaybackSource(Context context, DownloadTask task) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(task, "task");

        File outputFile = new File(task.saveDir, task.saveFile);
        if (outputFile.isFile()) {
            long fileLength = outputFile.length();
            if (fileLength > 0L) {
                String uriString = Uri.fromFile(outputFile).toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                String extension = task.isM3u8() ? "m3u8" : "mp4";
                return new LocalSource(uriString, extension);
            }
        }

        String exportUri = task.exportUri;
        if (!StringsKt.isBlank(exportUri)) {
            Object parsed;
            try {
                parsed = Uri.parse(exportUri);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            if (parsed instanceof kotlin.Result.Failure) {
                parsed = null;
            }
            Uri uri = (Uri) parsed;

            if (uri != null) {
                long size = getUriSize(context, uri);
                if (size > 0L) {
                    String ext = task.isM3u8() ? "ts" : "mp4";
                    return new LocalSource(exportUri, ext);
                }
            }
        }
        return null;
    }

    /**
     * Copies a finished download into output and returns the byte count: every segment in
     * listSegments order for playlist tasks, otherwise the single save file, each through an
     * 8192-byte buffer. Example: segments of 1 000 and 2 500 bytes give 3 500. The output is
     * flushed but left open for the caller, and a read failure closes the current input and
     * propagates.
     */
    public static long writeTo(DownloadTask task, OutputStream output) throws IOException {
        long total = 0L;
        if (task.isM3u8()) {
            for (File segment : listSegments(task)) {
                FileInputStream input = new FileInputStream(segment);
                long copied;
                try {
                    copied = ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(input, th);
                    throw th;
                }
                total += copied;
                input.close();
            }
        } else {
            FileInputStream input = new FileInputStream(new File(task.saveDir, task.saveFile));
            try {
                // 复制数据
                total = ByteStreamsKt.copyTo(input, output, 8192);
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(input, th);
                throw th;
            }
            input.close();
        }
        // 刷新输出流
        output.flush();
        return total;
    }

    /**
     * Deletes the document behind a stored URI string; a blank or unparsable string does nothing.
     */
    public static void deleteUriString(Context context, String uriString) {
        if (!StringsKt.isBlank(uriString)) {
            Object parsed;
            try {
                parsed = Uri.parse(uriString);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            if (parsed instanceof kotlin.Result.Failure) {
                parsed = null;
            }
            Uri uri = (Uri) parsed;
            if (uri != null) {
                deleteUri(context, uri);
            }
        }
    }

    public static Uri findExportedUri(Context context, DownloadTask task, long fileSize) {
        Uri targetUri = null;
        String exportUri = task.exportUri;
        if (StringsKt.isBlank(exportUri)) {
            exportUri = null;
        }

        if (exportUri != null) {
            Object parsed;
            try {
                parsed = Uri.parse(exportUri);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            Uri uri = parsed instanceof kotlin.Result.Failure ? null : (Uri) parsed;

            if (uri != null && getUriSize(context, uri) == fileSize) {
                return uri;
            }
        }
        // 检查保存树类型
        String savePath = ((SettingsSnapshot) AppSettings.settingsFlow.getValue()).downloadPath;
        boolean isTreeUri = StringsKt.startsWith(savePath, "content://", false);

        if (isTreeUri) {
            try {
                Uri treeUri = Uri.parse(savePath);
                String fileName = buildFileName(task);
                String dirName = buildDirName(task);

                Uri rootUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                        treeUri, DocumentsContract.getTreeDocumentId(treeUri)
                );

                // 查找目录
                String childDocId = null;
                Cursor cursor = context.getContentResolver().query(
                        rootUri,
                        new String[]{
                                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                                DocumentsContract.Document.COLUMN_SIZE,
                                DocumentsContract.Document.COLUMN_MIME_TYPE
                        },
                        null, null, null
                );
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String mimeType = cursor.getString(3);
                            // A matching file at the top level ends the scan at once, while a
                            // matching folder is only remembered, with the last one seen winning.
                            if ("vnd.android.document/directory".equals(mimeType)) {
                                String displayName = cursor.getString(1);
                                if (Intrinsics.areEqual(displayName, dirName)) {
                                    childDocId = cursor.getString(0);
                                }
                            } else {
                                String displayName = cursor.getString(1);
                                if (Intrinsics.areEqual(displayName, fileName) && cursor.getLong(2) == fileSize) {
                                    String docId = cursor.getString(0);
                                    targetUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                                    break;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                }

                // The folder is searched only when no top-level file matched.
                if (targetUri == null && childDocId != null) {
                    Uri childRootUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, childDocId);
                    Cursor childCursor = context.getContentResolver().query(
                            childRootUri,
                            new String[]{
                                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                                    DocumentsContract.Document.COLUMN_SIZE
                            },
                            null, null, null
                    );

                    if (childCursor != null) {
                        try {
                            while (childCursor.moveToNext()) {
                                String displayName = childCursor.getString(1);
                                if (Intrinsics.areEqual(displayName, fileName)
                                        && childCursor.getLong(2) == fileSize) {
                                    String docId = childCursor.getString(0);
                                    targetUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                                    break;
                                }
                            }
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(childCursor, th);
                            throw th;
                        }
                        childCursor.close();
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
                targetUri = null;
            }
        } else if (savePath.equals("external_pub") && Build.VERSION.SDK_INT >= 29) {
            String fileName = buildFileName(task);
            try {
                Uri collectionUri = ForegroundHelper.getDownloadsUri();
                Intrinsics.checkNotNullExpressionValue(collectionUri, "getContentUri(...)");
                String selection = "_display_name=?";
                String[] selectionArgs = new String[]{fileName};
                Cursor cursor = context.getContentResolver().query(
                        collectionUri,
                        new String[]{"_id", "_size"},
                        selection, selectionArgs, null
                );
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            long size = cursor.getLong(1);
                            // Several rows may share the name; the first one with the exact size
                            // is taken.
                            if (size == fileSize) {
                                long id = cursor.getLong(0);
                                targetUri = ContentUris.withAppendedId(collectionUri, id);
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
                targetUri = null;
            }
        }

        return targetUri;
    }

    /**
     * Returns the size reported by the file descriptor for uri, or -1 when it cannot be opened or
     * read; an opened descriptor is closed on both paths.
     */
    public static long getUriSize(Context context, Uri uri) {
        Object obj;
        try {
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            if (pfd == null) return -1L;
            long statSize;
            try {
                statSize = pfd.getStatSize();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    kotlin.io.CloseableKt.closeFinally(pfd, th);
                    throw th2;
                }
            }
            pfd.close();
            obj = statSize;
        } catch (Throwable th3) {
            obj = ResultKt.createFailure(th3);
        }
        if (obj instanceof kotlin.Result.Failure) {
            obj = -1L;
        }
        long result = ((Number) obj).longValue();
        return result;
    }

    /**
     * Uses DocumentsContract for document URIs and ContentResolver.delete for others, such as
     * MediaStore rows; errors are ignored.
     */
    public static void deleteUri(Context context, Uri uri) {
        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                return;
            }

            context.getContentResolver().delete(uri, null, null);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Removes the local folder only for playlist tasks; single-file tasks keep their local copy.
     */
    public static void deleteLocalFiles(DownloadTask task) {
        if (!task.isM3u8()) return;
        try {
            File dir = new File(task.saveDir);
            kotlin.io.FilesKt.deleteRecursively(dir);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Returns a directory named dirName: the first matching folder among the children of the
     * tree's root document, or else a new folder created under parentUri. Returns null on any
     * failure, including a provider that refuses to create the folder.
     */
    public static Uri findOrCreateDirectory(ContentResolver resolver, Uri rootUri, Uri parentUri, String dirName) {
        Uri result = null;

        try {
            String rootDocId = DocumentsContract.getTreeDocumentId(rootUri);
            Uri rootContentsUri = DocumentsContract.buildChildDocumentsUriUsingTree(rootUri, rootDocId);

            Cursor cursor = resolver.query(
                    rootContentsUri,
                    new String[]{
                            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                            DocumentsContract.Document.COLUMN_MIME_TYPE
                    },
                    null, null, null
            );

            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String mimeType = cursor.getString(2);
                        if ("vnd.android.document/directory".equals(mimeType)
                                && Intrinsics.areEqual(cursor.getString(1), dirName)) {
                            String docId = cursor.getString(0);
                            result = DocumentsContract.buildDocumentUriUsingTree(rootUri, docId);
                            break;
                        }
                    }
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
            }

            if (result == null) {
                result = DocumentsContract.createDocument(resolver, parentUri, "vnd.android.document/directory", dirName);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            result = null;
        }

        return result;
    }

    /**
     * True only when the Wi-Fi-only setting is holding downloads back and at least one task is
     * PENDING; with Wi-Fi available or the setting off, it is false even if tasks are pending.
     */
    public static boolean hasPendingTasks(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        if (!isWifiBlocked(context)) return false;
        List<DownloadTask> tasks = tasksFlow.getValue();
        for (DownloadTask task : tasks) {
            if (task.status == DownloadStatus.PENDING) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes several tasks at once: their jobs are cancelled, they leave tasksFlow in one
     * compare-and-set, their per-id state is forgotten, and the list is saved. An
     * ExpiredFileCleaner coroutine is then launched with the cancelled jobs and the removed tasks,
     * and freed slots go to pending tasks. Unknown ids are ignored and duplicate ids count once.
     */
    public static void deleteTasks(Context context, Collection<String> ids) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(ids, "ids");
        if (!ids.isEmpty()) {
            ensureInitialized(context);

            Set<String> idSet = CollectionsKt.toHashSet(ids);
            List<DownloadTask> tasks = tasksFlow.getValue();
            List<DownloadTask> matchedTasks = new ArrayList<DownloadTask>();
            for (Object task : tasks) {
                DownloadTask t = (DownloadTask) task;
                if (idSet.contains(t.id)) {
                    matchedTasks.add(t);
                }
            }
            if (!matchedTasks.isEmpty()) {
                List<kotlinx.coroutines.Job> jobs = new ArrayList<kotlinx.coroutines.Job>(matchedTasks.size());
                for (DownloadTask task : matchedTasks) {
                    pendingIds.remove(task.id);
                    kotlinx.coroutines.Job job = activeJobs.remove(task.id);
                    if (job != null) {
                        job.cancel(null);
                        jobs.add(job);
                    }
                }
                while (true) {
                    List<DownloadTask> current = tasksFlow.getValue();
                    List<DownloadTask> newList = new ArrayList<DownloadTask>();
                    for (DownloadTask task : current) {
                        if (!idSet.contains(task.id)) {
                            newList.add(task);
                        }
                    }
                    if (tasksFlow.compareAndSet(current, newList)) {
                        break;
                    }
                }
                // 清理相关状态
                for (DownloadTask task : matchedTasks) {
                    forgetTask(task.id);
                }
                persistTasks(context);

                Context appCtx = context.getApplicationContext();
                BuildersKt.launch(
                        DownloadTasks.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ExpiredFileCleaner(jobs, matchedTasks, appCtx, null));
                startPendingDownloads(context);
            }
        }
    }

    /**
     * Cancels and removes one task. Its job is cancelled before the lookup, so an unknown id still
     * loses any running job. A CacheCleanupJob coroutine then receives that job and the removed
     * task, and the freed slot is refilled.
     */
    public static void cancelTask(Context context, String taskId) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(taskId, "id");
        ensureInitialized(context);

        pendingIds.remove(taskId);

        kotlinx.coroutines.Job job = activeJobs.remove(taskId);
        if (job != null) {
            job.cancel(null);
        }

        DownloadTask cancelledTask = null;
        for (DownloadTask task : tasksFlow.getValue()) {
            if (task.id.equals(taskId)) {
                cancelledTask = task;
                break;
            }
        }
        if (cancelledTask == null) return;

        while (true) {
            List<DownloadTask> current = tasksFlow.getValue();
            List<DownloadTask> newList = new ArrayList<DownloadTask>();
            for (DownloadTask task : current) {
                if (!task.id.equals(taskId)) {
                    newList.add(task);
                }
            }
            if (tasksFlow.compareAndSet(current, newList)) {
                break;
            }
        }

        forgetTask(taskId);
        persistTasks(context);

        Context appCtx = context.getApplicationContext();
        BuildersKt.launch(
                DownloadTasks.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CacheCleanupJob(job, appCtx, cancelledTask, null));
        startPendingDownloads(context);
    }

    /**
     * Returns the download speed in bytes per second, computed from samples of the byte count. The
     * first call for an id only records a baseline. Later calls recompute once at least 1 000 ms
     * have passed since the last recompute, and otherwise return the previous speed, or 0 when
     * there is none. Example: 500 000 more bytes after 2 000 ms gives 250 000; a count below the
     * baseline counts as no progress.
     */
    public static final long updateSpeed(long currentBytes, String taskId) {
        long result;
        // Locks lastSampleTimes so that concurrent callers see the three maps change together.
        synchronized (lastSampleTimes) {
            long now = System.currentTimeMillis();
            Long lastTime = DownloadTasks.lastSampleTimes.get(taskId);
            Long lastBytes = DownloadTasks.lastSampleBytes.get(taskId);

            result = 0L;
            if (lastTime != null && lastBytes != null) {
                long timeDiff = now - lastTime;
                if (timeDiff >= 1_000L) {
                    long bytesDiff = currentBytes - lastBytes;
                    if (bytesDiff < 0L) bytesDiff = 0L;
                    long speed = bytesDiff * 1_000L / timeDiff;
                    if (speed < 0L) speed = 0L;
                    DownloadTasks.speeds.put(taskId, speed);
                    DownloadTasks.lastSampleTimes.put(taskId, now);
                    DownloadTasks.lastSampleBytes.put(taskId, currentBytes);
                }
                Long speed = DownloadTasks.speeds.get(taskId);
                if (speed != null) {
                    result = speed;
                }
            } else {
                DownloadTasks.lastSampleTimes.put(taskId, now);
                DownloadTasks.lastSampleBytes.put(taskId, currentBytes);
                Long speed = DownloadTasks.speeds.get(taskId);
                if (speed != null) {
                    result = speed;
                }
            }
        }
        return result;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is rethrown as
     * it is without the callers declaring a throws clause. The RuntimeException return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
