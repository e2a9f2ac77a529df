package unnamed;

/**
 * Holds a bitmap cache together with an image target listener.
 */
public final class StatePair {

  /**
   * Both parts are stored as given, without null checks.
   */
  public final BitmapCache first;

  public final ImageTargetListener second;

  public StatePair(BitmapCache first, ImageTargetListener second) {
    this.first = first;
    this.second = second;
  }
}
