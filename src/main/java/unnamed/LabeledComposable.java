/*
 * Replays a PostAttachmentPreview call with the captured strings, click handler, modifier and
 * position, as a two-argument function of a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabeledComposable implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String footer;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Passed straight through as the preview's int argument.
     */
    public final int position;
    public final int changed;

    public LabeledComposable(String str, String str2, String str3, String str4, Function0 function0, Modifier modifier, int i, int i2, int variant) {
        this.variant = variant;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
        this.footer = str4;
        this.onClick = function0;
        this.modifier = modifier;
        this.position = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets bit 0 of the changed mask, asking Compose to recompose the preview
        // whether or not the arguments are equal. The defaults mask is fixed at 0, so every
        // captured argument is passed as given.
        PostAttachmentCardKt.PostAttachmentPreview(this.title, this.subtitle, this.caption, this.footer, this.onClick, this.modifier, this.position, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
