package com.rentalio.anime.download

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rentalio.anime.account.AccountSession
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rentalio.anime.StartScreens
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import unnamed.DownloadClickAction
import unnamed.DownloadStatus
import unnamed.DownloadTasks
import unnamed.WelfareManager
import unnamed.downloadConsumeCoroutine

/**
 * Job 17, the credit gate: a download spends today's free download on the server; with none left the
 * server refuses (the balance stays at zero); the ad reward (DownloadClickAction kind 0) grants credits
 * and the next download spends one of them.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DownloadCreditTest {
    @Test
    fun downloadsSpendCreditsAndAdGrantsThem() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            AccountSession.connect(server, app)
            AccountSession.signUp(server, app, "dl@lanerc.test", "dl-pass-1")
            WelfareManager.ensureInit(app)
            downloadConsumeCoroutine(1, app)
            assertEquals(0, WelfareManager.state.value.downloadFreeRemaining)
            assertEquals(0, WelfareManager.state.value.downloadCredits)
            downloadConsumeCoroutine(1, app)
            assertEquals(0, WelfareManager.state.value.downloadCredits)

            DownloadClickAction(true, this, app, 5, 0).invoke()
            coroutineContext.job.children.forEach { it.join() }
            assertEquals(5, WelfareManager.state.value.downloadCredits)
            downloadConsumeCoroutine(1, app)
            assertEquals(4, WelfareManager.state.value.downloadCredits)
            // The player route's download sheet (its info page's 下载 tile): a picked episode passes the gate, spends a
            // credit and is resolved and downloaded from the served source.
            val (key, item) = StartScreens.servedShow(app)
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val screen = StartScreens.playerRoute(item, key)
            waitFor { StartScreens.texts(screen.get()).contains("第1集") }
            // A queued task of the playing episode (its media not found: PENDING until its retry) lights the info page's 下载 tile.
            val idleColor = downloadTileColor(screen.get())!!
            val queued = DownloadTasks.createTask(app, item.id, item.name, item.pic, "第1集", "", unnamed.MediaInfo().apply { originalUrl = server.baseUrl() + "/none.mp4"; playUrl = originalUrl; type = "mp4" }, "", key)
            waitFor { DownloadTasks.tasksFlow.value.any { it.id == queued.id && it.status == DownloadStatus.PENDING && !it.error.isNullOrEmpty() } }
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            assertEquals(DownloadStatus.PENDING, DownloadTasks.tasksFlow.value.first { it.id == queued.id }.status)
            assertTrue(downloadTileColor(screen.get()) != idleColor)
            DownloadTasks.deleteTasks(app, setOf(queued.id))
            assertTrue(StartScreens.click(screen.get(), "下载"))
            waitFor { StartScreens.texts(screen.get()).contains("下载所选 (0)") }
            fun clickInSheet(text: String) = StartScreens.clickableNodes(StartScreens.windows(screen.get()).last())
                .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true && SemanticsProperties.Disabled !in it.config }
                .config[SemanticsActions.OnClick].action!!()
            clickInSheet("第1集")
            waitFor { StartScreens.texts(screen.get()).contains("下载所选 (1)") }
            clickInSheet("下载所选 (1)")
            waitFor { DownloadTasks.tasksFlow.value.any { it.videoId == item.id && it.episodeName == "第1集" && it.status == DownloadStatus.COMPLETED } }
            assertEquals(key, DownloadTasks.tasksFlow.value.first { it.videoId == item.id && it.episodeName == "第1集" }.sourceKey) // on the route's source
            assertEquals(3, WelfareManager.state.value.downloadCredits)
            // More episodes than the credits left: refused (下载次数不足), nothing spent; the downloaded 第1集 cannot be picked.
            assertTrue(StartScreens.click(screen.get(), "下载"))
            waitFor { StartScreens.texts(screen.get()).contains("下载所选 (0)") }
            assertTrue(StartScreens.clickableNodes(StartScreens.windows(screen.get()).last()).none { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "第1集" } == true && SemanticsProperties.Disabled !in it.config })
            listOf("第2集", "第3集", "第4集", "第5集").forEach(::clickInSheet)
            waitFor { StartScreens.texts(screen.get()).contains("下载所选 (4)") }
            clickInSheet("下载所选 (4)")
            waitFor { (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString() == "下载次数不足" }
            assertEquals(3, WelfareManager.state.value.downloadCredits)
            screen.pause().stop().destroy()
            ShadowChoreographer.reset()
            // The server unreachable: the download still counts against the balance here.
            server.close()
            downloadConsumeCoroutine(1, app)
            assertEquals(2, WelfareManager.state.value.downloadCredits)
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowChoreographer.reset()
            server.close()
        }
    }

    /** The colour the info page's 下载 tile draws its label in. */
    private fun downloadTileColor(activity: android.app.Activity): androidx.compose.ui.graphics.Color? {
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "下载" } == true) n else n.children.firstNotNullOfOrNull(::find)
        val node = StartScreens.roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return null
        val layout = ArrayList<androidx.compose.ui.text.TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout.firstOrNull()?.layoutInput?.style?.color
    }

    /** Runs the main looper until [done], failing after 30 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
