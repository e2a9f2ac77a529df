/*
 * Serves as one class for many zero-argument click and event callbacks, each forwarding to a
 * one-argument action with a constant chosen by kind. Most kinds call action with a fixed value
 * and return Unit; the values are a CommentTarget, a MessageTab, a string, a boolean, an int,
 * CardStyleDefault or null. Kinds 6 and 18 to 22 instead pass action to
 * LibraryLambdasKt.callLibraryLambda, together with a library class name and lambda name, and
 * return whatever that call returns. Because Function1 is untyped here, the action must accept the
 * argument type that its kind sends.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DockClickForwarder implements Function0 {
    public final int kind;
    /**
     * The untyped target callback; its return value is ignored except in the library-lambda kinds,
     * where the action itself is handed on.
     */
    public final Function1 action;

    public DockClickForwarder(Function1 function1, int i) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 choose a comment-input target; kinds 2 and 3 both send Menu.
                this.action.invoke(CommentTarget.Emoji);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(CommentTarget.Mention);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(CommentTarget.Menu);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(CommentTarget.Menu);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 17 pass an empty string and kind 5 passes a fixed marker string;
                // what these values mean is up to the receiving action.
                this.action.invoke("");
                return Unit.INSTANCE;
            case 5:
                this.action.invoke("__following__");
                return Unit.INSTANCE;
            case 6:
                // Locates a library lambda by class name and synthetic method name and returns its
                // result as is, instead of Unit.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ExposedDropdownMenuKt", "ExposedDropdownMenuBox$lambda$22$lambda$21", this.action);
            case 7:
                // Kinds 7 and 28, and the default for any kind above 28 or below 0, pass null, so
                // an action reached through these kinds must accept null.
                this.action.invoke(null);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 9 send boxed Boolean values and kinds 15 and 16 send boxed Integer
                // values, so the action sees Boolean and Integer objects.
                this.action.invoke(false);
                return Unit.INSTANCE;
            case 9:
                this.action.invoke(true);
                return Unit.INSTANCE;
            case 10:
                this.action.invoke("最近更新");
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 to 14 each select one message tab.
                this.action.invoke(MessageTab.ALL);
                return Unit.INSTANCE;
            case 12:
                this.action.invoke(MessageTab.INTERACTION);
                return Unit.INSTANCE;
            case 13:
                this.action.invoke(MessageTab.LIKE);
                return Unit.INSTANCE;
            case 14:
                this.action.invoke(MessageTab.SYSTEM);
                return Unit.INSTANCE;
            case 15:
                this.action.invoke(0);
                return Unit.INSTANCE;
            case 16:
                this.action.invoke(1);
                return Unit.INSTANCE;
            case 17:
                this.action.invoke("");
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 to 21 each target a different lambda of RetainedEffectKt, and kind 22
                // targets one in SearchBarKt.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.retain.RetainedEffectKt", "RetainedEffect$lambda$0$0", this.action);
            case 19:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.retain.RetainedEffectKt", "RetainedEffect$lambda$1$0", this.action);
            case 20:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.retain.RetainedEffectKt", "RetainedEffect$lambda$2$0", this.action);
            case 21:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.retain.RetainedEffectKt", "RetainedEffect$lambda$3$0", this.action);
            case 22:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "DockedSearchBar_EQC0FA8$lambda$24$lambda$23", this.action);
            case 23:
                // Kinds 23 to 26 pass fixed user-facing message strings; kinds 25 and 26 send
                // identical text.
                this.action.invoke("广告加载超时，请稍后再试");
                return Unit.INSTANCE;
            case 24:
                this.action.invoke("广告暂不可用，请稍后再试");
                return Unit.INSTANCE;
            case 25:
                this.action.invoke("广告展示失败");
                return Unit.INSTANCE;
            case 26:
                this.action.invoke("广告展示失败");
                return Unit.INSTANCE;
            case 27:
                // Passes the shared default card-style instance, not a new object.
                this.action.invoke(CardStyleDefault.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.action.invoke(null);
                return Unit.INSTANCE;
            default:
                this.action.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
