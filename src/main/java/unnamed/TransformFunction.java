package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches on i: 0 forwards to Transformations.e and any other value forwards to the switchMap
 * helper, both using the held MediatorLiveData.
 */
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
                return Transformations.e(this.transformFunction, obj);
            default:
                return Transformations$switchMap$2.a(this.transformFunction, obj);
        }
    }
}
