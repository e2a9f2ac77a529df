/*
 * A coroutine body that fetches the pending moderation count from the community API. It checks
 * configuration and sign-in before making any request. With no base URL it returns
 * CommunityApi.noConfigError(), and with a blank token it returns
 * CommunityApi.unauthorizedError(). Otherwise it returns the result of CommunityApi.getJson on the
 * pending-count path, mapped by a JsonResponseMapper.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class PendingCountCoroutine extends ArityLambda implements Function2 {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
       // Each start builds a fresh instance with arity 2; the value argument is ignored.
       return new PendingCountCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
       return ((PendingCountCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       // A failure passed in as the resume result is rethrown before any work is done.
       ResultKt.throwOnFailure(result);
       MediaType jsonType = CommunityApi.JSON_MEDIA_TYPE;
       String baseUrl = CommunityApi.getBaseUrl();
       if (baseUrl == null) {
          return CommunityApi.noConfigError();
       } else {
          if (StringsKt.isBlank(AuthStore.stateFlow.getValue().token)) {
             return CommunityApi.unauthorizedError();
          } else {
             return CommunityApi.getJson(baseUrl + "/community/moderation/pending-count", new JsonResponseMapper(23));
          }
       }
    }

    public PendingCountCoroutine(int arity, Continuation continuation) {
       super(arity, continuation);
    }
 }
