package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Shared no-argument callback; the kind picks what it gives. Kind 15 builds the danmaku API's
 * HTTP client (ApiClient.lazyDefault), kind 20 is a dismiss/back callback that does nothing.
 */
public final class ClickCallbackLambda implements Function0 {
    public final int kind;

    public ClickCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                // The danmaku calls are small JSON requests: short connect, a little longer read.
                return new OkHttpClient.Builder().connectTimeout(5L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS).build();
            case 20:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickCallbackLambda kind " + this.kind);
        }
    }
}
