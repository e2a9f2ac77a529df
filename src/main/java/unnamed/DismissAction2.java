/*
 * A no-argument callback whose effect is chosen by kind, and each path returns
 * KotlinUnit.INSTANCE. Kinds 0, 9 and any unlisted kind run the action only while the boolean
 * state is false. Kind 8 applies the same guard, but reads the state through
 * ReportSheetKt.readBoolean. Kinds 4, 6 and 7 first clear the state to null and then run the
 * action. Kinds 1, 2, 3 and 5 first set the state to false and then run the action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DismissAction2 implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public DismissAction2(Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The cast unboxes the state's value, so it must hold a non-null Boolean, or a
                // NullPointerException is thrown.
                if (!(boolean) this.state.getValue()) {
                    this.action.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                if (!((boolean) this.state.getValue())) {
                    this.action.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                if (!(ReportSheetKt.readBoolean(this.state))) {
                    this.action.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                // The state is cleared before the action runs, so the action and any recomposition
                // it causes already see the null value.
                this.state.setValue(null);
                this.action.invoke();
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                this.state.setValue(null);
                this.action.invoke();
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                // The state is reset to false before the action, so a guarded kind sharing this
                // state would allow its action again.
                this.state.setValue(false);
                this.action.invoke();
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                this.state.setValue(null);
                this.action.invoke();
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                this.state.setValue(false);
                this.action.invoke();
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                this.state.setValue(false);
                this.action.invoke();
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                this.state.setValue(false);
                this.action.invoke();
                return KotlinUnit.INSTANCE;
            }
            case 0: {
                if (!(boolean) this.state.getValue()) {
                    this.action.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
