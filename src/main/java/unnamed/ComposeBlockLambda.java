/*
 * Function2 used as a Compose restart block. invoke receives the Composer and an Integer and
 * re-runs one composable with the captured arguments. Kind 0 re-runs PrimaryButton, kind 1 re-runs
 * MessageTab, and any other kind forwards to a library Scrim lambda. The six-argument constructor
 * takes the kind, while the five-argument one fixes kind 2 and stores a second Function0 in label.
 */
package unnamed;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
	public final int kind;
	public final Object label;
	public final boolean enabled;
	/**
	 * Passed unchanged as the long argument of each target.
	 */
	public final long timeoutMillis;
	public final Function0 action;
	public final int changedFlags;

	public ComposeBlockLambda(String str, boolean z, long j, Function0 function0, int i, int i2) {
		this.kind = i2;
		this.label = str;
		this.enabled = z;
		this.timeoutMillis = j;
		this.action = function0;
		this.changedFlags = i;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				// The lowest bit of the captured flags is set before updateChangedFlags. The
				// incoming Integer is unboxed but not used.
				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				LoginScreenKt.PrimaryButton((String) this.label, this.enabled, this.timeoutMillis, this.action, composer, updateChangedFlags);
				return KotlinUnit.INSTANCE;
			case 1:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				MessagesScreenKt.MessageTab((String) this.label, this.enabled, this.timeoutMillis, this.action, composer2, updateChangedFlags2);
				return KotlinUnit.INSTANCE;
			default:
				Composer composer3 = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				// Unlike kinds 0 and 1, this passes the incoming Integer on and returns the
				// library call's result.
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "Scrim_Bx497Mc$lambda$72", this.enabled, this.action, (Function0) this.label, this.timeoutMillis, this.changedFlags, composer3, intValue);
		}
	}

	public ComposeBlockLambda(boolean z, Function0 function0, Function0 function02, long j, int i) {
		this.kind = 2;
		this.enabled = z;
		this.action = function0;
		this.label = function02;
		this.timeoutMillis = j;
		this.changedFlags = i;
	}
}
