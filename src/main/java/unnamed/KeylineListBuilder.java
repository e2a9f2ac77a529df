/*
 * Fills a carousel KeylineListScope from an Arrangement: first an anchor of itemSize, then the
 * arrangement's items, then a closing anchor of spacing. Kind 0 adds large, then medium, then
 * small items in order. Any other kind splits the small and medium items around the large block.
 * In both branches only the first and last add are marked as anchors.
 */
package unnamed;

import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.KeylinesKt;

import kotlin.jvm.functions.Function1;

public final class KeylineListBuilder implements Function1 {
	public final int kind;
	public final float itemSize;
	public final Arrangement arrangement;
	/**
	 * Used only as the size of the closing anchor.
	 */
	public final float spacing;

	public KeylineListBuilder(float f, Arrangement arrangement, float f2, int i) {
		this.kind = i;
		this.itemSize = f;
		this.arrangement = arrangement;
		this.spacing = f2;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				KeylineListScope keylineListScope = (KeylineListScope) obj;
				float f = this.spacing;
				// Left aligned: anchor, the large, medium and small items, anchor.
				keylineListScope.add(this.itemSize, true);
				for (int i = 0; i < this.arrangement.getLargeCount(); i++) {
					keylineListScope.add(this.arrangement.getLargeSize(), false);
				}
				for (int i = 0; i < this.arrangement.getMediumCount(); i++) {
					keylineListScope.add(this.arrangement.getMediumSize(), false);
				}
				for (int i = 0; i < this.arrangement.getSmallCount(); i++) {
					keylineListScope.add(this.arrangement.getSmallSize(), false);
				}
				keylineListScope.add(f, true);
				return kotlin.Unit.INSTANCE;
			default:
				KeylineListScope keylineListScope2 = (KeylineListScope) obj;
				float f2 = this.spacing;
				// Center aligned: half the small and medium items on each side of the large ones.
				keylineListScope2.add(this.itemSize, true);
				// Integer division drops an odd item. With 3 small items, 1 is added on each side
				// and the third is never added.
				for (int i = 0; i < this.arrangement.getSmallCount() / 2; i++) {
					keylineListScope2.add(this.arrangement.getSmallSize(), false);
				}
				for (int i = 0; i < this.arrangement.getMediumCount() / 2; i++) {
					keylineListScope2.add(this.arrangement.getMediumSize(), false);
				}
				for (int i = 0; i < this.arrangement.getLargeCount(); i++) {
					keylineListScope2.add(this.arrangement.getLargeSize(), false);
				}
				for (int i = 0; i < this.arrangement.getMediumCount() / 2; i++) {
					keylineListScope2.add(this.arrangement.getMediumSize(), false);
				}
				for (int i = 0; i < this.arrangement.getSmallCount() / 2; i++) {
					keylineListScope2.add(this.arrangement.getSmallSize(), false);
				}
				keylineListScope2.add(f2, true);
				return kotlin.Unit.INSTANCE;
		}
	}
}
