package unnamed;

import android.net.Uri;

/**
 * Wraps one Uri value.
 */
public final class UriArgument extends ListUtils {
    public final Uri uri;

    public UriArgument(Uri uri) {
        this.uri = uri;
    }
}
