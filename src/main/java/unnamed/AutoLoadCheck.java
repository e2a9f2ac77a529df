/*
 * Coroutine body that decides whether to load the next page of the messages screen and, if so,
 * hands every captured state holder to MessagesScreenKt.loadNextPage. The check only reads the
 * states; loadNextPage receives the same holders, scope and context. create rebuilds an instance
 * with the same captures, and invoke runs it immediately with the unit value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AutoLoadCheck extends ArityLambda implements Function2 {
   public final MutableState keyword;
   public final MutableState snackCode;
   public final MutableState hasError;
   public final MutableIntState currentPage;
   public final MutableLongState isLiked;
   public final CoroutineScope scope;
   public final MutableIntState sources;
   public final MutableIntState shellVersion;
   public final MutableState favIds;
   public final Context context;

   public AutoLoadCheck(Continuation continuation, CoroutineScope scope, Context context, MutableIntState currentPage, MutableIntState sources, MutableIntState shellVersion, MutableLongState isLiked, MutableState keyword, MutableState snackCode, MutableState hasError, MutableState favIds) {
      super(2, continuation);
      this.keyword = keyword;
      this.snackCode = snackCode;
      this.hasError = hasError;
      this.currentPage = currentPage;
      this.isLiked = isLiked;
      this.scope = scope;
      this.sources = sources;
      this.shellVersion = shellVersion;
      this.favIds = favIds;
      this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean shouldLoad;
      // Loads only when keyword and snackCode are both false, the hasError list is empty, and
      // currentPage lies strictly between 0 and isLiked; e.g. currentPage 3 with isLiked 5 loads,
      // while 5 with 5 or 0 with 5 does not. keyword and snackCode must hold Booleans and hasError
      // a List.
      if (!(Boolean) this.keyword.getValue() && !(Boolean) this.snackCode.getValue() && ((List) this.hasError.getValue()).isEmpty() && (long) this.currentPage.getIntValue() > 0L && (long) this.currentPage.getIntValue() < this.isLiked.getLongValue()) {
         shouldLoad = true;
      } else {
         shouldLoad = false;
      }

      if (shouldLoad) {
         MessagesScreenKt.loadNextPage(this.scope, this.context, this.currentPage, this.sources, this.shellVersion, this.isLiked, this.keyword, this.favIds, this.hasError, this.snackCode);
      }

      return KotlinUnit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MutableState favIds = this.favIds;
      Context context = this.context;
      // Captured values are passed on unchanged; the value argument is ignored.
      return new AutoLoadCheck(continuation, this.scope, context, this.currentPage, this.sources, this.shellVersion, this.isLiked, this.keyword, this.snackCode, this.hasError, favIds);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      AutoLoadCheck task = (AutoLoadCheck) this.create((CoroutineScope) p1, (Continuation) p2);
      KotlinUnit unit = KotlinUnit.INSTANCE;
      // Runs synchronously; the body never suspends, so the unit value is returned directly.
      task.invokeSuspend(unit);
      return unit;
   }
}
