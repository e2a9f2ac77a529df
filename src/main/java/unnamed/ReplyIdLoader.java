/*
 * A coroutine body that deletes one community reply by sending a JSON DELETE to the reply's URL,
 * and returns whatever deleteJson produces. invoke makes a fresh copy via create, which ignores
 * the scope, and runs invokeSuspend with Unit, so each call stands alone.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReplyIdLoader extends ArityLambda implements Function2 {
    public final String replyId;

    public ReplyIdLoader(String replyId, Continuation continuation) {
        super(2, continuation);
        this.replyId = replyId;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ReplyIdLoader(this.replyId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReplyIdLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
        String baseUrl = CommunityApi.getBaseUrl();
        // With no configured base URL, the request is never built and noConfigError's value is
        // returned instead.
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append("/community/replies/");
        // The id passes through urlEncode before being appended as the last path segment, and
        // deleteJson receives null as its second argument.
        sb.append(CommunityApi.urlEncode(this.replyId));
        return CommunityApi.deleteJson(sb.toString(), null);
    }
}
