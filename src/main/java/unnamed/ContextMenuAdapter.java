package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

/**
 * Adapts an eight-argument function call to the context menu item composable, casting each
 * argument by position.
 */
public final class ContextMenuAdapter implements Function8 {
    @Override
    public final Object invoke(Object modifier, Object labelText, Object enabled, Object colors, Object content, Object onClick, Object composer, Object changed) {
        // Arguments must come in exactly this order and these types, or the casts throw
        // ClassCastException.
        // The context menu's item slot: the menu item with its label, enabled state, colours, leading icon and click.
        ContextMenuUiKt.ContextMenuItem(
                (String) labelText,
                (Boolean) enabled,
                (ContextMenuColors) colors,
                (Modifier) modifier,
                (Function3) content,
                (Function0) onClick,
                (Composer) composer,
                0, 0
        );
        return kotlin.Unit.INSTANCE;
    }
}
