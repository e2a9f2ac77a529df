package unnamed;

import java.util.Locale;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * A request the sniffing page made that is not a media URL by its address: fetched once off the
 * main thread (first bytes only) and, when the answer is media by its content type, offered to the
 * session's task. Always lowers the task's in-flight count at the end.
 */
public final class CandidateTask implements Runnable {
    public final String url;
    public final Map<String, String> headers;
    public final LoadCallback session;
    public final String referer;
    public final String origin;

    public CandidateTask(String url, Map<String, String> headers, LoadCallback session, String referer, String origin) {
        this.url = url;
        this.headers = headers;
        this.session = session;
        this.referer = referer;
        this.origin = origin;
    }

    @Override
    public void run() {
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
}
