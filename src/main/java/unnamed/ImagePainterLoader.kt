@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter as ImagePainter
import coil.compose.AsyncImagePainter.State.Error as Failure
import coil.compose.AsyncImagePainter.State.Success
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision as PrecisionMode
import coil.size.Scale as ScaleMode

/** AsyncImagePainter's private Drawable.toPainter, as the library runs it. */
private fun ImagePainter.toPainter(drawable: Drawable): Painter = callLibraryMember(this, "toPainter", drawable) as Painter

class ImagePainterLoader(
    private val painter: ImagePainter
) : suspend (ImageRequest) -> Any {
    override suspend fun invoke(request: ImageRequest): Any {
        val imageLoader = painter.imageLoader

        val builder = request.newBuilder()
        // Results are delivered to the painter instead of the request's own target.
        // The public setter also resets the builder's resolved values.
        builder.target(PainterTarget(painter))
        val defined = request.defined
        // Only fill in options the caller did not set explicitly
        if (defined.sizeResolver == null) {
            builder.size(PainterTarget(painter))
        }
        if (defined.scale == null) {
            val contentScale = painter.contentScale
            // Fit and Inside keep the whole image visible, so they map to FIT; every other content
            // scale fills.
            builder.scale(
                if (contentScale != ContentScale.Fit && contentScale != ContentScale.Inside) ScaleMode.FILL else ScaleMode.FIT)
        }
        // Unless the caller asked for exact precision, inexact is forced so a close-sized image is
        // accepted.
        if (defined.precision != PrecisionMode.EXACT) {
            builder.precision(PrecisionMode.INEXACT)
        }
        val updatedRequest = builder.build()

        // Failures still carry a painter built from the error drawable when one exists.
        return when (val result = imageLoader.execute(updatedRequest)) {
            is SuccessResult -> Success(painter.toPainter(result.drawable), result)
            is ErrorResult -> Failure(result.drawable?.let(painter::toPainter), result)
        }
    }
}
