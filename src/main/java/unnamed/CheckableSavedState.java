/*
 * Saves a view's checked flag in its saved state, writing the flag after the superclass's data and
 * reading it back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class CheckableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(3);
    public boolean checked;

    public CheckableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckableSavedState.class.getClassLoader();
        }
        // Must read after the superclass data, in the order writeToParcel wrote it; any stored
        // value other than 1 reads as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override // androidx.customview.view.AbsSavedState
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
