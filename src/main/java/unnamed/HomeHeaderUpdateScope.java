/*
 * Holds captured arguments for restarting the HomeHeader composable in HomeScreenRefactored. Each
 * invoke replays the stored weight, tab label, favorite flag and four click callbacks with the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeHeaderUpdateScope implements Function2 {
   public final float weight;
   public final String removeTabSite;
   public final boolean isFavorite;
   public final Function0 onBackClick;
   public final Function0 onSearchClick;
   public final Function0 onStatsClick;
   public final Function0 onFavoriteClick;
   /**
    * Change flags from the original call; invoke derives the restart flags from this value rather
    * than from its own integer argument.
    */
   public final int changed;

   public HomeHeaderUpdateScope(float weight, String removeTabSite, boolean isFavorite, Function0 onBackClick, Function0 onSearchClick, Function0 onStatsClick, Function0 onFavoriteClick, int changed) {
      this.weight = weight;
      this.removeTabSite = removeTabSite;
      this.isFavorite = isFavorite;
      this.onBackClick = onBackClick;
      this.onSearchClick = onSearchClick;
      this.onStatsClick = onStatsClick;
      this.onFavoriteClick = onFavoriteClick;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Sets the lowest bit of the stored flags and passes them through updateChangedFlags. The
      // integer argument is unboxed, so it must be an Integer, but its value is not used.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      float weight = this.weight;
      String removeTabSite = this.removeTabSite;
      boolean isFavorite = this.isFavorite;
      Function0 onBackClick = this.onBackClick;
      Function0 onSearchClick = this.onSearchClick;
      Function0 onStatsClick = this.onStatsClick;
      Function0 onFavoriteClick = this.onFavoriteClick;
      // Arguments are passed in the same order the constructor stored them.
      HomeScreenRefactored.HomeHeader(weight, removeTabSite, isFavorite, onBackClick, onSearchClick, onStatsClick, onFavoriteClick, composer, updateChangedFlags);
      return KotlinUnit.INSTANCE;
   }
}
