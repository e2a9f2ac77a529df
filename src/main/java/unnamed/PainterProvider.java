/*
 * Supplies a Compose Painter on demand; each subclass decides how it is produced.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterProvider {
    public abstract Painter getPainter();
}
