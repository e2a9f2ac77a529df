/*
 * Float property over a MaterialButton for the dynamic animation library, so a spring or fling can
 * drive a value; both getter and setter go through LibraryLambdasKt.callLibraryLambda with the
 * button class name and an accessor name.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonProperty extends FloatPropertyCompat<MaterialButton> {
    @Override
    public final float getValue(MaterialButton materialButton) {
        return (Float) LibraryLambdasKt.callLibraryLambda("com.google.android.material.button.MaterialButton", "access$000", materialButton);
    }

    @Override
    public final void setValue(MaterialButton materialButton, float f) {
        LibraryLambdasKt.callLibraryLambda("com.google.android.material.button.MaterialButton", "access$100", materialButton, f);
    }

    public MaterialButtonProperty(String str) {
        super(str);
    }
}
