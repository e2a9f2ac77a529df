/*
 * Supplies text-field layout values from a progress fraction that is read from the producer on
 * each call.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.internal.TextFieldImplKt;

public final class TextFieldFloatProvider implements Function0 {
    public final int kind;
    public final FloatProducer producer;

    public TextFieldFloatProvider(FloatProducer floatProducer, int i) {
        this.kind = i;
        this.producer = floatProducer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0, and any kind above 1, interpolates by the fraction from the minimum text
                // line height toward the minimum focused label line height.
                return ComposeInterop.lerpDp(TextFieldImplKt.getMinTextLineHeight(), TextFieldImplKt.getMinFocusedLabelLineHeight(), this.producer.invoke());
            case 1:
                // Kind 1 is a step: 1f once the fraction reaches 1, else 0.3f. Example: 0.99 gives
                // 0.3f.
                return Float.valueOf(this.producer.invoke() >= 1f ? 1f : 0.3f);
            default:
                return ComposeInterop.lerpDp(TextFieldImplKt.getMinTextLineHeight(), TextFieldImplKt.getMinFocusedLabelLineHeight(), this.producer.invoke());
        }
    }
}
