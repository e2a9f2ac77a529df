/*
 * Parcelable key made of a string plus a map of extras, compared and hashed on both fields.
 * writeToParcel writes the key, the entry count, then each entry as two strings. Reading back is
 * left to CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class TransferKey implements Parcelable {
    @Deprecated
    public static final Parcelable.Creator<TransferKey> CREATOR = new ParcelCreator(3);
    public final String key;
    public final Map extras;

    public TransferKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    /**
     * Key with an empty extras map.
     */
    public TransferKey(String key) {
        this(key, MapsKt.emptyMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransferKey) {
            TransferKey transferKey = (TransferKey) obj;
            if (Intrinsics.areEqual(this.key, transferKey.key) && Intrinsics.areEqual(this.extras, transferKey.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // key.hashCode()*31 plus extras.hashCode(); a null key throws here.
        int hashCode = this.key.hashCode() * 31;
        return this.extras.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        Map map = this.extras;
        dest.writeInt(map.size());
        // Keys and values in extras must be Strings, or the casts throw. Example: key a with
        // extras {x=y} writes a, 1, x, y.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            dest.writeString((String) entry.getKey());
            dest.writeString((String) entry.getValue());
        }
    }
}
