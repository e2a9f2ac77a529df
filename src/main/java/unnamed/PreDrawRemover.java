package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class PreDrawRemover implements Function1 {
    public final ViewRef holder;
    public final ViewTreeObserver observer;
    public final PreDrawCallback listener;

    public PreDrawRemover(ViewRef holder, ViewTreeObserver viewTreeObserver, PreDrawCallback listener) {
        this.holder = holder;
        this.observer = viewTreeObserver;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // A dead observer cannot be changed, so the view's current observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this.listener);
        } else {
            this.holder.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
        }
        return KotlinUnit.INSTANCE;
    }
}
