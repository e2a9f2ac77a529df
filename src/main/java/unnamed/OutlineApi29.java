/*
 * Static wrapper that gives an Outline a convex Path, marked DoNotInline so the call stays in this
 * class.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineApi29
{
    @DoNotInline
    public static void applyConvexPath(@NonNull final Outline outline, @NonNull final Path path) {
        outline.setConvexPath(path);
    }
}
