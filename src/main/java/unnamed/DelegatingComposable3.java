/*
 * Recomposition callback that calls one of two favlist composables with a captured creator id and
 * FavoriteAttachment: variant 0 renders the viewer header, and any other value renders the import
 * button. Both paths pass the stored flags, with bit 0 set, through updateChangedFlags and return
 * KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class DelegatingComposable3 implements Function2 {
    public final int variant;
    public final String $creatorId;
    public final FavoriteAttachment $key;
    public final int $$default;

    /**
     * The variant arrives as an argument here, so any value other than 0 selects
     * favlistImportButton.
     */
    public DelegatingComposable3(String creatorId, FavoriteAttachment key, int changed, int variant) {
        this.variant = variant;
        this.$creatorId = creatorId;
        this.$key = key;
        this.$$default = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                FavlistViewerComposables.INSTANCE.favlistViewerHeader(this.$creatorId, this.$key, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                PostAttachmentCardKt.favlistImportButton(this.$creatorId, this.$key, composer, updateChangedFlags);
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
