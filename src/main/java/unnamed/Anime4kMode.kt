package unnamed

/**
 * The Anime4K shader presets, in the order [Anime4kShaderManager.buildShaderChain] switches on:
 * OFF, then modes A, B, C and the doubled A+A, B+B, C+A (the settings store "A", "B", ...).
 */
enum class Anime4kMode { OFF, A, B, C, A_A, B_B, C_A }

/** The CNN size of the shader chain; [suffix] names the shader files (S = fastest). */
enum class Anime4kQuality(@JvmField val suffix: String) { S("S"), M("M"), L("L") }
