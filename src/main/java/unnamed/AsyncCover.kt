/*
 * Draws a cover inside a clipped box whose background is a two-colour gradient picked from the
 * title. It loads the url with Coil and shows a fallback while loading, when the url is blank, or
 * when a recent-failure cache has marked the url. Per-url state (a loaded flag, an unavailable
 * flag, a retry counter and a reset flag) is remembered and starts over whenever the url changes.
 * The retry counter rebuilds the image request with cache reads turned off. The reset flag
 * relaunches a coroutine that is given both the reset flag and the counter.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ImageNotSupported
import androidx.compose.material.icons.rounded.Image as RoundedImage
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.shell.guard.R
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

// 占位渐变色板：按标题哈希挑一组。
private val coverPalettes = listOf(
    listOf(0xFFFFB6A3L, 0xFFFF7A8EL), listOf(0xFFFFC58AL, 0xFFFF6B6BL),
    listOf(0xFFB8C5FFL, 0xFF7A7AFFL), listOf(0xFF94E2D2L, 0xFF4ABDA1L),
    listOf(0xFFFFC0DAL, 0xFFFF6B9DL),
)

@Composable
@JvmName("AsyncCover")
fun AsyncCover(
    url: String?, title: String,
    modifier: Modifier = Modifier, cornerRadius: Dp = 0.dp, scale: ContentScale = ContentScale.Crop,
    cm: CoverKind = CoverKind.Poster,
) {
    // 占位底色：按标题字符和挑一组渐变，图片加载完之前作背景。
    val placeholderBrush = remember(title) {
        // Sums the character codes into an Int, which may overflow to a negative value; the abs
        // below handles that. For example, "ab" gives 97+98=195.
        val h = title.fold(0) { acc, c -> acc + c.code }
        // With five palettes the remainder lies in -4..4, so abs keeps the index in range; 195 % 5
        // = 0 picks the first pair.
        val p = coverPalettes[kotlin.math.abs(h % coverPalettes.size)]
        Brush.linearGradient(listOf(Color(p[0]), Color(p[1])))
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(placeholderBrush),
        contentAlignment = Alignment.Center,
    ) {
        if (!url.isNullOrBlank()) {
            val context = LocalContext.current
            val retryKey = remember(url) { mutableIntStateOf(0) }
            // 坏封面短期缓存：3 分钟内记录过的 url 视为不可用，过期则清掉。
            val domainUnavailable = remember(url) {
                // Computed once per url while holding the cache lock. It is true only if the url
                // has an entry that is no more than 180,000 ms old. An older entry is removed, so
                // the url is tried again.
                mutableStateOf(
                    synchronized(RecentCoverCache) {
                        (RecentCoverCache.timestamps[url]?.let { expireAt -> if (System.currentTimeMillis() - expireAt > 180_000L) { RecentCoverCache.timestamps.remove(url); false } else true } ?: false)
                    }
                )
            }
            // resetKey 变化时重跑重试协程。
            val resetKey = remember(url) { mutableStateOf(false) }
            val loadedState = remember(url) { mutableStateOf(false) }
            LaunchedEffect(url, resetKey.value) { SubtitleResetCoroutine(resetKey, retryKey) }
            // Keyed on retryKey, so each increment builds a fresh request. Hardware bitmaps are
            // turned off.
            val imageRequest = remember(url, context, retryKey.intValue) {
                ImageRequest.Builder(context).data(url).allowHardware(false).apply {
                    // From the first retry on, the disk and memory caches are written but not
                    // read, so a retry does not reuse a cached result.
                    if (retryKey.intValue > 0) { diskCachePolicy(CachePolicy.WRITE_ONLY); memoryCachePolicy(CachePolicy.WRITE_ONLY) }
                }.build()
            }

            // url 在坏封面缓存中：不发请求，直接落 fallback
            if (domainUnavailable.value) {
                FallbackCover(title, cm, showBrand = true)
            } else {
                // 加载中显示 fallback
                if (!loadedState.value) FallbackCover(title, cm, showBrand = false)
                // Placed after the fallback in the Box, so it draws on top of it.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    transform = remember(loadedState, url, domainUnavailable, retryKey, resetKey) {
                        // The transform gets the same state holders that choose the fallback and
                        // rebuild the request.
                        MascotRowContent(url, loadedState, domainUnavailable, retryKey, resetKey)
                    },
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            FallbackCover(title, cm, showBrand = true)
        }
    }
}

/**
 * Only Photo uses showBrand; the poster fallback looks the same in every case.
 */
@Composable
fun FallbackCover(title: String, cm: CoverKind, showBrand: Boolean) {
    when (cm) {
        // Photo：浅底色上的图片图标。
        CoverKind.Photo -> PhotoFallback(title, showBrand)
        // Poster：cover_fallback 图片。
        CoverKind.Poster -> PosterFallback(title)
    }
}

/** 无图/出错兜底：浅底色上居中的图标；showBrand 时用“不支持图片”图标，否则用普通图片图标。 */
@Composable
fun PhotoFallback(title: String, showBrand: Boolean) {
    Box(
        modifier = Modifier.fillMaxSize().background(ThemeColors.cardBackgroundAlt),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            if (showBrand) Icons.Rounded.ImageNotSupported else Icons.Rounded.RoundedImage,
            title,
            modifier = Modifier.size(22.dp),
            tint = ThemeColors.sub2,
        )
    }
}

/** 无图/出错兜底：cover_fallback 图片，裁切铺满。 */
@Composable
fun PosterFallback(title: String) {
    Image(
        painter = painterResource(R.drawable.cover_fallback),
        contentDescription = title,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
