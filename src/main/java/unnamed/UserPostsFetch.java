/*
 * Coroutine body that fetches one page of a user's posts from the community API as JSON. It
 * returns the missing-config error instead when no base URL is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class UserPostsFetch extends ArityLambda implements Function2 {
    public final String userId;
    public final int page;

    public UserPostsFetch(int i, Continuation continuation, String str) {
        super(2, continuation);
        this.userId = str;
        this.page = i;
    }

    /**
     * Makes a fresh instance with the same page and user id, which invoke does before every
     * invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String userId = this.userId;
        return new UserPostsFetch(this.page, continuation, userId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserPostsFetch) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        // A null base URL ends the call with CommunityApi.noConfigError() instead of making a
        // request.
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        // Page size is fixed at 20. For example, user id abc and page 2 give baseUrl +
        // /community/user/abc/posts?page=2&size=20, with the id URL-encoded first.
        return CommunityApi.getJson(baseUrl + "/community/user/" + CommunityApi.urlEncode(this.userId) + "/posts?page=" + this.page + "&size=20", new FunctionBox(9));
    }
}
