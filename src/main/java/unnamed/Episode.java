package unnamed;

import java.io.Serializable;

/** One episode (or line) of a video: its display name, its play address and the route (line) it belongs to. */
public final class Episode implements Serializable {
    public String name;
    public String url;
    public String route;

    public Episode(String name, String url, String kind) {
        this.name = name == null ? "" : name;
        this.url = url == null ? "" : url;
        this.route = kind == null ? "" : kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Episode)) return false;
        Episode e = (Episode) o;
        return name.equals(e.name) && url.equals(e.url) && route.equals(e.route);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + url.hashCode()) * 31 + route.hashCode();
    }

    @Override
    public String toString() {
        return "Episode(name=" + name + ", url=" + url + ", route=" + route + ")";
    }
}
