/*
 * Computes three cache totals inside a suspend lambda body that never suspends, and returns them
 * together as a CacheBreakdown. The object cache figure comes directly from its helper. Both disk
 * figures use the same steps: walk a directory top-down, keep regular files, add their lengths,
 * and turn any thrown error into 0 through a Result failure box. create builds a fresh instance
 * bound to the same context, and invoke runs that instance at once with a unit result.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Result;

/**
 * Coroutine body that measures the cache sizes: the ObjectCache total, the image_cache
 * directory and the WebView cache directories. A directory whose walk fails counts as 0 bytes.
 */
public final class CacheSizeCollector extends ArityLambda implements Function2 {
    public final Context context;

    public CacheSizeCollector(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    /**
     * The coroutine machinery calls this for each start. The scope argument is ignored because the
     * body needs only the context.
     */
    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new CacheSizeCollector(context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheSizeCollector) create(scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resume value carries one, before any file is read.
        ResultKt.throwOnFailure(result);
        // WebView cache directory names below the app's cache directory.
        List webDirNames = kotlin.collections.CollectionsKt.listOf(new String[]{"WebView", "org.chromium.android_webview", "webview"});

        long memoryCacheBytes = ObjectCache.totalCacheSize(context);

        File imageDir = new File(context.getCacheDir(), "image_cache");
        long imageCacheBytes;
        // A missing directory counts as 0 and is not walked.
        if (!imageDir.exists()) {
            imageCacheBytes = 0L;
        } else {
            Object summed;
            try {
                // Sum of the lengths of the files found by a top-down walk of the directory.
                kotlin.sequences.Sequence fileSeq = kotlin.io.FilesKt.walk(imageDir, kotlin.io.FileWalkDirection.TOP_DOWN);
                // Only files count (File.isFile), with the same walk used for the WebView
                // directories.
                kotlin.sequences.Sequence fileFiltered = kotlin.sequences.SequencesKt.filter(fileSeq, f -> ((File) f).isFile());
                java.util.Iterator iter = fileFiltered.iterator();
                long lengthSum = 0L;
                while (iter.hasNext()) {
                    File file = (File) iter.next();
                    lengthSum += file.length();
                }
                summed = lengthSum;
            } catch (Throwable boxException) {
                summed = ResultKt.createFailure(boxException);
            }
            final Object totalBox$iv = summed;
            // Example: files of 100 and 250 bytes give 350, while a failure box gives 0.
            imageCacheBytes = ((Number) (totalBox$iv instanceof Result.Failure ? 0L : totalBox$iv)).longValue();
        }

        // Totals the three WebView directory names. Each one that exists adds its own sum, and a
        // missing one adds nothing.
        long webViewCacheBytes = 0L;
        int i = 0;
        int size = webDirNames.size();
        while (i < size) {
            Object webDirObj = webDirNames.get(i);
            String webDirName = (String) webDirObj;
            // The index moves forward before the exists check, so the continue for a missing
            // directory still lets the loop end.
            i++;
            File baseCacheDir = context.getCacheDir();
            File webDir = new File(baseCacheDir, webDirName);
            if (!webDir.exists()) {
                continue;
            }
            Object summed;
            try {
                kotlin.sequences.Sequence fileSeq = kotlin.io.FilesKt.walk(webDir, kotlin.io.FileWalkDirection.TOP_DOWN);
                kotlin.sequences.Sequence fileFiltered = kotlin.sequences.SequencesKt.filter(fileSeq, f -> ((File) f).isFile());
                java.util.Iterator iter = fileFiltered.iterator();
                long lengthSum = 0L;
                while (iter.hasNext()) {
                    File file = (File) iter.next();
                    lengthSum += file.length();
                }
                summed = lengthSum;
            } catch (Throwable boxException) {
                summed = ResultKt.createFailure(boxException);
            }
            Object dirBytesBox = summed;
            // A failed walk contributes 0, as in the image directory case, so one unreadable
            // directory does not stop the others from being counted.
            if (dirBytesBox instanceof Result.Failure) {
                dirBytesBox = 0L;
            }
            webViewCacheBytes += ((Number) dirBytesBox).longValue();
        }

        // The arguments are passed in this order: object cache, image directory, WebView
        // directories.
        return new CacheBreakdown(memoryCacheBytes, imageCacheBytes, webViewCacheBytes);
    }
}
