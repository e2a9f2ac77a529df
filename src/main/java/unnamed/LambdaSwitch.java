/*
 * Captures the arguments of one of three composable calls in a single Function2, so the call can
 * be made later with a Composer and an integer of changed flags. Each constructor records its call
 * in kind and spreads its arguments over the same generic fields. invoke switches on kind, casts
 * the fields back to the types that constructor stored, and forwards them together with the stored
 * flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaSwitch implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the checkbox arguments, which fall to the default
     * branch, 1 for the popup and 2 for the slider.
     */
    public final int kind;
	/**
	 * These five fields mean different things for each kind, so a branch of invoke must cast them
	 * to exactly what its constructor put there.
	 */
	public final Object scope;
	public final Object first;
	public final Object second;
	/**
	 * Holds checked for kind 0, show for kind 1 and enabled for kind 2.
	 */
	public final boolean checked;
	public final Object onFirst;
	public final Object onSecond;
	public final int flags;

	public LambdaSwitch(boolean checked, ToggleableState state, Modifier modifier, CheckboxColors colors, Stroke checkmarkStroke, Stroke outlineStroke, int flags) {
        kind = 0;
		this.checked = checked;
		this.scope = state;
		this.first = modifier;
		this.second = colors;
		this.onFirst = checkmarkStroke;
		this.onSecond = outlineStroke;
		this.flags = flags;
	}

    public LambdaSwitch(Modifier modifier, SliderState sliderState, boolean enabled, MutableInteractionSource interactionSource, Function3 firstSlot, Function3 secondSlot, int flags) {
        kind = 2;
        this.first = modifier;
        this.scope = sliderState;
        this.checked = enabled;
        this.second = interactionSource;
        this.onFirst = firstSlot;
        this.onSecond = secondSlot;
        this.flags = flags;
    }

	public LambdaSwitch(BoxScope boxScope, BoxContent boxContent, ButtonContent buttonContent, boolean show, Function0 onFirstAction, Function0 onSecondAction, int flags) {
        kind = 1;
		this.scope = boxScope;
		this.first = boxContent;
		this.second = buttonContent;
		this.checked = show;
		this.onFirst = onFirstAction;
		this.onSecond = onSecondAction;
		this.flags = flags;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (kind) {
            case 1: {
				BoxScope boxScope = (BoxScope) this.scope;
				BoxContent boxContent = (BoxContent) this.first;
				ButtonContent buttonContent = (ButtonContent) this.second;
				Function0 onFirstAction = (Function0) this.onFirst;
				Function0 onSecondAction = (Function0) this.onSecond;
				Composer composer = (Composer) composerArg;
				int changed = ((Integer) changedArg).intValue();
				// The popup is called directly, with updateChangedFlags applied to the stored
				// flags with bit 0 set, and Unit is returned as the Function2 result.
				HomeScreenComponents.RoomResumePopup(boxScope, boxContent, buttonContent, this.checked, onFirstAction, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return KotlinUnit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                SliderState sliderState = (SliderState) this.scope;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                Function3 firstSlot = (Function3) this.onFirst;
                Function3 secondSlot = (Function3) this.onSecond;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Hands the slider arguments to the library helper by class and lambda name,
                // passing both the stored flags and the incoming changed value, and returns
                // whatever the helper returns.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "SliderImpl$lambda$31", modifier, sliderState, this.checked, interactionSource, firstSlot, secondSlot, this.flags, composer, changed);
            }
			// Handles kind 0: the checkbox arguments go to the same helper under CheckboxKt's
			// lambda name, with the stored flags and the incoming changed value.
			default: {
				ToggleableState state = (ToggleableState) this.scope;
			    Modifier modifier = (Modifier) this.first;
			    CheckboxColors colors = (CheckboxColors) this.second;
			    Stroke checkmarkStroke = (Stroke) this.onFirst;
			    Stroke outlineStroke = (Stroke) this.onSecond;
			    Composer composer = (Composer) composerArg;
			    int changed = ((Integer) changedArg).intValue();
			    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.CheckboxKt", "CheckboxImpl$lambda$15", this.checked, state, modifier, colors, checkmarkStroke, outlineStroke, this.flags, composer, changed);
			}
		}
	}
}
