package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 per checker; kind picks which check runs and the result is returned boxed.
 */
public final class EmbeddingFeatureCheck implements Function0 {

    public final int kind;

    public EmbeddingFeatureCheck(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.I());
            case 1:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.i());
            case 2:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.j());
            case 3:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.O());
            case 4:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.k());
            case 5:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.h());
            case 6:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.N());
            case 7:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.S());
            case 8:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.f0());
            case 9:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.V());
            case 10:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.H());
            case 11:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.g());
            case 12:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.x());
            case 13:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.e0());
            case 14:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.t());
            case 15:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.R());
            case 16:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.d0());
            case 17:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.b0());
            case 18:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.y());
            case 19:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.c());
            case 20:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.u());
            case 21:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.g0());
            case 22:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.M());
            case 23:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.P());
            case 24:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.a());
            case 25:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.p());
            case 26:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.z());
            case 27:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.i0());
            case 28:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.G());
            // Any kind outside 0 to 28 ends up here, not only 29.
            default:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.r());
        }
    }
}
