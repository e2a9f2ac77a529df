/*
 * Collects image request settings and turns them into a QuizSubmitRequest. A builder starts either
 * from defaults or from a copy of an existing request. build then fills in each unset value: data,
 * precision, transition factory and cache policies from the defaults, headers, tags and parameters
 * as empty, the lifecycle from the target's or context's LifecycleOwner chain, and the size
 * resolver and scale from an ImageView target. The values that were set explicitly are also stored
 * in a RequestOverrides, which the copy constructor reads back as the new builder's explicit
 * fields. crossfade and resetResolvedValues change builder state between builds.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ImageRequestBuilder {
    public final Context context;
    /**
     * Fallback for precision, transition factory, cache policies, bitmap config, network policy
     * and task runners whenever the builder leaves them unset.
     */
    public ImageRequestOptions defaults;
    public Object data;
    public DrawableCallback target;
    public TransferKey transferKey;
    public Precision precision;
    public ResponseTransformer responseTransformer;
    public final List transformations;
    public ChainFactory chainFactory;
    public Headers.Builder headersBuilder;
    /**
     * Null on a fresh builder; build turns null into Tags.EMPTY.
     */
    public final LinkedHashMap tags;
    public final boolean allowConversion;
    /**
     * Null means unset, and build then uses false rather than a value from the defaults.
     */
    public Boolean allowHardware;
    public final boolean premultiplied;
    public CachePolicy memoryCachePolicy;
    public CachePolicy diskCachePolicy;
    /**
     * Wrapper whose delegate map holds the parameter entries; null on a fresh builder, which build
     * turns into Parameters.EMPTY.
     */
    public final MultiAdapter parameters;
    public TransferKey placeholderKey;
    public ModifierDelegate sizeResolver;
    public FillType scale;
    /**
     * The lifecycle, resolvedSizeResolver and resolvedScale fields hold values resolved by an
     * earlier build; they are carried over only when copying within the same context.
     */
    public Lifecycle lifecycle;
    public ModifierDelegate resolvedSizeResolver;
    public FillType resolvedScale;

    /**
     * A fresh builder leaves everything unset except the defaults, an empty transformation list,
     * and conversion and premultiplication turned on.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = DefaultOptions.INSTANCE;
        this.data = null;
        this.target = null;
        this.transferKey = null;
        this.precision = null;
        this.responseTransformer = null;
        this.transformations = EmptyList.INSTANCE;
        this.chainFactory = null;
        this.headersBuilder = null;
        this.tags = null;
        this.allowConversion = true;
        this.allowHardware = null;
        this.premultiplied = true;
        this.memoryCachePolicy = null;
        this.diskCachePolicy = null;
        this.parameters = null;
        this.placeholderKey = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.resolvedSizeResolver = null;
        this.resolvedScale = null;
    }

    public ImageRequestBuilder(QuizSubmitRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        this.transferKey = request.transferKey;
        // The override values, not the request's resolved ones, become this builder's explicit
        // fields, so anything the earlier build filled in is still treated as unset.
        RequestOverrides overrides = request.overrides;
        this.precision = overrides.precision;
        this.responseTransformer = request.responseTransformer;
        this.transformations = request.transformations;
        this.chainFactory = overrides.chainFactory;
        // Headers, tags and parameters are copied into new mutable containers, so editing this
        // builder leaves the source request's maps as they were.
        this.headersBuilder = request.headers.newBuilder();
        this.tags = MapsKt.toMutableMap(request.tags.map);
        this.allowConversion = request.allowConversion;
        this.allowHardware = overrides.allowHardware;
        this.premultiplied = request.premultiplied;
        this.memoryCachePolicy = overrides.memoryCachePolicy;
        this.diskCachePolicy = overrides.diskCachePolicy;
        Parameters requestParameters = request.parameters;
        MultiAdapter parametersBuilder = new MultiAdapter(0, 0);
        parametersBuilder.delegate = MapsKt.toMutableMap(requestParameters.entries);
        this.parameters = parametersBuilder;
        this.placeholderKey = request.placeholderKey;
        this.sizeResolver = overrides.sizeResolver;
        this.scale = overrides.scale;
        // Resolved lifecycle, size resolver and scale are kept only when the context is the very
        // same object; otherwise they are cleared so build resolves them against the new context.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.resolvedSizeResolver = request.sizeResolver;
            this.resolvedScale = request.scale;
            return;
        }
        this.lifecycle = null;
        this.resolvedSizeResolver = null;
        this.resolvedScale = null;
    }

    public final QuizSubmitRequest build() {
        Object data = this.data;
        // Null data falls back to AppHelper.kindTwelve.
        Object resolvedData = data == null ? AppHelper.kindTwelve : data;
        DrawableCallback target = this.target;
        TransferKey transferKey = this.transferKey;
        ImageRequestOptions defaults = this.defaults;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        Precision precision = this.precision;
        Precision resolvedPrecision = precision == null ? defaults.precision : precision;
        ResponseTransformer responseTransformer = this.responseTransformer;
        ChainFactory chainFactory = this.chainFactory;
        ChainFactory resolvedChainFactory = chainFactory == null ? defaults.chainFactory : chainFactory;
        Headers.Builder headersBuilder = this.headersBuilder;
        Headers headers;
        // Without a headers builder, the request gets ImageUtils.EMPTY_HEADERS.
        if (headersBuilder != null) {
            headers = headersBuilder.build();
        } else {
            headers = null;
        }
        if (headers == null) {
            headers = ImageUtils.EMPTY_HEADERS;
        }
        LinkedHashMap tags = this.tags;
        Tags requestTags;
        if (tags != null) {
            requestTags = new Tags(MapsKt.toMap(tags));
        } else {
            requestTags = null;
        }
        Tags resolvedTags = requestTags == null ? Tags.EMPTY : requestTags;
        Boolean allowHardware = this.allowHardware;
        boolean hardwareAllowed;
        // An unset allowHardware resolves to false.
        if (allowHardware != null) {
            hardwareAllowed = allowHardware;
        } else {
            hardwareAllowed = false;
        }
        CachePolicy memoryCachePolicy = this.memoryCachePolicy;
        CachePolicy resolvedMemoryCachePolicy = memoryCachePolicy == null ? this.defaults.memoryCachePolicy : memoryCachePolicy;
        CachePolicy diskCachePolicy = this.diskCachePolicy;
        CachePolicy resolvedDiskCachePolicy = diskCachePolicy == null ? this.defaults.diskCachePolicy : diskCachePolicy;
        ImageRequestOptions options = this.defaults;
        CachePolicy networkCachePolicy = options.networkCachePolicy;
        TaskRunner interceptorRunner = options.interceptorRunner;
        TaskRunner fetcherRunner = options.fetcherRunner;
        TaskRunner decoderRunner = options.decoderRunner;
        TaskRunner transformationRunner = options.transformationRunner;
        Lifecycle lifecycle = this.lifecycle;
        Context context = this.context;
        // The lookup starts from the ImageView's context for a LifecycleObserver2 target, and from
        // the builder's context otherwise.
        if (lifecycle == null) {
            DrawableCallback currentTarget = this.target;
            Context lookupContext;
            if (currentTarget instanceof LifecycleObserver2) {
                lookupContext = ((LifecycleObserver2) currentTarget).view.getContext();
            } else {
                lookupContext = context;
            }
            // Walk the ContextWrapper chain until a LifecycleOwner is found
            while (true) {
                Lifecycle found;
                if (lookupContext instanceof LifecycleOwner) {
                    found = ((LifecycleOwner) lookupContext).getLifecycle();
                } else {
                    if (lookupContext instanceof ContextWrapper) {
                        lookupContext = ((ContextWrapper) lookupContext).getBaseContext();
                        continue;
                    }
                    found = null;
                }
                // A chain with no LifecycleOwner yields GlobalLifecycle, so lifecycle is never
                // null after this block.
                lifecycle = found == null ? GlobalLifecycle.INSTANCE : found;
                break;
            }
        }
        ModifierDelegate sizeResolver = this.sizeResolver;
        // Priority is the explicit resolver, then one carried from a copied request, then one
        // derived from the target.
        if (sizeResolver == null) {
            sizeResolver = this.resolvedSizeResolver;
            if (sizeResolver == null) {
                DrawableCallback currentTarget = this.target;
                if (currentTarget instanceof LifecycleObserver2) {
                    ImageView view = ((LifecycleObserver2) currentTarget).view;
                    ImageView.ScaleType scaleType = view.getScaleType();
                    // CENTER and MATRIX get OriginalSizeResolver; every other scale type measures
                    // the ImageView.
                    if (scaleType != ImageView.ScaleType.CENTER && scaleType != ImageView.ScaleType.MATRIX) {
                        sizeResolver = new ImageViewSizeResolver(view);
                    } else {
                        sizeResolver = new OriginalSizeResolver();
                    }
                } else {
                    // Targets that are not a LifecycleObserver2 are sized through
                    // CacheFactoryEvent, built from the context.
                    sizeResolver = new CacheFactoryEvent(context);
                }
            }
        }
        FillType scale = this.scale;
        if (scale == null) {
            scale = this.resolvedScale;
            if (scale == null) {
                // Reads the explicit sizeResolver field rather than the resolver chosen above;
                // when that field is not an ImageViewSizeResolver, the view comes from the target.
                ModifierDelegate currentResolver = this.sizeResolver;
                ImageViewSizeResolver viewResolver;
                if (currentResolver instanceof ImageViewSizeResolver) {
                    viewResolver = (ImageViewSizeResolver) currentResolver;
                } else {
                    viewResolver = null;
                }
                ImageView view;
                if (viewResolver != null) {
                    view = viewResolver.view;
                } else {
                    DrawableCallback currentTarget = this.target;
                    LifecycleObserver2 observer;
                    if (currentTarget instanceof LifecycleObserver2) {
                        observer = (LifecycleObserver2) currentTarget;
                    } else {
                        observer = null;
                    }
                    if (observer != null) {
                        view = observer.view;
                    } else {
                        view = null;
                    }
                }
                if (view != null) {
                    ImageView.ScaleType scaleType = view.getScaleType();
                    int mapped;
                    if (scaleType == null) {
                        mapped = -1;
                    } else {
                        // The scale type's ordinal is remapped through ScaleTypeSwitchMap, and a
                        // null scale type maps to -1.
                        mapped = ScaleTypeSwitchMap.ORDINALS[scaleType.ordinal()];
                    }
                    // Mapped values 1 to 4 give FIT and any other scale type gives FILL, so -1
                    // gives FILL; with no view at all the result is FIT.
                    if (mapped != 1 && mapped != 2 && mapped != 3 && mapped != 4) {
                        scale = FillType.FILL;
                    } else {
                        scale = FillType.FIT;
                    }
                } else {
                    scale = FillType.FIT;
                }
            }
        }
        MultiAdapter parameters = this.parameters;
        Parameters requestParameters;
        if (parameters != null) {
            requestParameters = new Parameters(MapsKt.toMap((LinkedHashMap) parameters.delegate));
        } else {
            requestParameters = null;
        }
        Parameters resolvedParameters = requestParameters == null ? Parameters.EMPTY : requestParameters;
        TransferKey placeholderKey = this.placeholderKey;
        // Only the explicitly set values go into the overrides, nulls included, while the request
        // itself gets the resolved ones.
        RequestOverrides overrides = new RequestOverrides(this.sizeResolver, this.scale, this.chainFactory,
                this.precision, this.allowHardware, this.memoryCachePolicy, this.diskCachePolicy);
        ImageRequestOptions currentDefaults = this.defaults;
        return new QuizSubmitRequest(context, resolvedData, target, transferKey, bitmapConfig, resolvedPrecision,
                responseTransformer, this.transformations, resolvedChainFactory, headers, resolvedTags,
                this.allowConversion, true, hardwareAllowed, this.premultiplied, resolvedMemoryCachePolicy,
                resolvedDiskCachePolicy, networkCachePolicy, interceptorRunner, fetcherRunner, decoderRunner,
                transformationRunner, lifecycle, sizeResolver, scale, resolvedParameters, placeholderKey, overrides,
                currentDefaults);
    }

    public final void crossfade(boolean z) {
        // crossfade(true) sets a 100 ms CrossfadeFactory; false gives a duration of 0 and
        // therefore DEFAULT_FACTORY.
        int durationMillis = z ? 100 : 0;
        this.chainFactory = durationMillis > 0 ? new CrossfadeFactory(durationMillis) : ChainFactory.DEFAULT_FACTORY;
    }

    /**
     * Clears values carried over from a copied request, so the next build works out lifecycle,
     * size resolver and scale again from the current target and context.
     */
    public final void resetResolvedValues() {
        this.lifecycle = null;
        this.resolvedSizeResolver = null;
        this.resolvedScale = null;
    }
}
