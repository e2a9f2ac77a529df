/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a Composer and an int, so the call can be run again later. Each constructor fixes kind, and
 * invoke switches on it to pick the target. The generic action, colors and content fields hold
 * different types per kind and are cast back on use.
 */
package unnamed;

import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStyledLambda implements Function2 {
    public final Object action;
    public final Object colors;
    public final Object content;
    public final boolean enabled;
    /**
     * Selects the target in invoke: 0 is ReviewItemCard, 1 is the library label helper, and any
     * other value is SendButton.
     */
    public final int kind;
    /**
     * Changed flags from the original call; kinds 0 and 2 set the lowest bit and pass them through
     * updateChangedFlags, while kind 1 hands them to the helper as they are.
     */
    public final int changedFlags;
    public final boolean selected;

    public ComposableStyledLambda(boolean enabled, boolean selected, Function0 action, Function0 colors, Function2 content, int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.selected = selected;
        this.action = action;
        this.colors = colors;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposableStyledLambda(boolean enabled, TextStyle action, NavigationItemColors colors, boolean selected, Function2 content, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.action = action;
        this.colors = colors;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Here colors and content carry the two strings for SendButton, so their types differ from
     * those the other constructors store.
     */
    public ComposableStyledLambda(boolean enabled, boolean selected, String colors, Function0 action, String content, int changedFlags) {
        this.kind = 2;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.action = action;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                CommunityComposables.ReviewItemCard(
                        this.enabled,
                        this.selected,
                        (Function0) this.action,
                        (Function0) this.colors,
                        (Function2) this.content,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                // Only this branch uses p2, cast to Integer, so a null or non-Integer second
                // argument throws here.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationItemKt", "StyledLabel$lambda$41",
                        this.enabled,
                        (TextStyle) this.action,
                        (NavigationItemColors) this.colors,
                        this.selected,
                        (Function2) this.content,
                        this.changedFlags,
                        (Composer) p1,
                        (Integer) p2);
            }
            default: {
                PostComposeUi.SendButton(this.enabled, this.selected, (String) this.colors, (Function0) this.action, (String) this.content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
