/*
 * Sends a like for one reply as a POST with an empty JSON object. invoke makes a fresh copy bound
 * to the continuation and runs the request at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.ResultKt;

public final class ReplyLikeRequest extends ArityLambda implements Function2 {
   public final String replyId;

   public ReplyLikeRequest(String replyId, Continuation completion) {
      super(2, completion);
      this.replyId = replyId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is not kept; only replyId carries over.
      return new ReplyLikeRequest(this.replyId, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ReplyLikeRequest)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
      // The id goes through urlEncode before being placed between the fixed path parts; postJson's
      // result becomes the coroutine's result.
      return CommunityApi.postJson("/community/replies/" + CommunityApi.urlEncode(this.replyId) + "/like", new JSONObject(), new JsonResponseMapper(17));
   }
}
