package unnamed

/** A mascot image to show: a built-in drawable, or a file of a custom pack. */
sealed class MascotContent {
    class Resource(@JvmField val resId: Int) : MascotContent()
    class File(@JvmField val file: java.io.File) : MascotContent()
}
