/*
 * A no-argument action whose type picks what it does to a single MutableState: write true, false
 * or null, read the value, or set a flag through UserProfileComposables.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction2 implements Function0<Object> {
   public final int type;
   public final MutableState state;

   public StateSetterAction2(MutableState state, int type) {
      this.type = type;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Types 0, 11, 12 and 25 to 27 write true; 13, 15 and 17 to 21 write null; 1 to 10, 14, 16
      // and 22 to 24 write false. Every writing branch returns Unit.
      switch (this.type) {
         case 0:
            this.state.setValue(true);
            return KotlinUnit.INSTANCE;
         case 1:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 2:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 3:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 4:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 5:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 6:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 7:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 8:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 9:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 10:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 11:
            this.state.setValue(true);
            return KotlinUnit.INSTANCE;
         case 12:
            this.state.setValue(true);
            return KotlinUnit.INSTANCE;
         case 13:
            this.state.setValue((Object)null);
            return KotlinUnit.INSTANCE;
         case 14:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 15:
            this.state.setValue((Object)null);
            return KotlinUnit.INSTANCE;
         case 16:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 17:
            this.state.setValue((Object)null);
            return KotlinUnit.INSTANCE;
         case 18:
            this.state.setValue((Object)null);
            return KotlinUnit.INSTANCE;
         case 19:
            this.state.setValue((Object)null);
            return KotlinUnit.INSTANCE;
         case 20:
            this.state.setValue((Object)null);
            return KotlinUnit.INSTANCE;
         case 21:
            this.state.setValue((Object)null);
            return KotlinUnit.INSTANCE;
         case 22:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 23:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 24:
            this.state.setValue(false);
            return KotlinUnit.INSTANCE;
         case 25:
            this.state.setValue(true);
            return KotlinUnit.INSTANCE;
         case 26:
            this.state.setValue(true);
            return KotlinUnit.INSTANCE;
         case 27:
            this.state.setValue(true);
            return KotlinUnit.INSTANCE;
         case 28:
            // Type 28 only reads. The state is left unchanged and its value is returned cast to
            // LayoutCoordinates, so a value of another type throws ClassCastException while null
            // passes through.
            return (androidx.compose.ui.layout.LayoutCoordinates) this.state.getValue();
         default:
            // Types above 28 and negative types land here.
            UserProfileComposables.setStateFlag(this.state, true);
            return KotlinUnit.INSTANCE;
      }
   }
}
