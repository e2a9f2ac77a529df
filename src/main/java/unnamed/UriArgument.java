/*
 * Carries an Android Uri as coil image source metadata.
 */
package unnamed;

import android.net.Uri;

public final class UriArgument extends coil.decode.ImageSource.Metadata {
    public final Uri uri;

    public UriArgument(Uri uri) {
        this.uri = uri;
    }
}
