/*
 * Carries one checked flag with a view's saved state through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class CheckedSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(2);
    public boolean checked;

    /**
     * Reads the superclass state, then one int; only 1 gives true.
     */
    public CheckedSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.checked = parcel.readInt() == 1;
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The write order must match the Parcel constructor's read order.
        super.writeToParcel(out, flags);
        out.writeInt(this.checked ? 1 : 0);
    }

    public CheckedSavedState(Parcelable superState) {
        super(superState);
    }
}
