/*
 * Drives the about page's contact card in Robolectric, and checks what the pages reached from the
 * app's start show. The first two tests compose AboutScreen in a bare ComponentActivity. They find
 * the e-mail row as the clickable semantics node whose Text matches the label string, fire its
 * OnClick action directly, and run the main looper through settle before reading the result. The
 * third starts a local ApiServer and points the lanerc.config.url system property at it. It then
 * launches the app through StartScreens and walks from the profile tab into three pages, restoring
 * the property and closing the server in finally.
 */
package com.rentalio.anime.about

import com.rentalio.anime.StartScreens
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.shell.guard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import unnamed.AboutScreen
import unnamed.LanercTheme
import java.time.Duration

/** Job 31: tapping the e-mail row of the about page's contact card fires the mail intent; the page shows the served config's contact. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AboutContactTest {
    @Test
    fun emailRowFiresSendToIntent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LanercTheme { AboutScreen {} } }
        settle()

        val label = activity.getString(R.string.about_email_label)
        // A node matches only if one of its Text entries equals the label exactly; orEmpty lets
        // nodes without Text fall through as non-matches.
        val row = StartScreens.clickableNodes(activity.window.decorView).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        assertNotNull("e-mail row on screen", row)
        // Invoking the semantics OnClick action runs the row's handler without a touch event; the
        // action is nullable, so a row with no handler fails here.
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        // nextStartedActivity is Robolectric's record of the last intent passed to startActivity,
        // or null if none was started.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:" + activity.getString(R.string.about_email_address), sent.data.toString())
    }

    /** With a mail app there, the e-mail row's "copied" toast holds: the address is on the clipboard. */
    @Test
    fun emailRowCopiesTheAddress() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LanercTheme { AboutScreen {} } }
        settle()

        val label = activity.getString(R.string.about_email_label)
        StartScreens.clickableNodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        // The safe calls turn a missing clip into null, so the comparison fails instead of
        // throwing.
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip
        assertEquals(activity.getString(R.string.about_email_address), clip?.getItemAt(0)?.text?.toString())
    }

    /** From the app's start: the profile tab's settings, theme center and about pages show their texts, about the served QQ group and website. */
    @Test
    @org.robolectric.annotation.Config(application = com.rentalio.anime.LanercApp::class, qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun pagesFromTheStartShowTheirTextsAndTheServedContact() {
        val server = lanerc.apiserver.ApiServer.start(0)
        System.setProperty("lanerc.config.url", server.configUrl())
        try {
            // Agreement is stored as already given so the privacy gate does not cover the main
            // screen.
            StartScreens.setPrivacyAgreed(true)
            val main = StartScreens.launch() as ComponentActivity
            // Refreshing before the first frame puts the served announcement and contact in place
            // before the pages compose.
            kotlinx.coroutines.runBlocking { unnamed.RemoteConfigManager.refreshNow(main) }
            // The served config's announcement comes first. The host draws no frame itself; a drawn window lets Compose lay out each change.
            fun frame() { StartScreens.settle(); StartScreens.screenshot(main, java.io.File("target/start/pages.png")); StartScreens.settle() }
            frame()
            // The announcement dialog sits over the dock and must be dismissed first; the
            // semantics dump is the failure message.
            assertTrue(StartScreens.semanticsText(main), StartScreens.click(main, StartScreens.string("announcement_dialog_ok")))
            frame()
            val profile = StartScreens.string("dock_profile")
            // The dock tab is found by its content description containing the label, not by its
            // text.
            StartScreens.clickableNodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(profile) == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frame()
            // Each triple gives the row to tap, the name of its dump under target/start, and texts
            // that must all appear. The about page's list includes the server's QQ group and base
            // URL, so it passes only with the served contact.
            for ((row, file, shown) in listOf(
                Triple("设置", "settings", listOf("缓存管理", "后台播放", "切到后台或锁屏后继续播放", "播放内核", "双击快进快退")),
                Triple("主题中心", "theme", listOf("主题皮肤", "主题色", "深色模式", "跟随系统")),
                Triple("关于", "about", listOf("联系我们", "QQ 群", lanerc.apiserver.ApiServer.CONTACT_QQ_GROUP, "官网", server.baseUrl(), "用户协议", "版权说明")),
            )) {
                assertTrue(StartScreens.semanticsText(main), StartScreens.click(main, row))
                frame()
                java.io.File("target/start").apply { mkdirs() }.resolve("$file.txt").writeText(StartScreens.semanticsText(main))
                val texts = StartScreens.texts(main)
                assertTrue("$shown in $texts", texts.containsAll(shown))
                // Going back returns to the profile list, so the next row's click can find it.
                main.onBackPressedDispatcher.onBackPressed()
                frame()
            }
        } finally {
            // Cleared even on failure, so later tests in this JVM do not fetch config from a
            // closed server.
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }

    /**
     * Five idles of 50 ms advance the main looper by 250 ms of simulated time, running tasks due
     * within it.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
}
