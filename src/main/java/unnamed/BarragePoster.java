/*
 * Runs one request as a coroutine body: it posts a barrage comment for a video episode to the
 * configured server and turns the outcome into a result value. invoke makes a fresh copy through
 * create, which stores the scope, and then runs invokeSuspend. invokeSuspend has no suspension
 * point. It checks the configuration, the send switch and the login token, then sends a JSON body
 * with the bearer token and parses the reply. Exceptions from sending or parsing go through
 * AuthApi.fromThrowable and are not thrown to the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.IntIterator;

public final class BarragePoster extends ArityLambda implements Function2 {
	public final long color;
	public final String episode;
	public final long positionSec;
	public final String text;
	public final String videoId;
	public Object scope;

	public BarragePoster(String str, String str2, String str3, long j, long j2, Continuation continuation) {
		super(2, continuation);
		this.videoId = str;
		this.episode = str2;
		this.text = str3;
		this.positionSec = j;
		this.color = j2;
	}

	@Override // unnamed.ArityLambda
	public final Continuation create(Object obj, Continuation continuation) {
		// Each call copies the captured request fields into a new instance tied to the given
		// continuation, so one run's scope is never shared with another.
		BarragePoster barragePoster = new BarragePoster(this.videoId, this.episode, this.text, this.positionSec, this.color, continuation);
		barragePoster.scope = obj;
		return barragePoster;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		return ((BarragePoster) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
	}

	@Override // unnamed.ArityLambda
	public final Object invokeSuspend(Object obj) {
		try {
			kotlinx.coroutines.CoroutineScope coroutineScopeProvider = (kotlinx.coroutines.CoroutineScope) this.scope;
			CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			// Rethrows if the body was started with a failure; with no suspension point the rest
			// runs to completion in this one call.
			ResultKt.throwOnFailure(obj);
			String baseUrl = ApiClient.getBaseUrl();
			// The checks run in this order, so a missing server address is reported even when
			// sending is disabled or the user is logged out.
			if (baseUrl == null) {
				return new ApiError("NO_CONFIG", "未配置弹幕服务器");
			}
			if (!AppStateHolder.getRepository().sendEnabled) {
				return new ApiError("DISABLED", "弹幕发送已关闭");
			}
			String token = AuthStore.getState().token;
			if (StringsKt.isBlank(token)) {
				return new ApiError("UNAUTHORIZED", "请先登录");
			}
			JSONObject requestJson = new JSONObject().put("videoId", this.videoId).put("episode", this.episode).put("text", this.text).put("positionSec", this.positionSec).put("color", this.color);
			Object result;
			try {
				Request.Builder headers = new Request.Builder().url(baseUrl.concat("/barrage")).header("Authorization", "Bearer ".concat(token)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; SampleApp) Mobile");
				RequestBody.Companion companion = RequestBody.Companion;
				String requestText = requestJson.toString();
				Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
				Request request = headers.post(companion.create(requestText, ApiClient.JSON_MEDIA_TYPE)).build();
				// execute blocks the calling thread until the response arrives.
				Response responseExecute = ((OkHttpClient) ApiClient.lazyDefault.getValue()).newCall(request).execute();
				try {
					kotlin.Lazy authApiClient = AuthApi.client$delegate;
					JSONObject responseJson = AuthApi.parseJsonResponse("弹幕服务器", responseExecute);
					if (responseJson.optBoolean("ok", false)) {
						JSONArray badgesArray = responseJson.optJSONArray("newBadges");
						List listEmptyList;
						// Only non-blank strings are kept, so ["a", "", " "] becomes ["a"]; a
						// missing newBadges array gives the empty list.
						if (badgesArray != null) {
							kotlin.ranges.IntRange indices = MathUtils2.indicesRange(0, badgesArray.length());
							ArrayList arrayList = new ArrayList();
							listEmptyList = arrayList;
							Iterator iterator = indices.iterator();
							while (iterator.hasNext()) {
								String badge = badgesArray.optString(((IntIterator) iterator).nextInt(), "");
								Intrinsics.checkNotNull(badge);
								if (StringsKt.isBlank(badge)) {
									badge = null;
								}
								if (badge != null) {
									arrayList.add(badge);
								}
							}
						} else {
							listEmptyList = EmptyList.INSTANCE;
						}
						SynchronizedLazy apiClient = ApiClient.lazyDefault;
						result = new ApiSuccess(new SendResult(ApiClient.parseDanmaku(responseJson.optJSONObject("item")), listEmptyList));
					} else {
						result = ApiClient.parseError(responseJson);
					}
				} catch (Throwable parseError) {
					// If parsing throws, closeFinally closes the response and keeps the parse
					// error primary, and the outer catch turns that error into a failure value; on
					// success the response is closed below.
					kotlin.io.CloseableKt.closeFinally(responseExecute, parseError);
					throw parseError;
				}
				responseExecute.close();
			} catch (Throwable requestError) {
				result = ResultKt.createFailure(requestError);
			}
			// Only failures created by the catch are remapped here; ApiSuccess and parseError
			// values pass through unchanged.
			Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
			if (failure != null) {
				kotlin.Lazy authApiClient = AuthApi.client$delegate;
				result = AuthApi.fromThrowable(failure);
			}
			return result;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
