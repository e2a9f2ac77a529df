/*
 * Bundles a sheet state and three animation specs into a no-argument function whose body forwards
 * them to one of two Material3 bottom-sheet lambdas, chosen by the id given at construction.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

/**
 * An id of 0 targets the standard sheet lambda in BottomSheetScaffoldKt; any other id targets the
 * modal sheet lambda in ModalBottomSheetKt.
 */
public final class BottomSheetLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SheetState f$0;
    public final /* synthetic */ FiniteAnimationSpec f$1;
    public final /* synthetic */ FiniteAnimationSpec f$2;
    public final /* synthetic */ FiniteAnimationSpec f$3;

    public /* synthetic */ BottomSheetLambda(SheetState sheetState, FiniteAnimationSpec finiteAnimationSpec, FiniteAnimationSpec finiteAnimationSpec2, FiniteAnimationSpec finiteAnimationSpec3, int i) {
        this.$r8$classId = i;
        this.f$0 = sheetState;
        this.f$1 = finiteAnimationSpec;
        this.f$2 = finiteAnimationSpec2;
        this.f$3 = finiteAnimationSpec3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                FiniteAnimationSpec finiteAnimationSpec = this.f$2;
                FiniteAnimationSpec finiteAnimationSpec2 = this.f$3;
                // The target lambda is named by its declaring class and method name as strings,
                // and the captured values are passed in field order f$0 to f$3.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.BottomSheetScaffoldKt", "StandardBottomSheet_w7I5h1o$lambda$7$lambda$6", this.f$0, this.f$1, finiteAnimationSpec, finiteAnimationSpec2);
            default:
                FiniteAnimationSpec finiteAnimationSpec3 = this.f$2;
                FiniteAnimationSpec finiteAnimationSpec4 = this.f$3;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheet_YbuCTN8$lambda$1$lambda$0", this.f$0, this.f$1, finiteAnimationSpec3, finiteAnimationSpec4);
        }
    }
}
