/*
 * Answers, in one step, whether the CommunityUi feed for a key has its flag cleared. invoke copies
 * this lambda with the receiver through create and runs the body right away.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class FlagCheckCoroutine extends ArityLambda implements Function2 {
   /**
    * Receiver set by create, expected to be a CommunityUi.
    */
   public Object state;
   public final String key;

   public FlagCheckCoroutine(String key, Continuation completion) {
      super(2, completion);
      this.key = key;
   }

   @Override
   public final Continuation create(Object state, Continuation completion) {
      FlagCheckCoroutine coroutine = new FlagCheckCoroutine(this.key, completion);
      coroutine.state = state;
      return coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FlagCheckCoroutine)this.create((CommunityUi)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CommunityUi communityState = (CommunityUi)this.state;
      ResultKt.throwOnFailure(result);

      CategoryFeed feed = communityState.getFeed(this.key);
      // Boxed negation: a feed whose flag is true yields false.
      return Boolean.valueOf(!feed.flag);
   }
}
