/*
 * Supplies the mascot illustrations for each screen scene. mascotSets lists five built-in packs,
 * and each maps every scene to a drawable. resolveMascotImage turns the current theme settings
 * into either a drawable from a built-in pack or an image file from a custom pack.
 * rememberMascotImage collects those settings from ThemePrefs flows and resolves again when they
 * change. MascotSlot then draws the result with a grow-and-fade entrance and an optional looping
 * float. When mascots are off, or the scene has no image, nothing is drawn.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.shell.guard.R
import java.io.File
import kotlin.math.PI
import kotlin.math.sin

// 主题吉祥物插画：内置吉祥物套装，以及按页面位置显示的浮动插画。

internal val mascotSets = listOf(
    MascotPack(
        "auvfun_pastel", "AuvFun 粉彩",
        mapOf(
            MascotScene.HOME to R.drawable.mascot_auv_greeting,
            MascotScene.EMPTY to R.drawable.mascot_auv_sleepy,
            MascotScene.CELEBRATE to R.drawable.mascot_auv_cheer,
            MascotScene.CORNER to R.drawable.mascot_auv_peek,
            MascotScene.ERROR to R.drawable.mascot_auv_plead
        )
    ),
    MascotPack(
        "milk_tea", "奶茶少女",
        mapOf(
            MascotScene.HOME to R.drawable.mascot_milk_greeting,
            MascotScene.EMPTY to R.drawable.mascot_milk_sleepy,
            MascotScene.CELEBRATE to R.drawable.mascot_milk_cheer,
            MascotScene.CORNER to R.drawable.mascot_milk_peek,
            MascotScene.ERROR to R.drawable.mascot_milk_plead
        )
    ),
    MascotPack(
        "glasses_girl", "文静少女",
        mapOf(
            MascotScene.HOME to R.drawable.mascot_glasses_greeting,
            MascotScene.EMPTY to R.drawable.mascot_glasses_sleepy,
            MascotScene.CELEBRATE to R.drawable.mascot_glasses_cheer,
            MascotScene.CORNER to R.drawable.mascot_glasses_peek,
            MascotScene.ERROR to R.drawable.mascot_glasses_plead
        )
    ),
    MascotPack(
        "star_cat", "星夜猫猫",
        mapOf(
            MascotScene.HOME to R.drawable.mascot_starcat_greeting,
            MascotScene.EMPTY to R.drawable.mascot_starcat_sleepy,
            MascotScene.CELEBRATE to R.drawable.mascot_starcat_cheer,
            MascotScene.CORNER to R.drawable.mascot_starcat_peek,
            MascotScene.ERROR to R.drawable.mascot_starcat_plead
        )
    ),
    MascotPack(
        "moon_rabbit", "暗夜月兔",
        mapOf(
            MascotScene.HOME to R.drawable.mascot_moonrabbit_greeting,
            MascotScene.EMPTY to R.drawable.mascot_moonrabbit_sleepy,
            MascotScene.CELEBRATE to R.drawable.mascot_moonrabbit_cheer,
            MascotScene.CORNER to R.drawable.mascot_moonrabbit_peek,
            MascotScene.ERROR to R.drawable.mascot_moonrabbit_plead
        )
    )
)

@Composable
internal fun MascotSlot(
    slot: MascotScene,
    modifier: Modifier = Modifier,
    animate: Boolean = true
) {
    // With no image the composable returns before creating any animation state, so nothing is laid
    // out for this slot.
    val content = rememberMascotImage(slot) ?: return
    // Keyed on content, so switching to a different image restarts the entrance from 0.
    val appear = remember(content) { Animatable(0f) }
    // Runs 0 to 1 over 500 ms and drives both the scale and the alpha set below.
    LaunchedEffect(content) { appear.animateTo(1f, tween(500)) }

    val bobTransition = rememberInfiniteTransition(label = "mascot-float")
    // The phase rises linearly from 0 to 1 over 3600 ms and then restarts. Because 0 and 1 map to
    // 0 and 2π below, the restart lands on the same pose and shows no jump.
    val bob by bobTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3600, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "mascot-float-phase"
    )
    // The float amplitude is 3 dp converted to pixels, because translationY is set in pixels.
    val bobDp = with(LocalDensity.current) { 3.dp.toPx() }
    // Built-in packs give resource ids, painted directly. Custom packs give files, loaded
    // asynchronously through Coil.
    val painter = when (content) {
        is MascotContent.Resource ->
            painterResource(id = content.resId)
        is MascotContent.File ->
            rememberAsyncImagePainter(
                content.file,
                contentScale = ContentScale.Fit,
                filterQuality = DrawScope.DefaultFilterQuality
            )
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.graphicsLayer {
            // Scale grows from 0.62 to 1.0 as the entrance runs. For example, appear = 0.5 gives
            // 0.62 + 0.19 = 0.81.
            val s = 0.62f + 0.38f * appear.value
            scaleX = s
            scaleY = s
            alpha = appear.value
            // With animate false, the image still plays its entrance but stays level and still
            // afterwards.
            if (animate) {
                val p = bob * 2f * PI.toFloat()
                // The image moves up and down by at most bobDp pixels. Its tilt swings ±1.5
                // degrees, and the 1.2 rad offset keeps the tilt out of step with the vertical
                // motion.
                translationY = sin(p) * bobDp
                rotationZ = sin(p + 1.2f) * 1.5f
            }
        },
        contentScale = ContentScale.Fit
    )
}

// 内置套装给出资源图；否则按自定义套装查找图片文件。
internal fun resolveMascotImage(
    ctx: Context,
    packId: String?,
    slot: MascotScene,
    enabled: Boolean,
    disabled: Set<MascotScene>
): MascotContent? {
    // Returns null when mascots are disabled, when no pack is selected, or when this scene is
    // switched off.
    if (enabled && packId != null && slot !in disabled) {
        // A built-in id wins: if a built-in pack matches, custom packs are never consulted, even
        // when the built-in pack lacks this scene.
        val builtIn = findMascotSet(packId)
        if (builtIn != null) {
            val resId = builtIn.slots[slot]
            if (resId != null) {
                return MascotContent.Resource(resId)
            }
        } else {
            // The custom pack's slots must be a map whose value for this scene is a String file
            // name. Any other shape yields null.
            val fileName = (ThemePrefs.findMascotPack(packId)?.slots as? Map<*, *>)?.get(slot) as? String
            if (fileName != null) {
                // The name is resolved under the mascot packs directory. The file is not opened
                // here, only later when it is painted.
                return MascotContent.File(File(ThemePrefs.getMascotPacksDir(ctx), fileName))
            }
        }
    }
    return null
}

/**
 * Returns the first built-in pack with this id, or null when none matches.
 */
internal fun findMascotSet(id: String): MascotPack? =
    mascotSets.firstOrNull { it.id == id }

@Composable
internal fun rememberMascotImage(slot: MascotScene): MascotContent? {
    val context = LocalContext.current
    val packId by ThemePrefs.mascotPackIdFlow.collectAsStateWithLifecycle()
    val enabled by ThemePrefs.mascotEnabledFlow.collectAsStateWithLifecycle()
    val slotsOff by ThemePrefs.mascotSlotsOffFlow.collectAsStateWithLifecycle()
    val customPacks by ThemePrefs.customMascotPacksFlow.collectAsStateWithLifecycle()
    // context is not a key, so resolution runs again only when a setting or the slot changes.
    return remember(packId, enabled, slotsOff, customPacks, slot) {
        resolveMascotImage(context, packId, slot, enabled, slotsOff)
    }
}
