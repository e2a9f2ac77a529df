/*
 * A nested scroll connection that, after the child has scrolled or flung, consumes all leftover
 * horizontal movement and none of the vertical.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;
import androidx.compose.ui.unit.VelocityKt;
import kotlin.coroutines.Continuation;

public final class NoVerticalScrollConnection extends PackedNestedScrollConnection {
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        // Offsets and velocities are packed into a long, with x in the high 32 bits and y in the
        // low 32 bits. This line reads x.
        float f = Float.intBitsToFloat((int) (available >> 32));
        return ComposeInterop.boxVelocity(VelocityKt.Velocity(f, 0.0f));
    }

    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        float x = Float.intBitsToFloat(((int)(available >> 0x20)));
        // x is repacked in the high half and 0.0 in the low half, so the reported consumption is
        // (available x, 0).
        return ((long) Float.floatToRawIntBits(x)) << 0x20 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
    }
}
