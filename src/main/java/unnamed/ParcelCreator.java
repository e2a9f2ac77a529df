/*
 * Rebuilds one of five parcelable types from a Parcel, chosen by variant, and makes arrays of the
 * matching type. Each branch reads its fields in a fixed order, which has to match the order in
 * which the writing side stored them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int variant;

    public ParcelCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 0:
                // Material's CalendarConstraints: start, end and open-at months, the validator, the
                // first day of week; its own CREATOR reads them in this order (the third month is
                // read before the validator but passed after it).
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            case 1:
                return new LongParcelable(parcel.readLong());
            case 2:
                ParcelIntState intState = new ParcelIntState(parcel);
                // readValue can return null, and the Integer cast lets that through.
                intState.value = (Integer) parcel.readValue(ParcelIntState.class.getClassLoader());
                return intState;
            case 3:
                String string = parcel.readString();
                Intrinsics.checkNotNull(string);
                int i2 = parcel.readInt();
                // The count comes first. A negative count makes the LinkedHashMap constructor
                // throw IllegalArgumentException, and a null key or value fails checkNotNull.
                LinkedHashMap linkedHashMap = new LinkedHashMap(i2);
                for (int i3 = 0; i3 < i2; i3++) {
                    String string2 = parcel.readString();
                    Intrinsics.checkNotNull(string2);
                    String string3 = parcel.readString();
                    Intrinsics.checkNotNull(string3);
                    // LinkedHashMap keeps the pairs in parcel order; a repeated key keeps its last
                    // value.
                    linkedHashMap.put(string2, string3);
                }
                return new TransferKey(string, linkedHashMap);
            default:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // IntPair component.
                return new IntPair(parcel.readInt(), parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.variant) {
            case 0:
                return new CalendarConstraints[i];
            case 1:
                return new LongParcelable[i];
            case 2:
                return new ParcelIntState[i];
            case 3:
                return new TransferKey[i];
            default:
                return new IntPair[i];
        }
    }
}
