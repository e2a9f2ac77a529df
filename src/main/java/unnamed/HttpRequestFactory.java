/*
 * Coil fetcher factory that creates an HttpUriFetcher for http and https Uris, passing on the
 * options, both lazily resolved factories and the cross-protocol flag; every other Uri gets null.
 */
package unnamed;

import android.net.Uri;
import coil.ImageLoader;
import coil.fetch.Fetcher;
import coil.fetch.HttpUriFetcher;
import coil.request.Options;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class HttpRequestFactory implements Fetcher.Factory {
    public final Lazy httpFactory;
    public final Lazy fallbackFactory;
    public final boolean allowCrossProtocol;

    public HttpRequestFactory(
        Lazy httpFactory,
        Lazy fallbackFactory,
        boolean allowCrossProtocol
    ) {
        this.httpFactory = httpFactory;
        this.fallbackFactory = fallbackFactory;
        this.allowCrossProtocol = allowCrossProtocol;
    }

    @Override
    public final Fetcher create(Object obj, Options settings, ImageLoader imageLoader) {
        Uri uri = (Uri) obj;
        // The scheme match is exact and case-sensitive, so "HTTP", or a Uri with no scheme such as
        // a relative path, yields null and is left to other factories.
        if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            return null;
        }
        Object companion = HttpUriFetcher.Companion;
        String url = uri.toString();
        return new HttpUriFetcher(
            url,
            settings,
            this.httpFactory,
            this.fallbackFactory,
            this.allowCrossProtocol
        );
    }
}
