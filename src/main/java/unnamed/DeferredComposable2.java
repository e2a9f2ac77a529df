/*
 * Replays one of two Material 3 composables with the arguments captured when the object was built.
 * The chip constructor sets classId 0 and replays ChipKt.InputChip; the search constructor sets
 * classId 1 and replays SearchBarDefaults.InputField. Both constructors write into the same
 * Object-typed slots, and each slot's double name gives its chip meaning first and its
 * search-field meaning second. invoke casts the slots back using the same mapping, takes the
 * Composer from its first argument, and passes along the stored changed and default masks.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable2 implements Function2 {
    /**
     * 0 selects the input chip and 1 selects the search field. Each constructor hard-codes its
     * value, so no other value is ever stored.
     */
    public final int classId;
    /**
     * Holds the chip's onClick Function0, or the SearchBarDefaults instance whose InputField is
     * called.
     */
    public final Object onClickOrDefaults;
    /**
     * Holds the chip's trailing-icon composable, or the field's String query.
     */
    public final Object trailingIconOrQuery;
    public final Object shapeOrQueryChange;
    public final Object colorsOrSearch;
    /**
     * Holds the chip's selected flag; the search constructor stores its expanded flag here.
     */
    public final boolean selected;
    /**
     * Holds the chip's SelectableChipElevation, or the field's expanded-change Function1.
     */
    public final Object elevationOrExpandedChange;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the chip label, or the field placeholder. leadingIcon has the same role in both cases,
     * and the next slot holds the chip avatar or the field trailing icon.
     */
    public final Function2 labelOrPlaceholder;
    public final Function2 leadingIcon;
    public final Function2 avatarOrTrailingIcon;
    /**
     * Holds the chip's BorderStroke, or the field's TextFieldColors.
     */
    public final Object borderOrColors;
    public final MutableInteractionSource interactionSource;
    /**
     * These are the changed masks and the default-argument mask from the original call. Both
     * changed masks are passed through updateChangedFlags on replay; defaultFlags is passed
     * unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Search-field form. It maps query, onQueryChange, onSearch, expanded, onExpandedChange and
     * colors into the shared slots so that the default branch of invoke can cast them back.
     */
    public DeferredComposable2(SearchBarDefaults searchBarDefaults, String str, Function1 function1, Function1 function12, boolean z, Function1 function13, Modifier modifier, boolean z2, Function2 function2, Function2 function22, Function2 function23, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.classId = 1;
        this.onClickOrDefaults = searchBarDefaults;
        this.trailingIconOrQuery = str;
        this.shapeOrQueryChange = function1;
        this.colorsOrSearch = function12;
        this.selected = z;
        this.elevationOrExpandedChange = function13;
        this.modifier = modifier;
        this.enabled = z2;
        this.labelOrPlaceholder = function2;
        this.leadingIcon = function22;
        this.avatarOrTrailingIcon = function23;
        this.borderOrColors = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    /**
     * Chip form. It maps onClick, trailingIcon, shape, colors, elevation and border into the
     * shared slots in the order that case 0 casts them back.
     */
    public DeferredComposable2(boolean z, Function0 function0, Function2 function2, Modifier modifier, boolean z2, Function2 function22, Function2 function23, Function2 function24, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.classId = 0;
        this.selected = z;
        this.onClickOrDefaults = function0;
        this.labelOrPlaceholder = function2;
        this.modifier = modifier;
        this.enabled = z2;
        this.leadingIcon = function22;
        this.avatarOrTrailingIcon = function23;
        this.trailingIconOrQuery = function24;
        this.shapeOrQueryChange = shape;
        this.colorsOrSearch = selectableChipColors;
        this.elevationOrExpandedChange = selectableChipElevation;
        this.borderOrColors = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Function0 function0 = (Function0) this.onClickOrDefaults;
                Function2 function2 = (Function2) this.trailingIconOrQuery;
                Shape shape = (Shape) this.shapeOrQueryChange;
                SelectableChipColors selectableChipColors = (SelectableChipColors) this.colorsOrSearch;
                SelectableChipElevation selectableChipElevation = (SelectableChipElevation) this.elevationOrExpandedChange;
                BorderStroke borderStroke = (BorderStroke) this.borderOrColors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 is set in the first changed mask before updateChangedFlags is applied. The
                // second mask gets no extra bit, and the call returns Unit.
                ChipKt.InputChip(this.selected, function0, this.labelOrPlaceholder, this.modifier, this.enabled, this.leadingIcon, this.avatarOrTrailingIcon, function2, shape, selectableChipColors, selectableChipElevation, borderStroke, this.interactionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
            // Only classId 1 reaches this branch, because the constructors store nothing but 0 or
            // 1. The casts below expect the search-field slot layout.
            default: {
                SearchBarDefaults searchBarDefaults = (SearchBarDefaults) this.onClickOrDefaults;
                String str = (String) this.trailingIconOrQuery;
                Function1 function1 = (Function1) this.shapeOrQueryChange;
                Function1 function12 = (Function1) this.colorsOrSearch;
                Function1 function13 = (Function1) this.elevationOrExpandedChange;
                TextFieldColors textFieldColors = (TextFieldColors) this.borderOrColors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // InputField is called on the stored SearchBarDefaults instance, with the stored
                // selected flag passed as its expanded argument.
                searchBarDefaults.InputField(str, function1, function12, this.selected, function13, this.modifier, this.enabled, this.labelOrPlaceholder, this.leadingIcon, this.avatarOrTrailingIcon, textFieldColors, this.interactionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
