package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved view state holding one nullable Integer; ParcelCreator's variant 2 reads the superclass
 * state and then the value.
 */
public class ParcelIntState extends AbsSavedState {
    public Integer value;

    public ParcelIntState(Parcel source) {
        super(source, null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(value);
    }
}
