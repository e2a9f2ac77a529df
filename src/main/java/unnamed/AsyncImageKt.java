/*
 * Loads and draws an image for a model. It builds an AsyncImageState from the model, the library's
 * default model equality delegate and an ImageLoader, then hands it to the library's inner
 * AsyncImage call inside two nested replaceable groups. The loader comes from
 * CompositionLocalHolder.localDefault when one is set, otherwise from AppHelper.getImageLoader
 * with the local Context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import coil.ImageLoader;
import coil.compose.AsyncImagePainter;
import coil.compose.AsyncImageState;
import coil.compose.EqualityDelegate;
import coil.compose.EqualityDelegateKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public abstract class AsyncImageKt {
    public static final void AsyncImage(Object model, String str, Modifier modifier, Function1 function1, Alignment alignment, ContentScale contentScale, Composer composer, int i, int i2) {
        composer.startReplaceableGroup(1451072229);
        // Bits 16 and 32 of i2 mark function1 and alignment as omitted. With i2 = 48, both fall
        // back: function1 to null, alignment to the centre alignment.
        Function1 function12 = (i2 & 16) != 0 ? null : function1;
        Alignment center = (i2 & 32) != 0 ? Alignment.Companion.getCenter() : alignment;
        int defaultFilterQuality = ComposeInterop.defaultFilterQuality();
        EqualityDelegate appHelper = EqualityDelegateKt.getDefaultModelEqualityDelegate();
        ImageLoader imageLoader = (ImageLoader) composer.consume(CompositionLocalHolder.localDefault);
        // A null from the composition local means no loader was provided, so one is built for the
        // current Context.
        if (imageLoader == null) {
            imageLoader = AppHelper.getImageLoader(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        }
        // Remaps the caller's changed flags onto the parameter layout of the inner image call.
        int i3 = i << 3;
        int i6 = (i & 112) | 520 | (i3 & 7168) | (i3 & 57344) | (i3 & 458752) | (i3 & 3670016) | (i3 & 29360128) | (i3 & 234881024) | (i3 & 1879048192);
        // Keeps bits 28 to 30 of i, moved down to bits 1 to 3. The final flags argument shifts
        // them back up by 27 into the same top slot.
        int i7 = (i >> 27) & 14;
        composer.startReplaceableGroup(2032051394);
        AsyncImageState imageModelState = new AsyncImageState(model, appHelper, imageLoader);
        int i8 = i6 >> 3;
        LibraryLambdasKt.callLibraryLambda("coil.compose.AsyncImageKt", "AsyncImage-76YX9Dk", imageModelState, str, modifier, AsyncImagePainter.Companion.getDefaultTransform(), function12, center, contentScale, 1.0f, null, defaultFilterQuality, true, composer, (i6 & 112) | (i8 & 896) | (i8 & 7168) | (i8 & 57344) | (i8 & 458752) | (i8 & 3670016) | (i8 & 29360128) | (i8 & 234881024) | ((i7 << 27) & 1879048192), 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
