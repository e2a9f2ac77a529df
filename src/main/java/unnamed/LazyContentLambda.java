/*
 * Adapts a captured four-argument composable lambda to the three-argument shape Compose expects,
 * forwarding to a private lambda body inside the Compose library chosen by variant: 0 for
 * LazyListScope's stickyHeader, 1 for movableContentOf, any other value for
 * movableContentWithReceiverOf. Each call passes the library class and member name, the content
 * and the receiver, composer and unboxed change flags.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyContentLambda implements Function3 {
	public final int variant;
	public final Function4 content;

	public LazyContentLambda(Function4 content, int variant) {
		this.variant = variant;
		this.content = content;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		switch (this.variant) {
			case 0: {
				// This receiver must be a LazyItemScope; the other branches cast it to
				// kotlin.Pair, so a receiver of the wrong kind throws ClassCastException before
				// any call.
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.LazyListScope", "stickyHeader$lambda$1", this.content, (LazyItemScope)receiver, (Composer)composerArg, ((Integer)changedArg).intValue());
			}
			case 1: {
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.MovableContentKt", "movableContentOf$lambda$2", this.content, (kotlin.Pair)receiver, (Composer)composerArg, ((Integer)changedArg).intValue());
			}
			default: {
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.MovableContentKt", "movableContentWithReceiverOf$lambda$2", this.content, (kotlin.Pair)receiver, (Composer)composerArg, ((Integer)changedArg).intValue());
			}
		}
	}
}
