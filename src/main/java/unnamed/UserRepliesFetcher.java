/*
 * Fetches one page of a user's replies from the community API as a coroutine body, with 20 replies
 * per page.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class UserRepliesFetcher extends ArityLambda implements Function2 {
    public final String userId;
    public final int page;

    public UserRepliesFetcher(int i, Continuation continuation, String str) {
        super(2, continuation);
        this.userId = str;
        this.page = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once, with Unit as the
        // resume value.
        return ((UserRepliesFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserRepliesFetcher(this.page, continuation, this.userId);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            // With no base URL configured, the error result from noConfigError is returned and no
            // request is made.
            return CommunityApi.noConfigError();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append("/community/user/");
        String str = this.userId;
        // The user id is URL-encoded. For example, page 2 gives a path ending in
        // /replies?page=2&size=20.
        sb.append(CommunityApi.urlEncode(str));
        sb.append("/replies?page=");
        sb.append(this.page);
        sb.append("&size=20");
        return CommunityApi.getJson(sb.toString(), new FunctionBox(11));
    }
}
