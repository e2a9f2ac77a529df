package app.repo.auth.popup;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;

/** Image view of a popup picture read from a stream, scaled to fill its container. */
public class StreamImageView extends ImageView {
    public StreamImageView(Context context, InputStream stream) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        setImageBitmap(BitmapFactory.decodeStream(stream));
    }
}
