package unnamed;

import java.util.LinkedHashMap;

/**
 * Result of one JsSniffer.sniff run: the media requests caught (by URL, in order), the page's user
 * agent and referer, and whether it ended by error or timeout.
 */
public final class PageState {
    public String error;
    public boolean timedOut;
    public String userAgent;
    public String referer;
    public final LinkedHashMap<String, SniffHit> sniffed = new LinkedHashMap<String, SniffHit>();
}
