/*
 * Coroutine body that fetches one page of replies to a community post as JSON. It builds the
 * request URL from the configured base URL, the encoded post id, the page number, a fixed page
 * size of 20 and an optional sort key, then hands it to CommunityApi.getJson with a response
 * mapper. When no base URL is configured, it returns the API's configuration error without making
 * a request.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CommunityRepliesLoader extends ArityLambda implements Function2 {
    public final String postId;
    public final int page;
    public final String sort;

    public CommunityRepliesLoader(int page, Continuation continuation, String postId, String sort) {
        super(2, continuation);
        this.postId = postId;
        this.page = page;
        this.sort = sort;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each run copies the post id, page and sort.
        return new CommunityRepliesLoader(this.page, continuation, this.postId, this.sort);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CommunityRepliesLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with before building the request.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        // The post id is URL-encoded, while the page is appended as a raw int; for example, post
        // 42 on page 2 gives <base>/community/posts/42/replies?page=2&size=20.
        StringBuilder builder = new StringBuilder(baseUrl + "/community/posts/" + CommunityApi.urlEncode(this.postId) + "/replies?page=" + this.page
                + "&size=20");
        String sort = this.sort;
        // A blank or whitespace-only sort adds no sort parameter at all; otherwise the sort is
        // encoded before it is appended.
        if (!StringsKt.isBlank(sort)) {
            builder.append("&sort=");
            builder.append(CommunityApi.urlEncode(sort));
        }
        String url = builder.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        return CommunityApi.getJson(url, new JsonResponseMapper(21));
    }
}
