/*
 * Coroutine body that turns a list of download tasks into a local playlist and publishes it to the
 * view model's playerState flow. It keeps each task whose local source resolves and picks the one
 * whose id equals targetPath as the starting episode. It then builds one Episode for each kept
 * task. The selected task's directory is prepared before the state is published, and the other
 * m3u8 tasks' directories after it. create() copies the captured values into a new instance that
 * holds the scope, and invoke() runs invokeSuspend on it directly with the unit value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

@SuppressWarnings("unchecked") public final class FileCleanupTask extends ArityLambda implements Function2 {
	public Object scope;
	@Override public final Continuation create(Object value, Continuation completion) {
		Application app = this.app;
		String targetPath = this.targetPath;
		FileCleanupTask task = new FileCleanupTask(this.items, this.repository, this.callback, app, targetPath, completion);
		task.scope = value;
		return task;
	}
	@Override public final Object invoke(Object value, Object completion) {
		FileCleanupTask task = (FileCleanupTask) this.create((kotlinx.coroutines.CoroutineScope) value, (Continuation) completion);
		KotlinUnit unit = KotlinUnit.INSTANCE;
		task.invokeSuspend(unit);
		return unit;
	}
	@Override public final Object invokeSuspend(Object $result) {
		MutableStateFlow uiState = this.repository.playerState;
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure passed in as $result is rethrown before any work starts.
		ResultKt.throwOnFailure($result);
		Iterable items = (Iterable) this.items;
		// Pairs each task with its still readable local source.
		ArrayList localTaskPairs = new ArrayList<>();
		Iterator iterator = items.iterator();
		while (true) {
			boolean hasNext = iterator.hasNext();
			Pair pair = null;
			if (!hasNext) {
				break;
			}
			DownloadTask item = (DownloadTask) iterator.next();
			long[] retryDelays = DownloadTasks.retryDelays;
			// Tasks whose source resolves to null are dropped, so every index below refers to this
			// filtered list, not to items.
			LocalSource source = DownloadTasks.resolvePlaybackSource(this.app, item);
			if (source != null) {
				pair = new Pair(item, source);
			}
			if (pair != null) {
				localTaskPairs.add(pair);
			}
		}
		boolean empty = localTaskPairs.isEmpty();
		VideoItem callback = this.callback;
		KotlinUnit done = KotlinUnit.INSTANCE;
		// When no local file can be read, the flow gets a state with an error message and no
		// episodes, and the task ends there.
		if (empty) {
			PlayerUiState state = new PlayerUiState(false, callback, null, 0, null, "本地文件已不在或读不到（可能被删除、移动，或下载目录授权已失效）", null, 16314);
			uiState.setValue(state);
			return done;
		}
		int size = localTaskPairs.size();
		int removedIdx = 0;
		int animeIdx = 0;
		int searchIdx = 0;
		// Linear search for the first kept task whose id equals targetPath; animeIdx counts the
		// entries skipped and is set to -1 when none match. With ids a, b, c and targetPath c, it
		// ends at 2.
		while (true) {
			if (searchIdx >= size) {
				animeIdx = -1;
				break;
			}
			Object element = localTaskPairs.get(searchIdx);
			searchIdx++;
			if (Intrinsics.areEqual(((DownloadTask) ((Pair) element).getFirst()).id, targetPath)) {
				break;
			}
			animeIdx++;
		}
		// When nothing matches, playback starts from the first kept task.
		if (animeIdx < 0) {
			animeIdx = 0;
		}
		ArrayList playableEpisodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localTaskPairs, 10));
		int size1 = localTaskPairs.size();
		int mapIdx = 0;
		while (mapIdx < size1) {
			Object element = localTaskPairs.get(mapIdx);
			mapIdx++;
			Pair pair = (Pair) element;
			DownloadTask task = (DownloadTask) pair.getFirst();
			LocalSource src = (LocalSource) pair.getSecond();
			String title = task.episodeName;
			// A null or blank episode name falls back to the video name, and a null or blank video
			// name falls back to a fixed label.
			if ((title == null || StringsKt.isBlank(title))) {
				title = task.videoName;
				if ((title == null || StringsKt.isBlank(title))) {
					title = "本地文件";
				}
			}
			String url = src.url;
			String route = task.route;
			playableEpisodes.add(new Episode(title, url, route));
		}
		Pair resolved = (Pair) localTaskPairs.get(animeIdx);
		DownloadTask selectedTask = (DownloadTask) resolved.getFirst();
		LocalSource startSrc = (LocalSource) resolved.getSecond();
		// Only an m3u8 download gets its save directory prepared; any throwable is caught and
		// discarded, so the state below is still published.
		if (selectedTask.isM3u8()) {
			try {
				LocalFiles.prepareDirectory(new File(selectedTask.saveDir));
			} catch (Throwable throwable) {
				ResultKt.createFailure(throwable);
			}
		}
		MediaInfo label = new MediaInfo();
		label.originalUrl = startSrc.url;
		label.type = startSrc.type;
		// playableEpisodes and animeIdx index the same filtered list, so the chosen start lines up
		// with its Episode.
		PlayerUiState state = new PlayerUiState(false, callback, playableEpisodes, animeIdx, label, null, null, 15746);
		uiState.setValue(state);
		int size2 = localTaskPairs.size();
		int loopIdx = 0;
		while (loopIdx < size2) {
			Object element = localTaskPairs.get(loopIdx);
			loopIdx++;
			int next = removedIdx + 1;
			// removedIdx can only go negative by int overflow; this mirrors the check in Kotlin's
			// indexed loop helper.
			if (removedIdx < 0) {
				CollectionsKt.throwCountOverflow();
				throw null;
			}
			DownloadTask old = (DownloadTask) ((Pair) element).getFirst();
			// Skips the selected task, which was handled above, and any task that is not m3u8.
			if (removedIdx != animeIdx && old.isM3u8()) {
				try {
					LocalFiles.prepareDirectory(new File(old.saveDir));
				} catch (Throwable throwable) {
					ResultKt.createFailure(throwable);
				}
			}
			removedIdx = next;
		}
		return done;
	}
	public FileCleanupTask(List items, PlayerViewModel repository, VideoItem callback, Application app, String targetPath, Continuation completion) {
		super(2, completion);
		this.items = items;
		this.repository = repository;
		this.callback = callback;
		this.app = app;
		this.targetPath = targetPath;
	}
	public final List items;
	public final PlayerViewModel repository;
	public final VideoItem callback;
	public final Application app;
	public final String targetPath;
}
