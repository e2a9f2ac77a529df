/*
 * Coroutine that fetches one page of child replies for a parent reply through CommunityApi. It
 * builds the URL from the configured base, the encoded parent id and the page number, with a fixed
 * size of 20. It then hands that URL to CommunityApi.getJson with a JsonResponseMapper. A missing
 * base URL returns CommunityApi's no-config error instead of making the request.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.ResultKt;

public final class ReplyChildrenFetcher extends ArityLambda implements Function2 {
    public final String $parentId;
    public final int $page;

    /**
     * The parameter order differs from the field order: page, then continuation, then parent id;
     * create passes them back in that same order.
     */
    public ReplyChildrenFetcher(int i, Continuation continuation, String str) {
        super(2, continuation);
        this.$parentId = str;
        this.$page = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyChildrenFetcher(this.$page, continuation, this.$parentId);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyChildrenFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String url = CommunityApi.getBaseUrl();
        if (url == null) {
            return CommunityApi.noConfigError();
        }
        // The parent id goes through urlEncode before it becomes a path segment.
        String encoded = CommunityApi.urlEncode(this.$parentId);
        StringBuilder append = new StringBuilder().append(url).append("/community/replies/").append(encoded).append("/children?page=");
        // For parent "abc" and page 2 the URL is the base followed by
        // "/community/replies/abc/children?page=2&size=20"; the page value is passed through
        // unchanged.
        return CommunityApi.getJson(append.append(this.$page).append("&size=20").toString(), new JsonResponseMapper(19));
    }
}
