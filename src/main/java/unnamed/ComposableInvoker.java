/*
 * Re-invokes one of several composables with arguments captured at construction, taking the
 * Composer and an Integer through Function2.invoke. The first constructor fills the boolean and
 * callback fields; the second fixes classId to 2 and fills modifier, content, the two change masks
 * and kind. invoke routes by classId, and classId 2 goes on to invokeKind, which routes again by
 * kind. Each call passes the saved changed value with its lowest bit set through
 * updateChangedFlags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
    public final int classId;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;
    /**
     * classId 2: one Function2 class serves several composables, chosen by kind; any kind other
     * than 0 to 3 falls to the simple layout.
     */
    public final int kind;
    public final Function2 content;
    public final int changed2;
    public final Modifier modifier;

    /**
     * classId 0 reaches reviewActionRow and any other value except 2 reaches BulkActionBar; kind
     * is fixed to 0 and modifier and content stay null, so passing 2 here routes to invokeKind
     * with kind 0 and a null modifier and content.
     */
    public ComposableInvoker(boolean selected, boolean enabled, Function0 onClick, Function0 onDismiss, int changed, int classId) {
        this.classId = classId;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = 0;
        this.content = null;
        this.changed2 = 0;
        this.modifier = null;
    }

    /**
     * Parameter order is modifier, content, changed, changed2, kind; the boolean and callback
     * fields stay unset.
     */
    public ComposableInvoker(Modifier modifier, Function2 function2, int i, int i2, int i3) {
        this.classId = 2;
        this.selected = false;
        this.enabled = false;
        this.onClick = null;
        this.onDismiss = null;
        this.kind = i3;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 2:
                return invokeKind(obj, obj2);
            case 0:
                // The Integer argument is only unboxed through getClass and does not feed the
                // call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityComposables.reviewActionRow(this.selected, this.enabled, this.onClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here too the Integer is only unboxed and its value is dropped.
                DownloadScreenKt.BulkActionBar(this.selected, this.enabled, this.onClick, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    private Object invokeKind(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2); return kotlin.Unit.INSTANCE;
            case 1:
                PlatformDefaultTextContextMenuProviders_androidKt.ProvideDefaultPlatformTextContextMenuProviders(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2); return kotlin.Unit.INSTANCE;
            case 2:
                SelectionContainerKt.SelectionContainer(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2); return kotlin.Unit.INSTANCE;
            // For kind 3 the content must actually be a Function3, since it is cast before the
            // call; any other Function2 throws ClassCastException.
            case 3:
                ((Integer) obj2).intValue();
                int i = this.changed;
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Note the argument order: the composer comes before the changed flags and changed2
                // goes last.
                SettingsListItemsKt.SettingsCard(this.modifier, (Function3) this.content, composer, iUpdateChangedFlags, this.changed2);
                return KotlinUnit.INSTANCE;
            default:
                SimpleLayoutKt.SimpleLayout(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2); return kotlin.Unit.INSTANCE;
        }
    }
}
