package unnamed

import android.graphics.drawable.Drawable
import coil.compose.AsyncImagePainter
import coil.size.Size
import coil.size.SizeResolver
import coil.target.Target

/**
 * What [ImagePainterLoader] hands the painter's request as its target and as its size resolver.
 * Coil's AsyncImagePainter.updateRequest passes two objects there (a start callback that shows the
 * placeholder as the Loading state, and a resolver that waits for the painter's first draw size),
 * which the shipped build merged into this one class; both run as the library's own objects.
 */
class PainterCallbacks(painter: AsyncImagePainter) : Target, SizeResolver {
    private val target = library("coil.compose.AsyncImagePainter\$updateRequest\$\$inlined\$target\$default\$1", painter) as Target
    private val sizeResolver = library("coil.compose.AsyncImagePainter\$updateRequest\$2\$1", painter) as SizeResolver

    override fun onStart(placeholder: Drawable?) = target.onStart(placeholder)

    override suspend fun size(): Size = sizeResolver.size()

    private fun library(name: String, painter: AsyncImagePainter): Any =
        Class.forName(name).getDeclaredConstructor(AsyncImagePainter::class.java).apply { isAccessible = true }.newInstance(painter)
}
