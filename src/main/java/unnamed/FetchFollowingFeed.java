/*
 * Coroutine body that requests one page of the community following feed as JSON. If no base URL is
 * configured, it returns an error value. If the stored token is blank, it returns a different
 * error value; the base URL is checked first. Otherwise it returns whatever CommunityApi.getJson
 * yields for the page URL, mapped through a JsonResponseMapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class FetchFollowingFeed extends ArityLambda implements Function2 {
    public final int $page;

    public FetchFollowingFeed(int page, Continuation continuation) {
        super(2, continuation);
        this.$page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchFollowingFeed(this.$page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend makes no suspending call, so invoke gets the final result directly from a
        // fresh instance.
        return ((FetchFollowingFeed) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        AuthState accountState = AuthStore.stateFlow.getValue();
        // isBlank treats empty and whitespace-only tokens alike, so both produce the unauthorized
        // error.
        if (StringsKt.isBlank(accountState.token)) {
            return CommunityApi.unauthorizedError();
        }
        // The page size is fixed at 20; page 2, for example, appends
        // /community/feed/following?page=2&size=20 to the base URL.
        return CommunityApi.getJson(baseUrl + "/community/feed/following?page=" + this.$page + "&size=20", new JsonResponseMapper(13));
    }
}
