/*
 * Wrapper around one non-null ThemeBackground whose equality and hashing come from it; its text
 * form is BuiltIn(bg=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeState implements ThemeBackground2 {
    public final ThemeBackground bg;

    public ThemeState(ThemeBackground themeBackground) {
        // A null background throws here, which is why hashCode can call bg.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(themeBackground, "bg");
        this.bg = themeBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeState)) {
            return false;
        }
        ThemeState themeState = (ThemeState) obj;
        if (!Intrinsics.areEqual(this.bg, themeState.bg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bg.hashCode();
    }

    @Override
    public final String toString() {
        return "BuiltIn(bg=" + this.bg + ")";
    }
}
