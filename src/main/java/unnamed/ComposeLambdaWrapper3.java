/*
 * One Function2 class serves as the restart lambda for six different composables, chosen by kind.
 * invoke receives a Composer and a boxed Integer. It casts the four Object slots and the enabled
 * flag to the types the chosen composable takes. The three constructors place arguments into those
 * slots in different orders, so a slot's meaning depends on both the constructor and the kind.
 * Kinds 0 and 4 pass the incoming Integer on to a library function and return that function's
 * result. The other kinds ignore the Integer, derive flags from changedFlagsInt and return unit.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambdaWrapper3 implements Function2 {
    /**
     * 0 builds a tooltip, 1 a check-in card, 2 a report card, 3 a favlist row and 4 a time picker.
     * Any other value falls to the earn-action row.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final Object fourth;
    /**
     * These are the caller's changed bits. The app composable cases set bit 0 on them before
     * calling updateChangedFlags, and kinds 0 and 4 pass them on unchanged.
     */
    public final int changedFlagsInt;

    /**
     * Stores its arguments into first through fourth in parameter order, with the function marker
     * going to fourth. This fits kinds that read a function from fourth, such as 0 and the default
     * case.
     */
    public ComposeLambdaWrapper3(Object first, Object second, Object third, boolean enabled, Function marker, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.fourth = marker;
        this.changedFlagsInt = changedFlags;
    }

    /**
     * Puts the function marker into second and function0 into third. This leaves fourth free for a
     * non-function value such as the Modifier that kinds 1 and 3 read.
     */
    public ComposeLambdaWrapper3(Object first, boolean enabled, Function marker, Function0 function0, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = marker;
        this.third = function0;
        this.fourth = fourth;
        this.changedFlagsInt = changedFlags;
    }

    /**
     * Fixes kind 4. The time picker case reads shape, the state function, colors and content from
     * first to fourth, in that order.
     */
    public ComposeLambdaWrapper3(boolean enabled, Shape shape, Function0 function0, TimePickerColors colors, Function3 content, int changedFlags) {
        this.kind = 4;
        this.enabled = enabled;
        this.first = shape;
        this.second = function0;
        this.third = colors;
        this.fourth = content;
        this.changedFlagsInt = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                BasicTooltipState basicTooltipState = (BasicTooltipState) this.second;
                CoroutineScope coroutineScopeProvider = (CoroutineScope) this.third;
                Function2 function2 = (Function2) this.fourth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // Both the stored flags and the incoming Integer go to the library function, and
                // its return value becomes invoke's result.
                return BasicTooltipKt.e(popupPositionProvider, basicTooltipState, coroutineScopeProvider, this.enabled, function2, this.changedFlagsInt, composer, intValue);
            case 1:
                CheckinInfo checkInResult = (CheckinInfo) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // ORing in 1 sets the lowest bit before updateChangedFlags runs. For example,
                // stored flags 6 (binary 110) become 7 (binary 111).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsInt | 1);
                CheckinUi.CheckinCard(checkInResult, this.enabled, firstAction, secondAction, modifier, composer2, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            case 2:
                Report report = (Report) this.first;
                Function1 onReasonChange = (Function1) this.second;
                Function0 punishType = (Function0) this.third;
                Function0 resultLabel = (Function0) this.fourth;
                Composer composer3 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsInt | 1);
                CommunityComposables.ReportItemCard(report, this.enabled, onReasonChange, punishType, resultLabel, composer3, updateChangedFlags2);
                return KotlinUnit.INSTANCE;
            case 3:
                FavlistItem item = (FavlistItem) this.first;
                Function0 resizedImageUrl = (Function0) this.second;
                Function0 secondAction2 = (Function0) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer4 = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsInt | 1);
                PostAttachmentCardKt.favlistItemRow(item, this.enabled, resizedImageUrl, secondAction2, modifier2, composer4, updateChangedFlags3, 0);
                return KotlinUnit.INSTANCE;
            case 4:
                Shape shape = (Shape) this.first;
                Function0 timePickerState = (Function0) this.second;
                TimePickerColors colors = (TimePickerColors) this.third;
                Function3 content = (Function3) this.fourth;
                Composer composer5 = (Composer) composerObject;
                int intValue2 = ((Integer) flagsObject).intValue();
                // Like kind 0, this returns the library function's result instead of unit and
                // forwards the incoming Integer unchanged.
                return TimePickerKt.u(this.enabled, shape, timePickerState, colors, content, this.changedFlagsInt, composer5, intValue2);
            default:
                // Every kind outside 0 to 4 lands here, not only 5, so a wrong kind fails with a
                // ClassCastException on these casts rather than being skipped.
                ImageVector svgIcon = (ImageVector) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Function0 onClick = (Function0) this.fourth;
                Composer composer6 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsInt | 1);
                WelfareScreenKt.EarnActionRow(svgIcon, title, subtitle, this.enabled, onClick, composer6, updateChangedFlags4);
                return KotlinUnit.INSTANCE;
        }
    }
}
