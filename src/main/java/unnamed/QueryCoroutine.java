/*
 * Suspend lambda that runs a filtered search against the repository for a context and returns its
 * result, or an empty list when the search throws. create copies the captured context, key, params
 * and mode into a new instance with the scope attached, and invoke starts that instance at once
 * with Unit.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class QueryCoroutine extends ArityLambda implements Function2 {
  public final int mode;
  public final Context context;
  public final String key;
  public final Map params;
  public Object scope;

  public QueryCoroutine(Context context, String key, Map params, int mode, Continuation continuation) {
    super(2, continuation);
    this.context = context;
    this.key = key;
    this.params = params;
    this.mode = mode;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    Context context = this.context;
    String key = this.key;
    Map params = this.params;
    int mode = this.mode;
    QueryCoroutine queryCoroutine = new QueryCoroutine(context, key, params, mode, continuation);
    queryCoroutine.scope = obj;
    return queryCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    return ((QueryCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object result;
    CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure passed in on resume is rethrown rather than turned into an empty list.
    ResultKt.throwOnFailure(obj);
    Context context = this.context;
    String key = this.key;
    Map params = this.params;
    int mode = this.mode;
    try {
      SourceManager sourceManager = SourceManager.INSTANCE;
      // Runs synchronously; the lambda has no suspension point.
      result = SourceManager.getRepository(context).searchWithFilters(key, params, mode);
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    // Any throwable, whether from getRepository or from searchWithFilters, ends here as EmptyList,
    // so callers cannot tell an error from no matches.
    if (!(result instanceof Result.Failure)) {
      return result;
    }
    return EmptyList.INSTANCE;
  }
}
