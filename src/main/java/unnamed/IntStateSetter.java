/*
 * Stores an int taken from its argument into a MutableIntState, with the mode choosing how the int
 * is read. Modes 0 to 3 store the height of an IntSize, and modes 4 to 6 store its width. Any
 * other mode expects a boxed Integer and stores it unchanged.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1 {
    public final int mode;
    public final MutableIntState state;

    public IntStateSetter(MutableIntState intState, int i) {
        this.mode = i;
        this.state = intState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                long packedSize = ((IntSize) p0).getPackedValue();
                // IntSize packs width into the high 32 bits and height into the low 32, so the
                // mask keeps the height. For width 1080 and height 200, the packed value is 1080
                // << 32 | 200, and the mask yields 200.
                this.state.setIntValue((int) (packedSize & 4294967295L));
                return KotlinUnit.INSTANCE;
            case 1:
                long packedSize2 = ((IntSize) p0).getPackedValue();
                this.state.setIntValue((int) (packedSize2 & 4294967295L));
                return KotlinUnit.INSTANCE;
            case 2:
                long packedSize3 = ((IntSize) p0).getPackedValue();
                this.state.setIntValue((int) (packedSize3 & 4294967295L));
                return KotlinUnit.INSTANCE;
            case 3:
                long packedSize4 = ((IntSize) p0).getPackedValue();
                this.state.setIntValue((int) (packedSize4 & 4294967295L));
                return KotlinUnit.INSTANCE;
            case 4:
                // Shifting right by 32 keeps the width, so the same 1080 by 200 size stores 1080.
                this.state.setIntValue((int) (((IntSize) p0).getPackedValue() >> 32));
                return KotlinUnit.INSTANCE;
            case 5:
                this.state.setIntValue((int) (((IntSize) p0).getPackedValue() >> 32));
                return KotlinUnit.INSTANCE;
            case 6:
                this.state.setIntValue((int) (((IntSize) p0).getPackedValue() >> 32));
                return KotlinUnit.INSTANCE;
            case 7:
                this.state.setIntValue(((Integer) p0).intValue());
                return KotlinUnit.INSTANCE;
            default:
                this.state.setIntValue(((Integer) p0).intValue());
                return KotlinUnit.INSTANCE;
        }
    }
}
