/*
 * Reports whether the text held by a TextLinkScope matches the text of its latest layout result;
 * the kind given at construction does not change the answer.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkCheck implements Function0 {
	public final int kind;
	public final TextLinkScope scope;

	public TextLinkCheck(TextLinkScope textLinkScope, int i) {
		this.kind = i;
		this.scope = textLinkScope;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				// With no layout result, the scope's text is compared against null, and
				// Objects.equals accepts null on either side without throwing.
				return Boolean.valueOf(java.util.Objects.equals(this.scope.getText$foundation(), (this.scope.getTextLayoutResult() != null ? this.scope.getTextLayoutResult().getLayoutInput().getText() : null)));
			case 1:
				return Boolean.valueOf(java.util.Objects.equals(this.scope.getText$foundation(), (this.scope.getTextLayoutResult() != null ? this.scope.getTextLayoutResult().getLayoutInput().getText() : null)));
			default:
				return Boolean.valueOf(java.util.Objects.equals(this.scope.getText$foundation(), (this.scope.getTextLayoutResult() != null ? this.scope.getTextLayoutResult().getLayoutInput().getText() : null)));
		}
	}
}
