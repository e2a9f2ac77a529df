package unnamed;

import java.util.Map;

/** One media request caught while sniffing a page: its URL and the referer, origin and headers it was sent with. */
public final class SniffHit {
    public String url;
    public String referer;
    public String origin;
    public Map<String, String> headers;
}
