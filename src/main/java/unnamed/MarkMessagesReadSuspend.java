/*
 * Coroutine body that asks the configured server to mark messages as read and returns network and
 * parsing failures as values instead of throwing them. It checks for a server base URL and a
 * non-blank login token, returning ApiError early for either, then POSTs JSON to /messages/read
 * with a bearer token. create copies markAll and messageId into a fresh instance bound to the
 * caller's scope, and invoke runs it to completion without a suspension point.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class MarkMessagesReadSuspend extends ArityLambda implements Function2 {
	public Object scope;
	public final boolean markAll;
	public final String messageId;

	public MarkMessagesReadSuspend(boolean markAll, String messageId, Continuation continuation) {
		super(2, continuation);
		this.markAll = markAll;
		this.messageId = messageId;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		MarkMessagesReadSuspend lambda = new MarkMessagesReadSuspend(this.markAll, this.messageId, continuation);
		lambda.scope = object;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		return ((MarkMessagesReadSuspend)this.create((CoroutineScope)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		try {
			Object result;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			// Rethrows if the coroutine was resumed with a failure, before anything is read.
			ResultKt.throwOnFailure(object);
			String baseUrl = NotificationApi.getServerBaseUrl();
			if (baseUrl == null) {
				return new ApiError("NO_CONFIG", "未配置登录服务器");
			}
			String token = AuthStore.stateFlow.getValue().token;
			if (StringsKt.isBlank(token)) {
				return new ApiError("UNAUTHORIZED", "请先登录");
			}
			JSONObject jSONObject = new JSONObject();
			// markAll wins: the body is {"all":true} even when messageId is set; otherwise the
			// body carries messageId under "id".
			if (this.markAll) {
				jSONObject.put("all", true);
			} else if (!StringsKt.isBlank("")) {
				jSONObject.put("type", "");
			} else {
				jSONObject.put("id", this.messageId);
			}

			try {
				Request request = new Request.Builder().url(baseUrl + "/messages/read").header("Authorization", "Bearer " + token).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Quillo) Mobile").post(RequestBody.Companion.create(jSONObject.toString(), NotificationApi.JSON_MEDIA_TYPE)).build();
				// execute is OkHttp's blocking call, so this body holds its thread until the reply
				// arrives.
				Response response = HttpClientHolder2.getClient().newCall(request).execute();
				try {
					JSONObject body = AuthApi.parseJsonResponse("登录服务器", response);
					// A missing ok field counts as false, and a missing unread field yields a
					// count of 0.
					if (body.optBoolean("ok", false)) {
						result = new ApiSuccess(new Long(body.optLong("unread", 0L)));
					} else {
						result = NotificationApi.parseApiError(body);
					}
				} catch (Throwable th) {
					// Closes the response with the original exception kept primary, then rethrows
					// to the outer catch.
					kotlin.io.CloseableKt.closeFinally(response, th);
					throw th;
				}
				response.close();
			} catch (Throwable th) {
				// Network errors and exceptions from parsing both become a Result.Failure here.
				result = ResultKt.createFailure(th);
			}

			Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
			if (error != null) {
				// The exception is turned into the returned error value rather than thrown.
				result = AuthApi.fromThrowable(error);
			}

			return result;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
}
