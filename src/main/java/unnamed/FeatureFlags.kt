package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

object FeatureFlags {
    @JvmField val agreedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val agreedStateFlow: StateFlow<Boolean> = agreedFlow.asStateFlow()
    /** Whether consent was given before this run (else its action, AdsActionCallback 2, starts the consented work). */
    @JvmField @Volatile var agreedAtStart: Boolean = false

    /** Whether the remote config may be fetched; the built-in value is on. */
    @JvmField val remoteConfigEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val initialized = MutableStateFlow(false)

    @JvmStatic
    fun isPrivacyAgreed(context: Context): Boolean {
        // Reads straight from preferences each time, so it is independent of agreedFlow's
        // in-memory state.
        return context.applicationContext.getSharedPreferences("lanerc_privacy", 0).getBoolean("agreed", false)
    }

    /** Device identifiers may be read only after privacy consent. */
    @JvmStatic fun isDeviceIdAllowed(context: Context): Boolean = isPrivacyAgreed(context)

    // Collects the agreement flow; returns once the user has agreed.
    suspend fun requireAgreement() {
        agreedStateFlow.first { it }
    }

    /** Makes the flags ready for this run (they have only their built-in values). */
    suspend fun fetch() {
        initialized.value = true
    }

    /** Returns once [fetch] has run. */
    suspend fun awaitInitialized() {
        initialized.first { it }
    }
}
