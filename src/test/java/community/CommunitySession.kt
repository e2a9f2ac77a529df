package community

import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.AuthApi
import unnamed.AuthStore
import unnamed.RemoteConfigManager
import unnamed.UserProfile

/**
 * The API server stand-in with the app pointed at it: the config is fetched by the app's
 * RemoteConfigManager, accounts sign in through AuthApi and AuthStore as the login screen does.
 */
class CommunitySession(private val context: Context) : AutoCloseable {
    val server: ApiServer = ApiServer.start(0)

    init {
        System.setProperty("lanerc.config.url", server.configUrl())
        runBlocking { RemoteConfigManager.syncConfig(context, false) }
        AuthStore.ensureLoaded(context)
    }

    /** Registers [nickname] (a fresh account) and makes it the signed-in user. */
    fun signUp(nickname: String): UserProfile = signIn(
        "/auth/register",
        JSONObject().put("email", "$nickname@test.local").put("nickname", nickname).put("password", "secret123"),
    )

    /** Signs [nickname] (registered by [signUp]) in again. */
    fun signInAs(nickname: String): UserProfile =
        signIn("/auth/login", JSONObject().put("account", "$nickname@test.local").put("password", "secret123"))

    /** Signs in the seeded moderator account (every moderation permission). */
    fun signInAdmin(): UserProfile =
        signIn("/auth/login", JSONObject().put("account", "admin@lanerc.local").put("password", "admin123456"))

    private fun signIn(path: String, body: JSONObject): UserProfile {
        val result = AuthApi.requestJson(path, body)
        assertTrue("$path: $result", result is ApiSuccess<*>)
        val user = (result as ApiSuccess<*>).data as UserProfile
        AuthStore.onLoginResult(user, context, null)
        return user
    }

    override fun close() {
        server.close()
        System.clearProperty("lanerc.config.url")
    }
}

/** Runs one of the app's request coroutines (a suspend lambda written as a Java class) on the IO dispatcher, as the screens do. */
@Suppress("UNCHECKED_CAST")
fun call(block: Any): ApiResult<*> = runBlocking {
    withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?) as ApiResult<*>
}

/** The data of a successful result; fails the test with the server's error otherwise. */
fun <T> ApiResult<*>.ok(): T {
    if (this is ApiError) throw AssertionError("${code}: $message")
    @Suppress("UNCHECKED_CAST")
    return (this as ApiSuccess<*>).data as T
}

/**
 * Runs the main looper (where the view models' and screens' coroutines resume) until [value]
 * answers non-null; the requests they start run on the IO dispatcher meanwhile.
 */
fun <T : Any> awaitMain(what: String, timeoutMs: Long = 15_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** As [awaitMain], until [condition] holds. */
fun awaitTrue(what: String, condition: () -> Boolean) {
    awaitMain(what) { if (condition()) Unit else null }
}
