/*
 * Performs one fixed write to a captured MutableState on each invoke, chosen by selector. Most
 * selectors store Boolean.FALSE, Boolean.TRUE or null. Selectors 7 and 12 instead call
 * PostDetailScreenKt.setExpanded with true and with false. Any selector above 28 or below 0 falls
 * to default and stores TRUE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Callback tied to a Compose MutableState; depending on selector it writes
 * false, true or null into the state, or sets the expanded flag.
 */
public final class StateFlagLambda implements Function0 {

    public final MutableState state;
    public final int selector;

    public StateFlagLambda(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The value written depends only on selector. The current state value is never read, so
        // the state may hold anything before the write.
        switch (selector) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                // Null is written here, so readers of this state must accept a null value.
                state.setValue((Object) null);
                break;
            case 4:
                state.setValue((Object) null);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue((Object) null);
                break;
            case 7:
                // Goes through setExpanded instead of setValue, so whatever that helper does
                // applies to both selector 7 and selector 12.
                PostDetailScreenKt.setExpanded(state, true);
                break;
            case 8:
                state.setValue((Object) null);
                break;
            case 9:
                state.setValue((Object) null);
                break;
            case 10:
                state.setValue((Object) null);
                break;
            case 11:
                state.setValue((Object) null);
                break;
            case 12:
                // The same helper as selector 7, with false, which lets one state be opened by one
                // instance and closed by another.
                PostDetailScreenKt.setExpanded(state, false);
                break;
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue((Object) null);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                // Selectors 18 and 21 to 28 all store TRUE, as does default.
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                state.setValue((Object) null);
                break;
            case 21:
                state.setValue(Boolean.TRUE);
                break;
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 23:
                state.setValue(Boolean.TRUE);
                break;
            case 24:
                state.setValue(Boolean.TRUE);
                break;
            case 25:
                state.setValue(Boolean.TRUE);
                break;
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            // Catches every selector not listed above, including negatives, and stores TRUE.
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
