/*
 * Crops the visible part of a zoomed and panned bitmap into a 512 by 512 JPEG and passes the bytes
 * to onResult. The current zoom and pan are read from the three float states when invoke runs.
 * They are combined with the fixed scale, offset and crop size into one matrix that draws the
 * source onto the square canvas. The JPEG is then encoded again at lower quality until it fits the
 * size limit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.compose.runtime.MutableFloatState;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailRenderer implements Function0 {
    public final float fitSize;
    public final Function1 onResult;
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public final MutableFloatState scaleState;
    public final Bitmap source;
    public final MutableFloatState xState;
    public final MutableFloatState yState;

    public ThumbnailRenderer(float scale, Function1 onResult, Bitmap source, float offsetX, float offsetY, float fitSize, MutableFloatState scaleState, MutableFloatState xState, MutableFloatState yState) {
        this.scale = scale;
        this.onResult = onResult;
        this.source = source;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.fitSize = fitSize;
        this.scaleState = scaleState;
        this.xState = xState;
        this.yState = yState;
    }

    @Override
    public final Object invoke() {
        // Effective zoom is the user zoom times the base scale: a state of 2 with scale 0.5 gives
        // 1.
        float zoom = this.scaleState.getFloatValue() * this.scale;
        float x = this.xState.getFloatValue();
        float y = this.yState.getFloatValue();
        Bitmap createBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        // left and top centre the scaled bitmap on (offsetX, offsetY) and then shift it by the
        // pan. With width 1000, zoom 1, offsetX 300 and x 0, left is -200.
        float left = x + this.offsetX - this.source.getWidth() * zoom / 2.0f;
        float top = y + this.offsetY - this.source.getHeight() * zoom / 2.0f;
        float cropSize = this.fitSize;
        float halfSize = cropSize / 2.0f;
        float outputScale = ((float) 512) / cropSize;
        Matrix matrix = new Matrix();
        matrix.postScale(zoom, zoom);
        matrix.postTranslate(left, top);
        // Moves the crop square's top-left corner (offsetX - fitSize/2, offsetY - fitSize/2) to
        // the origin. The final scale then maps fitSize pixels onto 512, so a fitSize of 256
        // doubles everything.
        matrix.postTranslate(-(this.offsetX - halfSize), -(this.offsetY - halfSize));
        matrix.postScale(outputScale, outputScale);
        // Paint flags 3 combine anti-aliasing and bitmap filtering, which smooths the scaled
        // image.
        canvas.drawBitmap(this.source, matrix, new Paint(3));
        // Lower the JPEG quality until the image fits in 150 KB or the quality floor is reached.
        int quality = 88;
        byte[] byteArray;
        do {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            createBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            // Quality runs 88, 76, 64, 52, 40; after 40 it drops to 28, below 35, so at most five
            // encodings happen. The last result is kept even if it is still over 153600 bytes.
            quality -= 12;
        } while (byteArray.length > 153600 && quality >= 35);
        // onResult receives the last encoding that was tried.
        this.onResult.invoke(byteArray);
        return KotlinUnit.INSTANCE;
    }
}
