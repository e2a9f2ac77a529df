package unnamed;

import kotlin.math.MathKt;
import kotlin.jvm.internal.ArrayIteratorKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.rentalio.anime.MainActivity;

import java.io.InputStream;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import okio.BufferedSource;
import okio.Okio;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one deferred action chosen by kind on payload. Each kind casts payload to its own type, so
 * a payload of the wrong type fails with ClassCastException when invoked, not when the wrapper is
 * built.
 */
public final class LambdaWrapper implements Function0 {
    public final Object payload;
    public final int kind;

    public LambdaWrapper(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) 
            {
                case 0:
                    return ((ActivityResultCallerLauncher) this.payload).getResultContract();
                case 1:
                    {
                    // The ripple's redraw request flips its private invalidateTick state (no public member does).
                    java.lang.reflect.Method tick = AndroidRippleIndicationInstance.class.getDeclaredMethod("setInvalidateTick", boolean.class);
                    java.lang.reflect.Method read = AndroidRippleIndicationInstance.class.getDeclaredMethod("getInvalidateTick");
                    tick.setAccessible(true);
                    read.setAccessible(true);
                    tick.invoke(this.payload, !((Boolean) read.invoke(this.payload)));
                    return KotlinUnit.INSTANCE;
                }
                case 2:
                    {
                    androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw((AndroidRippleNode) this.payload);
                    return KotlinUnit.INSTANCE;
                }
                case 3:
                    return ((TextContextMenuDataProvider) this.payload).data();
                case 4:
                    return ArrayIteratorKt.iterator((Object[]) this.payload);
                case 5:
                    return ((coil.compose.AsyncImagePainter) this.payload).getRequest();
                case 6:
                    return (AnnotatedString) this.payload;
                case 7:
                    // Coil's bitmap decoder as it stood merged here; the app now loads images
                    // through Coil itself (on the class path), and nothing builds this kind.
                    return KotlinUnit.INSTANCE;
                case 8:
                    return ((Iterable) this.payload).iterator();
                case 9:
                    return ((LegacyTextFieldState) this.payload).getLayoutResult();
                case 10:
                    return new androidx.compose.foundation.text.TextFieldScrollerPosition((Orientation) this.payload, 0f);
                case 11:
                    {
                    // The block runner's done callback clears the live data's private runner
                    // (CoroutineLiveData, lifecycle-livedata-ktx, keeps it private).
                    java.lang.reflect.Field runner = this.payload.getClass().getDeclaredField("blockRunner");
                    runner.setAccessible(true);
                    runner.set(this.payload, null);
                    return KotlinUnit.INSTANCE;
                }
                case 12:
                    return ((DatePickerColors) this.payload).getDateTextFieldColors();
                case 13:
                    ((TextContextMenuSession) this.payload).close();
                    return KotlinUnit.INSTANCE;
                case 14:
                    {
                    androidx.compose.material3.TopAppBarScrollBehavior behavior = ((TwoRowsTopAppBarOverrideScope) this.payload).getScrollBehavior();
                    return Float.valueOf(behavior != null && behavior.getState() != null ? behavior.getState().getHeightOffset() : 0f);
                }
                case 15:
                    return ((DownloadTask) this.payload).getProgress();
                case 16:
                    {
                    // The drawer's fling velocity threshold: 400.dp in pixels at its density.
                    androidx.compose.ui.unit.Density density = ((DrawerState) this.payload).getDensity$material3();
                    if (density == null) throw new IllegalArgumentException("The density on DrawerState (" + this.payload + ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?");
                    return Float.valueOf(400f * density.getDensity());
                }
                case 17:
                    return ((PlayerController) this.payload).muted;
                case 18:
                    return ((ExtensionEmbeddingBackend) this.payload).getSplitSupportStatus();
                case 19:
                    // Coil's GIF (Movie) decoder as it stood merged here; the app now loads images
                    // through Coil itself (on the class path), which decodes GIFs its own way.
                    throw new UnsupportedOperationException("GIF decoding runs in Coil");
                case 20:
                    {
                    // The system input method manager from the private view's context.
                    java.lang.reflect.Field view = InputMethodManagerImpl.class.getDeclaredField("view");
                    view.setAccessible(true);
                    return (android.view.inputmethod.InputMethodManager) ((android.view.View) view.get(this.payload)).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                case 21:
                    // The source repository's bootstrap as it stood merged here; JsSourceRepo now
                    // picks and loads its active source itself, and nothing builds this kind.
                    return KotlinUnit.INSTANCE;
                case 22:
                    return (androidx.compose.ui.layout.LayoutCoordinates) ((StateHolder) this.payload).value;
                case 23:
                    return new android.view.inputmethod.BaseInputConnection(((LegacyTextInputMethodRequest) this.payload).getView(), false);
                case 24: {
                    MainActivity mainActivity = (MainActivity) this.payload;
                    mainActivity.finishAndRemoveTask();
                    return KotlinUnit.INSTANCE;
                }
                case 25:
                    return ((ModalWideNavigationRailState) this.payload).getAnimationSpec();
                case 26:
                    return ((NavBackStackEntry) this.payload).getSavedStateHandle();
                case 27:
                    {
                    // The dispatcher's back-event input (a private inner class of OnBackPressedDispatcher).
                    java.lang.reflect.Constructor<?> input = Class.forName("androidx.activity.OnBackPressedDispatcher$OnBackPressedEventInput").getDeclaredConstructor(OnBackPressedDispatcher.class);
                    input.setAccessible(true);
                    return input.newInstance(this.payload);
                }
                case 28:
                    // True only while the lifecycle is at least RESUMED and the flag is false.
                    return Boolean.valueOf(((LifecycleOwner) this.payload).getLifecycle()
                            .getCurrentState()
                            .isAtLeast(Lifecycle.State.RESUMED) && !((Boolean) FlagHolder.flagRef
                            .getValue())
                                    .booleanValue());
                default:
                    // The descriptor of a polymorphic serializer: the real one's.
                    return ((kotlinx.serialization.PolymorphicSerializer) this.payload).getDescriptor();
            }

        } catch (Throwable e) {
            // Every throwable, checked ones included, leaves invoke() unchanged even though the
            // method declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
