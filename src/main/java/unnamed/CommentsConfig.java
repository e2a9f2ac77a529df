package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "comments" section of the remote config. Value type; equality and hash use both fields.
 */
public final class CommentsConfig {

    public final boolean enabled;
    public final String apiBaseUrl;

    /** By default comments are on with an empty base URL. */
    public CommentsConfig() {
        this(true, "");
    }

    public CommentsConfig(boolean enabled, String apiBaseUrl) {
        Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
        this.enabled = enabled;
        this.apiBaseUrl = apiBaseUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentsConfig)) {
            return false;
        }
        CommentsConfig other = (CommentsConfig) obj;
        return this.enabled == other.enabled && Intrinsics.areEqual(this.apiBaseUrl, other.apiBaseUrl);
    }

    public final int hashCode() {
        return this.apiBaseUrl.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    public final String toString() {
        return "CommentsCfg(enabled=" + this.enabled + ", apiBaseUrl=" + this.apiBaseUrl + ")";
    }
}
