package com.rentalio.anime.player

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rentalio.anime.StartScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import unnamed.AppSettings

/** Job 12: the player route's speed button opens its settings sheet (speed, aspect, sleep timer). */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayerSettingsSheetTest {
    @Test
    fun speedButtonOpensTheSettingsSheet() = StartScreens.withServedShow { context, key, item ->
        try {
            AppSettings.INSTANCE.setAutoPipEnabled(context, true)
            // The sheet's popup asks for a frame on every frame (its position poll), and an
            // unpaused Robolectric Choreographer advances the clock on each vsync, so the looper
            // never went idle: paused, frames run only as the test's idleFor advances the clock.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val screen = StartScreens.playerRoute(item, key, PipParamsActivity::class.java)
            waitFor { StartScreens.texts(screen.get()).contains("第1集") }
            // The PiP window's buttons reach the route: its receiver takes their three actions.
            // Leaving the app enters PiP (MainActivity.onUserLeaveHint) through the route's action.
            assertTrue(unnamed.FlagHolder.instance is unnamed.PictureInPictureAction)
            assertTrue(shadowOf(context as android.app.Application).registeredReceivers.any { it.intentFilter.hasAction("com.example.anime.PIP_PLAY_PAUSE") && it.intentFilter.hasAction("com.example.anime.PIP_FORWARD") })
            // 画中画 enters PiP (the route's PictureInPictureAction: the flag, then the activity's PiP mode); there
            // (keep-screen-on is on by default) the window stays on.
            assertTrue(clickText(screen.get(), "\u753b\u4e2d\u753b"))
            assertTrue(screen.get().isInPictureInPictureMode && unnamed.FlagHolder.flagRef.value)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            assertTrue(screen.get().window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
            // In PiP the route shows only the video (the info page's 收藏 is gone); its params' play/pause follows playback and a toggle.
            assertTrue("收藏" !in StartScreens.texts(screen.get()))
            val pipTitle = { (screen.get() as PipParamsActivity).pipParams?.actions?.get(1)?.title }
            waitFor { pipTitle() == "Pause" }
            // The route reads the playing state every 250 ms: the toggle comes once it has seen playback.
            repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(100) }
            context.sendBroadcast(android.content.Intent("com.example.anime.PIP_PLAY_PAUSE").setPackage(context.packageName))
            waitFor { pipTitle() == "Play" }
            unnamed.FlagHolder.flagRef.value = false
            waitFor { "收藏" in StartScreens.texts(screen.get()) }
            assertTrue(clickText(screen.get(), "1.0x"))
            waitFor { StartScreens.texts(screen.get()).contains("\u500d\u901f") }
            assertTrue(StartScreens.texts(screen.get()).containsAll(listOf("\u753b\u9762\u6bd4\u4f8b", "\u5b9a\u65f6\u5173\u95ed", "2.0x")))
            // A 15 分钟 timer counts down (剩余 14:xx); at zero PlaybackCountdownTask pauses the route's engine.
            assertTrue(clickText(screen.get(), "15 \u5206\u949f"))
            waitFor { StartScreens.texts(screen.get()).any { it.startsWith("\u5269\u4f59 14:") } }
            val engine = (unnamed.FlagHolder.instance as unnamed.PictureInPictureAction).player as unnamed.PlayerController
            engine.play(); runBlocking { unnamed.PlaybackCountdownTask(androidx.compose.runtime.mutableLongStateOf(1000L), engine)() }
            assertTrue(!engine.player.playWhenReady)
            // "Until the episode ends": the status line above the chips then reads it too.
            assertTrue(clickText(screen.get(), "\u64ad\u5b8c\u672c\u96c6"))
            waitFor { StartScreens.texts(screen.get()).count { it == "\u64ad\u5b8c\u672c\u96c6" } == 2 }
            // With auto-next on, the episode's end then stops on the ended pane (重播) instead of playing the next (PlayerState's suppressAutoNext).
            AppSettings.INSTANCE.setAutoPlayNext(context, true)
            engine.play(); engine.seekTo(engine.duration - 300)
            waitFor { "\u91cd\u64ad" in StartScreens.texts(screen.get()) }
            assertTrue(engine.player.currentMediaItem?.localConfiguration?.uri?.path.orEmpty().endsWith("/0.wav")) // still the first episode
            engine.pause(); AppSettings.INSTANCE.setAutoPlayNext(context, false)
            // A speed pick closes the sheet; the route's speed button reads it.
            assertTrue(clickText(screen.get(), "2.0x"))
            waitFor { StartScreens.texts(screen.get()).let { "2.0x" in it && "\u500d\u901f" !in it } }
            // The video's touches reach its GestureTouchListener (through the route's window): a drag over half its width
            // seeks an eighth of the duration on, shown while it goes; a tap hides the controls (their times).
            fun playerView(v: android.view.View): androidx.media3.ui.PlayerView? = v as? androidx.media3.ui.PlayerView
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }
            val surface = playerView(screen.get().window.decorView)!!
            val at = IntArray(2).also { surface.getLocationInWindow(it) }
            fun touch(action: Int, fx: Float) = screen.get().window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(
                android.os.SystemClock.uptimeMillis(), android.os.SystemClock.uptimeMillis(), action, at[0] + surface.width * fx, at[1] + surface.height / 2f, 0))
            val times = { StartScreens.texts(screen.get()).count { Regex("\\d+:\\d\\d").matches(it) } }
            engine.seekTo(engine.duration / 2)
            touch(0, 0.2f); touch(2, 0.7f)
            waitFor { StartScreens.texts(screen.get()).any { Regex("\\d+:\\d\\d / \\d+:\\d\\d").matches(it) } }
            touch(1, 0.7f)
            assertEquals((engine.duration / 2 + engine.duration / 8).toDouble(), engine.currentPosition.toDouble(), 50.0)
            assertTrue(times() >= 2)
            touch(0, 0.5f); touch(1, 0.5f)
            waitFor { times() == 0 }
            // In fullscreen 锁定方向 holds the screen's orientation until 解锁方向.
            assertTrue(clickText(screen.get(), "\u5168\u5c4f"))
            waitFor { Regex("x[1-9]\\d*] text=\u9501\u5b9a\u65b9\u5411").containsMatchIn(StartScreens.semanticsText(screen.get())) }
            assertTrue(clickText(screen.get(), "\u9501\u5b9a\u65b9\u5411"))
            waitFor { screen.get().requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED }
            assertTrue(clickText(screen.get(), "\u89e3\u9501\u65b9\u5411"))
            waitFor { screen.get().requestedOrientation == 0 }
            // PiP turned off in the settings: leaving the app no longer enters it.
            AppSettings.INSTANCE.setAutoPipEnabled(context, false)
            waitFor { unnamed.FlagHolder.instance == null }
            waitFor { (screen.get() as PipParamsActivity).pipParams?.isAutoEnterEnabled == false } // nor the system (auto-enter off)
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertTrue(unnamed.FlagHolder.instance == null)
        } finally {
            AppSettings.INSTANCE.setAutoPipEnabled(context, false)
        }
    }

    /** Clicks the node showing [text] (StartScreens.click without its 2.5 s settle). */
    private fun clickText(activity: android.app.Activity, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
            return node.children.firstNotNullOfOrNull(::find)
        }
        for (w in StartScreens.windows(activity)) for (r in StartScreens.roots(w)) {
            var node = find(r.semanticsOwner.unmergedRootSemanticsNode) ?: continue
            while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent ?: break
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: continue
            return true
        }
        return false
    }

    /** Runs the main looper until [done], failing after 30 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}

/** Keeps the PiP params the route last set (Robolectric's activity keeps none). */
class PipParamsActivity : androidx.activity.ComponentActivity() {
    var pipParams: android.app.PictureInPictureParams? = null
    override fun setPictureInPictureParams(params: android.app.PictureInPictureParams) { pipParams = params }
}
