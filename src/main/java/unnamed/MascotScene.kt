package unnamed

/** Where a mascot picture appears; packs give one picture a scene and scenes can be switched off. */
enum class MascotScene { HOME, EMPTY, CELEBRATE, CORNER, ERROR }
