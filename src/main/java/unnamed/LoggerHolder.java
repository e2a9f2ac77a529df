package unnamed;

import java.util.logging.Logger;

/**
 * A class's java.util.logging logger, looked up on first use (Guava's lazy logger).
 */
public final class LoggerHolder {
    private final String name;
    private volatile Logger logger;

    public LoggerHolder(Class owner) {
        this.name = owner.getName();
    }

    public Logger get() {
        Logger result = logger;
        if (result == null) {
            result = Logger.getLogger(name);
            logger = result;
        }
        return result;
    }
}
