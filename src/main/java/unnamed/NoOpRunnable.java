/*
 * Runnable whose run does nothing, for callers that need a Runnable but have no work.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
	public NoOpRunnable() {
	}

	@Override
	public final void run() {
	}
}
