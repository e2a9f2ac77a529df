package com.rentalio.anime.account

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.rentalio.anime.StartScreens
import org.robolectric.Robolectric
import unnamed.ApiSuccess
import unnamed.AuthStore
import unnamed.CommunityApi
import unnamed.CommunityProfile
import unnamed.GradeResult
import unnamed.Paper
import unnamed.Question
import unnamed.QuizComposables
import unnamed.QuizRepository
import unnamed.QuizSubmitter
import unnamed.WelfareManager
import unnamed.fetchProfile

/** Job 26: with the quiz gate on, a new user may not post; a failed paper shows its cooldown; answering the paper right and handing it in stores the pass and unlocks posting. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuizJobTest {
    @Test
    fun passingTheQuizUnlocksPosting() = runBlocking {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/debug/settings")
                .post("{\"quizGate\":true}".toRequestBody("application/json".toMediaType())).build()).execute().close()
            AccountSession.connect(server, app)
            // A paper handed in wrong is graded failed and stores no pass (another user: a failure holds a cooldown).
            AccountSession.signUp(server, app, "ritsu@lanerc.test", "ritsu-pass-1")
            val wrong = QuizRepository.start()
            val failed = mutableStateOf<GradeResult?>(null)
            val picks = (wrong.questions as List<Question>).mapIndexed { i, q -> q.options.indices.first { !QuizRepository.check(wrong, i, it) } }
            val stale = mutableStateOf<Paper?>(wrong)
            val again = mutableIntStateOf(0)
            repeat(2) { stale.value = wrong; QuizSubmitter(wrong, mutableStateListOf(*picks.toTypedArray()), app, failed, stale, again, mutableStateOf(true)).submit() }
            assertFalse(failed.value!!.passed || AuthStore.current().quizPassed)
            // Handed in again, the spent paper is expired (PAPER_EXPIRED): dropped, and a new one asked for.
            assertEquals(null to 2, stale.value to again.intValue)
            // The quiz page shows that cooldown: the stand-in keeps the bank available and sends the wait as cooldownRemainMs.
            val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            page.get().setContent { QuizComposables.quizScreen({}, {}) }
            fun cooling() = StartScreens.texts(page.get()).any { it.startsWith("冷却中 · ") && it.endsWith("后可重考") }
            repeat(600) { if (!cooling()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) } }
            assertTrue(StartScreens.texts(page.get()).toString(), cooling())
            page.destroy()
            AccountSession.signUp(server, app, "mio@lanerc.test", "mio-pass-1")
            WelfareManager.ensureInit(app)
            assertFalse(canPost())
            assertFalse(AuthStore.current().quizPassed)

            val status = QuizRepository.status()
            assertTrue(status.gateEnabled && status.available)
            val paper = QuizRepository.start()
            val answers = mutableStateListOf<Int>()
            (paper.questions as List<Question>).forEachIndexed { i, q ->
                answers.add(q.options.indices.first { QuizRepository.check(paper, i, it) })
            }
            val grade = mutableStateOf<GradeResult?>(null)
            val paperState = mutableStateOf<Paper?>(paper)
            val reload = mutableIntStateOf(0)
            val submitting = mutableStateOf(true)
            QuizSubmitter(paper, answers, app, grade, paperState, reload, submitting).submit()

            assertTrue(grade.value!!.passed)
            assertNull(paperState.value)
            assertFalse(submitting.value)
            assertEquals(1, reload.intValue) // the quiz page reloads its status
            assertTrue(AuthStore.current().quizPassed)
            assertTrue(AuthStore.sp.getBoolean("quiz_passed", false))
            assertEquals(grade.value!!.coins, WelfareManager.state.value.coins)
            assertTrue(canPost())
        } finally {
            // Runs what the state writes posted to the main thread, so no later test inherits it.
            shadowOf(Looper.getMainLooper()).idle()
            server.close()
        }
    }

    private suspend fun canPost(): Boolean {
        val me = CommunityApi.fetchProfile()
        assertTrue("$me", me is ApiSuccess<*>)
        return ((me as ApiSuccess<*>).value as CommunityProfile).canPost
    }
}
