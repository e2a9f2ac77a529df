/*
 * Builds, once at class load, a fixed list of fourteen card textures, each pairing a stored id
 * string with a display label and a drawable resource. The static initializer creates every entry
 * and places it in an array in a fixed order. It then exposes that array as a list through
 * entries, and the class has no other code.
 */
package unnamed;

import com.shell.guard.R;

import java.util.List;

/**
 * Selectable card textures: stored id, display label and drawable.
 */
public abstract class CardTextureCatalog {
    /**
     * List view over the initializer's array: index 0 is sakura and index 13 is seigaiha, and only
     * the array assignments below set the order.
     */
    public static final List entries;

    static {
        // The array length must match the fourteen assignments below. Adding a texture needs both
        // a larger size here and its own slot, or the list ends with a null or the extra
        // assignment throws.
        CardTexture[] textures = new CardTexture[14];
        // Each entry takes the id kept in storage, the label shown to the user and the drawable
        // resource id, in that order.
        CardTexture sakura = new CardTexture("sakura", "\u6a31\u82b1\u74e3", R.drawable.card_tex_sakura);
        CardTexture mascotPeek = new CardTexture("mascot_peek", "\u63a2\u5934\u5a18", R.drawable.card_tex_mascot);
        CardTexture sakuraPurple = new CardTexture("sakura_purple", "\u7d2b\u6a31", R.drawable.card_tex_sakura_purple);
        CardTexture sakuraBlue = new CardTexture("sakura_blue", "\u84dd\u6a31", R.drawable.card_tex_sakura_blue);
        CardTexture sakuraGold = new CardTexture("sakura_gold", "\u91d1\u6a31", R.drawable.card_tex_sakura_gold);
        CardTexture sakuraMint = new CardTexture("sakura_mint", "\u9752\u6a31", R.drawable.card_tex_sakura_mint);
        CardTexture heart = new CardTexture("heart", "\u7231\u5fc3", R.drawable.card_tex_heart);
        CardTexture starMoon = new CardTexture("starmoon", "\u661f\u6708", R.drawable.card_tex_starmoon);
        CardTexture snow = new CardTexture("snow", "\u96ea\u82b1", R.drawable.card_tex_snow);
        CardTexture paw = new CardTexture("paw", "\u732b\u722a", R.drawable.card_tex_paw);
        CardTexture clover = new CardTexture("clover", "\u56db\u53f6\u8349", R.drawable.card_tex_clover);
        CardTexture note = new CardTexture("note", "\u97f3\u7b26", R.drawable.card_tex_note);
        CardTexture bubble = new CardTexture("bubble", "\u6ce1\u6ce1", R.drawable.card_tex_bubble);
        CardTexture seigaiha = new CardTexture("seigaiha", "\u9752\u6d77\u6ce2", R.drawable.card_tex_seigaiha);
        textures[0] = sakura;
        textures[1] = mascotPeek;
        textures[2] = sakuraPurple;
        textures[3] = sakuraBlue;
        textures[4] = sakuraGold;
        textures[5] = sakuraMint;
        textures[6] = heart;
        textures[7] = starMoon;
        textures[8] = snow;
        textures[9] = paw;
        textures[10] = clover;
        textures[11] = note;
        textures[12] = bubble;
        textures[13] = seigaiha;
        // The list is backed by the array, so the slot order above is the order callers see.
        entries = kotlin.collections.ArraysKt.asList(textures);
    }
}
