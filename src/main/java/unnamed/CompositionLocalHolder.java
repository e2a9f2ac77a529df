/*
 * Declares a static composition local whose value is null wherever none is provided.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocalHolder {
    public static final ProvidableCompositionLocal localDefault = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
