package unnamed;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierCallback implements Function0 {
    public final int id;
    public final MagnifierNode node;

    public MagnifierCallback(MagnifierNode magnifierNode, int id) {
        this.id = id;
        this.node = magnifierNode;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 choose a and b. Any other id chooses c.
        switch (id) {
            case 0:
                return MagnifierNode.a(this.node);
            case 1:
                return MagnifierNode.b(this.node);
            default:
                return MagnifierNode.c(this.node);
        }
    }
}
