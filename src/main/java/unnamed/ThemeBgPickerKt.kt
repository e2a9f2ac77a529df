/*
 * Lets the user pick one image with the system photo picker, position it by dragging inside a box
 * shaped like the screen, and save the visible region as a JPEG background file.
 * ThemeBgPickerSheet opens the picker and, once a URI arrives, shows BgCropDialog. The dialog
 * decodes a downsampled, center-square bitmap and draws it so it covers the box, shifted by the
 * drag offsets. When a drag ends, clampOffset pulls the offsets back within the image's edges. On
 * confirm, renderScaledBitmap reproduces the on-screen placement into a new bitmap, and
 * saveTempBitmap writes it on the IO dispatcher while the dismissing flag blocks repeated confirms
 * and dismissals.
 */
@file:JvmName("ThemeBgPickerKt")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * onError covers decode failure, cancel and outside dismissal. onDismiss and onConfirm run only
 * after a successful save, with onConfirm receiving the saved path.
 */
@Composable
private fun BgCropDialog(
    uri: Uri, onError: () -> Unit, onDismiss: () -> Unit,
    onConfirm: ((String) -> Unit)?
) {
    val context = LocalContext.current
    val rawOnBg = androidx.compose.material3.MaterialTheme.colorScheme.onBackground
    val scope = rememberCoroutineScope()

    // Null until decoding finishes, so drawing, drag clamping and confirm all do nothing before
    // then.
    val bitmap = remember(uri) { mutableStateOf<Bitmap?>(null) }
    // Set while a save is in flight. The cancel button and closeDialog read it at call time to
    // ignore dismissal during that window.
    val dismissing = remember(uri) { mutableStateOf(false) }
    LaunchedEffect(uri) {
        try {
            var inSampleSize = 1
            // Integer division by 1080 sets the sampling target. On a 2400x1080 screen, density is
            // 2, the loop below stops at inSampleSize 2, and the image decodes at half width and
            // half height. On a 1920-pixel screen, density is 1 and the image decodes at full
            // size.
            val density = max(
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels
            ) / 1080
            while (density > inSampleSize) inSampleSize *= 2
            val options = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
            // A null stream or a null result from decodeStream both fall through to onError.
            val decoded = context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            } ?: run {
                onError()
                return@LaunchedEffect
            }
            // Keeps the centered square. A 3000x4000 image yields a 3000-pixel square starting at
            // x 0, y 500.
            val cropSize = min(decoded.width, decoded.height)
            val cropped = Bitmap.createBitmap(
                decoded,
                (decoded.width - cropSize) / 2,
                (decoded.height - cropSize) / 2,
                cropSize, cropSize
            )
            // createBitmap can return the source itself when the crop covers the whole image, such
            // as a square input. Recycling only a distinct source keeps the displayed bitmap
            // valid.
            if (cropped !== decoded) decoded.recycle()
            bitmap.value = cropped
        } catch (e: Throwable) {
            // Cancellation is rethrown so that leaving composition or changing the URI stops the
            // effect rather than reporting an error.
            if (e is CancellationException) throw e
            onError()
        }
    }

    // Width over height of the display. It sets the crop box shape, and through it the saved
    // image's aspect ratio.
    val screenRatio = context.resources.displayMetrics.let { dm ->
        dm.widthPixels.toFloat() / dm.heightPixels
    }

    // Multiplies the cover scale. Nothing in this file writes it, so the fit stays at exactly
    // covering the box.
    val scale = remember(uri) { mutableFloatStateOf(1f) }
    val offsetX = remember(uri) { mutableFloatStateOf(0f) }
    val offsetY = remember(uri) { mutableFloatStateOf(0f) }
    // Ignore dismiss requests once saving has started
    val closeDialog = remember(onError, dismissing) { { if (!dismissing.value) onError() } }

    Dialog(
        onDismissRequest = closeDialog,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // Box size in pixels, captured on layout. The confirm handler uses it to map offsets into
        // output coordinates.
        val boxSize = remember { mutableStateOf(IntSize.Zero) }
        Column(
            Modifier.padding(top = 30.dp, start = 20.dp, end = 20.dp)
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(screenRatio)
                    .background(rawOnBg, RoundedCornerShape(20.dp))
                    .padding(2.dp)
            ) {
                Box(
                    Modifier
                        .matchParentSize()
                        .clip(RoundedCornerShape(18.dp))
                        .onSizeChanged { boxSize.value = it }
                        .pointerInput(Unit) {
                            // Offsets are unconstrained while dragging and are clamped only on
                            // release.
                            detectDragGestures(onDragEnd = {
                                val img = bitmap.value
                                if (img != null) {
                                    // size is the pointer-input area, which matches the clipped
                                    // inner box.
                                    val containerW = size.width.toFloat()
                                    val containerH = size.height.toFloat()
                                    // Uses the same cover scale as the Canvas, so the limits match
                                    // what is drawn.
                                    clampOffset(
                                        max(containerW / img.width, containerH / img.height), img,
                                        containerW, containerH, scale, offsetX, offsetY
                                    )
                                }
                            }) { change, dragOffset ->
                                change.consume()
                                offsetX.floatValue += dragOffset.x
                                offsetY.floatValue += dragOffset.y
                            }
                        }
                ) {
                    bitmap.value?.let { img ->
                        val image = remember(img) { img.asImageBitmap() }
                        Canvas(Modifier.matchParentSize()) {
                            // Fill the crop box, then apply the user's scale and offset around the center
                            val totalScale = max(size.width / img.width, size.height / img.height) * scale.floatValue
                            val drawW = img.width * totalScale
                            val drawH = img.height * totalScale
                            drawImage(
                                image = image,
                                dstOffset = IntOffset(
                                    ((size.width - drawW) / 2f + offsetX.floatValue).roundToInt(),
                                    ((size.height - drawH) / 2f + offsetY.floatValue).roundToInt()
                                ),
                                dstSize = IntSize(drawW.roundToInt(), drawH.roundToInt())
                            )
                        }
                    }
                }
            }

            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp)
                    .navigationBarsPadding()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel action, ignored while a save is running.
                PickerButton(
                    text = "取消", selected = false, selectedColor = rawOnBg,
                    modifier = Modifier.weight(1f), onClick = { if (!dismissing.value) onError() }
                )
                PickerButton(
                    text = "设置背景", selected = true, selectedColor = rawOnBg,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        val img = bitmap.value
                        val box = boxSize.value
                        if (img != null && box.width > 0 && box.height > 0 && !dismissing.value) {
                            // Set before any work so that a second tap cannot start another save.
                            dismissing.value = true
                            val containerW = box.width.toFloat()
                            val containerH = box.height.toFloat()
                            val totalScale = max(containerW / img.width, containerH / img.height) * scale.floatValue
                            // Crop origin 0,0 and crop size equal to the box mean the output
                            // mirrors exactly what the box shows. This bitmap is built on the main
                            // thread before the coroutine starts.
                            val compressed = renderScaledBitmap(
                                img, totalScale,
                                (containerW - img.width * totalScale) / 2f + offsetX.floatValue,
                                (containerH - img.height * totalScale) / 2f + offsetY.floatValue,
                                0f, 0f, containerW, containerH
                            )
                            scope.launch {
                                // Compression and file writing run off the main thread. The
                                // rendered bitmap is recycled afterwards whether or not saving
                                // worked.
                                val path = withContext(Dispatchers.IO) { saveTempBitmap(context, compressed) }
                                compressed.recycle()
                                if (path != null) {
                                    onConfirm?.invoke(path)
                                    onDismiss()
                                } else {
                                    // Clearing the flag re-enables the buttons and dismissal so
                                    // the user can retry.
                                    dismissing.value = false
                                    Toast.makeText(context, "保存图片失败，请重试", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Limits each offset to half the amount by which the scaled image exceeds the container. With a
 * 1500-pixel image at scale 1.333 in a 1000-pixel-wide box, visW is 1000 - 500 = 500, so offsetX
 * stays within -500..500. An axis that does not overflow is clamped to 0.
 */
internal fun clampOffset(
    baseScale: Float, source: Bitmap, containerW: Float, containerH: Float,
    scale: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState
) {
    val totalScale = scale.floatValue * baseScale
    val visW = source.width * totalScale / 2f - containerW / 2f
    val clampedW = if (visW < 0f) 0f else visW
    val visH = source.height * totalScale / 2f - containerH / 2f
    val clampedH = if (visH < 0f) 0f else visH
    // coerceIn is safe here because clampedW and clampedH are never negative, so the range is
    // never empty.
    offsetX.floatValue = offsetX.floatValue.coerceIn(-clampedW, clampedW)
    offsetY.floatValue = offsetY.floatValue.coerceIn(-clampedH, clampedH)
}

/**
 * Rounded, filled, clickable text button. A selected button uses selectedColor; an unselected one
 * uses white at 16% alpha.
 */
@Composable
@JvmName("PickerButton")
internal fun PickerButton(
    text: String, selected: Boolean, selectedColor: Color,
    modifier: Modifier, onClick: () -> Unit
) {
    // Modifier order puts the vertical padding inside the shaped, filled, clickable area.
    val baseModifier = modifier.clipRoundedModifier(24)
    val fillModifier = baseModifier.background(if (selected) selectedColor else Color.White.copy(alpha = 0.16f))
    val clickModifier = fillModifier.clickable(onClick = onClick)
    Box(
        modifier = clickModifier.padding(vertical = 13.dp), contentAlignment = Alignment.Center
    ) {
        Text(
            text = text, color = ThemeColors.getOnDark(), fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * The picker launches once when this enters composition. If the picker returns no image, onDismiss
 * runs and no dialog appears.
 */
@Composable
fun ThemeBgPickerSheet(onDismiss: () -> Unit, onConfirm: ((String) -> Unit)? = null) {
    val pickedUri = remember { mutableStateOf<Uri?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) onDismiss() else pickedUri.value = uri
    }
    LaunchedEffect(Unit) {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
    val uri = pickedUri.value
    if (uri != null) {
        // Decode errors and cancel use the same onDismiss callback as a completed save.
        BgCropDialog(uri, onError = onDismiss, onDismiss = onDismiss, onConfirm = onConfirm)
    }
}

/**
 * Draws source onto a new ARGB_8888 bitmap using the on-screen transform: scale, then offset,
 * minus the crop origin. The result is then scaled so the crop area fills the output. Output
 * pixels the source does not reach stay at the new bitmap's initial contents.
 */
internal fun renderScaledBitmap(
    source: Bitmap, scale: Float, offsetX: Float, offsetY: Float,
    cropOffsetX: Float, cropOffsetY: Float, cropWidth: Float, cropHeight: Float
): Bitmap {
    val widthRatio = cropWidth / cropHeight
    var targetW = 2160
    var targetH = 2160
    // The longer side of the output is 2160 px
    if (widthRatio <= 1f) {
        // For a 1000x2000 crop, widthRatio is 0.5, so the output is 1080x2160. A wider crop fixes
        // width at 2160 and shrinks height instead.
        targetW = (2160 * widthRatio).roundToInt().coerceAtLeast(1)
    } else {
        targetH = (2160 / widthRatio).roundToInt().coerceAtLeast(1)
    }
    val output = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(output)
    val matrix = android.graphics.Matrix()
    matrix.postScale(scale, scale)
    matrix.postTranslate(offsetX, offsetY)
    matrix.postTranslate(-cropOffsetX, -cropOffsetY)
    // One factor serves both axes because the target keeps the crop's aspect ratio, up to
    // rounding. In the example above, that factor is 1080/1000 = 1.08.
    val outputScale = targetW / cropWidth
    matrix.postScale(outputScale, outputScale)
    canvas.drawBitmap(
        source, matrix,
        android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG or android.graphics.Paint.ANTI_ALIAS_FLAG)
    )
    return output
}

/**
 * Returns the path of the File that ThemePrefs.addBackgroundFile gives back. It returns null if
 * the directory cannot be created, compression reports failure, or an exception occurs.
 */
internal fun saveTempBitmap(context: Context, bitmap: Bitmap): String? {
    val dir = ThemePrefs.getThemeBgDir(context)
    if (!dir.exists() && !dir.mkdirs()) return null
    // The millisecond timestamp gives each save its own file name.
    val file = File(dir, "picker_${System.currentTimeMillis()}.tmp")
    try {
        val compressed = file.outputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        // A false result from compress leaves a partial file, so it is deleted before returning
        // null.
        if (!compressed) {
            file.delete()
            return null
        }
        return ThemePrefs.addBackgroundFile(context, file).path
    } catch (t: Exception) { file.delete() }
    // Reached only after the catch has deleted the file.
    return null
}
