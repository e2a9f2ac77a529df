/*
 * Replays one of eight captured composable calls when invoked with a Composer and an int. Kind 0
 * calls CrashUiKt.SecondaryButton, kinds 1 to 6 forward to named library lambdas through
 * LibraryLambdasKt.callLibraryLambda, and any other kind calls AddSourceSheet. The four object
 * fields hold different types per kind, so each constructor fills them in the layout its kinds
 * expect and invoke casts them back.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SecondaryButtonUpdate implements Function2 {
    public final int kind;
    public final Object content;
    public final Object label;
    public final Object param;
    public final boolean action;
    public final Object colors;
    /**
     * Holds the changed flags of the captured call despite its name; kind 0 and the default branch
     * adjust them, while kinds 1 to 6 forward them unchanged.
     */
    public final int function;
    /**
     * Second int from the captured call, forwarded unchanged in every branch right after the
     * changed flags.
     */
    public final int this$0;

    /**
     * Field layout used by kinds 2 and 3: content holds the first lambda, label the modifier,
     * param the interaction source or drawer state, and colors the trailing Function2.
     */
    public SecondaryButtonUpdate(kotlin.Function marker, Modifier modifier, Object obj, boolean z, Function2 function2, int i, int i2, int kind) {
        this.kind = kind;
        this.content = marker;
        this.label = modifier;
        this.param = obj;
        this.action = z;
        this.colors = function2;
        this.function = i;
        this.this$0 = i2;
    }

    /**
     * Field layout used by kinds 4 to 6, where obj must be a SliderState, SliderPositions or
     * RangeSliderState to match the kind.
     */
    public SecondaryButtonUpdate(SliderDefaults sliderDefaults, Object obj, Modifier modifier, SliderColors sliderColors, boolean z, int i, int i2,
            int kind) {
        this.kind = kind;
        this.content = sliderDefaults;
        this.param = obj;
        this.label = modifier;
        this.colors = sliderColors;
        this.action = z;
        this.function = i;
        this.this$0 = i2;
    }

    /**
     * Field layout used by kind 1 and the default branch: colors holds the Function0, content an
     * ImageVector or Function2, param a string, and label a Modifier or a second string.
     */
    public SecondaryButtonUpdate(Function0 function0, Object obj, String str, Object obj2, boolean z, int i, int i2, int kind) {
        this.kind = kind;
        this.colors = function0;
        this.content = obj;
        this.param = str;
        this.label = obj2;
        this.action = z;
        this.function = i;
        this.this$0 = i2;
    }

    /**
     * Always builds kind 0, and this is the only constructor that does not take kind as a
     * parameter.
     */
    public SecondaryButtonUpdate(Function3 function3, String str, Function0 function0, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 0;
        this.content = function3;
        this.param = str;
        this.colors = function0;
        this.label = modifier;
        this.action = z;
        this.function = i;
        this.this$0 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A kind that disagrees with the stored field types fails with ClassCastException at the
        // first cast, not at construction.
        switch (this.kind) {
            case 0: {
                Function3 function3 = (Function3) this.content;
                String str = (String) this.param;
                Function0 function0 = (Function0) this.colors;
                Modifier modifier = (Modifier) this.label;
                Composer composer = (Composer) obj;
                // Kind 0 sets the low bit of the stored flags and runs them through
                // updateChangedFlags itself; obj2 is ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.function | 1);
                CrashUiKt.SecondaryButton(function3, str, function0, modifier, this.action, composer, updateChangedFlags, this.this$0);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0) this.colors;
                ImageVector imageVector = (ImageVector) this.content;
                String str = (String) this.param;
                Modifier modifier = (Modifier) this.label;
                Composer composer = (Composer) obj;
                // Kinds 1 to 6 need obj2 as an Integer, so a null or any other type throws on this
                // unboxing.
                int intValue = (Integer) obj2;
                // Flags go to the helper raw, together with obj2, and its return value is passed
                // back instead of Unit.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerKt", "IconButtonWithTooltip$lambda$71", function0, imageVector, str, modifier, this.action, this.function, this.this$0, composer, intValue);
            }
            case 2: {
                Function3 function3 = (Function3) this.content;
                Modifier modifier = (Modifier) this.label;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.param;
                Function2 function2 = (Function2) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same pattern as kind 1 for the label lambda, with param cast to the interaction
                // source.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.LabelKt", "Label$lambda$5", function3, modifier, interactionSource, this.action, function2, this.function, this.this$0, composer, intValue);
            }
            case 3: {
                Function2 function2 = (Function2) this.content;
                Modifier modifier = (Modifier) this.label;
                DrawerState drawerState = (DrawerState) this.param;
                Function2 function22 = (Function2) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Both the first and the last lambda are Function2 here, stored in content and
                // colors.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "DismissibleNavigationDrawer$lambda$39", function2, modifier, drawerState, this.action, function22, this.function, this.this$0, composer, intValue);
            }
            case 4: {
                SliderDefaults sliderDefaults = (SliderDefaults) this.content;
                SliderState sliderState = (SliderState) this.param;
                Modifier modifier = (Modifier) this.label;
                SliderColors sliderColors = (SliderColors) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Kinds 4 to 6 share field use and differ only in the type cast from param and in
                // the named track lambda.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderDefaults", "Track$lambda$13", sliderDefaults, sliderState, modifier, sliderColors, this.action, this.function, this.this$0, composer, intValue);
            }
            case 5: {
                SliderDefaults sliderDefaults = (SliderDefaults) this.content;
                SliderPositions sliderPositions = (SliderPositions) this.param;
                Modifier modifier = (Modifier) this.label;
                SliderColors sliderColors = (SliderColors) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderDefaults", "Track$lambda$12", sliderDefaults, sliderPositions, modifier, sliderColors, this.action, this.function, this.this$0, composer, intValue);
            }
            case 6: {
                SliderDefaults sliderDefaults = (SliderDefaults) this.content;
                RangeSliderState rangeSliderState = (RangeSliderState) this.param;
                Modifier modifier = (Modifier) this.label;
                SliderColors sliderColors = (SliderColors) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderDefaults", "Track$lambda$33", sliderDefaults, rangeSliderState, modifier, sliderColors, this.action, this.function, this.this$0, composer, intValue);
            }
            // Reached by kind 7 and by any larger or negative kind; like kind 0, it adjusts the
            // flags itself and ignores obj2.
            default: {
                Function0 function0 = (Function0) this.colors;
                Function2 function2 = (Function2) this.content;
                String str = (String) this.param;
                String str2 = (String) this.label;
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.function | 1);
                // Label holds the second string here, not a Modifier as in kinds 0 to 6.
                SourceConfigScreenKt.AddSourceSheet(function0, function2, str, str2, this.action, composer, updateChangedFlags, this.this$0);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
