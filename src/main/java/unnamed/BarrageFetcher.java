/*
 * Two-argument suspend lambda that fetches barrage items for one video episode. It builds a GET
 * URL from ApiClient's base URL, the URL-encoded video id and episode, and a bounded count. It
 * runs that request synchronously on the lazily created OkHttp client and maps the JSON "items"
 * array to BarrageMessage objects through ApiClient.parseDanmaku. A missing base URL, a blank id,
 * a non-2xx reply, an absent or false "ok" flag, a missing array or any thrown error all end in an
 * empty list, never an exception. create copies the captured arguments into a fresh instance
 * holding the scope, and invoke runs that copy.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class BarrageFetcher extends ArityLambda implements Function2 {
    /**
     * Set by create to the CoroutineScope of the run; invokeSuspend only reads it.
     */
    public Object scope;
    public final String videoId;
    public final int maxCount;
    public final String episode;

    public BarrageFetcher(int maxCount, kotlin.coroutines.Continuation continuation, String videoId, String episode) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.videoId = videoId;
        this.maxCount = maxCount;
        this.episode = episode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BarrageFetcher fetcher = new BarrageFetcher(this.maxCount, continuation, this.videoId, this.episode);
        fetcher.scope = value;
        return fetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance, so repeated invocations never share a scope.
        return ((BarrageFetcher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2))
            .invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the body has no suspension point, so it runs to the
        // end in this one call.
        ResultKt.throwOnFailure(obj);
        String baseUrl = ApiClient.getBaseUrl();
        Object emptyResult = EmptyList.INSTANCE;
        // Returning here skips all network work; a blank episode, by contrast, is still sent.
        if (baseUrl == null || StringsKt.isBlank(this.videoId)) {
            return emptyResult;
        }
        // maxCount goes through MathUtils2.clamp with the bounds 1 and 2000, and the result fills
        // the max parameter.
        int max = MathUtils2.clamp(this.maxCount, 1, 2000);
        Object result;
        try {
            String encodedId = URLEncoder.encode(this.videoId, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encodedId, "encode(...)");
            String encodedEpisode = URLEncoder.encode(this.episode, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encodedEpisode, "encode(...)");
            // URLEncoder uses form encoding, so an id "a b" is sent as "a+b".
            String url = baseUrl + "/barrage?videoId=" + encodedId + "&episode=" + encodedEpisode + "&max=" + max;
            Request request = new Request.Builder().url(url)
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").get()
                .build();
            // execute blocks the calling thread until the reply arrives.
            Response response = ((OkHttpClient) ApiClient.lazyDefault.getValue()).newCall(request).execute();
            try {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // A null body becomes an empty string, which JSONObject rejects with an
                    // exception that the outer catch turns into an empty list.
                    String text = body != null ? body.string() : null;
                    JSONObject object = new JSONObject(text == null ? "" : text);
                    if (object.optBoolean("ok", false)) {
                        JSONArray array = object.optJSONArray("items");
                        if (array != null) {
                            kotlin.ranges.IntRange range = MathUtils2.until(0, array.length());
                            ArrayList list = new ArrayList<>();
                            result = list;
                            Iterator iterator = range.iterator();
                            while (iterator.hasNext()) {
                                // Entries that are not objects, or that parseDanmaku maps to null,
                                // are skipped, so the list can be shorter than the array.
                                JSONObject item = array.optJSONObject(((kotlin.collections.IntIterator) iterator).nextInt());
                                BarrageMessage message = item != null ? ApiClient.parseDanmaku(item) : null;
                                if (message != null) {
                                    list.add(message);
                                }
                            }
                        } else {
                            result = emptyResult;
                        }
                    } else {
                        result = emptyResult;
                    }
                } else {
                    result = emptyResult;
                }
            } catch (Throwable failure) {
                // closes the response and keeps the original error
                kotlin.io.CloseableKt.closeFinally(response, failure);
                // Rethrown so the outer catch records it; the close on the normal path is then not
                // reached a second time.
                throw failure;
            }
            response.close();
        } catch (Throwable throwable) {
            // Wrapping the error as a Result failure lets the return map it to the empty list.
            result = ResultKt.createFailure(throwable);
        }
        return !(result instanceof kotlin.Result.Failure) ? result : emptyResult;
    }
}
