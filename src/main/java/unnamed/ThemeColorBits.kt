@file:JvmName("ThemeColorBits")

package unnamed

// A palette's colours as packed Color bits, for Java callers (ThemeColors2), which cannot call the
// mangled getters of Color-typed properties.

fun redBits(palette: ThemeColors): Long = palette.red.value.toLong()
fun redBackgroundBits(palette: ThemeColors): Long = palette.redBackground.value.toLong()
fun redSoftBits(palette: ThemeColors): Long = palette.redSoft.value.toLong()
