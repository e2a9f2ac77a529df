package unnamed;

import java.io.Serializable;

/**
 * One route (line) a media item can be played from: its id, its play address and its type
 * ("m3u8", "mp4", "auto", ...). A MediaInfo keeps its route list in {@code extra}; PlayerViewModel
 * switches to the route whose id is the preferred one.
 */
public final class RouteOption implements Serializable {
    public String id;
    public String url;
    public String type;

    public RouteOption(String id, String url, String type) {
        this.id = id == null ? "" : id;
        this.url = url == null ? "" : url;
        this.type = type == null ? "" : type;
    }
}
