package unnamed;

import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.KeylinesKt;

import kotlin.jvm.functions.Function1;

public final class KeylineListBuilder implements Function1 {
	public final int kind;
	public final float itemSize;
	public final Arrangement arrangement;
	public final float spacing;

	public KeylineListBuilder(float f, Arrangement arrangement, float f2, int i) {
		this.kind = i;
		this.itemSize = f;
		this.arrangement = arrangement;
		this.spacing = f2;
	}

	@Override
	public final Object invoke(Object obj) {
		// Kind 0 builds the keyline list with variant a; every other kind uses variant b with the
		// same size, arrangement and spacing.
		switch (this.kind) {
			case 0:
				KeylineListScope keylineListScope = (KeylineListScope) obj;
				float f = this.spacing;
				return KeylinesKt.a(this.itemSize, this.arrangement, f, keylineListScope);
			default:
				KeylineListScope keylineListScope2 = (KeylineListScope) obj;
				float f2 = this.spacing;
				return KeylinesKt.b(this.itemSize, this.arrangement, f2, keylineListScope2);
		}
	}
}
