package community

import okhttp3.RequestBody.Companion.toRequestBody
import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.rentalio.anime.StartScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    /** Changes the stand-in server's settings (POST /debug/settings, e.g. the quiz gate). */
    fun settings(json: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl() + "/debug/settings")
        .post(json.toRequestBody(null)).build()).execute().close()

    private val screens = ArrayList<ActivityController<ComponentActivity>>()

    /** Shows [content] in an activity of its own, as the app's navigation opens a screen. */
    fun show(content: @Composable () -> Unit): Activity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent(content = content)
        screens.add(controller)
        return controller.get()
    }

    override fun close() {
        // The screens end and what they left queued on the main thread runs, so the next test's
        // compositions start on a clear UI dispatcher.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000))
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
fun <T : Any> awaitMain(what: String, timeoutMs: Long = 30_000, shown: () -> Any? = { null }, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Advancing the main clock lets the Choreographer draw frames, so compositions catch up too.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        value()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; shown: ${shown()}")
        Thread.sleep(20)
    }
}

/** As [awaitMain], until [condition] holds. */
fun awaitTrue(what: String, shown: () -> Any? = { null }, condition: () -> Boolean) {
    awaitMain(what, shown = shown) { if (condition()) Unit else null }
}

/** Types [text] into the text field on [activity]'s screen whose placeholder reads [hint]; false when there is none. */
fun typeInto(activity: Activity, hint: String, text: String): Boolean {
    fun shows(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == hint } == true || node.children.any(::shows)
    fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.SetText) && shows(node)) node else node.children.firstNotNullOfOrNull(::field)
    for (w in StartScreens.windows(activity)) for (r in StartScreens.roots(w)) {
        val node = field(r.semanticsOwner.unmergedRootSemanticsNode) ?: continue
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        StartScreens.settle()
        return true
    }
    return false
}

/**
 * What [activity]'s screen shows, after a measure and layout pass of each Compose root (as the
 * Compose test rule does: under Robolectric a recomposition is not always followed by a layout,
 * and lazy lists compose their rows only when measured).
 */
fun screenTexts(activity: Activity): List<String> {
    for (w in StartScreens.windows(activity)) for (r in StartScreens.roots(w)) r.measureAndLayoutForTest()
    return StartScreens.texts(activity)
}
