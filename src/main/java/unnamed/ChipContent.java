/*
 * Defers a chip-content composable call until a Composer is supplied. The constructor captures ten
 * values plus the changed mask. invoke passes them on in capture order, followed by the composer
 * and the second argument as an int, to a named ChipKt lambda through callLibraryLambda. The
 * classId selects the plain or the animating chip variant.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final int classId;
    /**
     * Field names do not match the constructor parameters they hold. Go by the constructor's
     * assignment order, which is also the order in which invoke passes them on.
     */
    public final Function2 $leadingIcon;
    public final TextStyle $enabled;
    public final long $selected;
    public final Function2 $colors;
    public final Function2 $shape;
    public final Function2 $border;
    public final long $elevation;
    public final long $interactionSource;
    public final float $trailingIcon;
    public final PaddingValues $borderColor;
    public final int $$changed;

    public ChipContent(Function2 leadingContent, TextStyle textStyle, long containerColor, Function2 trailingContent,
            Function2 iconContent, Function2 labelContent, long contentColor, long borderColor, float elevation,
            PaddingValues padding, int changed, int classId) {
        this.classId = classId;
        $leadingIcon = leadingContent;
        $enabled = textStyle;
        $selected = containerColor;
        $colors = trailingContent;
        $shape = iconContent;
        $border = labelContent;
        $elevation = contentColor;
        $interactionSource = borderColor;
        $trailingIcon = elevation;
        $borderColor = padding;
        $$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer)obj;
        // Id 0 selects ChipContent; any other value selects AnimatingChipContent.
        switch (classId) {
            case 0:
                // obj2 must be a Number; its int value is the last argument, placed after the
                // composer.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ChipKt", "ChipContent_fe0OD_I$lambda$23", $leadingIcon, $enabled, $selected, $colors, $shape, $border, $elevation, $interactionSource, $trailingIcon, $borderColor, $$changed, $composer, (((Number)obj2)).intValue());
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ChipKt", "AnimatingChipContent_fe0OD_I$lambda$24", $leadingIcon, $enabled, $selected, $colors, $shape, $border, $elevation, $interactionSource, $trailingIcon, $borderColor, $$changed, $composer, (((Number)obj2)).intValue());
        }
    }
}
