/*
 * Joins ExecutorService with AutoCloseable so an executor can be used in try-with-resources.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutorService2 extends ExecutorService, AutoCloseable {
}
