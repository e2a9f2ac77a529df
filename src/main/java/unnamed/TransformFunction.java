/*
 * Forwards each value it is called with into the held MediatorLiveData through setValue and
 * returns Unit; both branches of i do the same thing.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class TransformFunction implements Function1 {

    public final int i;
    public final MediatorLiveData transformFunction;

    public TransformFunction(MediatorLiveData mediatorLiveData, int i) {
        this.i = i;
        this.transformFunction = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.i) {
            case 0:
                // setValue is LiveData's main-thread setter, so invoke must run on the main
                // thread.
                this.transformFunction.setValue(obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.transformFunction.setValue(obj);
                return kotlin.Unit.INSTANCE;

        }
    }
}
