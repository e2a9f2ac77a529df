package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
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
        return ComposableSingletons$ContextMenuUiKt.b(
                (Modifier) modifier,
                (String) labelText,
                (Boolean) enabled,
                (ContextMenuColors) colors,
                (Function3) content,
                (Function0) onClick,
                (Composer) composer,
                (Integer) changed
        );
    }
}
