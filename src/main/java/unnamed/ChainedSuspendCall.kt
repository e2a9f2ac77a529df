/*
 * Takes a source result, a component registry and options out of three holders and passes them,
 * with the request, the extra argument and the listener, to callLibraryMember for the "decode"
 * member.
 */
package unnamed

import coil.ComponentRegistry
import coil.EventListener
import coil.fetch.SourceResult
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.Options
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun ChainedSuspendCall(owner: Interceptor, firstHolder: StateHolder, secondHolder: StateHolder, context: ImageRequest, arg: Any?, thirdHolder: StateHolder, callback: EventListener): Any? {
    // A holder holding some other type makes these casts throw ClassCastException before any call
    // is made.
    val title = firstHolder.value as SourceResult
    val question = secondHolder.value as ComponentRegistry
    val preferences = thirdHolder.value as Options
    // Hands the continuation to the callee; if it returns COROUTINE_SUSPENDED the caller suspends,
    // otherwise its value is returned at once.
    return suspendCoroutineUninterceptedOrReturn { continuation -> callLibraryMember(owner, "decode", title, question, context, arg, preferences, callback, continuation) }
}
