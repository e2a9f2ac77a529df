/*
 * Runs a CacheClearJob with a null continuation on the IO dispatcher and publishes whatever it
 * returns as the produced state's value.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProduceStateScope<Any?>.ContextStateProducer(
    context: Context
) {
    val result = withContext(Dispatchers.IO) {
        CacheClearJob(context, null).invokeSuspend(KotlinUnit.INSTANCE)
    }
    value = result
}
