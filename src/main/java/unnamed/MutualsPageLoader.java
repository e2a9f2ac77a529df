/*
 * Coroutine body that fetches one page of mutuals from the community API. It returns an error
 * value early when no base URL is set or the stored auth token is blank. Otherwise it builds a URL
 * with the page number and a fixed size of 20, and returns what CommunityApi.getJson gives for it
 * with a JsonResponseMapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class MutualsPageLoader extends ArityLambda implements Function2 {
    public final int page;

    public MutualsPageLoader(int i, Continuation continuation) {
        super(2, continuation);
        this.page = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MutualsPageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        // The base URL is checked before the token, so a missing base URL is reported even when
        // the token is blank too.
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        if (StringsKt.isBlank(AuthStore.stateFlow.getValue().token)) {
            return CommunityApi.unauthorizedError();
        }
        // The query given here is blank, so the search suffix stays empty. A non-blank query would
        // add an encoded q parameter.
        if (StringsKt.isBlank("")) {
            str = "";
        } else {
            str = "&q=" + CommunityApi.urlEncode("");
        }
        // For page 3 the request path is the base URL plus /community/user/mutuals?page=3&size=20.
        return CommunityApi.getJson(baseUrl + "/community/user/mutuals?page=" + this.page + "&size=20" + str, new JsonResponseMapper(26));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MutualsPageLoader(this.page, continuation);
    }
}
