/*
 * Deferred step that applies a media load result to an MpvEngine only while that result is still
 * wanted.
 */
package unnamed;

/** 宿主未释放且加载代次未变时，设置起播位置并加载结果；结果为空时改用 fallback。 */
public final class PendingCommit implements Runnable {
    public final MpvEngine host;
    public final int expectedId;
    public final MpvEngine target;
    public final MediaInfo result;
    public final long timestamp;
    public final MediaInfo fallback;

    public PendingCommit(MpvEngine host, int expectedId, MpvEngine target, MediaInfo result, long timestamp, MediaInfo fallback) {
        this.host = host;
        this.expectedId = expectedId;
        this.target = target;
        this.result = result;
        this.timestamp = timestamp;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        // A changed loadGeneration means a newer load started after this was queued, so this
        // result is dropped.
        if (host.released || expectedId != target.loadGeneration) {
            return;
        }
        if (result == null) {
            // subtitleLoadPending is raised only on the fallback path, before the fallback is
            // loaded.
            target.subtitleLoadPending = true;
        }
        target.startPosition = timestamp;
        target.loadFile(result == null ? fallback : result);
    }
}
