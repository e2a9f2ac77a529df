/*
 * Function5 that passes the captured MovableContent, three arguments, the Composer and the unboxed
 * Integer to a movable-content library lambda. Kind 0 uses the plain movableContentOf lambda and
 * any other kind the receiver variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function5;

public final class MovableContentLambda2 implements Function5 {
	public final int kind;
	public final MovableContent content;

	public MovableContentLambda2(MovableContent movableContent, int i) {
		this.kind = i;
		this.content = movableContent;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) obj4;
				int intValue = ((Integer) obj5).intValue();
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.MovableContentKt", "movableContentOf$lambda$5", this.content, obj, obj2, obj3, composer, intValue);
			default:
				Composer composer2 = (Composer) obj4;
				int intValue2 = ((Integer) obj5).intValue();
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.MovableContentKt", "movableContentWithReceiverOf$lambda$5", this.content, obj, obj2, obj3, composer2, intValue2);
		}
	}
}
