/*
 * Immutable bundle of image request settings: four ChainFactory values, a transition factory,
 * precision, bitmap config and three coil CachePolicy values. copy$default derives a new instance
 * that keeps every field except the hardware and crop policies, which reset to ENABLED unless the
 * mask says to keep them. equals compares all ten fields and hashCode folds them in the same
 * order, so equal instances hash alike.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestOptions {
    public final Transition.Factory colorSpace;
    public final Bitmap.Config config;
    public final CachePolicy cropPolicy;
    public final CachePolicy dispatchPolicy;
    public final ChainFactory diskCachePolicy;
    public final CachePolicy hardwarePolicy;
    public final ChainFactory memoryCachePolicy;
    public final ChainFactory networkCachePolicy;
    public final ChainFactory placeholderPolicy;
    public final Precision precision;

    /**
     * Argument order differs from field declaration order: the four ChainFactory values come
     * first, then the transition factory, precision and config, and last the CachePolicy values
     * for hardwarePolicy, cropPolicy and dispatchPolicy.
     */
    public ImageRequestOptions(ChainFactory chainFactory, ChainFactory chainFactory2, ChainFactory chainFactory3, ChainFactory chainFactory4, Transition.Factory transitionFactory, Precision precision, Bitmap.Config config, CachePolicy cachePolicy, CachePolicy cachePolicy2, CachePolicy cachePolicy3) {
        this.memoryCachePolicy = chainFactory;
        this.diskCachePolicy = chainFactory2;
        this.networkCachePolicy = chainFactory3;
        this.placeholderPolicy = chainFactory4;
        this.colorSpace = transitionFactory;
        this.precision = precision;
        this.config = config;
        this.hardwarePolicy = cachePolicy;
        this.cropPolicy = cachePolicy2;
        this.dispatchPolicy = cachePolicy3;
    }

    // bits 0x1000 and 0x2000 keep the current hardware and crop policies, otherwise they become ENABLED
    public static ImageRequestOptions copy$default(ImageRequestOptions imageRequestOptions, int i) {
        CachePolicy enabled = CachePolicy.ENABLED;
        ChainFactory memoryCachePolicy = imageRequestOptions.memoryCachePolicy;
        ChainFactory diskCachePolicy = imageRequestOptions.diskCachePolicy;
        ChainFactory networkCachePolicy = imageRequestOptions.networkCachePolicy;
        ChainFactory placeholderPolicy = imageRequestOptions.placeholderPolicy;
        Transition.Factory colorSpace = imageRequestOptions.colorSpace;
        Precision precision = imageRequestOptions.precision;
        Bitmap.Config config = imageRequestOptions.config;
        imageRequestOptions.getClass();
        CachePolicy hardwarePolicy = (i & 0x1000) != 0 ? imageRequestOptions.hardwarePolicy : enabled;
        CachePolicy cropPolicy = (i & 0x2000) != 0 ? imageRequestOptions.cropPolicy : enabled;
        CachePolicy dispatchPolicy = imageRequestOptions.dispatchPolicy;
        return new ImageRequestOptions(memoryCachePolicy, diskCachePolicy, networkCachePolicy, placeholderPolicy, colorSpace, precision, config, hardwarePolicy, cropPolicy, dispatchPolicy);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageRequestOptions) {
            ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
            // Object-typed fields go through null-safe areEqual, while precision, config and the
            // three policies are enums and are compared by identity.
            if (Intrinsics.areEqual(this.memoryCachePolicy, imageRequestOptions.memoryCachePolicy) && Intrinsics.areEqual(this.diskCachePolicy, imageRequestOptions.diskCachePolicy) && Intrinsics.areEqual(this.networkCachePolicy, imageRequestOptions.networkCachePolicy) && Intrinsics.areEqual(this.placeholderPolicy, imageRequestOptions.placeholderPolicy) && Intrinsics.areEqual(this.colorSpace, imageRequestOptions.colorSpace) && this.precision == imageRequestOptions.precision && this.config == imageRequestOptions.config && this.hardwarePolicy == imageRequestOptions.hardwarePolicy && this.cropPolicy == imageRequestOptions.cropPolicy && this.dispatchPolicy == imageRequestOptions.dispatchPolicy) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Unlike equals, hashCode calls hashCode on every field directly, so it throws
        // NullPointerException if any field is null.
        int hash = this.memoryCachePolicy.hashCode() * 31;
        hash = (this.diskCachePolicy.hashCode() + hash) * 31;
        hash = (this.networkCachePolicy.hashCode() + hash) * 31;
        hash = (this.placeholderPolicy.hashCode() + hash) * 31;
        hash = (this.colorSpace.hashCode() + hash) * 31;
        hash = (this.precision.hashCode() + hash) * 31;
        // two fixed flags are folded in after the bitmap config
        hash = AppUtils.hashBoolean(AppUtils.hashBoolean((this.config.hashCode() + hash) * 31, 31, true), 923521, false);
        // The three policies are folded last, in the order hardware, crop, dispatch, with no
        // multiply after the final one.
        hash = (this.hardwarePolicy.hashCode() + hash) * 31;
        hash = (this.cropPolicy.hashCode() + hash) * 31;
        return this.dispatchPolicy.hashCode() + hash;
    }
}
