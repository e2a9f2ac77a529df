/*
 * Packs the arguments of one composable call into a Function2, so the call can be replayed later
 * with a Composer and a boxed int. Kind 0 replays HomeScreenComponents.HomeContent, kind 1 replays
 * TextFieldImplKt.CommonDecorationBox, and kind 2 replays OutlinedTextField or TextField from the
 * named text field fields. Kinds 0 and 1 share the generic slots, the three flags and the two
 * changed masks, but each constructor fills them in its own order, so invoke must read each slot
 * back as the type its kind wrote there.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements Function2 {

    /**
     * Chooses the branch of invoke. The first constructor sets 1, the second sets 0 and the text
     * field constructor sets 2; any value other than 0 or 2 takes the CommonDecorationBox branch.
     */
    public final int kind;
    /**
     * Generic argument slots used by kinds 0 and 1 and set to null by the text field constructor.
     * Their meaning depends on kind: first holds the TextFieldType in kind 1 and the String in
     * kind 0.
     */
    public final Object first;
    public final Object second;
    /**
     * Function2 passed third to CommonDecorationBox in kind 1 and seventeenth to HomeContent in
     * kind 0; it is null in kind 2.
     */
    public final Function2 content;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Typed as kotlin.Function so one slot can hold a Function1 or Function0 in kind 0 and a
     * Function2 in kind 1; invoke casts each slot back to the type its kind stored.
     */
    public final kotlin.Function eighth;
    public final kotlin.Function ninth;
    public final kotlin.Function tenth;
    /**
     * Three booleans passed through unchanged, as the sixth to eighth arguments of HomeContent and
     * the twelfth to fourteenth of CommonDecorationBox.
     */
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    public final kotlin.Function fourteenth;
    /**
     * Changed masks captured for kinds 0 and 1; kind 2 sets both to zero and uses changedFlags to
     * changedFlags2 instead.
     */
    public final int changedA;
    public final int changedB;

    /**
     * Only read when kind is 2: 0 selects OutlinedTextField and any other value selects TextField.
     */
    public int fieldKind; // identifies which composable method to call
    /**
     * Arguments for kind 2, passed in the order they are declared here. The constructors for kinds
     * 0 and 1 never assign them, so there they keep Java defaults: null, false or 0.
     */
    public String text;
    public Function1 onValueChange;
    public Modifier modifier;
    public boolean enabled;
    public boolean readonly;
    public TextStyle textStyle;
    public Function2 label;
    public Function2 placeholder;
    public Function2 leadingIcon;
    public Function2 trailingIcon;
    public Function2 prefix;
    public Function2 suffix;
    public Function2 supportingText;
    public boolean isError;
    public VisualTransformation visualTransformation;
    public KeyboardOptions keyboardOptions;
    public KeyboardActions keyboardActions;
    public boolean singleLine;
    public int maxLines;
    public int minLines;
    public MutableInteractionSource interactionSource;
    public Shape shape;
    public TextFieldColors textColor;
    /**
     * At call time the three changed masks go through updateChangedFlags, with bit 0 set on
     * changedFlags only, while defaultFlags is passed unchanged.
     */
    public int changedFlags;
    public int changedFlags1;
    public int changedFlags2;
    public int defaultFlags;

    /**
     * Kind 1 captures the CommonDecorationBox arguments. The Function2 arguments after function3
     * go to fifth through tenth and fourteenth, matching the reads in the default branch of
     * invoke.
     */
    public TextFieldContent(TextFieldType textFieldType, CharSequence charSequence, Function2 function2, TextFieldLabelPosition textFieldLabelPosition, Function3 function3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, boolean z, boolean z2, boolean z3, InteractionSource interactionSource, PaddingValues paddingValues, TextFieldColors textFieldColors, Function2 function28, int i, int i2) {
        this.kind = 1;
        this.first = textFieldType;
        this.second = charSequence;
        this.content = function2;
        this.third = textFieldLabelPosition;
        this.fourth = function3;
        this.fifth = function22;
        this.sixth = function23;
        this.seventh = function24;
        this.eighth = function25;
        this.ninth = function26;
        this.tenth = function27;
        this.flagC = z;
        this.flagD = z2;
        this.flagE = z3;
        this.eleventh = interactionSource;
        this.twelfth = paddingValues;
        this.thirteenth = textFieldColors;
        this.fourteenth = function28;
        this.changedA = i;
        this.changedB = i2;
    }

    /**
     * Kind 0 captures the HomeContent arguments out of parameter order: draftInfo and map go to
     * sixth and seventh, list3 and list4 to fourth and fifth, and the four Function0 values to
     * eleventh through fourteenth. Case 0 of invoke reads these same slots, so any change here
     * must be mirrored there.
     */
    public TextFieldContent(String str, List list, List list2, DraftInfo draftInfo, Map map, boolean z, boolean z2, boolean z3, List list3, List list4, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, Function2 function2, Function0 function04, int i, int i2) {
        this.kind = 0;
        this.first = str;
        this.second = list;
        this.third = list2;
        this.sixth = draftInfo;
        this.seventh = map;
        this.flagC = z;
        this.flagD = z2;
        this.flagE = z3;
        this.fourth = list3;
        this.fifth = list4;
        this.eighth = function1;
        this.ninth = function12;
        this.tenth = function13;
        this.eleventh = function0;
        this.twelfth = function02;
        this.thirteenth = function03;
        this.content = function2;
        this.fourteenth = function04;
        this.changedA = i;
        this.changedB = i2;
    }

    /**
     * Kind 2 constructor: restart lambda holding every text field parameter so the composable can
     * be re-invoked with the same arguments.
     */
    public TextFieldContent(
            String text,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readonly,
            TextStyle textStyle,
            Function2 label,
            Function2 placeholder,
            Function2 leadingIcon,
            Function2 trailingIcon,
            Function2 prefix,
            Function2 suffix,
            Function2 supportingText,
            boolean isError,
            VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            MutableInteractionSource interactionSource,
            Shape shape,
            TextFieldColors textColor,
            int changedFlags,
            int changedFlags1,
            int changedFlags2,
            int defaultFlags,
            int kind
    ) {
        // The trailing int parameter named kind is stored in fieldKind, not here; this.kind is
        // fixed at 2 so that invoke routes to invokeTextField.
        this.kind = 2;
        this.fieldKind = kind;
        // The shared slots are final, so they must be assigned here even though kind 2 never reads
        // them.
        this.first = null;
        this.second = null;
        this.content = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
        this.eighth = null;
        this.ninth = null;
        this.tenth = null;
        this.flagC = false;
        this.flagD = false;
        this.flagE = false;
        this.eleventh = null;
        this.twelfth = null;
        this.thirteenth = null;
        this.fourteenth = null;
        this.changedA = 0;
        this.changedB = 0;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readonly = readonly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer; in every branch a
     * second argument of another type throws ClassCastException, and null throws
     * NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 2:
                // Kind 2 is matched first and handed in full to invokeTextField.
                return invokeTextField(object, object2);
            case 0:
                String str = (String) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                DraftInfo draftInfo = (DraftInfo) this.sixth;
                Map map = (Map) this.seventh;
                List list3 = (List) this.fourth;
                List list4 = (List) this.fifth;
                Function1 function1 = (Function1) this.eighth;
                Function1 function12 = (Function1) this.ninth;
                Function1 function13 = (Function1) this.tenth;
                Function0 function0 = (Function0) this.eleventh;
                Function0 function02 = (Function0) this.twelfth;
                Function0 function03 = (Function0) this.thirteenth;
                Function0 function04 = (Function0) this.fourteenth;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Bit 0 is set on changedA before it is normalised, while changedB is normalised
                // as stored; for example, changedA of 6 becomes 7 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedA | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedB);
                // Arguments go in HomeContent's parameter order, which differs from slot order,
                // followed by the composer and the two normalised masks; Unit is returned
                // afterwards.
                HomeScreenComponents.HomeContent(str, list, list2, draftInfo, map, this.flagC, this.flagD, this.flagE, list3, list4, function1, function12, function13, function0, function02, function03, this.content, function04, composer, updateChangedFlags, updateChangedFlags2);
                return KotlinUnit.INSTANCE;
            // Reached for kind 1 and for any kind other than 0 and 2.
            default:
                TextFieldType textFieldType = (TextFieldType) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                TextFieldLabelPosition textFieldLabelPosition = (TextFieldLabelPosition) this.third;
                Function3 function3 = (Function3) this.fourth;
                Function2 function22 = (Function2) this.fifth;
                Function2 function23 = (Function2) this.sixth;
                Function2 function24 = (Function2) this.seventh;
                Function2 function25 = (Function2) this.eighth;
                Function2 function26 = (Function2) this.ninth;
                Function2 function27 = (Function2) this.tenth;
                InteractionSource interactionSource = (InteractionSource) this.eleventh;
                PaddingValues paddingValues = (PaddingValues) this.twelfth;
                TextFieldColors textFieldColors = (TextFieldColors) this.thirteenth;
                Function2 function28 = (Function2) this.fourteenth;
                Composer composer2 = (Composer) object;
                int intValue = ((Integer) object2).intValue();
                // Same pattern as kind 0: the stored arguments in order, then the composer and the
                // two masks, with bit 0 set on changedA only.
                TextFieldImplKt.CommonDecorationBox(textFieldType, charSequence, this.content, textFieldLabelPosition, function3, function22, function23, function24, function25, function26, function27, this.flagC, this.flagD, this.flagE, interactionSource, paddingValues, textFieldColors, function28, composer2, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), RecomposeScopeImplKt.updateChangedFlags(changedB));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Replays the kind 2 call. The composable is chosen by fieldKind, and it receives the 23
     * stored arguments, then the composer, then three normalised changed masks and defaultFlags.
     */
    private Object invokeTextField(Object composer, Object arg) {
        Composer comp = (Composer) composer;
        switch (this.fieldKind) {
            case 0: {
                // Unboxing throws before the composable runs if the second argument is null or not
                // an Integer.
                int changed = (Integer) arg;
                OutlinedTextFieldKt.OutlinedTextField(
                        this.text,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readonly,
                        this.textStyle,
                        this.label,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.prefix,
                        this.suffix,
                        this.supportingText,
                        this.isError,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.minLines,
                        this.interactionSource,
                        this.shape,
                        this.textColor,
                        comp,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
                        this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
            // Any fieldKind other than 0 calls TextField with the same argument list as the
            // outlined case.
            default: {
                int changed = (Integer) arg;
                TextFieldKt.TextField(
                        this.text,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readonly,
                        this.textStyle,
                        this.label,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.prefix,
                        this.suffix,
                        this.supportingText,
                        this.isError,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.minLines,
                        this.interactionSource,
                        this.shape,
                        this.textColor,
                        comp,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
                        this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
