/*
 * Shows a list of images in a full-screen pager dialog with pinch, double-tap and drag gestures.
 * ImageViewerDialog owns a single scale and offset state shared by all pages, resets it whenever
 * the page changes, and passes it down to ZoomableImage. ZoomableImage holds no transform state of
 * its own: it draws the values it receives and reports changes back through onStateChange. While
 * zoomed, the pager's own swiping is off and only the current page gets transform gestures. When
 * not zoomed, a tap, a double-tap or a downward drag is handled instead.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage

/**
 * The zoom threshold used here, scale above 1.01, matches the one in ZoomableImage, so both agree
 * on which pager variant and gesture set are active.
 */
@Composable
fun ImageViewerDialog(imageIds: List<String>, initialIndex: Int, onDismiss: () -> Unit, onIndexChanged: ((Int) -> Unit)?) {
    // An empty list dismisses from an effect rather than during composition. It returns before
    // coerceIn(0, -1), which would throw.
    if (imageIds.isEmpty()) {
        LaunchedEffect(Unit) { onDismiss() }
        return
    }
    // With 5 images, initialIndex 7 opens page 4 and -2 opens page 0.
    val initialPage = initialIndex.coerceIn(0, imageIds.lastIndex)
    val pagerState = rememberPagerState(initialPage = initialPage) { imageIds.size }

    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }

    // This resets zoom to identity on each page change, so a new page never inherits the previous
    // page's zoom.
    LaunchedEffect(pagerState.currentPage) {
        scale.floatValue = 1f; offsetX.floatValue = 0f; offsetY.floatValue = 0f
    }

    val isZoomed = scale.floatValue > 1.01f

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        // The effect also runs on first composition, so the initial page is reported as well.
        LaunchedEffect(pagerState.currentPage) {
            onIndexChanged?.invoke(pagerState.currentPage)
        }
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black)
        ) {
            // Zoomed mode disables user scrolling so that pans move the image instead of turning
            // pages. Only the current page receives true for anyPageZoomed.
            if (isZoomed) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize().zIndex(1f),
                    userScrollEnabled = false
                ) { pageIndex ->
                    ZoomableImage(
                        imageIds[pageIndex],
                        pageIndex == pagerState.currentPage && isZoomed,
                        scale.floatValue, offsetX.floatValue, offsetY.floatValue,
                        { s, ox, oy -> scale.floatValue = s; offsetX.floatValue = ox; offsetY.floatValue = oy },
                        onDismiss
                    )
                }
            } else {

                // Unzoomed pages all get the identity transform; the callback can still raise
                // scale, which switches to the zoomed branch.
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize().zIndex(1f)) { pageIndex ->
                    ZoomableImage(
                        imageIds[pageIndex], false,
                        1f, 0f, 0f,
                        { s, ox, oy -> scale.floatValue = s; offsetX.floatValue = ox; offsetY.floatValue = oy },
                        onDismiss
                    )
                }
            }
            // The counter is 1-based: page index 2 of 5 shows "3/5".
            Text(
                "${pagerState.currentPage + 1}/${imageIds.size}",
                color = Color.White.copy(0.7f), fontSize = 13.sp,
                modifier = Modifier.statusBarsPadding()
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp)
                    .zIndex(10f)
            )
        }
    }
}

/**
 * The drag state is keyed on imageId, so a recycled page slot showing another image starts fresh.
 */
@Composable
@JvmName("zoomableImagePage")
fun ZoomableImage(imageId: String, anyPageZoomed: Boolean, scale: Float, offsetX: Float, offsetY: Float, onStateChange: (Float, Float, Float) -> Unit, onDismiss: () -> Unit) {
    var dragAccumY by remember(imageId) { mutableFloatStateOf(0f) }
    var dragAccumX by remember(imageId) { mutableFloatStateOf(0f) }
    var dragging by remember(imageId) { mutableStateOf(false) }
    // rememberUpdatedState lets the long-running transform detector read the latest scale and
    // offsets without restarting on every change.
    val currentScale by rememberUpdatedState(scale)
    val currentOffsetX by rememberUpdatedState(offsetX)
    val currentOffsetY by rememberUpdatedState(offsetY)

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val cw = constraints.maxWidth.toFloat()
        val isZoomed = scale > 1.01f

        // Keyed on isZoomed, so the detector restarts with the new mode when zoom toggles.
        val tapModifier = Modifier.pointerInput(isZoomed) {
            detectTapGestures(
                onDoubleTap = { tapOffset ->
                    if (isZoomed) {
                        onStateChange(1f, 0f, 0f)
                    } else {
                        // The x offset keeps the tapped point under the finger. With cw=1000 and a
                        // tap at x=200, (500-200)*2=600 lies within ±1000; scaling about the
                        // centre moves x=200 to -400, and +600 brings it back to 200.
                        val newScale = 3f
                        val targetOx = if (newScale > 1f) {
                            ((cw / 2f - tapOffset.x) * (newScale - 1f)).coerceIn(-(cw * (newScale - 1f) / 2f), cw * (newScale - 1f) / 2f)
                        } else 0f
                        onStateChange(newScale, targetOx, 0f)
                    }
                },
                onTap = if (isZoomed) null else ({ onDismiss() })
            )
        }
        val swipeModifier = if (isZoomed) {
            // Only a page receiving anyPageZoomed=true installs the transform detector; other
            // zoomed pages get an empty gesture block.
            Modifier.pointerInput(anyPageZoomed) {
                if (anyPageZoomed) {
                    detectTransformGestures { _, pan, gestureZoom, _ ->
                        val newScale = (currentScale * gestureZoom).coerceIn(1f, 5f)
                        val maxOx = if (newScale > 1f) cw * (newScale - 1f) / 2f else 0f
                        val newOx = (currentOffsetX + pan.x).coerceIn(-maxOx, maxOx)
                        val newOy = currentOffsetY + pan.y
                        onStateChange(newScale, newOx, newOy)
                    }
                }
            }
        } else {
            // Keyed on Unit, so lastTs and smoothVel live for the whole detector coroutine and are
            // reset in onDragStart.
            Modifier.pointerInput(Unit) {
                var lastTs = 0L; var smoothVel = 0f
                detectVerticalDragGestures(
                    onDragStart = {
                        dragAccumX = 0f; dragAccumY = 0f; dragging = true; lastTs = System.currentTimeMillis(); smoothVel = 0f
                    },
                    onDragEnd = {
                        if (dragging) {

                            val lat = smoothVel
                            // Only a net downward drag can dismiss. With cw=1000, a 60 px drag
                            // passes the 50 px threshold. A 30 px drag dismisses only if
                            // |smoothVel| exceeds 500; otherwise the transform snaps back.
                            if (dragAccumY > 0 && (dragAccumY > cw * 0.05f || kotlin.math.abs(lat) > cw * 0.5f)) {
                                onDismiss()
                            } else {
                                onStateChange(1f, 0f, 0f)
                            }
                        }
                        dragAccumX = 0f
                        dragAccumY = 0f
                        dragging = false
                    },
                    onDragCancel = {
                        onStateChange(1f, 0f, 0f); dragAccumX = 0f; dragAccumY = 0f; dragging = false
                    },
                    onVerticalDrag = { change, dragY ->
                        val drag = Offset(change.positionChangeIgnoreConsumed().x, dragY)
                        change.consume()
                        dragAccumX += drag.x
                        dragAccumY += drag.y

                        val now = System.currentTimeMillis()
                        val dt = (now - lastTs).coerceAtLeast(1)
                        val instantVel = drag.x / dt.toFloat()
                        smoothVel = smoothVel * 0.7f + instantVel * 0.3f
                        lastTs = now
                    }
                )
            }
        }

        // The top-centre transform origin anchors scaling at the top edge. The tap and swipe
        // detectors sit on this same transformed layer.
        Box(
            modifier = Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale, translationX = offsetX, translationY = offsetY, transformOrigin = TransformOrigin(0.5f, 0f)).then(tapModifier).then(swipeModifier),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = imageId,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }
}
