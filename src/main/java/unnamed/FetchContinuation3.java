/*
 * Continuation frame for M3u8Downloader.download. The public fields keep the call's locals (url,
 * headers, output file, listener, segment index and attempt) across suspension. invokeSuspend
 * records the resumed value, flags a resume in the label's sign bit, and re-enters download with
 * this frame.
 */
package unnamed;

import java.io.File;
import java.util.Map;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation3 extends InterceptedContinuation {
    public String url;
    public Map headers;
    public File outputFile;
    public DownloadProgressListener listener;
    public M3u8Downloader downloaderRef;
    public int segmentIndex;
    public int attempt;
    public Object result;
    public int label;
    public final M3u8Downloader downloader;

    public FetchContinuation3(M3u8Downloader m3u8Downloader, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.downloader = m3u8Downloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.downloader.download(null, null, null, null, 0, this);
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker passes through unchanged; any other outcome is wrapped in
        // SuccessResult.
        return outcome == coroutineSingletons2 ? coroutineSingletons2 : new SuccessResult(outcome);
    }
}
