/*
 * Supplies a spinner-style list with plain TextViews built in code, not inflated from layouts.
 * Both the closed view and the drop-down rows reuse any recycled TextView, then set each row's
 * text and colors on every call.
 */
package app.repo.auth.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class TextArrayAdapter extends ArrayAdapter
{
    public final Activity activity;

    public TextArrayAdapter(Activity activity, List items, Activity owner)
    {
        // Resource id 0 is never inflated because both view methods are overridden.
        super(activity, 0, items);
        // Views are created with owner, not the context passed to super.
        this.activity = owner;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewgroup)
    {
        TextView textview;
        // Reuse the recycled view when it is already a TextView
        if (view instanceof TextView)
        {
            textview = (TextView) view;
        }
        else
        {
            TextView created = new TextView(activity);
            created.setTextSize(12.0F);
            created.setPadding(24, 20, 24, 20);
            textview = created;
        }
        // Items must be CharSequence, or this cast throws ClassCastException.
        textview.setText((CharSequence) getItem(i));
        // -16777216 is 0xFF000000, opaque black, on a mostly opaque white background.
        textview.setTextColor(-16777216);
        textview.setBackgroundColor(Color.argb(220, 255, 255, 255));
        return textview;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        TextView textview;
        // Reuse the recycled view when it is already a TextView
        if (view instanceof TextView)
        {
            textview = (TextView) view;
        }
        else
        {
            TextView created = new TextView(activity);
            // Size and padding are set only on new views, so a recycled TextView keeps its own.
            created.setSingleLine(true);
            created.setTextSize(12.0F);
            created.setPadding(24, 16, 24, 16);
            textview = created;
        }
        textview.setText((CharSequence) getItem(i));
        // -1 is 0xFFFFFFFF, opaque white.
        textview.setTextColor(-1);
        textview.setBackgroundColor(Color.argb(160, 255, 255, 255));
        return textview;
    }
}
