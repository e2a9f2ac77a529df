/*
 * Shows a picked image inside a square frame with a circular outline, lets the user pinch to zoom
 * and drag to pan, and crops the bitmap to match what the frame shows. AvatarCropScreen loads the
 * bitmap from the uri and keeps zoom and pan in state keyed on that uri. When the confirm button
 * is tapped, it passes zoom, pan, frame size and cover scale to CropCurrentBitmap and hands the
 * result to onConfirm. CropButton draws both buttons. The preview's graphicsLayer transform and
 * CropCurrentBitmap's arithmetic describe the same geometry, so a change to one must be matched in
 * the other or the saved crop will differ from what was shown.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shows a spinner until the bitmap has loaded, then the cropper; system back and the lower button
 * both call onCancel, and the upper button crops and calls onConfirm.
 */
@Composable
fun AvatarCropScreen(uri: Uri?, onCancel: () -> Unit, onConfirm: (Bitmap) -> Unit) {
    val context = LocalContext.current
    val accent = (ThemeColors2.LOCAL_PALETTE.current as ThemeColors).color
    // Keyed on uri so that a new uri starts again from null, showing the spinner instead of the
    // previous image; loadBitmapFromUri is given this state to fill in.
    val bitmapState = remember(uri) { mutableStateOf<Bitmap?>(null) }
    val bitmap = bitmapState.value
    // Runs again whenever uri changes; with a null uri nothing is loaded and the spinner stays.
    LaunchedEffect(uri) {
        if (uri != null) loadBitmapFromUri(context, uri, bitmapState)
    }

    // Zoom applied on top of the cover scale, which the gesture handler keeps between 1 and 5; the
    // offsets are pixel translations of the image centre from the frame centre. All three reset to
    // identity when uri changes.
    var scale = remember(uri) { mutableFloatStateOf(1f) }
    var offsetX = remember(uri) { mutableFloatStateOf(0f) }
    var offsetY = remember(uri) { mutableFloatStateOf(0f) }
    // Sends system back to the same cancel path as the lower button while this screen is shown.
    BackHandler { onCancel() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A)),
    ) {
        if (bitmap == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = ThemeColors.getOnDark(),
            )
        } else {
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
            ) {
                val density = LocalDensity.current
                // The frame side is the smallest of these three limits, so it leaves a margin
                // inside the width and never exceeds 330 dp.
                val frameSize = minOf(maxWidth - 56.dp, maxHeight * 1.12f, 330.dp)
                val frameSizePx = with(density) { frameSize.toPx() }
                // A zero dimension falls back to 1 so that the divisions for baseScale cannot
                // divide by zero.
                val imageWidth = bitmap.width.takeIf { it > 0 }?.toFloat() ?: 1f
                val imageHeight = bitmap.height.takeIf { it > 0 }?.toFloat() ?: 1f
                // Cover scale: taking the larger ratio makes the shorter side exactly fill the
                // frame. Example: a 1000×500 bitmap in a 600 px frame gives max(0.6, 1.2) = 1.2,
                // so it is drawn at 1200×600 and at zoom 1 only horizontal panning is possible.
                val baseScale = maxOf(frameSizePx / imageWidth, frameSizePx / imageHeight)
                // Called for each pinch or drag, and rotation is ignored. Pan limits are
                // recomputed from the new scale, so zooming out also pulls an existing offset back
                // inside the new bounds.
                val imageState = rememberTransformableState { zoomChange, panChange, _ ->
                    val nextScale = (scale.floatValue * zoomChange).coerceIn(1f, 5f)
                    scale.floatValue = nextScale
                    val displayedWidth = imageWidth * baseScale * nextScale
                    val displayedHeight = imageHeight * baseScale * nextScale
                    // Half the overflow on each axis is how far the image centre may move before
                    // an edge enters the frame. Continuing the example at zoom 1: maxX = (1200 −
                    // 600) / 2 = 300 and maxY = 0.
                    val maxX = maxOf(0f, (displayedWidth - frameSizePx) / 2f)
                    val maxY = maxOf(0f, (displayedHeight - frameSizePx) / 2f)
                    offsetX.floatValue = (offsetX.floatValue + panChange.x).coerceIn(-maxX, maxX)
                    offsetY.floatValue = (offsetY.floatValue + panChange.y).coerceIn(-maxY, maxY)
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 42.dp, start = 24.dp, end = 24.dp, bottom = 48.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // The state values are read when the button is tapped, so the crop uses
                        // the zoom and pan in effect at that moment.
                        CropButton(
                            title = "完成",
                            accent = true,
                            accentColor = accent,
                            modifier = Modifier.width(108.dp),
                            onClick = {
                                val crop = CropCurrentBitmap(
                                    originalBitmap = bitmap,
                                    frameSizePx = frameSizePx,
                                    currentScale = scale.floatValue,
                                    baseScale = baseScale,
                                    translateX = offsetX.floatValue,
                                    translateY = offsetY.floatValue,
                                )
                                onConfirm(crop)
                            },
                        )
                    }
                    Spacer(modifier = Modifier.height(42.dp))
                    // Takes the height left after the button row and spacers, and centres the
                    // frame in it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Clips the oversized image to the square; because transformable sits on
                        // this box, zoom and pan only respond to gestures inside the frame.
                        Box(
                            modifier = Modifier
                                .size(frameSize)
                                .clipToBounds()
                                .border(2.dp, accent, CircleShape)
                                .transformable(imageState),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = null,
                                // Laid out at the cover size, so the parts past the frame are
                                // drawn and panning shows them.
                                modifier = Modifier
                                    .requiredSize(
                                        with(density) { (imageWidth * baseScale).toDp() },
                                        with(density) { (imageHeight * baseScale).toDp() },
                                    )
                                    .graphicsLayer {
                                        // Scaling is about the layer's centre, which is the
                                        // frame's centre because the box centres the image;
                                        // CropCurrentBitmap assumes the same pivot.
                                        scaleX = scale.floatValue
                                        scaleY = scale.floatValue
                                        translationX = offsetX.floatValue
                                        translationY = offsetY.floatValue
                                    },
                                contentScale = ContentScale.Crop,
                            )
                            // As the later child it draws over the image, so the circular outline
                            // stays visible whatever the zoom and pan.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .border(2.dp, accent, CircleShape),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(36.dp))
                    CropButton(
                        title = "返回",
                        accent = false,
                        accentColor = accent,
                        modifier = Modifier.width(120.dp),
                        onClick = onCancel,
                    )
                }
            }
        }
    }
}

/**
 * Pill-shaped button, filled with accentColor when accent is true and with translucent white
 * otherwise. The caller's modifier comes first, so its fixed width sets the pill's width. Placing
 * clickable after clip keeps the ripple inside the rounded shape, and the zero horizontal padding
 * leaves the text centred across the full width.
 */
@Composable
fun CropButton(
    title: String,
    accent: Boolean,
    accentColor: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(if (accent) accentColor else Color.White.copy(alpha = 0.16f))
            .clickable(onClick = onClick)
            .padding(horizontal = 0.dp, vertical = 13.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            color = ThemeColors.getOnDark(),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * The part of [originalBitmap] inside the square frame as the preview shows it: the image drawn at
 * [baseScale] times [currentScale] about the frame's centre and moved by the translation (pixels).
 * The square is kept inside the bitmap.
 */
fun CropCurrentBitmap(
    originalBitmap: Bitmap,
    frameSizePx: Float,
    currentScale: Float,
    baseScale: Float,
    translateX: Float,
    translateY: Float,
): Bitmap {
    // Screen pixels per bitmap pixel; a non-positive product falls back to 1 so the divisions
    // below stay finite.
    val shown = (baseScale * currentScale).takeIf { it > 0f } ?: 1f
    // The frame side in bitmap pixels, clamped to at least 1 and at most the shorter bitmap side.
    // Example: a 600 px frame, base 1.2 and zoom 2 give shown = 2.4 and side = 250.
    val side = (frameSizePx / shown).toInt().coerceIn(1, minOf(originalBitmap.width, originalBitmap.height).coerceAtLeast(1))
    // Moving the image right by translateX moves the frame's centre left in bitmap coordinates by
    // translateX / shown. Example: a 1000-wide bitmap panned +240 px at shown 2.4 is cropped
    // around x = 500 − 100 = 400.
    val centerX = originalBitmap.width / 2f - translateX / shown
    val centerY = originalBitmap.height / 2f - translateY / shown
    // Clamping keeps the square inside the bitmap, and toInt rounds toward zero, shifting the edge
    // by less than a pixel. With the example: left = 400 − 125 = 275.
    val left = (centerX - side / 2f).toInt().coerceIn(0, (originalBitmap.width - side).coerceAtLeast(0))
    val top = (centerY - side / 2f).toInt().coerceIn(0, (originalBitmap.height - side).coerceAtLeast(0))
    return Bitmap.createBitmap(originalBitmap, left, top, side, side)
}
