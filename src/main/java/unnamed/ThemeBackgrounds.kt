/*
 * Draws the page backdrop behind composed content and publishes the card settings that the surface
 * helpers read. ThemedBackground observes the theme preference flows and picks a built-in gradient
 * with a corner illustration or a cropped custom picture. It can also add a full-page card-face
 * picture and a black dimming layer, then provides the composition locals around content. The two
 * remember helpers decode pictures off the main thread through decodeSampledBitmap.
 * themedCardBackground and the themedSurface family see the chosen style only when called inside
 * ThemedBackground; elsewhere they get the defaults: CardStyleDefault, alpha 1, no image and no
 * texture.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 是否存在背景图（内置主题背景或自定义图片），由 ThemedBackground 注入 */
val LocalIsDarkMode = staticCompositionLocalOf { false }

/** 卡片样式（默认/纯色/着色/自定义图片），由 ThemedBackground 注入 */
val LocalBackgroundSource = compositionLocalOf<BackgroundSpec> { CardStyleDefault }

/** 卡片不透明度，由 ThemedBackground 注入 */
val LocalBackgroundAlpha = compositionLocalOf { 1f }

/** 卡面图片（ImageBackground 时加载成功后由 ThemedBackground 注入） */
val LocalBackgroundImage = compositionLocalOf<ImageBitmap?> { null }

/** 卡片纹理图资源，由 ThemedBackground 注入 */
val LocalBackgroundResId = compositionLocalOf<Int?> { null }

/**
 * 统一背景层：绘制内置主题背景或自定义图片，
 * 同时读取卡片设置（样式/不透明度/纹理）并注入 CompositionLocal，
 * 供卡片组件的 themedCardBackground / themedSurface 读取。
 */
@Composable
fun ThemedBackground(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val backgroundId by ThemePrefs.getBackgroundIdFlow().collectAsStateWithLifecycle()
    // Kept as State rather than delegated so that its value is read only inside the graphicsLayer
    // block below, where a dim change updates the layer instead of recomposing this function.
    val bgDim = ThemePrefs.getBackgroundDimFlow().collectAsStateWithLifecycle()
    val cardStyle by ThemePrefs.getCardStyleFlow().collectAsStateWithLifecycle()
    val cardAlpha by ThemePrefs.getCardAlphaFlow().collectAsStateWithLifecycle()
    val cardTexture by ThemePrefs.getCardTextureFlow().collectAsStateWithLifecycle()
    val isDark = ThemeColors.LOCAL_SCHEME.current.isDark

    // The "custom" marker is never looked up as a preset, and an id that findThemeById does not
    // know gives no built-in theme, leaving only the page colour.
    val builtinTheme = backgroundId
        ?.takeUnless { it == "custom" }
        ?.let { ThemePresets.findThemeById(it) }
    // This composable call is conditional, so switching away from "custom" drops the loader's
    // remembered state; switching back starts again from null.
    val customBitmap = if (backgroundId == "custom") rememberCustomBackgroundBitmap() else null

    // 自定义图片作为卡片面样式时，单独加载该图片
    val imagePath = (cardStyle as? ImageBackground)?.backgroundId
    val cardBitmap = imagePath?.let { rememberImagePathBitmap(it) }

    // A built-in theme counts even without an illustration, but a custom or card picture counts
    // only after decoding succeeds, so the dimming and translucent cards appear once loading
    // finishes.
    val hasBackgroundImage = builtinTheme != null || customBitmap != null || cardBitmap != null

    // 页面默认底色
    val backgroundPage = ThemeColors.getBackgroundPage()
    Box(
        modifier = modifier.background(backgroundPage),
        contentAlignment = Alignment.TopStart,
    ) {
        // 内置主题：渐变 + 右下插画；自定义图片：裁切填满
        when {
            builtinTheme != null -> {
                @Suppress("UNCHECKED_CAST")
                val brush = remember(builtinTheme) { Brush.verticalGradient(builtinTheme.colors as List<Color>) }
                Box(Modifier.matchParentSize().background(brush))
                builtinTheme.imageRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.align(Alignment.BottomEnd).fillMaxHeight(0.42f),
                    )
                }
            }

            customBitmap != null ->
                Image(
                    bitmap = customBitmap,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.matchParentSize(),
                )
        }

        // 自定义图片作为卡片面：叠在容器背景之上，填满整个页面
        if (cardBitmap != null) {
            // Drawn after the built-in or custom layer with Crop over the whole box, so it covers
            // that layer completely.
            Image(
                bitmap = cardBitmap,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize(),
            )
        }

        // 暗化层：黑色蒙版的透明度由暗化设置、卡面图片与深色模式共同决定
        if (hasBackgroundImage) {
            // The black layer's alpha is the sum of three parts, for example a dim setting of 0.3
            // plus 0.25 for a card picture plus 0.15 in dark mode gives 0.7.
            val imageDim = if (cardBitmap != null) 0.25f else 0f
            val darkDim = if (isDark) 0.15f else 0f
            Box(
                Modifier
                    .matchParentSize()
                    .graphicsLayer { alpha = bgDim.value + imageDim + darkDim }
                    .background(Color.Black),
            )
        }

        // Only a stored style of ImageBackground whose picture has not loaded is replaced. Cards
        // then never ask for a missing LocalBackgroundImage while decoding is pending or after it
        // fails.
        val effectiveStyle = if (cardStyle is ImageBackground && cardBitmap == null) {
            // 卡面图未加载成功时回退默认样式
            CardStyleDefault
        } else {
            cardStyle
        }
        // LocalIsDarkMode receives hasBackgroundImage, not the scheme's darkness. A texture id of
        // 0 is passed on as null, meaning no texture.
        CompositionLocalProvider(
            LocalIsDarkMode provides hasBackgroundImage,
            LocalBackgroundSource provides (effectiveStyle ?: CardStyleDefault),
            LocalBackgroundAlpha provides cardAlpha,
            LocalBackgroundImage provides cardBitmap,
            LocalBackgroundResId provides cardTexture.takeIf { it != 0 },
            content = content,
        )
    }
}

/** 异步加载自定义背景图；revision 或屏幕宽度变化时重载 */
@Composable
private fun rememberCustomBackgroundBitmap(): ImageBitmap? {
    val context = LocalContext.current
    val revision by ThemePrefs.getRevisionFlow().collectAsStateWithLifecycle()
    val screenWidth = context.resources.displayMetrics.widthPixels
    // Not keyed, so the holder survives key changes; the effect below resets its value instead.
    val bitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    // A change in revision or screen width cancels the running load and starts a new one. Rotation
    // changes widthPixels, which triggers a reload at the new target width.
    LaunchedEffect(revision, screenWidth) {
        // Cleared first, so the previous picture is not shown while the new one decodes.
        bitmap.value = null
        val path = getBackgroundImagePath(context)
        bitmap.value = if (path != null) withContext(Dispatchers.IO) { decodeSampledBitmap(path, screenWidth) } else null
    }
    return bitmap.value
}

/** 异步加载卡片面图片；路径、revision 或屏幕宽度变化时重载 */
@Composable
private fun rememberImagePathBitmap(imagePath: String): ImageBitmap? {
    val context = LocalContext.current
    val revision by ThemePrefs.getRevisionFlow().collectAsStateWithLifecycle()
    val screenWidth = context.resources.displayMetrics.widthPixels
    val bitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(imagePath, revision, screenWidth) {
        bitmap.value = null
        // The file lookup runs on the effect's own dispatcher; only the decode moves to
        // Dispatchers.IO.
        val file = resolveBgImageFile(context, imagePath)
        bitmap.value = if (file != null) withContext(Dispatchers.IO) { decodeSampledBitmap(file, screenWidth) } else null
    }
    return bitmap.value
}

/** 按目标宽度取 2 的幂次采样率解码图片，失败时返回 null */
fun decodeSampledBitmap(file: File, targetWidth: Int): ImageBitmap? =
    runCatching {
        // The first pass only reads the image header into outWidth and outHeight, without
        // allocating pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return@runCatching null
        var sample = 1
        // Halving continues while the halved width still reaches the target. For a 4000-pixel-wide
        // image and a target of 1080, sample becomes 2 because 2000 ≥ 1080, then stops because
        // 1000 < 1080. The decode is then 2000 wide, and a target of 0 or less keeps sample at 1.
        while (targetWidth > 0 && options.outWidth / (sample * 2) >= targetWidth) sample *= 2
        val bitmap = BitmapFactory.decodeFile(
            file.path,
            BitmapFactory.Options().apply { inSampleSize = sample },
        ) ?: return@runCatching null
        bitmap.asImageBitmap()
    }.getOrNull()

/** 有背景图时卡片填充的不透明度系数：深色 0.75，浅色 0.88 */
fun bgAlpha(isDark: Boolean): Float = if (isDark) 0.75f else 0.88f

/** 亮色手动 tint 时的混入比例 */
private const val MANUAL_TINT_LIGHT_RATIO = 0.12f

/**
 * 卡片容器背景：裁切为 shape 后绘制当前样式的底色、卡面图片与纹理。
 * soft 为 true 时使用次级容器色。
 */
@Composable
fun Modifier.themedCardBackground(shape: Shape, soft: Boolean = false): Modifier {
    // Colours and painters are resolved here during composition, because drawBehind runs in a draw
    // scope where composition locals cannot be read.
    val color = if (soft) themedSurfaceSoft() else themedSurface()
    val source = LocalBackgroundSource.current
    // Only ImageBackground cards draw the picture, and after the fallback above the style is
    // CardStyleDefault, so no null bitmap is expected here.
    val bitmap = if (source is ImageBackground) LocalBackgroundImage.current else null
    val isDark = ThemeColors.LOCAL_SCHEME.current.isDark
    val pattern = LocalBackgroundResId.current?.let { painterResource(it) }
    val colors = ThemeColors.LOCAL_COLORS.current
    return this
        .clip(shape)
        .drawBehind {
            // Layer order is picture first, then the usually translucent surface colour over it,
            // then the texture. dstSize scales the whole picture into the card bounds rather than
            // cropping it.
            bitmap?.let {
                drawImage(it, dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()))
            }
            drawRect(color)
            pattern?.let {
                with(it) {
                    // The texture is tinted white on dark schemes and black on light ones and
                    // stretched to the card size.
                    draw(size, colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black))
                }
            }
        }
}

/** 当前生效的卡片容器背景 */
@Composable
fun themedSurface(): Color {
    val scheme = ThemeColors.LOCAL_SCHEME.current
    val dark = LocalIsDarkMode.current
    val alpha = LocalBackgroundAlpha.current
    val source = LocalBackgroundSource.current
    // 有背景图时按卡片不透明度降低 alpha；卡面图片样式始终半透明
    return when (source) {
        is CardStyleDefault ->
            if (!dark) scheme.card else scheme.card.copy(alpha = alpha * bgAlpha(scheme.isDark))

        is CardStyleSolid -> {
            val base = Color(source.argb)
            if (!dark) base else base.copy(alpha = bgAlpha(scheme.isDark) * alpha)
        }

        is CardStyleTinted -> {
            val tint = Color(source.argb)
            // lerp moves the card colour 10% toward the tint on dark schemes and 12% on light
            // ones; the tint never fully replaces the card colour.
            val blended = lerp(scheme.card, tint, if (scheme.isDark) 0.10f else MANUAL_TINT_LIGHT_RATIO)
            if (!dark) blended else blended.copy(alpha = bgAlpha(scheme.isDark) * alpha)
        }

        else /* ImageBackground */ -> scheme.card.copy(alpha = (if (scheme.isDark) 0.45f else 0.55f) * alpha)
    }
}

/** 不透明的卡片容器背景 */
@Composable
fun themedSurfaceOpaque(): Color {
    val scheme = ThemeColors.LOCAL_SCHEME.current
    // Ignores both the background-image flag and the card alpha, so the result keeps each colour's
    // own alpha; a picture style falls back to the plain card colour.
    return when (val source = LocalBackgroundSource.current) {
        is CardStyleDefault -> scheme.card
        is CardStyleSolid -> Color(source.argb)
        is CardStyleTinted -> {
            val tint = Color(source.argb)
            lerp(scheme.card, tint, if (scheme.isDark) 0.10f else MANUAL_TINT_LIGHT_RATIO)
        }

        else /* ImageBackground */ -> scheme.card
    }
}

/** 当前生效的次级卡片/填充区背景 */
@Composable
fun themedSurfaceSoft(): Color {
    val scheme = ThemeColors.LOCAL_SCHEME.current
    val dark = LocalIsDarkMode.current
    val alpha = LocalBackgroundAlpha.current
    val source = LocalBackgroundSource.current
    return when (source) {
        is CardStyleDefault ->
            if (!dark) scheme.softCard else scheme.softCard.copy(alpha = alpha * bgAlpha(scheme.isDark))

        is CardStyleSolid -> {
            val base = Color(source.argb)
            // A solid soft surface is shifted slightly from the solid colour, 7% toward white on
            // dark schemes and 5% toward black on light ones.
            val overlay = if (scheme.isDark) Color.White else Color.Black
            val amount = if (scheme.isDark) 0.07f else 0.05f
            val blended = lerp(base, overlay, amount)
            if (!dark) blended else blended.copy(alpha = bgAlpha(scheme.isDark) * alpha)
        }

        is CardStyleTinted -> {
            val tint = Color(source.argb)
            val blended = lerp(scheme.softCard, tint, if (scheme.isDark) 0.10f else MANUAL_TINT_LIGHT_RATIO)
            if (!dark) blended else blended.copy(alpha = bgAlpha(scheme.isDark) * alpha)
        }

        else /* ImageBackground */ -> scheme.softCard.copy(alpha = (if (scheme.isDark) 0.5f else 0.6f) * alpha)
    }
}

/** 不透明的次级容器背景 */
@Composable
fun themedSurfaceSoftOpaque(): Color {
    val scheme = ThemeColors.LOCAL_SCHEME.current
    return when (val source = LocalBackgroundSource.current) {
        is CardStyleDefault -> scheme.softCard
        is CardStyleSolid -> {
            val base = Color(source.argb)
            val overlay = if (scheme.isDark) Color.White else Color.Black
            val amount = if (scheme.isDark) 0.07f else 0.05f
            // Same 7% and 5% shift as themedSurfaceSoft's solid branch, without the alpha
            // reduction.
            lerp(base, overlay, amount)
        }

        is CardStyleTinted -> {
            val tint = Color(source.argb)
            lerp(scheme.softCard, tint, if (scheme.isDark) 0.10f else MANUAL_TINT_LIGHT_RATIO)
        }

        else /* ImageBackground */ -> scheme.softCard
    }
}

/** The picture behind background id "custom", when there is one. */
private fun getBackgroundImagePath(context: Context): File? =
    ThemePrefs.getBackgroundFile(context).takeIf { it.isFile }

/** A card-face picture: an absolute path, or a saved custom background by name; null when missing. */
internal fun resolveBgImageFile(context: Context, imagePath: String): File? =
    (File(imagePath).takeIf { it.isAbsolute } ?: ThemePrefs.getCustomBgFile(context, imagePath))?.takeIf { it.isFile }
