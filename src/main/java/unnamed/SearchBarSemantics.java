/*
 * Semantics block that passes its receiver, the two captured strings and the flag to one of two
 * material3 SearchBarDefaults InputField lambdas, picked by kind.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SearchBarSemantics implements Function1 {
	public final int kind;
	public final boolean changed3;
	public final String containerColor;
	public final String contentColor;

	public SearchBarSemantics(int i, String str, String str2, boolean z) {
		this.kind = i;
		this.containerColor = str;
		this.changed3 = z;
		this.contentColor = str2;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
		switch (this.kind) {
			// Kind 0 calls the lambda$27 variant and every other kind calls lambda$40; both get
			// containerColor, changed3, contentColor, then the receiver.
			case 0:
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarDefaults", "InputField$lambda$27$lambda$26", this.containerColor, this.changed3, this.contentColor, semanticsPropertyReceiver);
			default:
				String str = this.contentColor;
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarDefaults", "InputField$lambda$40$lambda$39", this.containerColor, this.changed3, str, semanticsPropertyReceiver);
		}
	}
}
