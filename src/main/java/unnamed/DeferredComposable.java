/*
 * Restart lambda that re-invokes one of two Material 3 composables with the arguments it captured,
 * so Compose can rerun that call during recomposition. Variant 0 holds a horizontal uncontained
 * carousel call and variant 1 holds a search bar call. Both constructors store their arguments in
 * shared generic slots, and invoke casts each slot back to the type its variant put there. The
 * composer arrives as the first argument, the second is only cast, and the changed flags are
 * refreshed with bit 0 set before ComposeRestarts makes the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DeferredComposable implements Function2 {
    public final int variant;
    /**
     * Carousel state in variant 0, search bar state in variant 1.
     */
    public final Object state;
    /**
     * Fling behaviour in variant 0, input field composable in variant 1.
     */
    public final Object inputOrFling;
    public final Modifier modifier;
    /**
     * Content padding in variant 0, shape in variant 1.
     */
    public final Object shapeOrPadding;
    /**
     * Content lambda in variant 0, colours in variant 1.
     */
    public final Object colorsOrContent;
    /**
     * The two floats are passed in the positions each target expects, so what they mean depends on
     * the variant.
     */
    public final float firstDimension;
    public final float secondDimension;
    public final int changed;
    public final int defaultFlags;

    public DeferredComposable(SearchBarState searchBarState, Function2 inputField, Modifier modifier, Shape shape, SearchBarColors colors, float firstDimension, float secondDimension, int changed, int defaultFlags) {
        this.variant = 1;
        this.state = searchBarState;
        this.inputOrFling = inputField;
        this.modifier = modifier;
        this.shapeOrPadding = shape;
        this.colorsOrContent = colors;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The parameter order differs from the search bar constructor: the floats sit on either side
     * of the modifier to match the carousel call's order.
     */
    public DeferredComposable(CarouselState carouselState, float firstDimension, Modifier modifier, float secondDimension, TargetedFlingBehavior flingBehavior, PaddingValues contentPadding, Function4 content, int changed, int defaultFlags) {
        this.variant = 0;
        this.state = carouselState;
        this.firstDimension = firstDimension;
        this.modifier = modifier;
        this.secondDimension = secondDimension;
        this.inputOrFling = flingBehavior;
        this.shapeOrPadding = contentPadding;
        this.colorsOrContent = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                CarouselState carouselState = (CarouselState) this.state;
                TargetedFlingBehavior flingBehavior = (TargetedFlingBehavior) this.inputOrFling;
                PaddingValues contentPadding = (PaddingValues) this.shapeOrPadding;
                Function4 content = (Function4) this.colorsOrContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Or-ing 1 into changed sets the force bit, so the restarted carousel runs instead
                // of skipping itself.
                return ComposeRestarts.restart(CarouselKt.class, "HorizontalUncontainedCarousel-9QcgTRs", carouselState, this.firstDimension, this.modifier, this.secondDimension, flingBehavior, contentPadding, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
            }
            default: {
                SearchBarState searchBarState = (SearchBarState) this.state;
                Function2 inputField = (Function2) this.inputOrFling;
                Shape shape = (Shape) this.shapeOrPadding;
                SearchBarColors colors = (SearchBarColors) this.colorsOrContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The slot casts here must match what the search bar constructor stored, or a
                // ClassCastException is raised.
                return ComposeRestarts.restart(SearchBarKt.class, "SearchBar-nbWgWpA", searchBarState, inputField, this.modifier, shape, colors, this.firstDimension, this.secondDimension, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
            }
        }
    }
}
