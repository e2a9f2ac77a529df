/*
 * Shows a full-screen crop editor for a background image, with a fixed crop box sized from the
 * aspect ratio and the bitmap drawn beneath it. Pinch and drag gestures change a scale and offset
 * that the caller owns as state, so the view survives recomposition. Every gesture step and every
 * recomposition clamps the offset so the image keeps covering the box. Confirming maps the box
 * back into bitmap pixels, cuts that region, and calls onConfirm and then onClose. While that
 * runs, the saving flag blocks gestures and both buttons.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

@Composable
internal fun BoxWithConstraintsScope.BgCropDialogContent(
    aspectRatio: Float,
    bitmap: Bitmap,
    cropOffsetX: MutableFloatState,
    cropOffsetY: MutableFloatState,
    cropScale: MutableFloatState,
    saving: MutableState<Boolean>,
    accentColor: Color,
    onCancel: () -> Unit,
    scope: CoroutineScope,
    onConfirm: (Bitmap) -> Unit,
    context: Context,
    onClose: () -> Unit
) {
    val screenW = constraints.maxWidth.toFloat()
    val screenH = constraints.maxHeight.toFloat()
    // The box starts at 74% of the height and takes its width from the ratio, then shrinks to 88%
    // of the width if it is too wide; for example, 1080x2400 with ratio 1 gives a width of 1776,
    // which is over 950.4, so the box becomes 950.4 square.
    var cropH = screenH * 0.74f
    var cropW = cropH * aspectRatio
    val maxW = screenW * 0.88f
    if (cropW > maxW) {
        cropW = maxW
        cropH = maxW / aspectRatio
    }
    val cropCenterX = screenW / 2f
    val cropCenterY = screenH / 2f
    // Taking the larger of the two ratios makes the bitmap cover the box at cropScale 1, so one
    // side fits exactly and the other overflows.
    val baseScale = max(cropW / bitmap.width, cropH / bitmap.height)

    // 把偏移限制在图片仍能盖满裁剪框的范围内
    fun clampOffset() {
        val s = baseScale * cropScale.value
        val maxX = ((bitmap.width * s - cropW) / 2f).coerceAtLeast(0f)
        val maxY = ((bitmap.height * s - cropH) / 2f).coerceAtLeast(0f)
        cropOffsetX.value = cropOffsetX.value.coerceIn(-maxX, maxX)
        cropOffsetY.value = cropOffsetY.value.coerceIn(-maxY, maxY)
    }

    // Runs on every recomposition, so offsets stored under an earlier layout or scale are pulled
    // back before drawing.
    clampOffset()

    Canvas(
        Modifier.fillMaxSize().pointerInput(bitmap, screenW, screenH) {
            awaitEachGesture {
                // requireUnconsumed = false lets a gesture start even when the down event was
                // already consumed.
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent()
                    // While saving, events are still read until release but are not applied, so
                    // the crop the coroutine reads stays fixed.
                    if (!saving.value) {
                        val zoom = event.calculateZoom()
                        if (zoom != 1f) {
                            // Zoom multiplies the scale and is held between 1x, where the image
                            // just covers the box, and 5x.
                            cropScale.value = (cropScale.value * zoom).coerceIn(1f, 5f)
                            event.changes.forEach { it.consume() }
                        }
                        val pan = event.calculatePan()
                        if (pan != Offset.Zero) {
                            cropOffsetX.value = cropOffsetX.value + pan.x
                            cropOffsetY.value = cropOffsetY.value + pan.y
                            event.changes.forEach { it.consume() }
                        }
                        // Clamping after both zoom and pan keeps a zoom-out from pulling an image
                        // edge inside the box.
                        clampOffset()
                    }
                } while (event.changes.any { it.pressed })
            }
        }
    ) {
        // Draws the bitmap centred on the box plus the offset, at the same total scale the confirm
        // step uses, so the region shown matches the region cut.
        val s = baseScale * cropScale.value
        val scaledW = bitmap.width * s
        val scaledH = bitmap.height * s
        drawContext.canvas.nativeCanvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            RectF(cropCenterX - scaledW / 2f + cropOffsetX.value, cropCenterY - scaledH / 2f + cropOffsetY.value, cropCenterX + scaledW / 2f + cropOffsetX.value, cropCenterY + scaledH / 2f + cropOffsetY.value),
            Paint().apply {
                isFilterBitmap = true
            }
        )
        // nx and ny map fractions from 0 to 1 across the crop box to screen pixels.
        fun nx(x: Float): Float = (cropCenterX - cropW / 2f) + x * cropW
        fun ny(y: Float): Float = (cropCenterY - cropH / 2f) + y * cropH
        // Four dim bands cover the areas above, below, left and right of the box; the side bands
        // span only the box height, so they do not overlap the others.
        drawRect(Color.Black.copy(0.55f), Offset.Zero, Size(size.width, ny(0f)))
        drawRect(Color.Black.copy(0.55f), Offset(0f, ny(1f)), Size(size.width, size.height - ny(1f)))
        drawRect(Color.Black.copy(0.55f), Offset(0f, ny(0f)), Size(nx(0f), ny(1f) - ny(0f)))
        drawRect(Color.Black.copy(0.55f), Offset(nx(1f), ny(0f)), Size(size.width - nx(1f), ny(1f) - ny(0f)))
        // A white border, followed by rule-of-thirds lines inside the box.
        drawRect(Color.White.copy(0.8f), Offset(nx(0f), ny(0f)), Size(nx(1f) - nx(0f), ny(1f) - ny(0f)), style = Stroke(2.dp.toPx()))
        drawLine(Color.White.copy(0.4f), Offset(nx(1f / 3f), ny(0f)), Offset(nx(1f / 3f), ny(1f)), 1.dp.toPx())
        drawLine(Color.White.copy(0.4f), Offset(nx(2f / 3f), ny(0f)), Offset(nx(2f / 3f), ny(1f)), 1.dp.toPx())
        drawLine(Color.White.copy(0.4f), Offset(nx(0f), ny(1f / 3f)), Offset(nx(1f), ny(1f / 3f)), 1.dp.toPx())
        drawLine(Color.White.copy(0.4f), Offset(nx(0f), ny(2f / 3f)), Offset(nx(1f), ny(2f / 3f)), 1.dp.toPx())
    }
    Text("拖动 / 双指缩放，选取背景显示范围", color = ThemeColors.getOnDark().copy(alpha = 0.85f), fontSize = 13.sp, modifier = Modifier.align(Alignment.TopCenter).padding(top = 48.dp))
    Row(Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding().padding(horizontal = 24.dp, vertical = 22.dp), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        // The check ignores cancel while a crop is being produced.
        val cancel: () -> Unit = remember(saving, onCancel) { { if (!saving.value) onCancel() } }
        PickerButton("取消", selected = false, accentColor, Modifier.weight(1f), cancel)
        PickerButton("确定", selected = true, accentColor, Modifier.weight(1f)) {
            // Setting the flag first blocks repeated taps and freezes gestures until the crop is
            // done.
            if (!saving.value) {
                saving.value = true
                scope.launch {
                    val s = baseScale * cropScale.value
                    // The box edge minus the image edge, divided by the scale, gives the box's
                    // left edge in bitmap pixels; with offset 0, scale 1.2, a bitmap 1000 wide and
                    // a box 888 wide, this is (1200-888)/2/1.2 = 130.
                    val left = ((cropCenterX - cropW / 2f) - (cropCenterX - bitmap.width * s / 2f + cropOffsetX.value)) / s
                    val top = ((cropCenterY - cropH / 2f) - (cropCenterY - bitmap.height * s / 2f + cropOffsetY.value)) / s
                    // Coercion keeps the rectangle inside the bitmap after float truncation, so
                    // createBitmap gets valid bounds, and width and height are never below 1.
                    val x = left.toInt().coerceIn(0, bitmap.width - 1)
                    val y = top.toInt().coerceIn(0, bitmap.height - 1)
                    val w = (cropW / s).toInt().coerceIn(1, bitmap.width - x)
                    val h = (cropH / s).toInt().coerceIn(1, bitmap.height - y)
                    val cropped = Bitmap.createBitmap(bitmap, x, y, w, h)
                    // saving returns to false before onConfirm receives the cropped bitmap, and
                    // onClose runs last.
                    saving.value = false
                    onConfirm(cropped)
                    onClose()
                }
            }
        }
    }
}
