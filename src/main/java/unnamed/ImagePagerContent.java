/*
 * Renders one page of a horizontal image pager. For a page index it looks up the image item, maps
 * it to a URL through imageUrl, and marks whether the page is the pager's current page. It then
 * passes the current scale and x/y offsets, with the dismiss callback, to zoomableImagePage. The
 * three float states are shared by every page. A callback that writes into them is created once in
 * the composition slot and reused on later recompositions.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerContent implements Function4 {
    public final Function1 imageUrl;
    public final List images;
    public final PagerState pagerState;
    public final Function0 onDismiss;
    public final MutableFloatState scale;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;

    public ImagePagerContent(Function1 imageUrl, List images, PagerState pagerState, Function0 onDismiss, MutableFloatState scale, MutableFloatState offsetX, MutableFloatState offsetY) {
        this.imageUrl = imageUrl;
        this.images = images;
        this.pagerState = pagerState;
        this.onDismiss = onDismiss;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope scope = (PagerScope) obj;
        // Index into images; an index outside the list makes get throw.
        int page = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(386429288, changed, -1, "com.rentalio.anime.ui.community.ImageViewerDialog.<anonymous>.<anonymous>.<anonymous> (ImageViewerDialog.kt:113)");
        }
        Object item = this.images.get(page);
        String url = (String) this.imageUrl.invoke(item);
        // Compared against the pager's current page each time this page composes.
        boolean isCurrentPage = page == this.pagerState.getCurrentPage();
        FloatState scale = this.scale;
        // Plain float values are read here, so the page receives the scale and offsets as they
        // stand in this composition.
        float scaleValue = scale.getFloatValue();
        FloatState offsetX = this.offsetX;
        float offsetXValue = offsetX.getFloatValue();
        FloatState offsetY = this.offsetY;
        float offsetYValue = offsetY.getFloatValue();
        Object transformCallback = composer.rememberedValue();
        // Empty marks a slot with nothing remembered yet, so the setter is built and stored only
        // on the first composition.
        if (transformCallback == Composer.Companion.getEmpty()) {
            transformCallback = new ZoomTransformSetter(this.scale, this.offsetX, this.offsetY);
            composer.updateRememberedValue(transformCallback);
        }
        ImageViewerComponentsKt.zoomableImagePage(url, isCurrentPage, scaleValue, offsetXValue, offsetYValue, (Function3) transformCallback, this.onDismiss, composer, 196608);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
