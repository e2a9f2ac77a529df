/*
 * Coroutine body that snapshots the current ThemePrefs settings into a new custom skin, appends it
 * to customSkinsState, persists the list and returns the new skin object. Before the skin is
 * built, image files behind the current background and card selections are copied into the theme
 * background folder. The copies are named from one timestamp-based id, and only their file names
 * are stored in the skin. create() and invoke() follow the clone-then-run pattern, and
 * invokeSuspend never suspends.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class SkinSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appCtx;
    public final String name;

    public SkinSaveCoroutine(Continuation continuation, Context context, String str) {
        super(2, continuation);
        this.appCtx = context;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SkinSaveCoroutine(continuation, this.appCtx, this.name);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SkinSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context appContext = this.appCtx.getApplicationContext();
        // One millisecond timestamp gives the skin id and both copy names: id user_1700 yields
        // skin_user_1700_bg.jpg and skin_user_1700_card.jpg.
        String skinIdSuffix = "user_" + System.currentTimeMillis();
        ThemePrefs themePrefs = ThemePrefs.INSTANCE;
        Intrinsics.checkNotNull(appContext);
        File themeBgDir = ThemePrefs.getThemeBgDir(appContext);
        // Creates the folder if it is absent so the copies below have a target; the return value
        // is ignored.
        themeBgDir.mkdirs();
        kotlinx.coroutines.flow.MutableStateFlow stateHolder = ThemePrefs.backgroundIdState;
        // a custom background is copied into the skin folder
        String bgName;
        if (Intrinsics.areEqual(stateHolder.getValue(), "custom")) {
            File bgFile = ThemePrefs.getBackgroundFile(appContext);
            // A path that is not a regular file, whether missing or a directory, counts as no
            // background and leaves bgName null.
            if (!bgFile.isFile()) {
                bgFile = null;
            }
            if (bgFile != null) {
                String stem = "skin_" + skinIdSuffix + "_bg.jpg";
                File file = new File(themeBgDir, stem);
                ThemePrefs.copyFileAtomically(bgFile, file);
                bgName = file.getName();
            } else {
                bgName = null;
            }
        } else {
            bgName = null;
        }
        // The card image is copied only when the card style is an ImageBackground whose custom
        // file exists; any other style, or a missing file, leaves cardName null.
        BackgroundSpec backgroundSelection = (BackgroundSpec) ThemePrefs.cardStyleState.getValue();
        ImageBackground activeDownload;
        if (backgroundSelection instanceof ImageBackground) {
            activeDownload = (ImageBackground) backgroundSelection;
        } else {
            activeDownload = null;
        }
        String cardName;
        if (activeDownload != null) {
            File bgFile2 = ThemePrefs.getCustomBgFile(appContext, activeDownload.backgroundId);
            if (bgFile2 != null) {
                if (!bgFile2.isFile()) {
                    bgFile2 = null;
                }
                if (bgFile2 != null) {
                    String stem2 = "skin_" + skinIdSuffix + "_card.jpg";
                    File file2 = new File(themeBgDir, stem2);
                    ThemePrefs.copyFileAtomically(bgFile2, file2);
                    cardName = file2.getName();
                } else {
                    cardName = null;
                }
            } else {
                cardName = null;
            }
        } else {
            cardName = null;
        }
        // Reads each ThemePrefs state once at this moment, so the entry keeps these values even if
        // the states change later.
        ContextHolder customSkin = new ContextHolder(skinIdSuffix, this.name, (String) ThemePrefs.paletteIdState.getValue(), (ThemeMode) ThemePrefs.darkModeState.getValue(), (String) stateHolder.getValue(), ((Number) ThemePrefs.backgroundDimState.getValue()).floatValue(), (String) ThemePrefs.iconSetIdState.getValue(), backgroundSelection, bgName, cardName, (String) ThemePrefs.mascotPackIdState.getValue(), ((Boolean) ThemePrefs.mascotEnabledState.getValue()).booleanValue(), ((Number) ThemePrefs.cardAlphaState.getValue()).floatValue(), (Integer) ThemePrefs.cardTextureState.getValue());
        kotlinx.coroutines.flow.MutableStateFlow stateHolder2 = ThemePrefs.customSkinsState;
        // plus returns a new list with the skin at the end, so setValue hands the state flow a
        // different value to emit.
        java.util.List newList = CollectionsKt.plus((Collection) stateHolder2.getValue(), customSkin);
        stateHolder2.getClass();
        stateHolder2.setValue(newList);
        // Runs after setValue, so the persisted list already contains the new skin.
        ThemePrefs.saveCustomSkins(appContext);
        return customSkin;
    }
}
