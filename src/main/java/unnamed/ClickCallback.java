/*
 * A single no-argument callback type that serves many click handlers. Each instance holds one
 * MutableState and a kind. Invoking it either writes a constant chosen by kind into that state, or
 * hands the state to LibraryLambdasKt.callLibraryLambda with a fixed class and member name.
 * Writing cases return the Kotlin unit, and forwarding cases return whatever the forwarded call
 * returns. The writing cases keep no state of their own, so repeated calls write the same value.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// 按 kind 给同一个 MutableState 设定固定值（null / true / false / 枚举 / 字符串），
// 或把它转交给对应的 Compose 内部函数。
public final class ClickCallback implements Function0 {
    /**
     * Chooses the branch. 0, 16, 18, 20–24 and 26–28 write null; 3, 10, 11 and 19 write true; 4,
     * 6, 7, 12–15 and 17 write false; 1 and 2 write a LegalType; 25 writes "all"; 5, 8 and 9
     * forward. Every other value, negative ones included, falls out of the switch and writes
     * "posts".
     */
    public final int kind;

    /**
     * Holds values of several types depending on kind: Boolean, LegalType, String or null.
     * setValue takes any object here, so each caller must pair a kind with a state whose readers
     * expect that type.
     */
    public final MutableState state;

    public ClickCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each case returns from inside its own block, so no case runs into the next. Only kinds
        // absent from the switch reach the final write.
        switch (this.kind) {
            case 0:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1 and 2 write different LegalType constants into the same state. The
                    // state can therefore be null, USER_AGREEMENT or PRIVACY, depending on which
                    // kind ran last.
                    this.state.setValue(LegalType.USER_AGREEMENT);
                    return KotlinUnit.INSTANCE;
                }
            case 2:
                {
                    this.state.setValue(LegalType.PRIVACY);
                    return KotlinUnit.INSTANCE;
                }
            case 3:
                {
                    this.state.setValue(Boolean.TRUE);
                    return KotlinUnit.INSTANCE;
                }
            case 4:
                {
                    this.state.setValue(Boolean.FALSE);
                    return KotlinUnit.INSTANCE;
                }
            case 5:
                {
                    // Forwarding kinds pass the state itself rather than a value, so the called
                    // member decides what to read or write. The class and member names are plain
                    // strings and nothing here checks them.
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt", "ProvidePlatformTextContextMenuToolbar$lambda$4$0", this.state);
                }
            case 6:
                {
                    this.state.setValue(Boolean.FALSE);
                    return KotlinUnit.INSTANCE;
                }
            case 7:
                {
                    this.state.setValue(Boolean.FALSE);
                    return KotlinUnit.INSTANCE;
                }
            case 8:
                {
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt", "ProvideBasicTextContextMenu$lambda$4$1$0$0", this.state);
                }
            case 9:
                {
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.BasicTextKt", "LayoutWithLinksAndInlineContent_11Od_4g$lambda$9$0", this.state);
                }
            case 10:
                {
                    this.state.setValue(Boolean.TRUE);
                    return KotlinUnit.INSTANCE;
                }
            case 11:
                {
                    this.state.setValue(Boolean.TRUE);
                    return KotlinUnit.INSTANCE;
                }
            case 12:
                {
                    this.state.setValue(Boolean.FALSE);
                    return KotlinUnit.INSTANCE;
                }
            case 13:
                {
                    this.state.setValue(Boolean.FALSE);
                    return KotlinUnit.INSTANCE;
                }
            case 14:
                {
                    this.state.setValue(Boolean.FALSE);
                    return KotlinUnit.INSTANCE;
                }
            case 15:
                {
                    this.state.setValue(Boolean.FALSE);
                    return KotlinUnit.INSTANCE;
                }
            case 16:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 17:
                {
                    this.state.setValue(Boolean.FALSE);
                    return KotlinUnit.INSTANCE;
                }
            case 18:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 19:
                {
                    this.state.setValue(Boolean.TRUE);
                    return KotlinUnit.INSTANCE;
                }
            case 20:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 21:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 22:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 23:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 24:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 25:
                {
                    // Kind 25 writes "all" and the fallthrough writes "posts", so a state shared
                    // by both moves between these two strings. For example, kind 25 followed by
                    // kind 29 leaves "posts".
                    this.state.setValue("all");
                    return KotlinUnit.INSTANCE;
                }
            case 26:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 27:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
            case 28:
                {
                    this.state.setValue(null);
                    return KotlinUnit.INSTANCE;
                }
        }
        this.state.setValue("posts");
        return KotlinUnit.INSTANCE;
    }
}
