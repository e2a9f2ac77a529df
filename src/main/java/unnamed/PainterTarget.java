/*
 * Implements Coil's Target and SizeResolver for an AsyncImagePainter. onStart converts the
 * placeholder drawable to a Painter and puts the host into the Loading state. Error and success
 * callbacks do nothing. size suspends until a flow derived from the host's drawSize emits, and
 * returns that first value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

import coil.compose.AsyncImagePainter;
import coil.size.SizeResolver;
import coil.target.Target;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Pushes drawable load results into the host's state. Only the start callback has any effect.
 */
public final class PainterTarget implements Target, SizeResolver {
    public final AsyncImagePainter host;

    public PainterTarget(AsyncImagePainter host) {
        this.host = host;
    }

    @Override
    public void onError(Drawable drawable) {
        // noop
    }

    @Override
    public void onStart(Drawable drawable) {
        // A null placeholder still publishes Loading, with a null painter.
        LibraryLambdasKt.callLibraryMember(host, "updateState", new AsyncImagePainter.State.Loading(drawable != null ? (Painter) LibraryLambdasKt.callLibraryMember(host, "toPainter", drawable) : null));
    }

    @Override
    public void onSuccess(Drawable drawable) {
        // noop
    }

    @Override
    public Object size(Continuation request) {
        // FlowKt.first suspends through request and fails if the flow completes without emitting.
        return FlowKt.first(new IndexedFlow((Flow) LibraryFieldsKt.libraryField(host, "drawSize"), 2), request);
    }
}
