/*
 * Builds two fixed catalogues once at class load: eleven background themes, each with an id, a
 * display label, a three-color gradient list and an optional drawable resource, and twelve card
 * skins. findThemeById searches only the background list and returns the first entry whose themeId
 * matches, or null. Both lists are built with listOf and never reassigned, so every caller shares
 * the same instances.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import com.shell.guard.R;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemePresets {
    /**
     * Eleven ThemeBackground entries in a fixed order; the first six pass null as the fourth
     * argument and the last five pass a mascot drawable resource.
     */
    public static final List themes;
    /**
     * Twelve ThemeSkin entries; the first is the "default" skin and the only one using
     * ThemeMode.SYSTEM.
     */
    public static final List cardPresets;

    static {
        // The array size must equal the number of entries filled below; an unfilled slot would
        // stay null inside the list.
        ThemeBackground[] arr = new ThemeBackground[11];
        // Each gradient is three packed colors built with ColorKt.Color, passed through
        // ColorValues.boxColor and cast to Color so they can go into a List.
        List l = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4294956003L)), (Color) ColorValues.boxColor(ColorKt.Color(4294764528L)), (Color) ColorValues.boxColor(ColorKt.Color(4294504948L))});
        ThemeBackground themeBackground = new ThemeBackground("sakura", "樱花粉", l, null);
        arr[0] = themeBackground;
        List l2 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4279704372L)), (Color) ColorValues.boxColor(ColorKt.Color(4280493906L)), (Color) ColorValues.boxColor(ColorKt.Color(4282003299L))});
        ThemeBackground themeBackground2 = new ThemeBackground("galaxy", "星空紫", l2, null);
        arr[1] = themeBackground2;
        List l3 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4292080614L)), (Color) ColorValues.boxColor(ColorKt.Color(4293458416L)), (Color) ColorValues.boxColor(ColorKt.Color(4294114038L))});
        ThemeBackground themeBackground3 = new ThemeBackground("mint", "薄荷绿", l3, null);
        arr[2] = themeBackground3;
        List l4 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4294959298L)), (Color) ColorValues.boxColor(ColorKt.Color(4294958292L)), (Color) ColorValues.boxColor(ColorKt.Color(4294700007L))});
        ThemeBackground themeBackground4 = new ThemeBackground("sunset", "暇日橙", l4, null);
        arr[3] = themeBackground4;
        List l5 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4294243831L)), (Color) ColorValues.boxColor(ColorKt.Color(4293849331L)), (Color) ColorValues.boxColor(ColorKt.Color(4294375417L))});
        ThemeBackground themeBackground5 = new ThemeBackground("plain", "极简灰", l5, null);
        arr[4] = themeBackground5;
        List l6 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4292076794L)), (Color) ColorValues.boxColor(ColorKt.Color(4293976818L)), (Color) ColorValues.boxColor(ColorKt.Color(4294696168L))});
        ThemeBackground themeBackground6 = new ThemeBackground("bluepink", "蓝粉渐变", l6, null);
        arr[5] = themeBackground6;
        List l7 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4292405756L)), (Color) ColorValues.boxColor(ColorKt.Color(4294438647L)), (Color) ColorValues.boxColor(ColorKt.Color(4294958826L))});
        // From here on, backgrounds carry a drawable resource id as their last argument instead of
        // null.
        ThemeBackground themeBackground7 = new ThemeBackground("mascot", "看板娘", l7, Integer.valueOf(R.drawable.mascot_auv_cheer));
        arr[6] = themeBackground7;
        List l8 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4293912278L)), (Color) ColorValues.boxColor(ColorKt.Color(4294373347L)), (Color) ColorValues.boxColor(ColorKt.Color(4294699734L))});
        ThemeBackground themeBackground8 = new ThemeBackground("milktea", "奶茶渐变", l8, Integer.valueOf(R.drawable.mascot_milk_cheer));
        arr[7] = themeBackground8;
        List l9 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4293913059L)), (Color) ColorValues.boxColor(ColorKt.Color(4294307564L)), (Color) ColorValues.boxColor(ColorKt.Color(4294567657L))});
        ThemeBackground themeBackground9 = new ThemeBackground("glasses", "豆沙渐变", l9, Integer.valueOf(R.drawable.mascot_glasses_cheer));
        arr[8] = themeBackground9;
        List l10 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4292468726L)), (Color) ColorValues.boxColor(ColorKt.Color(4293519095L)), (Color) ColorValues.boxColor(ColorKt.Color(4294175222L))});
        ThemeBackground themeBackground10 = new ThemeBackground("starcat", "星紫渐变", l10, Integer.valueOf(R.drawable.mascot_starcat_cheer));
        arr[9] = themeBackground10;
        List l11 = kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4278650892L)), (Color) ColorValues.boxColor(ColorKt.Color(4279111702L)), (Color) ColorValues.boxColor(ColorKt.Color(4279506982L))});
        ThemeBackground themeBackground11 = new ThemeBackground("night", "暗夜黑", l11, Integer.valueOf(R.drawable.mascot_moonrabbit_cheer));
        arr[10] = themeBackground11;
        // listOf over the array fixes the order findThemeById searches in.
        themes = kotlin.collections.CollectionsKt.listOf(arr);
        ThemePrefs themePrefs = ThemePrefs.INSTANCE;
        // Two ThemeSkin constructor shapes appear: eight arguments, as here and in the last six
        // skins, and thirteen arguments for skins two to six, which add a further string, a
        // CardStyleTinted, a 0.86f value, a descriptive label and a two-color list, with the
        // drawable id moved before the label.
        ThemeSkin themeSkin = new ThemeSkin("default", "默认", "bubblegum", null, 0.25f, "default", ThemeMode.SYSTEM, Integer.valueOf(R.drawable.card_tex_sakura));
        // Reused as the mode for every skin after the default one except night and galaxy, which
        // pass ThemeMode.DARK.
        ThemeMode themeMode = ThemeMode.LIGHT;
        CardStyleTinted c = new CardStyleTinted(-542514);
        // The fourth argument of each skin is either null (default, pure) or a string that also
        // appears as a themeId in themes, so findThemeById can resolve it; "bluepink" is the only
        // theme no skin names.
        ThemeSkin themeSkin2 = new ThemeSkin("mascot", "看板娘", "bubblegum", "mascot", 0.05f, "mascot", themeMode, "auvfun_pastel", c, (Float) 0.86f, Integer.valueOf(R.drawable.card_tex_mascot), "立绘常驻背景的看板娘陪伴包", (List) kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4294424782L)), (Color) ColorValues.boxColor(ColorKt.Color(4289317365L))}));
        ThemeSkin themeSkin3 = new ThemeSkin("milktea", "奶茶少女", "milktea", "milktea", 0.05f, "milktea", themeMode, "milk_tea", new CardStyleTinted(-3626884), (Float) 0.86f, Integer.valueOf(R.drawable.card_tex_sakura_gold), "奶茶色系的看板娘陪伴包", (List) kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4289756240L)), (Color) ColorValues.boxColor(ColorKt.Color(4293580735L))}));
        ThemeSkin themeSkin4 = new ThemeSkin("glasses", "文静少女", "dustyrose", "glasses", 0.05f, "glasses", themeMode, "glasses_girl", new CardStyleTinted(-2842456), (Float) 0.86f, Integer.valueOf(R.drawable.card_tex_sakura), "戴眼镜的文静少女陪伴包", (List) kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4290081404L)), (Color) ColorValues.boxColor(ColorKt.Color(4293908443L))}));
        ThemeSkin themeSkin5 = new ThemeSkin("starcat", "星夜猫猫", "periwinkle", "starcat", 0.05f, "starcat", themeMode, "star_cat", new CardStyleTinted(-4602640), (Float) 0.86f, Integer.valueOf(R.drawable.card_tex_paw), "星夜蓝灰猫猫陪伴包", (List) kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4285890770L)), (Color) ColorValues.boxColor(ColorKt.Color(4292731638L))}));
        // night is the only thirteen-argument skin with ThemeMode.DARK and a 0.1f fifth argument.
        ThemeSkin themeSkin6 = new ThemeSkin("night", "暗夜月兔", "moongold", "night", 0.1f, "night", ThemeMode.DARK, "moon_rabbit", new CardStyleTinted(-3565765), (Float) 0.86f, Integer.valueOf(R.drawable.card_tex_starmoon), "纯黑夜色的月兔陪伴包", (List) kotlin.collections.CollectionsKt.listOf(new Color[]{(Color) ColorValues.boxColor(ColorKt.Color(4291401531L)), (Color) ColorValues.boxColor(ColorKt.Color(4279506982L))}));
        // The remaining six skins use the short eight-argument form and share their ids with
        // background themes, except pure.
        ThemeSkin themeSkin7 = new ThemeSkin("sakura", "樱花", "bubblegum", "sakura", 0.05f, "rounded", themeMode, Integer.valueOf(R.drawable.card_tex_sakura));
        ThemeSkin themeSkin8 = new ThemeSkin("galaxy", "星空", "indigo", "galaxy", 0.2f, "sharp", ThemeMode.DARK, Integer.valueOf(R.drawable.card_tex_starmoon));
        ThemeSkin themeSkin9 = new ThemeSkin("mint", "薄荷", "green", "mint", 0.05f, "rounded", themeMode, Integer.valueOf(R.drawable.card_tex_sakura_mint));
        ThemeSkin themeSkin10 = new ThemeSkin("sunset", "暇日", "orange", "sunset", 0.05f, "rounded", themeMode, Integer.valueOf(R.drawable.card_tex_sakura_gold));
        ThemeSkin themeSkin11 = new ThemeSkin("plain", "素灰", "teal", "plain", 0.0f, "sharp", themeMode, Integer.valueOf(R.drawable.card_tex_seigaiha));
        ThemeSkin themeSkin12 = new ThemeSkin("pure", "简白", "blue", null, 0.0f, "default", themeMode, Integer.valueOf(R.drawable.card_tex_snow));
        // Size 12 matches the twelve skins assigned below; this order is the list order callers
        // see.
        ThemeSkin[] skins = new ThemeSkin[12];
        skins[0] = themeSkin;
        skins[1] = themeSkin2;
        skins[2] = themeSkin3;
        skins[3] = themeSkin4;
        skins[4] = themeSkin5;
        skins[5] = themeSkin6;
        skins[6] = themeSkin7;
        skins[7] = themeSkin8;
        skins[8] = themeSkin9;
        skins[9] = themeSkin10;
        skins[10] = themeSkin11;
        skins[11] = themeSkin12;
        // Unlike themes, no lookup method here searches this list.
        cardPresets = kotlin.collections.CollectionsKt.listOf(skins);
    }

    /**
     * Linear scan in list order that returns the first background whose themeId equals id under
     * Intrinsics.areEqual; an unknown id, or a skin-only id such as "default" or "pure", gives
     * null, and a null id throws before the scan.
     */
    public static final ThemeBackground findThemeById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator it = ((Iterable) themes).iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (Intrinsics.areEqual(((ThemeBackground) item).themeId, id)) {
                return (ThemeBackground) item;
            }
        }
        return null;
    }
}
