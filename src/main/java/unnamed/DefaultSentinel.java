/*
 * Two distinct shared CheckResult instances that hold no state.
 */
package unnamed;

public final class DefaultSentinel implements CheckResult {
	public static final DefaultSentinel INSTANCE_A = new DefaultSentinel();
	public static final DefaultSentinel INSTANCE_B = new DefaultSentinel();
}
