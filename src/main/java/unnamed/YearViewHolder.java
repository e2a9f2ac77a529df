package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * YearPickerAdapter's row: one year label (Material's YearGridAdapter.ViewHolder, whose constructor
 * and field the library keeps package-private).
 */
public final class YearViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public YearViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
