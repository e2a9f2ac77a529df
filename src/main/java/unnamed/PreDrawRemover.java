/*
 * Removes a pre-draw listener, usually when a size request ends. It uses the observer captured at
 * registration if it is still alive; otherwise it uses the view's current observer.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class PreDrawRemover implements Function1 {
    public final coil.size.ViewSizeResolver<?> holder;
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnPreDrawListener listener;

    public PreDrawRemover(coil.size.ViewSizeResolver<?> holder, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnPreDrawListener listener) {
        this.holder = holder;
        this.observer = viewTreeObserver;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // A ViewTreeObserver that is no longer alive throws on use, so the view's current observer
        // is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this.listener);
        } else {
            this.holder.getView().getViewTreeObserver().removeOnPreDrawListener(this.listener);
        }
        return KotlinUnit.INSTANCE;
    }
}
