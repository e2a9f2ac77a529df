/*
 * Makes an image-pipeline result bitmap-backed: a BitmapDrawable whose bitmap config is in
 * ImageUtils.SUPPORTED_CONFIGS keeps its own bitmap, and any other drawable is redrawn by
 * DrawableUtils.convertToBitmap using the config, size, scale and inexact-size flag from Options.
 * The bitmap is then wrapped again with the request context's resources, keeping the incoming
 * sampling flag, data source and disk cache key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.EventListener as UiCallback
import coil.intercept.EngineInterceptor.ExecuteResult as DrawableEntry
import coil.request.ImageRequest as QuizSubmitRequest
import coil.request.Options
import coil.util.DrawableUtils

private suspend fun bitmapTransformCoroutine(
    result: DrawableEntry,
    options: Options,
    transformations: List<Any?>,
    callback: UiCallback,
    request: QuizSubmitRequest
): DrawableEntry {
    val src = run {
        val drawable = result.drawable
        if (drawable !is BitmapDrawable) {
            DrawableUtils.convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
        } else {
            val bitmap = drawable.bitmap
            val config = bitmap.config
            // A bitmap with a null config is checked as if it were ARGB_8888.
            if (ImageUtils.SUPPORTED_CONFIGS.contains(
                    config ?: Bitmap.Config.ARGB_8888
                )
            ) {
                bitmap
            } else {
                DrawableUtils.convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
            }
        }
    }

    for (transformation in transformations) {
        // 元素类型已不可用：非空元素转换失败，空元素无法调用
        if (transformation != null) throw ClassCastException()
        throw NullPointerException()
    }

    // The resources come from the request's context, so the new BitmapDrawable takes that
    // context's display density.
    val app = request.context.resources
    return DrawableEntry(
        BitmapDrawable(app, src),
        result.isSampled,
        result.dataSource,
        result.diskCacheKey,
    )
}
