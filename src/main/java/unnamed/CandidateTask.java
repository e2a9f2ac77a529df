package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import android.app.Activity;
import android.util.Log;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.Response;

/**
 * A request the sniffing page made that is not a media URL by its address: fetched once off the
 * main thread (first bytes only) and, when the answer is media by its content type, offered to the
 * session's task. Always lowers the task's in-flight count at the end.
 * The shipped build merged other deferred tasks into this class: it is also built
 * with a kind (OrientationListener: kind 2, apply the rotation that held steady; GestureTouchListener:
 * kind 27, its single tap; ComposeLambda5 kind 8: kind 4, the reward ad's load timeout).
 */
public final class CandidateTask implements Runnable {
    public final String url;
    public final Map<String, String> headers;
    public final LoadCallback session;
    public final String referer;
    public final String origin;
    /** -1 for the sniffer's candidate fetch; otherwise the merged task's kind. */
    public final int kind;
    public final Object[] args;

    public CandidateTask(String url, Map<String, String> headers, LoadCallback session, String referer, String origin) {
        this.url = url;
        this.headers = headers;
        this.session = session;
        this.referer = referer;
        this.origin = origin;
        this.kind = -1;
        this.args = null;
    }

    public CandidateTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.url = null;
        this.headers = null;
        this.session = null;
        this.referer = null;
        this.origin = null;
        this.kind = kind;
        this.args = new Object[] {first, second, third, fourth, fifth};
    }

    /** Kind 27 (GestureTouchListener's single tap, posted 300 ms after it): [callbacks]. */
    public CandidateTask(Object callbacks, int kind) {
        this(callbacks, null, null, null, null, kind);
    }

    @Override
    public void run() {
        if (kind == 2) {
            applyRotation();
            return;
        }
        if (kind == 4) {
            loadTimeout();
            return;
        }
        if (kind == 27) {
            // A single tap on the video shows or hides the controls, as the route's tap does.
            ((PlayerState3) args[0]).onToggleControls.invoke();
            return;
        }
        SniffTask task = session.owner;
        try {
            if (task.finished) return;
            Request.Builder builder = new Request.Builder().url(url).header("Range", "bytes=0-1023");
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) builder.header(e.getKey(), e.getValue());
                }
            }
            try (Response response = CookieParser.client.newCall(builder.build()).execute()) {
                String type = response.header("Content-Type", "");
                String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
                if (response.isSuccessful() && (lower.startsWith("video/") || lower.contains("mpegurl")
                        || lower.contains("dash+xml") || lower.startsWith("audio/"))) {
                    task.offer(url, referer, origin, headers, true);
                }
            }
        } catch (Throwable ignored) {
        } finally {
            task.inFlight.decrementAndGet();
        }
    }

    /**
     * Kind 4 (posted 15 s after the reward ad's load): [loaded, onMessage, settled, watch holder,
     * orientation guard]. Unless the load or its failure came first (the listener takes the same
     * loaded flag), the ad is given up and the error callback gets the message, once.
     */
    private void loadTimeout() {
        if (((AtomicBoolean) args[0]).compareAndSet(false, true)) {
            Log.w("TakuAds", "reward load watchdog timeout (15000ms, no load/error)");
            Function1 onMessage = (Function1) args[1];
            AdController.dismissOnce((AtomicBoolean) args[2], args[3], args[4],
                    () -> onMessage.invoke("\u5e7f\u544a\u52a0\u8f7d\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"));
        }
    }

    /**
     * Kind 2: the rotation OrientationListener kept pending for 500 ms is applied, unless the
     * lock or shown state is now set, or a landscape value (0, 8) comes outside fullscreen.
     */
    private void applyRotation() {
        OrientationListener listener = (OrientationListener) args[0];
        int rotation = listener.pendingRotation;
        listener.pendingRotation = -1;
        if (rotation == -1 || rotation == listener.currentRotation
                || ((Boolean) ((State) args[1]).getValue()).booleanValue()
                || ((Boolean) ((State) args[2]).getValue()).booleanValue()) {
            return;
        }
        if ((rotation == 0 || rotation == 8) && !((Boolean) ((State) args[3]).getValue()).booleanValue()) {
            return;
        }
        listener.currentRotation = rotation;
        // 0, 1 and 8 are ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE / PORTRAIT / REVERSE_LANDSCAPE.
        ((Activity) args[4]).setRequestedOrientation(rotation);
    }
}
