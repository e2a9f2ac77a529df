package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * One JsSniffer run: the video and block patterns, the media requests caught so far (by URL, at
 * most maxCandidates), and the latch the caller waits on. The first hit (or, in collect mode, the
 * collect window after it) ends the run; so does a main-frame failure.
 */
public final class SniffTask {
    public final ArrayList<Pattern> patterns;
    public final ArrayList<Pattern> blockPatterns;
    public final boolean collectMode;
    public final long graceMs;
    public final int maxCandidates;
    public final CountDownLatch loadLatch;
    public final Handler handler;
    public final LinkedHashMap<String, SniffHit> found = new LinkedHashMap<>();
    /** Hits caught but not yet settled by the grace/collect timer. */
    public final ArrayList<SniffHit> pending = new ArrayList<>();
    public final AtomicInteger requestCount = new AtomicInteger(0);
    public final AtomicInteger inFlight = new AtomicInteger(0);
    public volatile boolean finished;
    private boolean timerPosted;

    public SniffTask(ArrayList<Pattern> patterns, ArrayList<Pattern> blockPatterns, boolean collectMode, long graceMs,
                     int maxCandidates, CountDownLatch loadLatch, Handler handler) {
        this.patterns = patterns;
        this.blockPatterns = blockPatterns;
        this.collectMode = collectMode;
        this.graceMs = graceMs;
        this.maxCandidates = maxCandidates;
        this.loadLatch = loadLatch;
        this.handler = handler;
    }

    /** Records a media request (once per URL, up to maxCandidates) and starts the grace timer. */
    public void offer(String url, String referer, String origin, Map<String, String> headers, boolean fromCandidate) {
        if (url == null || url.length() == 0 || finished) return;
        SniffHit hit = new SniffHit();
        hit.url = url;
        hit.referer = referer;
        hit.origin = origin;
        hit.headers = headers == null ? new HashMap<String, String>() : headers;
        synchronized (found) {
            if (found.containsKey(url) || found.size() >= maxCandidates) return;
            found.put(url, hit);
        }
        synchronized (pending) {
            pending.add(hit);
        }
        drain();
    }

    /** Same as {@link #offer}: a hit reported by the page script. */
    public void handleFound(String url, String referer, String origin, Map<String, String> headers, boolean fromCandidate) {
        offer(url, referer, origin, headers, fromCandidate);
    }

    /** Settles the pending hits: ends the run after the grace (or collect) window, or at once when full. */
    public void drain() {
        if (finished) return;
        boolean full;
        synchronized (found) {
            full = found.size() >= maxCandidates;
        }
        if (full) {
            finish();
            return;
        }
        synchronized (pending) {
            if (pending.isEmpty() || timerPosted) return;
            timerPosted = true;
        }
        Runnable end = this::finish;
        if (handler == null || !handler.postDelayed(end, Math.max(0L, graceMs))) finish();
    }

    /** The page failed to load: ends the run with whatever was caught. */
    public void fail() {
        finish();
    }

    public void finish() {
        if (finished) return;
        finished = true;
        synchronized (pending) {
            pending.clear();
        }
        loadLatch.countDown();
    }
}
