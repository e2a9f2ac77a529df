/*
 * Coroutine body that fetches one page of review replies as JSON from the community API. It
 * finishes in one step, with no suspension. It checks two preconditions in order: first that a
 * base URL is configured, then that the stored auth token is not blank. If either fails, it
 * returns the matching error object instead of making a request.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class ReviewRepliesLoader extends ArityLambda implements Function2 {
    public final int page;

    public ReviewRepliesLoader(int i, Continuation continuation) {
        super(2, continuation);
        this.page = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReviewRepliesLoader(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReviewRepliesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String base = CommunityApi.getBaseUrl();
        // A null base URL is checked before the token, so a missing configuration is reported even
        // when the user is signed out.
        if (base == null) {
            return CommunityApi.noConfigError();
        }
        // StringsKt.isBlank treats an empty or whitespace-only token as missing.
        if (StringsKt.isBlank(AuthStore.stateFlow.getValue().token)) {
            return CommunityApi.unauthorizedError();
        }
        // Page size is fixed at 20. For page 2 with base B, the request path is
        // B/community/review/replies?page=2&size=20.
        return CommunityApi.getJson(base + "/community/review/replies?page=" + this.page + "&size=20", new FunctionBox(5));
    }
}
