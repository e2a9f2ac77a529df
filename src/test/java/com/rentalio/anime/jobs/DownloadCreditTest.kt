package com.rentalio.anime.download

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.rentalio.anime.part5.Part5Session
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import unnamed.DownloadClickAction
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
            Part5Session.connect(server, app)
            Part5Session.signUp(server, app, "dl@lanerc.test", "dl-pass-1")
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
            // The server unreachable: the download still counts against the balance here.
            server.close()
            downloadConsumeCoroutine(1, app)
            assertEquals(3, WelfareManager.state.value.downloadCredits)
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }
}
