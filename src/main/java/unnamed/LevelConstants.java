/*
 * Creates two shared PlayerEngineOption instances, with levels 4 and 5, once at class load.
 */
package unnamed;

public final class LevelConstants {
   public static final PlayerEngineOption LEVEL_FOUR;
   public static final PlayerEngineOption LEVEL_FIVE;

   static {
      LEVEL_FOUR = new PlayerEngineOption(4);
      LEVEL_FIVE = new PlayerEngineOption(5);
   }
}
