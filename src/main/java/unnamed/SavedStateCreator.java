package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of the view saved states; kind picks the state class: 0 ViewSavedState,
 * 2 CheckedSavedState, 3 CheckableSavedState, 4 b70 (side sheet).
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 0:
                return new ViewSavedState(parcel, loader);
            case 2:
                return new CheckedSavedState(parcel, loader);
            case 3:
                return new CheckableSavedState(parcel, loader);
            default:
                return new b70(parcel, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ViewSavedState[size];
            case 2:
                return new CheckedSavedState[size];
            case 3:
                return new CheckableSavedState[size];
            default:
                return new b70[size];
        }
    }
}
