package com.rentalio.anime.account

import android.content.Context
import lanerc.apiserver.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertTrue
import unnamed.ApiSuccess
import unnamed.AuthStore
import unnamed.LoginServerRequest
import unnamed.RemoteConfigManager
import unnamed.SendEmailCodeTask
import unnamed.UserProfile

/** Points the app at the API server stand-in and signs a new account up through the app's own requests. */
object AccountSession {
    suspend fun connect(server: ApiServer, app: Context) {
        System.setProperty("lanerc.config.url", server.configUrl())
        RemoteConfigManager.syncConfig(app, false)
        AuthStore.ensureLoaded(app)
    }

    /** Email code, then register; the session is stored as the app stores a login. */
    fun signUp(server: ApiServer, app: Context, email: String, password: String, inviteCode: String = ""): UserProfile {
        val sent = SendEmailCodeTask(email, "register", null).run()
        assertTrue("email code: $sent", sent is ApiSuccess<*>)
        val body = JSONObject().put("email", email).put("nickname", email.substringBefore('@'))
            .put("password", password).put("code", server.lastEmailCode(email)).put("inviteCode", inviteCode)
        val registered = LoginServerRequest("/auth/register", body, null).run()
        assertTrue("register: $registered", registered is ApiSuccess<*>)
        val user = (registered as ApiSuccess<*>).value as UserProfile
        AuthStore.onLoginResult(user, app, null)
        return user
    }
}
