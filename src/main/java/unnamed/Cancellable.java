package unnamed;

/**
 * Coroutine whose uncaught failures go to the context's exception handler.
 */
public class Cancellable extends BaseCoroutine {
    public Cancellable(CoroutineEnv parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public final boolean handleJobException(Throwable exception) {
        KtRuntime.handleCoroutineException(this.context, exception);
        // Returning true reports the exception as handled.
        return true;
    }
}
