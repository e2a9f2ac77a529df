/*
 * Coroutine body that requests one page of a user's following list from CommunityApi. create
 * copies page and userId into a fresh instance, invoke runs that instance, and invokeSuspend
 * builds the URL. It returns the result of getJson mapped by JsonResponseMapper(14).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class FollowingPageRequest extends ArityLambda implements Function2 {
    public final String userId;
    public final int page;

    public FollowingPageRequest(int page, Continuation continuation, String userId) {
        super(2, continuation);
        this.userId = userId;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FollowingPageRequest(this.page, continuation, this.userId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FollowingPageRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        MediaType jsonMediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        // Without a base URL, the result of noConfigError is returned in place of a request.
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        // The page size is fixed at 20. For page 2, the URL ends in "/following?page=2&size=20"
        // after the URL-encoded user id.
        String url = baseUrl + "/community/user/" + CommunityApi.urlEncode(this.userId) + "/following?page=" + this.page + "&size=20";
        return CommunityApi.getJson(url, new JsonResponseMapper(14));
    }
}
