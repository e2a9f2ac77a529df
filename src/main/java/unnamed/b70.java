/*
 * Saved state for a SideSheetBehavior. It keeps the superclass state and appends the behavior's
 * state int. The Parcel constructor reads that int back after the superclass has read its part, in
 * the same order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class b70 extends AbsSavedState {
    public static final Parcelable.Creator<b70> CREATOR = new SavedStateCreator(4);
    public final int a;

    public b70(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.a = parcel.readInt();
    }

    public b70(Parcelable parcelable, SideSheetBehavior sideSheetBehavior) {
        super(parcelable);
        this.a = sideSheetBehavior.getState();
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.a);
    }
}
