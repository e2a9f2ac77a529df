/*
 * Coil cache keyer for Uri data. For android.resource URIs the key also depends on the current
 * configuration's night mode, so the light and dark forms of one resource get separate cache
 * entries. Every other scheme uses the URI string alone.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceUriKeyer implements coil.key.Keyer {
    @Override
    public final String key(Object data, coil.request.Options settings) {
        Uri uri = (Uri) data;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            String uri2 = String.valueOf(uri);
            Configuration configuration = settings.getContext().getResources().getConfiguration();
            // Resource URIs get the night-mode bits of uiMode appended to the key.
            int nightMode = configuration.uiMode & 0x00000030;
            // For example, a uiMode of 0x21 masks to 0x20, so the key ends in -32.
            return uri2 + "-" + nightMode;
        }
        return uri.toString();
    }
}
