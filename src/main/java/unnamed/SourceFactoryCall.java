/*
 * Zero-argument actions that switch a card background style. When the current spec is not already
 * of the target kind, they build a new one and pass it to the callback. classId 0 targets the
 * tinted style, using the first swatch colour. Any other id targets the solid style, using the
 * first palette colour.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SourceFactoryCall implements Function0 {
    public final int classId;
    public final BackgroundSpec backgroundSpec;
    public final Function1 callback;

    public SourceFactoryCall(BackgroundSpec backgroundSpec, Function1 callback, int classId) {
        this.classId = classId;
        this.backgroundSpec = backgroundSpec;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        Function1 check = this.callback;
        BackgroundSpec source = this.backgroundSpec;
        switch (classId) {
            case 0:
                // A spec that is already tinted is left alone, so repeating the action keeps its
                // current colour.
                if (!(source instanceof CardStyleTinted)) {
                    // The colour is read as a long and narrowed to int, keeping its low 32 bits.
                    // first throws NoSuchElementException if the list is empty.
                    CardStyleTinted tintColor = new CardStyleTinted((int) ((Number) CollectionsKt.first(ThemeCenterComposables.swatchColors)).longValue());
                    check.invoke(tintColor);
                }
                return KotlinUnit.INSTANCE;
            default:
                if (!(source instanceof CardStyleSolid)) {
                    CardStyleSolid cardStyleSolid = new CardStyleSolid((int) ((Number) CollectionsKt.first(ThemeCenterComposables.cellPalette)).longValue());
                    check.invoke(cardStyleSolid);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
