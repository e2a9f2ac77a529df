/*
 * Parcelable holding one long. It is written as a single long, and CREATOR is a ParcelCreator
 * built with case 1. Equality and hashing depend only on that value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable implements Parcelable {

    public static final Parcelable.Creator<LongParcelable> CREATOR = new ParcelCreator(1);
    public final long value;

    public LongParcelable(long value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongParcelable)) {
            return false;
        }
        LongParcelable longParcelable = (LongParcelable) other;
        return this.value == longParcelable.value;
    }

    @Override
    public final int hashCode() {
        // Boxes the value into a one-element array, so the hash is 31 plus Long.hashCode of the
        // value; for example, 5 hashes to 36.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.value);
    }
}
