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
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 1:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 2:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 3:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 4:
                    return ArrayIteratorKt.iterator((Object[]) this.payload);
                case 5:
                    // The quiz session's pending submit request, from a quiz view model that is no longer in the
                    // tree (the quiz submits through QuizSubmitter); nothing builds this kind.
                    return null;
                case 6:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 7:
                    // Coil's bitmap decoder as it stood merged here; the app now loads images
                    // through Coil itself (on the class path), and nothing builds this kind.
                    return KotlinUnit.INSTANCE;
                case 8:
                    return ((Iterable) this.payload).iterator();
                case 9:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 10:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 11:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 12:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 13:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 14:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 15:
                    return ((DownloadTask) this.payload).getProgress();
                case 16:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 17:
                    return ((PlayerController) this.payload).muted;
                case 18:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 19:
                    // Coil's GIF (Movie) decoder as it stood merged here; the app now loads images
                    // through Coil itself (on the class path), which decodes GIFs its own way.
                    throw new UnsupportedOperationException("GIF decoding runs in Coil");
                case 20:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 21:
                    // The source repository's bootstrap as it stood merged here; JsSourceRepo now
                    // picks and loads its active source itself, and nothing builds this kind.
                    return KotlinUnit.INSTANCE;
                case 22:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 23:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 24: {
                    MainActivity mainActivity = (MainActivity) this.payload;
                    mainActivity.finishAndRemoveTask();
                    return KotlinUnit.INSTANCE;
                }
                case 25:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 26:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
                case 27:
                    // A library lambda merged here by the shipped build; the library on the class path runs its own, and nothing in the app builds this kind.
                    return KotlinUnit.INSTANCE;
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
