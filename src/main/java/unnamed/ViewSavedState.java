/*
 * Saves and restores five view fields, three booleans, an int and a float, across a Parcel on top
 * of AbsSavedState's superclass state. Reading in the constructor and writing in writeToParcel
 * must use the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ViewSavedState extends AbsSavedState {
    /**
     * Android looks up this static CREATOR field by name to rebuild the state from a Parcel.
     */
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator(0);

    public final boolean flagOne;
    public final boolean flagTwo;
    public final int count;
    public final float ratio;
    public final boolean flagThree;

    public ViewSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        this.flagOne = in.readByte() != 0;
        this.flagTwo = in.readByte() != 0;
        this.count = in.readInt();
        this.ratio = in.readFloat();
        this.flagThree = in.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first because the constructor's super call reads it
        // before these fields.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (flagOne ? 1 : 0));
        dest.writeByte((byte) (flagTwo ? 1 : 0));
        dest.writeInt(count);
        dest.writeFloat(ratio);
        dest.writeByte((byte) (flagThree ? 1 : 0));
    }
}
