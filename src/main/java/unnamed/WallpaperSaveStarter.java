/*
 * Click handler that starts a wallpaper save and does nothing while the saving flag is true. It
 * sets the flag, computes a scaled size, and derives a top-left corner from the center point and
 * the half sizes held in two FloatHolders. It then launches a WallpaperSaver coroutine in the
 * given scope, passing the bitmap, both callbacks, the progress and alpha states, and the flag
 * itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class WallpaperSaveStarter implements Function0 {
    public final float baseSize;
    public final float centerX;
    public final FloatHolder startSize;
    public final float centerY;
    public final FloatHolder endSize;
    public final CoroutineScope scope;
    public final MutableState saving;
    public final MutableFloatState scaleState;
    public final Function1 onSaved;
    public final Context context;
    public final Function0 onDone;
    public final Bitmap bitmap;
    public final MutableFloatState progressState;
    public final MutableFloatState alphaState;

    public WallpaperSaveStarter(float baseSize, float centerX, FloatHolder startSize, float centerY, FloatHolder endSize, CoroutineScope scope, MutableState saving, MutableFloatState scaleState, Function1 onSaved, Context context, Function0 onDone, Bitmap bitmap, MutableFloatState progressState, MutableFloatState alphaState) {
        this.baseSize = baseSize;
        this.centerX = centerX;
        this.startSize = startSize;
        this.centerY = centerY;
        this.endSize = endSize;
        this.scope = scope;
        this.saving = saving;
        this.scaleState = scaleState;
        this.onSaved = onSaved;
        this.context = context;
        this.onDone = onDone;
        this.bitmap = bitmap;
        this.progressState = progressState;
        this.alphaState = alphaState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.saving;
        // The flag is set before the launch, so another tap that arrives while the coroutine is
        // starting already sees true and is ignored.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            // The current scale times the base size; a scale of 1.5 and a base size of 200 give
            // 300.
            float scaledSize = this.scaleState.getFloatValue() * this.baseSize;
            FloatHolder startHolder = this.startSize;
            // The half sizes are read now, so later changes to the holders do not move the corner
            // computed for this save, although the holders are still passed along.
            float startHalf = startHolder.value / 2.0f;
            float x = this.centerX;
            FloatHolder endHolder = this.endSize;
            float endHalf = endHolder.value / 2.0f;
            float y = this.centerY;
            // Corner: with centerX 500 and a start size of 300, the left edge is 500 - 150 = 350;
            // the top is centerY minus half the end size in the same way.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperSaver(this.onSaved, this.context, this.onDone, this.bitmap, scaledSize, x, y, x - startHalf, y - endHalf, startHolder, endHolder, this.progressState, this.alphaState, mutableState));
        }
        return KotlinUnit.INSTANCE;
    }
}
