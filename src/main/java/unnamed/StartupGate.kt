package unnamed

/** The gate startup initialisation waits on: privacy consent. */
object StartupGate {
    suspend fun await() = FeatureFlags.requireAgreement()
}
