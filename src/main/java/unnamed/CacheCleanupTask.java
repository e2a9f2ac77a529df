/*
 * Runs one of many small deferred actions, chosen by the integer id set at construction, on a
 * receiver object with one argument. Both Object fields are cast to whatever types the chosen case
 * expects, so the id and the two objects must match. The cases forward media-player, metrics,
 * fragment, window and coroutine callbacks; remove cache entries; reset a shared WebView; serve a
 * local socket connection; and import download files from another package's content provider.
 * Where a library keeps the needed member private, the two static reflection helpers at the end
 * reach it by class and member name. Any id not handled by a numbered case falls to the socket
 * branch.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.location.Location;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.google.android.material.button.MaterialButton;
import com.rentalio.anime.LanercApp;
import com.varbto.utils.anr.AnrHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.Charsets;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class CacheCleanupTask implements Runnable {
    /**
     * Selects the branch run takes. The HashSet constructor sets 12, and any value below 0 or
     * above 28 selects the default socket branch.
     */
    public final int id;
    /**
     * Receiver and argument are cast inside each branch, so a mismatch with id shows up as a
     * ClassCastException only when run executes, not at construction.
     */
    public final Object receiver;
    public final Object argument;

    public CacheCleanupTask(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * This constructor always uses case 12. The owner (the player controller) is not stored.
     */
    public CacheCleanupTask(HashSet hashSet, Object owner, Cache cache) {
        this.id = 12;
        this.receiver = hashSet;
        this.argument = cache;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch either returns or throws; none falls through to the next.
        switch (this.id) {
            case 0:
                // AdsMediaSource hands the new content timeline to its ads loader and starts the content
                // source; its loader, handler and that step are private, so its own step runs.
                callPrivate(this.receiver, AdsMediaSource.class, "lambda$onChildSourceInfoRefreshed$2", new Class<?>[] {Timeline.class}, (Timeline) this.argument);
                return;
            case 1:
                // Guava's AggregateFuture counts one input future done and completes when none remain
                // (decrementCountAndMaybeComplete, private in Guava).
                callPrivate(this.receiver, "com.google.common.util.concurrent.AggregateFuture", "decrementCountAndMaybeComplete", new Class<?>[] {com.google.common.collect.ImmutableCollection.class}, (com.google.common.collect.ImmutableCollection) this.argument);
                return;
            case 2:
                ((AnrHandler) this.receiver).process((File) this.argument);
                return;
            case 3:
                Context context = (Context) this.receiver;
                // A null context fails here, before any toast is attempted.
                Intrinsics.checkNotNull(context);
                AppHelper.showToast(context, (CharSequence) this.argument, false);
                return;
            case 4:
                // Resolves the shared AudioManager, then lets the waiting thread go on.
                AudioManagerCompat.getAudioManager((Context) this.receiver);
                ((ConditionVariable) this.argument).open();
                return;
            case 5:
                ((AudioRendererEventListener.EventDispatcher) this.receiver).audioCodecParametersChanged((CodecParameters) this.argument);
                return;
            case 6:
                ((AudioRendererEventListener.EventDispatcher) this.receiver).decoderReleased((String) this.argument);
                return;
            case 7:
                // Applies the update to the handler's state and sets the result as the new
                // background state; the foreground copy follows it.
                BackgroundThreadStateHandler stateHandler = (BackgroundThreadStateHandler) this.receiver;
                stateHandler.setStateInBackground(((ListOwner) this.argument).apply(stateHandler.get()));
                return;
            case 8:
                // Back gestures of the activity's window go to the dispatcher (Android 13+).
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    ((OnBackPressedDispatcher) this.argument).setOnBackInvokedDispatcher(((ComponentActivity) this.receiver).getOnBackInvokedDispatcher());
                }
                return;
            case 9:
                ((DispatchQueue) this.receiver).dispatchAndEnqueue(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (Runnable) this.argument);
                return;
            case 10:
                ((DownloadHelper.Callback) privateField(this.receiver, DownloadHelper.class, "callback")).onPrepareError((DownloadHelper) this.receiver, (IOException) this.argument);
                return;
            case 11:
                ((DownloadHelper.Callback) this.argument).onPrepared((DownloadHelper) this.receiver, false);
                return;
            case 12:
                HashSet hashSet = (HashSet) this.receiver;
                Cache cache = (Cache) this.argument;
                // Removes each key in the set from the cache in turn. A failure for one key is
                // caught and dropped, so the remaining keys are still removed and run returns
                // normally. Example: with keys a, b and c, where b throws, a and c are still
                // removed.
                Iterator iterator = hashSet.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    try {
                        cache.removeResource(next);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return;
            case 13:
                ((Consumer) privateField(this.receiver, ExtensionEmbeddingBackend.SplitListenerWrapper.class, "callback")).accept((ArrayList) this.argument);
                return;
            case 14:
                ((FragmentStrictMode.Policy) this.receiver).getListener$fragment().onViolation((Violation) this.argument);
                return;
            case 15:
                // Logs with the receiver's text, then throws the violation so that it propagates
                // out of run.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + this.receiver, (Violation) this.argument);
                throw (Violation) this.argument;
            case 16:
                ((kotlinx.coroutines.CancellableContinuation) this.receiver).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.argument, Unit.INSTANCE);
                return;
            case 17:
                JsSourceRepo2 jsSourceRepo2 = (JsSourceRepo2) this.receiver;
                ItemModel item = (ItemModel) this.argument;
                try {
                    // A failed refresh only logs a warning that includes the item's name; nothing
                    // is rethrown to the thread running this task.
                    jsSourceRepo2.fetchWithRetry(item, 2, true);
                } catch (Throwable th2) {
                    LogUtil.warn("bg refresh js cache fail: ", item.name, " ", th2.getMessage(), "JsSourceRepo");
                }
                return;
            case 18:
                Context context2 = (Context) this.receiver;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    // Clears the active session first, then blanks and detaches the warm WebView.
                    // Errors from the WebView steps are swallowed so that the context rebinding
                    // below still runs.
                    JsSniffer.activeSession = null;
                    WebView webView = JsSniffer.warmWebView;
                    try {
                        if (webView != null) {
                            webView.stopLoading();
                            webView.loadUrl("about:blank");
                            JsSniffer.detachFromParent(webView);
                        }
                    } catch (Throwable unused) {
                    }
                    MutableContextWrapper mutableContextWrapper = JsSniffer.contextWrapper;
                    if (mutableContextWrapper != null) {
                        // Points the shared context wrapper at the given context.
                        mutableContextWrapper.setBaseContext(context2);
                    }
                    // The latch is counted down on both the normal and the throwing path, so a
                    // thread waiting on it is released either way.
                    countDownLatch.countDown();
                    return;
                } catch (Throwable th3) {
                    countDownLatch.countDown();
                    throw th3;
                }
            case 19:
                ((Consumer) this.receiver).accept((Location) this.argument);
                return;
            case 20:
                MaterialButton materialButton = (MaterialButton) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                // The runnable runs before the saved layout params are restored; requestLayout
                // then makes the restored params take effect.
                runnable.run();
// MaterialButton keeps its saved params and width private; recoverOriginalLayoutParams
                // applies them once and resets the width to its sentinel.
                callPrivate(materialButton, MaterialButton.class, "recoverOriginalLayoutParams", new Class<?>[0]);
                materialButton.requestLayout();
                return;
            case 21:
                // The renderer reads its source into its private input buffer and keeps the read result.
                ((java.util.concurrent.atomic.AtomicInteger) privateField(this.receiver, MediaCodecRenderer.class, "readDataResultHolder")).set((Integer) callPrivate(this.receiver, androidx.media3.exoplayer.BaseRenderer.class, "readSource", new Class<?>[] {FormatHolder.class, androidx.media3.decoder.DecoderInputBuffer.class, int.class}, (FormatHolder) this.argument, privateField(this.receiver, MediaCodecRenderer.class, "buffer"), 0));
                return;
            case 22:
                ((android.media.metrics.PlaybackSession) privateField(this.receiver, MediaMetricsListener.class, "playbackSession")).reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            case 23:
                ((android.media.metrics.PlaybackSession) privateField(this.receiver, MediaMetricsListener.class, "playbackSession")).reportNetworkEvent((NetworkEvent) this.argument);
                return;
            case 24:
                ((android.media.metrics.PlaybackSession) privateField(this.receiver, MediaMetricsListener.class, "playbackSession")).reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            case 25:
                ((android.media.metrics.PlaybackSession) privateField(this.receiver, MediaMetricsListener.class, "playbackSession")).reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            case 26:
                ((android.media.metrics.PlaybackSession) privateField(this.receiver, MediaMetricsListener.class, "playbackSession")).reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            case 27:
                ((androidx.media3.common.util.Consumer) this.receiver).accept((MediaSourceEventListener) this.argument);
                return;
            case 28:
                LanercApp lanercApp = (LanercApp) this.receiver;
                String str = (String) this.argument;
                // A marker file in the app's data directory records a finished import. It is
                // written only when the donor lists nothing or when every entry is handled without
                // a failure.
                File file = new File(lanercApp.getDataDir(), ".pkg_dl_migrated");
                // The donor package name plus .migrate forms the provider authority. It is used
                // both for the dlList call and for the per-file content URIs.
                String authority = str.concat(".migrate");
                ContentProviderClient client = lanercApp.getContentResolver().acquireUnstableContentProviderClient(authority);
                // No client means the donor provider could not be reached; nothing is written, so
                // the marker stays absent.
                if (client == null) {
                    Log.w("MigrationImport", "donor provider unreachable (process dead + OS wake block?), retry next launch");
                    return;
                }
                try {
                    Object result;
                    // An exception from the call is wrapped as a failure and then turned into
                    // null. That case takes the same unavailable path as a missing bundle or one
                    // whose ok flag is false.
                    try {
                        result = client.call("dlList", null, null);
                    } catch (Throwable callError) {
                        result = ResultKt.createFailure(callError);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    Bundle bundle = (Bundle) result;
                    if (bundle == null || !bundle.getBoolean("ok")) {
                        Log.i("MigrationImport", "donor " + str + " dlList unavailable (old version or call failed), retry next launch");
                    } else {
                        String string = bundle.getString("dlItems");
                        // A bundle without dlItems ends the import silently, with no marker and no
                        // log.
                        if (string != null) {
                            JSONArray jsonArray = new JSONArray(string);
                            if (jsonArray.length() == 0) {
                                // An empty array means there is nothing to import, so the marker
                                // is written at once.
                                FilesKt.writeText(file, "done: donor empty\n", Charsets.UTF_8);
                            } else {
                                File downloadsDir = DownloadSecurity.getDownloadsDir(lanercApp);
                                downloadsDir.mkdirs();
                                int length = jsonArray.length();
                                // Entries rejected by the two path checks below are counted in
                                // none of the three totals.
                                int copied = 0;
                                int skipped = 0;
                                int failed = 0;
                                for (int index = 0; index < length; index++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                                    String path = jsonObject.getString("p");
                                    long size = jsonObject.getLong("s");
                                    Intrinsics.checkNotNull(path);
                                    if (!DownloadSecurity.isSafeRelativePath(path)) {
                                        continue;
                                    }
                                    File targetFile = new File(downloadsDir, path);
                                    String canonicalPath = targetFile.getCanonicalPath();
                                    Intrinsics.checkNotNullExpressionValue(canonicalPath, "getCanonicalPath(...)");
                                    // Ignore entries that would resolve outside the downloads directory
                                    if (!StringsKt.startsWith(canonicalPath, downloadsDir.getCanonicalPath() + File.separator, false)) {
                                        continue;
                                    }
                                    // A file that is already present with the listed byte size is
                                    // counted as skipped and not copied again.
                                    if (targetFile.isFile() && targetFile.length() == size) {
                                        skipped++;
                                        continue;
                                    }
                                    // Copying into a sibling .mig_tmp file keeps a partial or
                                    // wrong-size copy from replacing the target.
                                    File tempFile = new File(targetFile.getParentFile(), targetFile.getName() + ".mig_tmp");
                                    try {
                                        // The path is URI-encoded as the p query parameter of the
                                        // donor's dlfile URI, which is opened read-only.
                                        ParcelFileDescriptor descriptor = client.openFile(Uri.parse("content://" + authority + "/dlfile?p=" + Uri.encode(path)), "r");
                                        if (descriptor == null) {
                                            throw new IllegalStateException("open null");
                                        }
                                        File parentFile = targetFile.getParentFile();
                                        if (parentFile != null) {
                                            parentFile.mkdirs();
                                        }
                                        // Both streams use 8192-byte buffers. Each is closed on
                                        // success and, through closeFinally, on failure, with the
                                        // original exception kept.
                                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new ParcelFileDescriptor.AutoCloseInputStream(descriptor), 8192);
                                        try {
                                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(tempFile), 8192);
                                            try {
                                                ByteStreamsKt.copyTo(bufferedInputStream, bufferedOutputStream, 8192);
                                            } catch (Throwable th) {
                                                kotlin.io.CloseableKt.closeFinally(bufferedOutputStream, th);
                                                throw th;
                                            }
                                            bufferedOutputStream.close();
                                        } catch (Throwable th) {
                                            kotlin.io.CloseableKt.closeFinally(bufferedInputStream, th);
                                            throw th;
                                        }
                                        bufferedInputStream.close();
                                        // Example: a listed size of 1000 with 990 bytes received
                                        // throws here, and the catch below deletes the temp file
                                        // and counts a failure.
                                        if (tempFile.length() != size) {
                                            throw new IllegalStateException("size mismatch " + tempFile.length() + " != " + size);
                                        }
                                        // The old target is removed first so the rename can take
                                        // its place. If the rename still fails, the temp file is
                                        // copied over the target with overwrite and then deleted.
                                        targetFile.delete();
                                        if (!tempFile.renameTo(targetFile)) {
                                            FilesKt.copyTo(tempFile, targetFile, true, 8192);
                                            tempFile.delete();
                                        }
                                        copied++;
                                    } catch (Throwable copyError) {
                                        try {
                                            tempFile.delete();
                                        } catch (Throwable deleteError) {
                                            ResultKt.createFailure(deleteError);
                                        }
                                        failed++;
                                        Log.w("MigrationImport", "dl copy fail " + path + ": " + copyError.getMessage());
                                    }
                                }
                                Log.i("MigrationImport", "dl payload from " + str + ": " + copied + " copied, " + skipped + " skipped, " + failed + " failed");
                                // Example: 5 entries with 3 copied, 2 skipped and 0 failed write
                                // the marker with the donor name and the current time. With 1
                                // failed, no marker is written, so no completion is recorded.
                                if (failed == 0) {
                                    FilesKt.writeText(file, "done from " + str + " at " + System.currentTimeMillis() + "\n", Charsets.UTF_8);
                                }
                            }
                        }
                    }
                } catch (Throwable error) {
                    Log.w("MigrationImport", "copyDownloadPayload fail: " + error.getMessage(), error);
                } finally {
                    client.close();
                }
                return;
            default:
                // Serves one connection on the given socket.
                LocalPlaylistServer localPlaylistServer = (LocalPlaylistServer) this.receiver;
                Socket socket = (Socket) this.argument;
                Object outcome;
                try {
                    Intrinsics.checkNotNull(socket);
                    localPlaylistServer.handleConnection(socket);
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                // A failed connection is only logged at debug level as a closed client, and run
                // still returns normally.
                Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (failure != null) {
                    Log.d("MpvLocalPlaylistServer", "client closed: " + failure.getClass().getSimpleName() + ": " + failure.getMessage());
                }
                return;
        }
    }

    // A library member the library keeps private, read or run on target (the library lambdas merged
    // into this class do exactly that work).
    private static Object privateField(Object target, Class<?> owner, String name) {
        try {
            // getDeclaredField searches only owner itself, not its superclasses, so owner must be
            // the class that declares the field. Lookup and access failures are rethrown as
            // IllegalStateException.
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Owner may be a Class or a fully qualified class name, resolved with Class.forName, for
     * classes not imported here. getDeclaredMethod looks only in that class, and types must match
     * the declared parameter types exactly.
     */
    private static Object callPrivate(Object target, Object owner, String name, Class<?>[] types, Object... args) {
        try {
            Class<?> type = owner instanceof Class ? (Class<?>) owner : Class.forName((String) owner);
            java.lang.reflect.Method method = type.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Exceptions thrown by the invoked method are unwrapped: runtime exceptions and errors
            // propagate unchanged, and anything else is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
