/*
 * Coroutine body that matches an episode through DanmakuFetcher, then fetches comments for the
 * matched id and returns them as a list. An exception from matching or fetching is caught, kept as
 * a failure value and replaced by the empty list, so it is not rethrown. Results are stamped with
 * the current time when cached.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspending loader that matches an episode, fetches its comment list and caches a non-empty
 * result under the show key. The in-flight marker for that key is always cleared afterwards.
 */
public final class CachedListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Receives the coroutine scope in create; invokeSuspend never reads it.
   */
  public Object scope;
  public final String showId;
  public final String episodeId;
  public final String episodeTitle;
  /**
   * Passed to matchEpisode with the episode id and title.
   */
  public final int dandanAppId;
  /**
   * Passed to fetchComments with the episode id and the matched id.
   */
  public final int dandanAppSecret;

  public CachedListLoader(String showId, String episodeId, String episodeTitle, int dandanAppId, int dandanAppSecret, Continuation completion) {
    super(2, completion);
    this.showId = showId;
    this.episodeId = episodeId;
    this.episodeTitle = episodeTitle;
    this.dandanAppId = dandanAppId;
    this.dandanAppSecret = dandanAppSecret;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // A fresh loader is built for each call, so each run has its own scope field.
    CachedListLoader loader = new CachedListLoader(showId, episodeId, episodeTitle, dandanAppId, dandanAppSecret, completion);
    loader.scope = value;
    return loader;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((CachedListLoader) create(value, (Continuation) completion)).invokeSuspend(KotlinUnit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Starts as the empty list, which is what an unmatched episode or a failed load returns.
    Object comments = kotlin.collections.EmptyList.INSTANCE;
    // A failure passed in on resumption is rethrown before any work starts.
    ResultKt.throwOnFailure(result);
    try {
      Object loaded;
      try {
        Long matchedId = DanmakuFetcher.matchEpisode(dandanAppId, episodeId, episodeTitle);
        // A null id means no match: no fetch is made and nothing is cached.
        if (matchedId != null) {
          loaded = DanmakuFetcher.fetchComments(episodeId, dandanAppSecret, matchedId);
        } else {
          loaded = comments;
        }
      } catch (Throwable expression) {
        // Catches every Throwable, cancellation included, and turns it into a failure value.
        loaded = ResultKt.createFailure(expression);
      }
      // A failed load falls back to the empty list
      if (!(loaded instanceof Result.Failure)) {
        comments = loaded;
      }
      List list = (List) comments;
      // Empty results are never written to the cache.
      if (!list.isEmpty()) {
        DanmakuFetcher.putCache(showId, new CacheEntry2(System.currentTimeMillis(), list));
      }
      return (List) comments;
    } finally {
      DanmakuFetcher.ongoing.remove(showId);
    }
  }
}
