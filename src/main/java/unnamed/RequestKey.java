/*
 * Value key built from seven image-request options: a Coil size resolver, scale, precision and two
 * cache policies, plus a ChainFactory and a nullable Boolean. equals and hashCode let two keys
 * with the same options match in hashed collections. Every field may be null.
 */
package unnamed;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;
import coil.size.SizeResolver;
import kotlin.jvm.internal.Intrinsics;

public final class RequestKey {
    public final SizeResolver provider;
    public final Scale threadMode;
    public final ChainFactory updateMode;
    public final Precision isClickable;
    public final Boolean isVisible;
    public final CachePolicy keyEventMode;
    public final CachePolicy pointerInteraction;

    public RequestKey(SizeResolver provider, Scale threadMode, ChainFactory updateMode, Precision isClickable, Boolean isVisible, CachePolicy keyEventMode, CachePolicy pointerInteraction) {
        this.provider = provider;
        this.threadMode = threadMode;
        this.updateMode = updateMode;
        this.isClickable = isClickable;
        this.isVisible = isVisible;
        this.keyEventMode = keyEventMode;
        this.pointerInteraction = pointerInteraction;
    }

    /**
     * Enum-typed fields are compared with ==, which is enough because each enum constant is a
     * single instance. The resolver, ChainFactory and Boolean use the null-safe
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestKey) {
            RequestKey other = (RequestKey) obj;
            if (Intrinsics.areEqual(this.provider, other.provider) && this.threadMode == other.threadMode
                    && Intrinsics.areEqual(this.updateMode, other.updateMode) && this.isClickable == other.isClickable
                    && Intrinsics.areEqual(this.isVisible, other.isVisible) && this.keyEventMode == other.keyEventMode
                    && this.pointerInteraction == other.pointerInteraction) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each step adds a field's hash, or 0 for null, then multiplies. Most steps multiply by 31,
     * but the Scale step uses 28629151, which is 31 to the fifth, and the Precision step uses
     * 29791, which is 31 cubed. The result ends with a multiply, so an all-null key hashes to 0.
     * Two keys differing only in the last field differ by 31 times that field's hash difference.
     */
    @Override
    public final int hashCode() {
        SizeResolver modifierDelegate = this.provider;
        int hash = (modifierDelegate != null ? modifierDelegate.hashCode() : 0) * 31;
        Scale fillType = this.threadMode;
        hash = (hash + (fillType != null ? fillType.hashCode() : 0)) * 28629151;
        ChainFactory chainFactory = this.updateMode;
        hash = (hash + (chainFactory != null ? chainFactory.hashCode() : 0)) * 31;
        Precision clickableState = this.isClickable;
        hash = (hash + (clickableState != null ? clickableState.hashCode() : 0)) * 29791;
        Boolean bool = this.isVisible;
        hash = (hash + (bool != null ? bool.hashCode() : 0)) * 31;
        CachePolicy keyMode = this.keyEventMode;
        hash = (hash + (keyMode != null ? keyMode.hashCode() : 0)) * 31;
        CachePolicy pointerMode = this.pointerInteraction;
        return (hash + (pointerMode != null ? pointerMode.hashCode() : 0)) * 31;
    }
}
