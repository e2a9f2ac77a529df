/*
 * The body of a coroutine that fetches one page of review posts as JSON. It returns an error
 * result instead when no base URL is configured or the stored token is blank.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class ReviewPostsFetcher extends ArityLambda implements Function2 {
    public final int page;

    public ReviewPostsFetcher(int page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReviewPostsFetcher(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance with the same page and runs it from the start.
        return ((ReviewPostsFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        // isBlank treats an empty or whitespace-only token as missing.
        if (StringsKt.isBlank(AuthStore.stateFlow.getValue().token)) {
            return CommunityApi.unauthorizedError();
        }
        // For page 3, this requests the base URL followed by
        // /community/review/posts?page=3&size=20.
        return CommunityApi.getJson(baseUrl + "/community/review/posts?page=" + this.page + "&size=20", new JsonResponseMapper(20));
    }
}
