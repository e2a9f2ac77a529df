/*
 * Holds the settings of a clickable modifier (enabled flag, tag, role, label, three click
 * callbacks and an interactive flag). When invoked as a three-argument function, it hands them,
 * with the composer and change flags, to ComposeInterop.combinedClickable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableModifierFactory implements Function3 {
    public final Function0 onLongClick;
    public final boolean enabled;
    public final String tag;
    public final Role role;
    public final String label;
    public final boolean interactive;
    public final Function0 onClick;
    public final Function0 onDoubleClick;

    public ClickableModifierFactory(boolean enabled, String tag, Role role, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, String label, boolean interactive) {
       this.enabled = enabled;
       this.tag = tag;
       this.role = role;
       this.label = label;
       this.onClick = onClick;
       this.onLongClick = onLongClick;
       this.interactive = interactive;
       this.onDoubleClick = onDoubleClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
       // The modifier argument is not passed on. The composer and changed arguments are cast, so
       // callers must pass a Composer and an Integer or a ClassCastException follows.
       return ComposeInterop.combinedClickable(this.enabled, this.tag, this.role, this.label, this.onClick, this.onLongClick, this.interactive, this.onDoubleClick, (Composer)composer, (Integer)changed);
    }
 }
