/*
 * One Function2 class serves as the recomposition callback for eight composables, chosen by
 * $r8$classId. Each constructor fixes the id and stores its arguments in shared generic slots
 * (action, target, style, content), two booleans, the changed bitmask and the default-argument
 * flags. What each slot holds depends on the id. invoke switches on the id, casts the slots back
 * to their real types, and calls the matching composable again with the Composer. Ids 0, 2, 4 and
 * 5 call the Material3 edge-to-edge dialog, Checkbox, RadioButton and
 * TextFieldDefaults.ContainerBox. Id 1 delegates by name to LibraryLambdasKt.callLibraryLambda,
 * and ids 3, 6 and 7 call app composables.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapper2 implements Function2 {
    /**
     * Chooses the branch in invoke; constructors set 0, 1, 3, 5, 6 or 7, while the boolean-first
     * constructor takes the id from its caller and is used for 2 and 4.
     */
    public final int $r8$classId;
    /**
     * Generic slot whose type depends on the id, for example a dismiss Function0 for id 0 or the
     * TextFieldDefaults receiver for id 5.
     */
    public final Object action;
    /**
     * Passed as the first boolean argument of most targets, such as the Checkbox or RadioButton
     * checked state.
     */
    public final boolean checked;
    public final boolean enabled;
    public final Object target;
    public final Object style;
    public final Object content;
    /**
     * Caller's changed bitmask; most branches OR in 1 before passing it on.
     */
    public final int changed;
    /**
     * Default-argument bitmask, passed through unchanged to every target.
     */
    public final int defaultFlags;

    /**
     * Id 5: TextFieldDefaults receiver, two flags, interaction source, colors and shape for
     * ContainerBox.
     */
    public ComposeWrapper2(TextFieldDefaults action, boolean checked, boolean enabled, InteractionSource target,
            TextFieldColors style, Shape content, int changed, int defaultFlags) {
        this.$r8$classId = 5;
        this.action = action;
        this.checked = checked;
        this.enabled = enabled;
        this.target = target;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Id 3: label, two flags, modifier, color and click callback for favDialogButton.
     */
    public ComposeWrapper2(String style, boolean checked, Modifier target, boolean enabled, Color content,
            Function0 action, int changed, int defaultFlags) {
        this.$r8$classId = 3;
        this.style = style;
        this.checked = checked;
        this.target = target;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Id 6: label, flags, two Function0 callbacks and Function3 content for pickCell.
     */
    public ComposeWrapper2(String target, boolean checked, Function0 action, Function0 style, boolean enabled,
            Function3 content, int changed, int defaultFlags) {
        this.$r8$classId = 6;
        this.target = target;
        this.checked = checked;
        this.action = action;
        this.style = style;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Id 0: dismiss callback, modifier, dialog properties, two flags and Function3 body for
     * BasicEdgeToEdgeDialog.
     */
    public ComposeWrapper2(Function0 action, Modifier target, DialogProperties style, boolean checked, boolean enabled,
            Function3 content, int changed, int defaultFlags) {
        this.$r8$classId = 0;
        this.action = action;
        this.target = target;
        this.style = style;
        this.checked = checked;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The caller supplies the id; invoke reads 2 as Checkbox (action a Function1, style
     * CheckboxColors) and 4 as RadioButton (action a Function0, style RadioButtonColors), so the
     * action passed must match the id or the cast in invoke throws.
     */
    public ComposeWrapper2(boolean checked, Function action, Modifier target, boolean enabled, Object style,
            MutableInteractionSource content, int changed, int defaultFlags, int classId) {
        this.$r8$classId = classId;
        this.checked = checked;
        this.action = action;
        this.target = target;
        this.enabled = enabled;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Id 1: tooltip state, mutable state, modifier and Function2 content for the tooltip anchor
     * lambda.
     */
    public ComposeWrapper2(boolean checked, TooltipState action, MutableState style, boolean enabled, Modifier target,
            Function2 content, int changed, int defaultFlags) {
        this.$r8$classId = 1;
        this.checked = checked;
        this.action = action;
        this.style = style;
        this.enabled = enabled;
        this.target = target;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Id 7: flag, label, click callback, brush and Function2 content, handled by the default
     * branch as bgCellFrame.
     */
    public ComposeWrapper2(boolean checked, String target, Function0 action, Brush style, boolean enabled,
            Function2 content, int changed, int defaultFlags) {
        this.$r8$classId = 7;
        this.checked = checked;
        this.target = target;
        this.action = action;
        this.style = style;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the generic slots back to concrete types, so a slot whose type does
        // not fit its id throws ClassCastException here.
        switch (this.$r8$classId) {
            case 0: {
                Function0 onDismiss = (Function0) this.action;
                Modifier modifier = (Modifier) this.target;
                DialogProperties properties = (DialogProperties) this.style;
                Function3 body = (Function3) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The two captured booleans fill the dialog's boolean parameters in the order
                // checked, then enabled.
                BasicEdgeToEdgeDialog_androidKt.BasicEdgeToEdgeDialog(onDismiss, modifier, properties, this.checked, this.enabled,
                        body, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                TooltipState tooltipState = (TooltipState) this.action;
                MutableState mutableState = (MutableState) this.style;
                Modifier modifier = (Modifier) this.target;
                Function2 body = (Function2) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Unlike the other branches, this passes the raw changed value and the runtime's
                // integer to the helper, and returns whatever the helper returns instead of Unit.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.BasicTooltipKt", "WrappedAnchor$lambda$7", this.checked, tooltipState, mutableState, this.enabled, modifier, body,
                        this.changed, this.defaultFlags, composer, intValue);
            }
            case 2: {
                Function1 onCheckedChange = (Function1) this.action;
                Modifier modifier = (Modifier) this.target;
                CheckboxColors colors = (CheckboxColors) this.style;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The checked state comes from the checked field, and the Function1 stored in
                // action becomes onCheckedChange.
                CheckboxKt.Checkbox(this.checked, onCheckedChange, modifier, this.enabled, colors, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String str = (String) this.style;
                Modifier modifier = (Modifier) this.target;
                Color color = (Color) this.content;
                Function0 onClick = (Function0) this.action;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // favDialogButton takes the label first, then checked, modifier, enabled, color
                // and click callback.
                FavoritesScreenKt.favDialogButton(str, this.checked, modifier, this.enabled, color, onClick, composer,
                        updateChangedFlags, this.defaultFlags);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                Function0 onClick = (Function0) this.action;
                Modifier modifier = (Modifier) this.target;
                RadioButtonColors colors = (RadioButtonColors) this.style;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same slot layout as the Checkbox branch, but action holds a Function0 click
                // callback instead of a Function1.
                RadioButtonKt.RadioButton(this.checked, onClick, modifier, this.enabled, colors, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
            case 5: {
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) this.action;
                InteractionSource interactionSource = (InteractionSource) this.target;
                TextFieldColors colors = (TextFieldColors) this.style;
                Shape shape = (Shape) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // ContainerBox is called on the captured TextFieldDefaults instance, with checked
                // and enabled as its first two flags.
                textFieldDefaults.ContainerBox(this.checked, this.enabled, interactionSource, colors,
                        shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
            case 6: {
                String str2 = (String) this.target;
                Function0 onClick = (Function0) this.action;
                Function0 onSecondary = (Function0) this.style;
                Function3 body = (Function3) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // pickCell takes the label, checked, the two callbacks in action then style order,
                // enabled and the content.
                ThemeCenterComposables.pickCell(str2, this.checked, onClick, onSecondary, this.enabled, body, composer,
                        updateChangedFlags, this.defaultFlags);
                return KotlinUnit.INSTANCE;
            }
            // Handles id 7 and any id not matched above.
            default: {
                String str3 = (String) this.target;
                Function0 onClick = (Function0) this.action;
                Brush brush = (Brush) this.style;
                Function2 body = (Function2) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // bgCellFrame takes checked before the label, the reverse of pickCell's order.
                ThemeCenterComposables.bgCellFrame(this.checked, str3, onClick, brush, this.enabled, body, composer,
                        updateChangedFlags, this.defaultFlags);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
