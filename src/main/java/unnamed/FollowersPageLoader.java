/*
 * A coroutine body that fetches one page of a community user's followers as JSON, 20 per page. It
 * needs a base URL from CommunityApi; without one it returns CommunityApi.noConfigError() and
 * sends no request.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class FollowersPageLoader extends ArityLambda implements Function2 {
    public final int page;
    public final String userId;

    public FollowersPageLoader(int i, Continuation continuation, String str) {
        super(2, continuation);
        this.userId = str;
        this.page = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that copies page and userId, so one lambda can be
        // launched more than once.
        return new FollowersPageLoader(this.page, continuation, this.userId);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowersPageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        int i = this.page;
        String str = this.userId;
        // The user id is URL-encoded into the path and the page size is fixed. For example, page 2
        // for user 42 requests /community/user/42/followers?page=2&size=20.
        return CommunityApi.getJson(baseUrl + "/community/user/" + CommunityApi.urlEncode(str) + "/followers?page=" + i + "&size=20", new JsonResponseMapper(12));
    }
}
