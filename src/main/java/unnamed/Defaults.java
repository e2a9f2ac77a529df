/*
 * Holds one shared AppHelper, created once when the interface is first used.
 */
package unnamed;

public interface Defaults {
  AppHelper DEFAULT_HELPER = new AppHelper(23);
}
