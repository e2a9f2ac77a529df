package unnamed;

import java.io.Serializable;

/**
 * One script source (built-in, from the remote config, or added by the user): its key, name and
 * where its script comes from. Callers name the key {@code id} or {@code key}, the name
 * {@code name} or {@code title}, and the script address {@code url}, {@code codeUrl} or
 * {@code scriptUrl}; all of these are kept. A script can also come inline ({@code inlineScript},
 * plain or "ENC1:" text in {@code encryptedSource}) or from the app's assets ({@code assetPath}).
 */
public final class ItemModel implements Serializable {
    public final String id;
    public final String key;
    public final String name;
    public final String title;
    public final String description;
    public final String url;
    public final String codeUrl;
    public final String scriptUrl;
    public final String mirrorUrl;
    public final boolean enabled;
    public final String ext;
    /** SearchCacheLoader2's names: the key and the name a search result is tagged with (SourceResult2). */
    public final String searchName;
    public final String searchSource;
    public String inlineScript = "";
    public String inlineConfig = "";
    public String encryptedSource = "";
    public String assetPath = "";
    public String group = "";

    public ItemModel(String key, String name, String description, String url, String mirrorUrl, boolean enabled, String ext) {
        this.id = key == null ? "" : key;
        this.key = this.id;
        this.name = name == null ? "" : name;
        this.title = this.name;
        this.description = description == null ? "" : description;
        this.url = url == null ? "" : url;
        this.codeUrl = this.url;
        this.scriptUrl = this.url;
        this.mirrorUrl = mirrorUrl == null ? "" : mirrorUrl;
        this.enabled = enabled;
        this.ext = ext == null ? "" : ext;
        this.searchName = this.key;
        this.searchSource = this.name;
    }

    @Override
    public String toString() {
        return "ItemModel(key=" + key + ", name=" + name + ", url=" + url + ")";
    }
}
