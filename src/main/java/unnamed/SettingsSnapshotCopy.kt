package unnamed

/**
 * The named-argument copy Kotlin callers use on the Java [SettingsSnapshot] (as
 * `settings.value.copy(mpvProfile = code)` and `copy(lastQuality = label)`): through its own
 * masked copy, every other field kept (bits 29 and 31 are the two fields given).
 */
fun SettingsSnapshot.copy(mpvProfile: String = this.mpvProfile, lastQuality: String = this.lastQuality): SettingsSnapshot =
    SettingsSnapshot.`copy$default`(
        this, null, null, 0, 0, false, false, false, false, false, false, 0f, 0f, 0, false, 0, false, 0, 0, false, 0, 0L, null, 0,
        false, false, null, null, null, mpvProfile, false, lastQuality, false, (1 shl 29 or (1 shl 31)).inv(), 1,
    )
