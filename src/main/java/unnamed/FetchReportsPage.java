/*
 * Coroutine body that builds the community reports URL for one page and returns what
 * CommunityApi.getJson gives for it, or an error value when the base URL is unset or the auth
 * token is blank. invoke makes a fresh copy through create and runs its body at once, and the body
 * has no suspension point.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class FetchReportsPage extends ArityLambda implements Function2 {
    public final int page;

    public FetchReportsPage(int page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchReportsPage(this.page, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchReportsPage) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any request is built.
        ResultKt.throwOnFailure(result);
        MediaType jsonMediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        // The config check runs first, so a missing base URL reports the config error even when
        // the token is also blank.
        if (StringsKt.isBlank(AuthStore.stateFlow.getValue().token)) {
            return CommunityApi.unauthorizedError();
        }
        // Page size is fixed at 20; page 3 gives baseUrl + "/community/reports?page=3&size=20".
        String str = baseUrl + "/community/reports?page=" + this.page + "&size=20";
        return CommunityApi.getJson(str, new FunctionBox(1));
    }
}
