package unnamed;

/**
 * What an ad's finish task releases once the ad is over (CleanupAction): the orientation guard
 * that was locked for the show (OrientationLocker).
 */
public interface Releasable {
    void release();
}
