/*
 * Suspend block that fetches one community user's profile. invoke creates a fresh instance bound
 * to the given continuation and runs invokeSuspend, which builds the user URL from the configured
 * base and hands it to CommunityApi.getJson with FunctionBox(10).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class FetchUserProfile extends ArityLambda implements Function2 {
    public final String $userId;

    public FetchUserProfile(String str, Continuation continuation) {
        super(2, continuation);
        this.$userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchUserProfile(this.$userId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUserProfile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String strBaseUrlOrNull = CommunityApi.getBaseUrl();
        // Without a base URL no request is made, and CommunityApi.noConfigError() is returned as
        // the result.
        if (strBaseUrlOrNull == null) {
            return CommunityApi.noConfigError();
        }
        // The path joins the base, "/community/user/" and the URL-encoded user id.
        return CommunityApi.getJson(PathUtils.concat3(strBaseUrlOrNull, "/community/user/", CommunityApi.urlEncode(this.$userId)), new FunctionBox(10));
    }
}
