package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import androidx.core.util.Preconditions
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import okhttp3.Dns
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.math.abs

/**
 * One class serves many interfaces, and delegate holds a different object for each; every method
 * casts it to the type it needs, so calling a method whose type does not match delegate throws
 * ClassCastException.
 */
class MultiAdapter(@JvmField var delegate: Any?) :
    Dns, ValueCombiner, StrongBitmapCache, TrimmableCache, SerializerCollector, SplitStrategy,
    ATInterstitialListener {

    /**
     * Used for the spread and add methods, which treat delegate as the list being built.
     */
    constructor(capacity: Int) : this(ArrayList<Any?>(capacity))

    /**
     * The Handler is created and dropped; the callback still receives this instance.
     */
    constructor() : this(Any()) {
        Handler(Looper.getMainLooper(), MainThreadCallback(this))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(first: Int, second: Int) : this(null)

    /**
     * The first argument is ignored; only the second is passed through the transform.
     */
    override fun combine(first: Any?, second: Any?): Any? = (delegate as ValueTransform).apply(second)

    /**
     * This cache stores nothing, so lookups always miss and trimming or clearing has no effect.
     */
    override fun get(key: TransferKey): CachedBitmap? = null

    override fun trimMemory(level: Int) {
    }

    override fun clearMemory() {
    }

    override fun bindPair(de: KClassifier, value: KClassifier, prefer: Response2) {
        (this.delegate as ModuleBuilder).addPair(de, value, prefer, true)
    }

    override fun observe(de: KClassifier, value: Function1<*, *>) {
        (this.delegate as ModuleBuilder).addObserver(de, value, true)
    }

    override fun bindSingle(de: KClassifier, value: Response2) {
        (this.delegate as ModuleBuilder).addSingle(de, SerializerDescriptor(value), true)
    }

    override fun subscribe(kClass: KClassifier, value: Function1<*, *>) {
        (this.delegate as ModuleBuilder).addSingle(kClass, ProviderDescriptor(value), true)
    }

    override fun put(key: TransferKey, bitmap: Bitmap, extras: Map<String, Any?>) {
        (this.delegate as WeakBitmapCache).set(key, bitmap, extras, CloseableUtils.byteCountOf(bitmap))
    }

    override fun findAll(splitter: TextSplitter, text: CharSequence): Iterator<Any?> {
        return SplitIterator(this, splitter, text, 0)
    }

    override fun listen(de: KClassifier, value: Function1<*, *>) {
        (this.delegate as ModuleBuilder).addListener(de, value, true)
    }

    fun add(value: Any?) {
        (delegate as ArrayList<Any?>).add(value)
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // A lookup through this Network throws UnknownHostException when the name does not
        // resolve, as declared above.
        val allByName = (this.delegate as Network).getAllByName(hostname)
        return allByName.toList()
    }

    fun spreadInto(arr: Any?) {
        val array = delegate as ArrayList<Any?>
        if (arr != null) {
            if (arr is Array<*>) {
                if (arr.isNotEmpty()) {
                    // Growing capacity once avoids repeated resizing while a large array is
                    // appended.
                    array.ensureCapacity(array.size + arr.size)
                    array.addAll(arr)
                }
            } else if (arr is Collection<*>) {
                array.addAll(arr)
            } else if (arr is Iterable<*>) {
                for (item in arr) {
                    array.add(item)
                }
            } else if (arr is Iterator<*>) {
                val iterator = arr
                while (iterator.hasNext()) {
                    array.add(iterator.next())
                }
            } else {
                // A null argument adds nothing, but any other type that cannot be iterated is
                // rejected.
                throw UnsupportedOperationException("Don't know how to spread " + arr.javaClass.toString())
            }
        }
    }

    @Throws(IOException::class)
    fun description(builder: StringBuilder, iterator: Iterator<*>) {
        val joiner = delegate as TextJoiner
        // Writes key=value pairs separated by the joiner's separator, with none before the first
        // pair or after the last. For example {a=1, b=2} with ", " gives "a=1, b=2". An empty
        // iterator appends nothing.
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(TextJoiner.toText(entry.key))
            builder.append("=")
            builder.append(TextJoiner.toText(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.separator)
                val next = iterator.next() as Map.Entry<*, *>
                builder.append(TextJoiner.toText(next.key))
                builder.append("=")
                builder.append(TextJoiner.toText(next.value))
            }
        }
    }

    fun getFromCache(): SnapshotHandle? {
        val editor = delegate as CacheEditor
        val cache = editor.cache as DiskCacheStore
        // Completing the edit and reading the snapshot happen under one lock on the cache, so no
        // other writer can step in between them.
        val snapshot: CacheSnapshot? = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotHandle(snapshot) else null
    }

    override fun onInterstitialAdClicked(p0: ATAdInfo?) {}

    override fun onInterstitialAdClose(p0: ATAdInfo?) {}

    override fun onInterstitialAdLoadFail(p0: AdError?) {
        // The loading flag is cleared on failure as well, so a later preload is not blocked.
        AdManager.interstitialLoading.set(false)
        LogUtils.logWithValue("interstitial preload fail code=", p0?.code, "TakuAds")
    }

    override fun onInterstitialAdLoaded() {
        AdManager.interstitialLoading.set(false)
        // Here delegate must be the interstitial this listener was attached to.
        AdManager.preloadedInterstitial = this.delegate as ATInterstitial
        Log.i("TakuAds", "interstitial preloaded ok")
    }

    override fun onInterstitialAdShow(p0: ATAdInfo?) {}

    override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {}

    override fun onInterstitialAdVideoError(p0: AdError?) {}

    override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {}

    fun getCachedResult(request: QuizSubmitRequest, key: TransferKey, size: Scale, scale: FillType): CachedBitmap? {
        // When memory-cache reads are disabled, this returns null without looking at either cache.
        if (request.memoryCachePolicy.readEnabled) {
            val caches = (this.delegate as RealImageLoader).memoryCache.value as MemoryCacheSet?
            val cached = if (caches != null) {
                // The strong cache is checked first; the weak cache is only a fallback.
                caches.strongCache.get(key) ?: caches.weakCache.get(key)
            } else {
                null
            }
            if (cached != null) {
                val bitmap = cached.bitmap
                val valid: Boolean =
                    if (DownloadTask2.isConfigValid(request, bitmap.config ?: Bitmap.Config.ARGB_8888)) {
                        // An entry with no sampled flag counts as not sampled.
                        val isSampled = cached.extras["coil#is_sampled"] as? Boolean ?: false
                        if (size == Scale.ORIGINAL) {
                            // A request at original size accepts only a bitmap that was not
                            // downsampled.
                            !isSampled
                        } else {
                            val transformationSize = key.extras["coil#transformation_size"] as String?
                            if (transformationSize != null) {
                                // A transformed bitmap is reused only when it was made for exactly
                                // this size.
                                transformationSize == size.toString()
                            } else {
                                val width = bitmap.width
                                val height = bitmap.height
                                // A dimension that is not given in pixels becomes Int.MAX_VALUE,
                                // so it never limits the match.
                                val targetWidth = (size.width as? Pixels)?.px ?: Int.MAX_VALUE
                                val targetHeight = (size.height as? Pixels)?.px ?: Int.MAX_VALUE
                                val multiplier = MathUtils2.sizeMultiplier(width, height, targetWidth, targetHeight, scale)
                                val allowInexact = SizeChecks.allowsInexact(request)
                                val matches = if (allowInexact) {
                                    // The multiplier is capped at 1.0, so a cached bitmap is never
                                    // scaled up to fit. For example a 200px bitmap for a 100px
                                    // target gives 0.5 and a 100px result, which matches.
                                    val downsample = if (multiplier > 1.0) 1.0 else multiplier
                                    abs(targetWidth - downsample * width) <= 1.0 ||
                                        abs(targetHeight - downsample * height) <= 1.0
                                } else {
                                    (targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || abs(targetWidth - width) <= 1) &&
                                        (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || abs(targetHeight - height) <= 1)
                                }
                                // A bitmap that does not match can still be used, unless exact
                                // size is required and it would need scaling, or it is sampled and
                                // would need scaling up.
                                matches || !((multiplier != 1.0 && !allowInexact) || (multiplier > 1.0 && isSampled))
                            }
                        }
                    } else {
                        false
                    }
                if (valid) return cached
            }
        }
        return null
    }

    fun computeKey(cb: QuizSubmitRequest, data: Any, options: AppSettings, listener: UiCallback): TransferKey? {
        val memoryCacheKey = cb.memoryCacheKey
        val transformations = cb.transformations
        // An explicit key in the request skips the keyers entirely.
        if (memoryCacheKey != null) return memoryCacheKey
        val keyers = (delegate as RealImageLoader).components.keyers
        var key: String? = null
        for (i in 0 until keyers.size) {
            val (resolver, type) = keyers[i]
            if (type.isAssignableFrom(data.javaClass)) {
                key = (resolver as Resolver<Any>).resolve(data, options)
                // Keyers are tried in order, and the first non-null key for an assignable type
                // wins.
                if (key != null) break
            }
        }
        if (key == null) return null
        val parameterEntries = cb.parameters.entryMap
        val cacheKeys: Map<String, String>
        if (parameterEntries.isEmpty()) {
            cacheKeys = emptyMap()
        } else {
            cacheKeys = LinkedHashMap()
            val iterator = parameterEntries.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!.javaClass
                // Any non-empty parameter map throws here, so only requests without parameters get
                // a key.
                throw ClassCastException()
            }
        }
        if (transformations.isEmpty() && cacheKeys.isEmpty()) {
            return TransferKey(key)
        }
        val map3 = cacheKeys.toMutableMap()
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                transformations[0]!!.javaClass
                // Likewise, any transformation throws before the size entry is added.
                throw ClassCastException()
            }
            map3["coil#transformation_size"] = options.size.toString()
        }
        return TransferKey(key, map3)
    }

    companion object {
        @JvmField
        var instance: MultiAdapter? = null

        @JvmStatic
        fun fromStyleRes(context: Context, calendarStyle: Int): MultiAdapter {
            // A style resource id of 0 is rejected before any attributes are read.
            Preconditions.checkArgument(
                calendarStyle != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            val styledAttributes = context.obtainStyledAttributes(calendarStyle, Styleables.calendarItem)
            val dimensionPixelOffset = styledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = styledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = styledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = styledAttributes.getDimensionPixelOffset(3, 0)
            val rect =
                Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)
            StyledColors.fromAttributes(context, styledAttributes, 4)
            StyledColors.fromAttributes(context, styledAttributes, 9)
            StyledColors.fromAttributes(context, styledAttributes, 7)
            styledAttributes.getDimensionPixelSize(8, 0)
            val resourceId = styledAttributes.getResourceId(5, 0)
            val resourceId2 = styledAttributes.getResourceId(6, 0)
            val shapeDefault = ShapeDefault(0)
            val contextThemeWrapper = ContextThemeWrapper(context, resourceId)
            if (resourceId2 != 0) {
                contextThemeWrapper.theme.applyStyle(resourceId2, true)
            }
            val shape = ItemShape.fromAttributes(
                contextThemeWrapper.obtainStyledAttributes(Styleables.itemShape),
                shapeDefault
            ).build()
            // The typed array is recycled only after every attribute, including the theme ids, has
            // been read.
            styledAttributes.recycle()
            val style = MultiAdapter(0, 0)
            // The insets are checked only after recycling, and they must all be non-negative.
            Preconditions.checkArgumentNonnegative(rect.left)
            Preconditions.checkArgumentNonnegative(rect.top)
            Preconditions.checkArgumentNonnegative(rect.right)
            Preconditions.checkArgumentNonnegative(rect.bottom)
            style.delegate = shape
            return style
        }

        @JvmStatic
        fun createSuccessResult(xz: ItemFetcher?, cb: QuizSubmitRequest, aj: TransferKey, bj: CachedBitmap): ImageRequest {
            val drawable = BitmapDrawable(cb.context.resources, bj.bitmap)
            val extras = bj.extras
            // A missing disk cache key stays null, and a missing sampled flag is read as false.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val placeholderCached = xz != null && xz.placeholderCached
            return ImageRequest(drawable, cb, CacheType.MEMORY_CACHE, aj, diskCacheKey, isSampled, placeholderCached)
        }
    }
}
