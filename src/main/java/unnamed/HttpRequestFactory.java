package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class HttpRequestFactory implements LoaderFactory {
    public final SynchronizedLazy httpFactory;
    public final SynchronizedLazy fallbackFactory;
    public final boolean allowCrossProtocol;

    public HttpRequestFactory(
        SynchronizedLazy httpFactory,
        SynchronizedLazy fallbackFactory,
        boolean allowCrossProtocol
    ) {
        this.httpFactory = httpFactory;
        this.fallbackFactory = fallbackFactory;
        this.allowCrossProtocol = allowCrossProtocol;
    }

    @Override
    public final ResourceFetcher createLoader(Object obj, AppSettings settings) {
        Uri uri = (Uri) obj;
        // Only http and https URIs are handled; other schemes return null so another factory can
        // take them.
        if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            return null;
        }
        Object companion = HttpMediaLoader.companion;
        String url = uri.toString();
        return new HttpMediaLoader(
            url,
            settings,
            this.httpFactory,
            this.fallbackFactory,
            this.allowCrossProtocol
        );
    }
}
