package unnamed;

/**
 * Routes the event to the sink by type: M90 goes to a(), Nt to c(); any other event type throws
 * Pj.
 */
public final class EventDispatcher implements Vd0 {
    public final Yd0 sink;
    public final DB event;

    public EventDispatcher(Yd0 sink, DB event) {
        this.sink = sink;
        this.event = event;
    }

    @Override
    public final void a() {
        boolean isFirstCase = this.event instanceof M90;
        gb0 drawableCallback = this.sink;
        if (isFirstCase) {
            drawableCallback.a(((M90) this.event).a);
        } else if (this.event instanceof Nt) {
            drawableCallback.c(((Nt) this.event).a);
        } else {
            throw new Pj();
        }
    }
}
