/*
 * Serializable playback descriptor holding source and play URLs, stream type, referer, a raw
 * header string, position, duration and extra data. It chooses the URL to play, pulls a User-Agent
 * out of the header string and detects HLS streams.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class MediaInfo implements Serializable {
    public String originalUrl = "";
    public String type = "auto";
    public String referer = "";
    public String headers = "";
    public int position;
    public long duration;
    public String playUrl = "";
    public Object extra = EmptyList.INSTANCE;

    // Prefers the play URL unless it points at a local proxy.
    public final String resolveUrl() {
        if (this.playUrl.length() > 0 && !StringsKt.startsWith(this.playUrl, "http://127.0.0.1", false) && !StringsKt.startsWith(this.playUrl, "http://localhost", false)) {
            return this.playUrl;
        }
        return this.originalUrl;
    }

    /**
     * Parses the header string into a map and returns the value of the first entry whose name
     * equals User-Agent ignoring case, or null when none matches.
     */
    public final String getUserAgent() {
        Object obj;
        Iterator it = ((Iterable) FlowUtils.toHeaderMap(this.headers).entrySet()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (StringsKt.equals((String) ((Map.Entry) obj).getKey(), "User-Agent", true)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return (String) entry.getValue();
        }
        return null;
    }

    public final boolean isHls() {
        // True when type is m3u8 or hls in any case, or originalUrl ends with .m3u8 in any case;
        // playUrl is not consulted.
        if (StringsKt.equals(this.type, "m3u8", true) || StringsKt.equals(this.type, "hls", true) || StringsKt.endsWith(this.originalUrl, ".m3u8", true)) {
            return true;
        }
        return false;
    }
}
