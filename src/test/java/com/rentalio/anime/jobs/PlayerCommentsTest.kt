/*
 * Checks, against a local ApiServer, that a comment posted on an episode key comes back from the
 * player comment paging. The test points the config URL at the server, syncs config, loads the
 * auth store and logs in as admin before posting. It then pages once into Compose state holders
 * and checks the text, page counter and hasMore flag. Cleanup idles the main looper, clears the
 * property and closes the server, even on failure.
 */
package com.rentalio.anime.jobs

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import unnamed.ApiSuccess
import unnamed.AuthApi
import unnamed.AuthStore
import unnamed.Comment2
import unnamed.KotlinUnit
import unnamed.PostCommentCoroutine
import unnamed.RemoteConfigManager
import unnamed.UserProfile
import unnamed.loadNextPage

/**
 * Job 14: a comment posted on an episode through the app's PostCommentCoroutine is listed by the
 * player comment section's own paging (loadNextPage over FetchCommentsLambda).
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayerCommentsTest {
    @Test
    fun postedCommentIsListed() = runBlocking {
        // Port 0 lets the system pick a free port, so configUrl must be read from the started
        // server rather than fixed.
        val server = ApiServer.start(0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            System.setProperty("lanerc.config.url", server.configUrl())
            RemoteConfigManager.syncConfig(context, false)
            AuthStore.ensureLoaded(context)
            val login = AuthApi.requestJson("/auth/login", JSONObject().put("account", ApiServer.ADMIN_EMAIL).put("password", ApiServer.ADMIN_PASSWORD))
            assertTrue(login.toString(), login is ApiSuccess<*>)
            AuthStore.onLoginResult((login as ApiSuccess<*>).data as UserProfile, context, null)

            val key = "v1#0"
            // invokeSuspend is called directly with the Unit instance, so the post runs on this
            // thread and its result is returned here.
            val posted = PostCommentCoroutine(key, "这集不错", "", "", "", emptyList<Any>(), null).invokeSuspend(KotlinUnit.INSTANCE)
            assertTrue(posted.toString(), posted is ApiSuccess<*>)

            val comments = mutableStateOf<List<Comment2>>(emptyList())
            val loading = mutableStateOf(false)
            val hasMore = mutableStateOf(true)
            val page = mutableIntStateOf(0)
            // coroutineScope returns only after every child launched from this scope is done, so
            // the checks below see the finished page.
            coroutineScope { loadNextPage(this, comments, loading, mutableLongStateOf(0L), hasMore, key, context, page) }
            assertEquals(listOf("这集不错"), comments.value.map { it.text })
            // One page holding one comment moves the page counter from 0 to 1.
            assertEquals(1, page.intValue)
            assertTrue(!hasMore.value)
        } finally {
            // The comment states were written here; Compose's apply notifications wait on the main
            // looper, and later tests' screens stall until it runs.
            shadowOf(Looper.getMainLooper()).idle()
            // Clearing the property stops later tests from reading this server's address after it
            // closes.
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }
}
