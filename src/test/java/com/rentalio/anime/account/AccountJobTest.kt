package com.rentalio.anime.account

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.rentalio.anime.StartScreens
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import unnamed.AuthStore
import unnamed.AuthMode
import unnamed.ResetPasswordCoroutine
import unnamed.sendVerificationCodeCoroutine
import androidx.compose.runtime.mutableIntStateOf
import android.widget.TextView
import community.typeInto
import org.robolectric.shadows.ShadowToast
import unnamed.ContextInvoker
import unnamed.LoginCoroutine
import unnamed.LoginScreen
import unnamed.WelfareManager
import unnamed.WelfareApi
import unnamed.profileScreen
import unnamed.changePassword

/** Job 23: register with an email code, log in, change the password, log in with the new one, verify the email, reset a forgotten password. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountJobTest {
    @Test
    fun registerLoginAndChangePassword() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            AccountSession.connect(server, app)
            val first = AccountSession.signUp(server, app, "mika@lanerc.test", "first-pass1")

            val account = mutableStateOf("mika@lanerc.test")
            val password = mutableStateOf("first-pass1")
            val loading = mutableStateOf(true)
            val error = mutableStateOf<String?>(null)
            var loggedIn = 0
            val onLoggedIn = object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() { loggedIn++ } }
            ContextInvoker(app, 7).invoke() // signed out: the session below is the login's own
            LoginCoroutine(app, onLoggedIn, account, password, loading, error).invoke(this)
            assertEquals(null, error.value)
            assertEquals(1, loggedIn)
            assertTrue(AuthStore.current().hasToken())
            // The login reply's wallet is the one the app keeps (today's free download, as the server counts it).
            assertEquals(1, WelfareManager.state.value.downloadFreeRemaining)

            val current = mutableStateOf("first-pass1")
            val next = mutableStateOf("second-pass2")
            val confirm = mutableStateOf<String?>("second-pass2")
            changePassword(app, current, next, loading, confirm, error)
            assertNull(error.value)
            assertEquals("", next.value)

            password.value = "first-pass1"
            LoginCoroutine(app, onLoggedIn, account, password, loading, error).invoke(this)
            assertTrue("old password refused", error.value != null)
            error.value = null
            password.value = "second-pass2"
            LoginCoroutine(app, onLoggedIn, account, password, loading, error).invoke(this)
            assertNull(error.value)
            assertEquals(2, loggedIn)

            // Signed in, the profile tab's account row opens the account pane; its "发送验证码" stays off for the 60 s it starts.
            val shell = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            shell.get().setContent { val nav = rememberNavController(); NavHost(nav, "me") { composable("me") { profileScreen(nav) }; composable("login") { Text("account pane") } } }
            StartScreens.settle()
            assertFalse(StartScreens.clickableNodes(shell.get().window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "mika" } == true }.config.contains(SemanticsProperties.Disabled))
            assertTrue(StartScreens.click(shell.get(), "mika") && "account pane" in StartScreens.texts(shell.get()))
            val pane = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            pane.get().setContent { LoginScreen({}, true) }
            StartScreens.settle()
            val sent = server.lastEmailCode("mika@lanerc.test")
            assertTrue(StartScreens.click(pane.get(), "发送验证码"))
            assertTrue(StartScreens.clickableNodes(pane.get().window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "发送验证码" } == true }.config.contains(SemanticsProperties.Disabled))
            repeat(600) { if (server.lastEmailCode("mika@lanerc.test") == sent) { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) } }
            assertTrue("a new code is mailed", server.lastEmailCode("mika@lanerc.test") != sent)
            // Its 「验证」 sends that code (VerifyEmailJob): the server takes it and the pane says so.
            assertTrue(typeInto(pane.get(), "邮箱验证码", server.lastEmailCode("mika@lanerc.test")!!) && StartScreens.click(pane.get(), "验证"))
            fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
            repeat(600) { if (toast() != "邮箱验证成功") { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) } }
            assertEquals("邮箱验证成功", toast())
            shell.destroy(); pane.destroy(); StartScreens.settle()

            // The account pane's sign-out (ContextInvoker 7) leaves no session.
            ContextInvoker(app, 7).invoke()
            assertFalse(AuthStore.current().hasToken())
            // Signed out, the profile list leaves out the badge and exam rows (ScreenLambda kind 3).
            val guest = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            guest.get().setContent { profileScreen(rememberNavController()) }
            StartScreens.settle()
            assertTrue("观看历史" in StartScreens.texts(guest.get()) && "勋章称号" !in StartScreens.texts(guest.get()))
            guest.destroy()
            // Signed out, the register pane's "发送验证码" stays off for the 60 s as well.
            val reg = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            reg.get().setContent { LoginScreen({}, false) }
            StartScreens.settle()
            assertTrue(StartScreens.click(reg.get(), "注册账号"))
            fun field(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
                if (n.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText)) n else n.children.firstNotNullOfOrNull(::field)
            field(StartScreens.roots(StartScreens.windows(reg.get()).first()).first().semanticsOwner.unmergedRootSemanticsNode)!!
                .config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("rei@lanerc.test"))
            StartScreens.settle()
            assertTrue(StartScreens.click(reg.get(), "发送验证码"))
            assertTrue(StartScreens.clickableNodes(reg.get().window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "发送验证码" } == true }.config.contains(SemanticsProperties.Disabled))
            reg.destroy()
            // A session the server dropped (the sign-up's, before the password change): its 401 and the refused refresh sign out (AuthInterceptor).
            AuthStore.onLoginResult(first, app, null)
            WelfareApi.request("/welfare/checkin", null)
            assertFalse(AuthStore.current().hasToken())

            // Forgotten password (the sign-in pane's reset: sendVerificationCodeCoroutine, then ResetPasswordCoroutine): the mailed
            // code sets a new password, the pane goes back to login, and the new password logs in.
            sendVerificationCodeCoroutine(app, account, mutableStateOf(""), mutableIntStateOf(60))
            val mode = mutableStateOf(AuthMode.FORGOT)
            ResetPasswordCoroutine(account, mutableStateOf("third-pass3"), mutableStateOf(server.lastEmailCode("mika@lanerc.test")!!),
                loading, account, password, mode, mutableStateOf<String?>(null), error)
            assertEquals(AuthMode.LOGIN, mode.value)
            password.value = "third-pass3"
            LoginCoroutine(app, onLoggedIn, account, password, loading, error).invoke(this)
            assertNull(error.value)
            assertEquals(3, loggedIn)
        } finally {
            server.close()
        }
    }
}
