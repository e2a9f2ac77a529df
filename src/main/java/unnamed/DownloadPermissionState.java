package unnamed;

/**
 * The "ads.download" section of the remote config: whether downloads are gated by ads and how
 * many downloads one watched ad grants. Value type over both fields.
 */
public final class DownloadPermissionState {

    public final boolean enabled;

    public final int downloadsPerAd;

    public DownloadPermissionState(boolean enabled, int downloadsPerAd) {
        this.enabled = enabled;
        this.downloadsPerAd = downloadsPerAd;
    }

    public DownloadPermissionState() {
        // The default is on, with 5 downloads per ad, as the parser's defaults.
        this(true, 5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadPermissionState)) {
            return false;
        }
        DownloadPermissionState other = (DownloadPermissionState) obj;
        return this.enabled == other.enabled && this.downloadsPerAd == other.downloadsPerAd;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.downloadsPerAd) + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "AdDownloadCfg(enabled=" + this.enabled + ", downloadsPerAd=" + this.downloadsPerAd + ")";
    }
}
