package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves several composables, chosen by kind; any kind other than 0 to 3 falls
 * to the simple layout.
 */
public final class ComposableInvoker implements Function2 {
	public final int kind;
	public final int changed;
	public final Function2 content;
	public final int changed2;
	public final Modifier modifier;

	public ComposableInvoker(Modifier modifier, Function2 function2, int i, int i2, int i3) {
		this.kind = i3;
		this.modifier = modifier;
		this.content = function2;
		this.changed = i;
		this.changed2 = i2;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		switch (this.kind) {
			case 0:
				return AndroidTextContextMenuToolbarProvider_androidKt.f(this.modifier, this.content, this.changed, this.changed2, composer, intValue);
			case 1:
				return PlatformDefaultTextContextMenuProviders_androidKt.d(this.modifier, this.content, this.changed, this.changed2, composer, intValue);
			case 2:
				return SelectionContainerKt.b(this.modifier, this.content, this.changed, this.changed2, composer, intValue);
			case 3:
				((Integer) obj2).intValue();
				int i = this.changed;
				int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
				// Note the argument order: changed flags come before composer and changed2 goes
				// last.
				SettingsListItemsKt.SettingsCard(this.modifier, this.content, iUpdateChangedFlags, composer, this.changed2);
				return KotlinUnit.INSTANCE;
			default:
				return SimpleLayoutKt.a(this.modifier, this.content, this.changed, this.changed2, composer, intValue);
		}
	}
}
