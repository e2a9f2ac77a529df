/*
 * Coroutine block that renders the captured bitmap scaled and centred on the current drag
 * position, passes the rendered bitmap to saveTempBitmap, and yields that call's result, or null
 * when the render or the save throws. create copies every captured value into a fresh instance and
 * records the scope. invoke goes through create and immediately runs invokeSuspend with Unit, so
 * each invocation starts from a clean instance. The two MutableFloatState offsets are read only
 * inside invokeSuspend, so the position follows the drag state at run time rather than at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapDrawCoroutine extends ArityLambda implements Function2 {
    public final /* synthetic */ Bitmap bitmap;
    public final /* synthetic */ Context context;
    public final /* synthetic */ float offsetX;
    public final /* synthetic */ float offsetY;
    public final /* synthetic */ FloatHolder primaryPaint;
    public final /* synthetic */ FloatHolder secondaryPaint;
    public final /* synthetic */ float scale;
    /**
     * Holds the CoroutineScope handed to create; it is the only field the constructor does not
     * set.
     */
    public Object scope;
    public final /* synthetic */ float startAngle;
    public final /* synthetic */ float sweepAngle;
    public final /* synthetic */ MutableFloatState offsetXState;
    public final /* synthetic */ MutableFloatState offsetYState;

    public BitmapDrawCoroutine(Bitmap bitmap, float scale, float offsetX, float offsetY, float startAngle, float sweepAngle, FloatHolder primaryPaint, FloatHolder secondaryPaint, Context context, MutableFloatState offsetXState, MutableFloatState offsetYState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.primaryPaint = primaryPaint;
        this.secondaryPaint = secondaryPaint;
        this.context = context;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BitmapDrawCoroutine bitmapDrawCoroutine = new BitmapDrawCoroutine(this.bitmap, this.scale, this.offsetX, this.offsetY, this.startAngle, this.sweepAngle, this.primaryPaint, this.secondaryPaint, this.context, this.offsetXState, this.offsetYState, continuation);
        bitmapDrawCoroutine.scope = obj;
        return bitmapDrawCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDrawCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, before any drawing starts.
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        float scale = this.scale;
        try {
            // Position is the dragged offset minus half of the scaled bitmap size.
            float left = this.offsetX + this.offsetXState.getFloatValue() - bitmap.getWidth() * scale / 2.0f;
            // Example: offsetX 100, offsetXState 20, width 200 and scale 0.5 give left = 120 - 50
            // = 70; top is derived the same way from the height and the Y values.
            float top = this.offsetY + this.offsetYState.getFloatValue() - bitmap.getHeight() * scale / 2.0f;
            obj = ThemeBgPickerKt.saveTempBitmap(this.context, ThemeBgPickerKt.renderScaledBitmap(bitmap, scale, left, top, this.startAngle, this.sweepAngle, this.primaryPaint.value, this.secondaryPaint.value));
        } catch (Throwable th) {
            // Any Throwable from rendering or saving is turned into a failure value instead of
            // propagating.
            obj = ResultKt.createFailure(th);
        }
        // Failures reach the caller as a null result rather than as an exception.
        if (obj instanceof Result.Failure) {
            return null;
        }
        return obj;
    }
}
