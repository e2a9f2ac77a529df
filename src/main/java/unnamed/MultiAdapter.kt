/*
 * Implements several unrelated interfaces in one class, and each method casts the untyped delegate
 * to the one type it needs: an Android Network for DNS lookups, a serializers-module builder for
 * registrations, a list for add and spreadInto, a disk-cache editor, an interstitial ad, and an
 * image loader for memory-cache keys and lookups. Which methods work on an instance depends only
 * on what delegate holds. Any other method called on it fails with ClassCastException. The
 * constructors pick the starting delegate, and fromStyleRes replaces it afterwards with a shape
 * appearance. The image-loader methods and createSuccessResult work as a chain: computeKey builds
 * a key, getCachedResult decides whether the value under that key suits the request, and
 * createSuccessResult turns an accepted value into a result.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import kotlin.reflect.KClass
import coil.ImageLoader
import coil.EventListener
import coil.decode.DataSource
import coil.decode.DecodeUtils
import coil.key.Keyer
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Precision
import coil.size.Scale
import coil.size.Size
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.SerializersModuleCollector
import okhttp3.internal.cache.DiskLruCache
import com.google.android.material.R as MaterialR

/**
 * delegate is public and mutable, so every cast sees whatever was stored last, including a value
 * set after construction.
 */
class MultiAdapter(@JvmField var delegate: Any?) :
    Dns, BitmapCache, EntryTransformer, SerializersModuleCollector, ATInterstitialListener, SequenceIteratorFactory {

    /**
     * Starts with an empty list presized to capacity, the form that add and spreadInto expect.
     */
    constructor(capacity: Int) : this(ArrayList<Any?>(capacity))

    /**
     * The delegate is a bare object, so every casting method fails on this instance.
     */
    constructor() : this(Any()) {
        // The handler's callback returns false and the handler is not stored.
        Handler(Looper.getMainLooper(), Handler.Callback { false })
    }

    /**
     * Both arguments are ignored and delegate starts as null until a caller such as fromStyleRes
     * assigns it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Int, second: Int) : this(null)

    /**
     * first is ignored, and only second goes through the ListOwner function in delegate.
     */
    fun combine(first: Any?, second: Any?): Any? = (delegate as ListOwner).apply(second)

    /** As an entry transformer the key is ignored too: the value goes through the function. */
    override fun transformEntry(key: Any?, value: Any?): Any? = (delegate as ListOwner).apply(value)

    /**
     * Every lookup misses: the result is null whatever the key, so the put below is the only
     * active cache operation.
     */
    override fun get(key: TransferKey): BitmapResult? = null

    /**
     * Nothing is held here, so trimming does nothing at any level, and clearing below does nothing
     * either.
     */
    override fun trimMemory(level: Int) {
    }

    override fun clear() {
    }

    // As a serializers-module collector, each registration goes to the module builder in delegate.
    override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {
        (this.delegate as SerializersModuleBuilder).polymorphic(baseClass, actualClass, actualSerializer)
    }

    override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (value: Base) -> SerializationStrategy<Base>?) {
        (this.delegate as SerializersModuleBuilder).polymorphicDefaultSerializer(baseClass, defaultSerializerProvider)
    }

    override fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) {
        (this.delegate as SerializersModuleBuilder).contextual(kClass, serializer)
    }

    /**
     * Unlike the overload above, this one takes a provider that builds a serializer from the
     * serializers of the class's type arguments, for generic classes.
     */
    override fun <T : Any> contextual(kClass: KClass<T>, provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>) {
        (this.delegate as SerializersModuleBuilder).contextual(kClass, provider)
    }

    /**
     * The bitmap's byte size is computed here and passed with the key and extras to the
     * ImageTargetListener in delegate, which receives the size rather than measuring it itself.
     */
    override fun put(key: TransferKey, bitmap: Bitmap, extras: MutableMap<Any?, Any?>) {
        (this.delegate as ImageTargetListener).put(key, bitmap, extras, CloseableUtils.getBitmapSize(bitmap))
    }

    /**
     * Splits [text] at every character the matcher in delegate accepts; the splitter's trimmer
     * matches nothing and its limit is unbounded, so every piece is returned as is.
     */
    override fun iterate(splitter: Splitter, text: CharSequence): Iterator<String> {
        val matcher = delegate as CharEqualsMatcher
        // The sequence is lazy, so matching only runs as the caller asks for more pieces.
        return iterator {
            var start = 0
            for (i in text.indices) {
                if (matcher.matches(text[i])) {
                    yield(text.subSequence(start, i).toString())
                    // The matched character itself belongs to no piece, and the next piece starts
                    // right after it.
                    start = i + 1
                }
            }
            // The last piece runs from the last match to the end, so it is always yielded. With
            // the matcher accepting ',', "a,,b" gives "a", "", "b"; "a," gives "a", ""; and ""
            // gives one empty string.
            yield(text.subSequence(start, text.length).toString())
        }
    }

    override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultDeserializerProvider: (className: String?) -> DeserializationStrategy<Base>?) {
        (this.delegate as SerializersModuleBuilder).polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)
    }

    /**
     * delegate must be an ArrayList, as made by the capacity constructor.
     */
    fun add(value: Any?) {
        (delegate as ArrayList<Any?>).add(value)
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // Names resolve through the Network in delegate instead of the default network, and a name
        // that cannot be resolved throws UnknownHostException.
        val allByName = (this.delegate as Network).getAllByName(hostname)
        return allByName.toList()
    }

    /**
     * Appends every element of arr to the list in delegate. A null arr adds nothing, and any type
     * other than array, collection, iterable or iterator throws UnsupportedOperationException.
     */
    fun spreadInto(arr: Any?) {
        val array = delegate as ArrayList<Any?>
        if (arr != null) {
            if (arr is Array<*>) {
                if (arr.isNotEmpty()) {
                    // The backing array grows once for the whole array before copying, and an
                    // empty array skips even that.
                    array.ensureCapacity(array.size + arr.size)
                    array.addAll(arr)
                }
            } else if (arr is Collection<*>) {
                // Collections are tested before plain iterables because every collection is also
                // iterable, and they take the bulk addAll path.
                array.addAll(arr)
            } else if (arr is Iterable<*>) {
                for (item in arr) {
                    array.add(item)
                }
            } else if (arr is Iterator<*>) {
                // The iterator is consumed, so afterwards it has no elements left for the caller.
                val iterator = arr
                while (iterator.hasNext()) {
                    array.add(iterator.next())
                }
            } else {
                throw UnsupportedOperationException("Don't know how to spread " + arr.javaClass.toString())
            }
        }
    }

    @Throws(IOException::class)
    fun description(builder: StringBuilder, iterator: Iterator<*>) {
        // delegate holds the separator put between pairs.
        val separator = delegate as String
        // Writes the entries as key=value pairs joined by the separator. For example, entries a to
        // 1 and b to 2 with ", " give "a=1, b=2". An empty iterator writes nothing.
        if (iterator.hasNext()) {
            // Every element must be a Map.Entry, and a null key or value throws
            // NullPointerException through the !! checks.
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(entry.key!!.toString())
            builder.append("=")
            builder.append(entry.value!!.toString())
            while (iterator.hasNext()) {
                builder.append(separator)
                val next = iterator.next() as Map.Entry<*, *>
                builder.append(next.key!!.toString())
                builder.append("=")
                builder.append(next.value!!.toString())
            }
        }
    }

    /** Commits the edit in delegate and reads the entry back; the cache and key are passed in, as the editor keeps them internal. */
    fun getFromCache(cache: DiskLruCache, key: String): DiskLruCache.Snapshot? {
        val editor = delegate as DiskLruCache.Editor
        // Both steps hold the cache's monitor, so no other code that synchronizes on cache can run
        // between the commit and the read.
        return synchronized(cache) {
            editor.commit()
            // The result is null if no readable entry exists for key after the commit.
            cache[key]
        }
    }

    /**
     * Click, close, show and video callbacks are ignored, so only load success and failure change
     * any state.
     */
    override fun onInterstitialAdClicked(p0: ATAdInfo?) {}

    override fun onInterstitialAdClose(p0: ATAdInfo?) {}

    override fun onInterstitialAdLoadFail(p0: AdError?) {
        // The in-progress flag is cleared on failure as on success, and the log records the error
        // code, or null when no error was passed.
        AdController.interstitialLoading.set(false)
        LogUtil.logWithValue("interstitial preload fail code=", p0?.code, "TakuAds")
    }

    override fun onInterstitialAdLoaded() {
        AdController.interstitialLoading.set(false)
        // delegate must be the ATInterstitial whose load this listener reports, and it becomes the
        // ad the controller holds.
        AdController.interstitialAd = this.delegate as ATInterstitial
        Log.i("TakuAds", "interstitial preloaded ok")
    }

    override fun onInterstitialAdShow(p0: ATAdInfo?) {}

    override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {}

    override fun onInterstitialAdVideoError(p0: AdError?) {}

    override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {}

    /**
     * Returns the memory-cache value for key only when it suits this request. The result is null
     * when memory-cache reads are disabled for the request, when the loader has no memory cache,
     * or when the value fails the checks below.
     */
    fun getCachedResult(request: ImageRequest, key: MemoryCache.Key, size: Size, scale: Scale): MemoryCache.Value? {
        if (request.memoryCachePolicy.readEnabled) {
            // The memory cache checks its strong cache first; the weak cache is only a fallback.
            val cached = (this.delegate as ImageLoader).memoryCache?.get(key)
            if (cached != null) {
                val bitmap = cached.bitmap
                val valid: Boolean =
                    if (isConfigValid(request, bitmap.config ?: Bitmap.Config.ARGB_8888)) {
                        val isSampled = cached.extras["coil#is_sampled"] as? Boolean ?: false
                        // For the original size, a value qualifies only if it was not downsampled
                        // when decoded.
                        if (size == Size.ORIGINAL) {
                            !isSampled
                        } else {
                            val transformationSize = key.extras["coil#transformation_size"] as String?
                            if (transformationSize != null) {
                                transformationSize == size.toString()
                            } else {
                                val width = bitmap.width
                                val height = bitmap.height
                                // An undefined target dimension becomes Int.MAX_VALUE and is
                                // treated as unbounded.
                                val targetWidth = (size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
                                val targetHeight = (size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
                                // The multiplier is the scale from the bitmap to the target, the
                                // smaller side ratio for FIT and the larger for FILL. For example,
                                // a 200x100 bitmap with a 100x100 target and FIT gives 0.5.
                                val multiplier = DecodeUtils.computeSizeMultiplier(width, height, targetWidth, targetHeight, scale)
                                // Only an exact-precision request insists on the exact size.
                                val allowInexact = request.precision != Precision.EXACT
                                val matches = if (allowInexact) {
                                    // An inexact request never scales up, so the multiplier is
                                    // capped at 1, and one side landing within a pixel of the
                                    // target is enough. In the 200x100 example, 0.5 * 200 = 100
                                    // equals the target width, so it matches.
                                    val downsample = if (multiplier > 1.0) 1.0 else multiplier
                                    abs(targetWidth - downsample * width) <= 1.0 ||
                                        abs(targetHeight - downsample * height) <= 1.0
                                } else {
                                    (targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || abs(targetWidth - width) <= 1) &&
                                        (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || abs(targetHeight - height) <= 1)
                                }
                                // A failed size match still passes unless exact precision would
                                // need rescaling or a downsampled bitmap would need enlarging. So
                                // an inexact request whose multiplier is at most 1 always reuses
                                // the value.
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

    /** A hardware bitmap is reused only for a request that allows hardware bitmaps. */
    private fun isConfigValid(request: ImageRequest, config: Bitmap.Config): Boolean =
        android.os.Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE || request.allowHardware

    /**
     * The request's own memoryCacheKey wins. Otherwise the string key comes from the loader's
     * keyers, and null is returned when none produces one.
     */
    fun computeKey(cb: ImageRequest, data: Any, options: Options, listener: EventListener): MemoryCache.Key? {
        val memoryCacheKey = cb.memoryCacheKey
        val transformations = cb.transformations
        if (memoryCacheKey != null) return memoryCacheKey
        val keyers = (delegate as ImageLoader).components.keyers
        var key: String? = null
        for (i in 0 until keyers.size) {
            val (resolver, type) = keyers[i]
            // Keyers are tried in registration order, and a matching keyer that returns null lets
            // the search go on to the next one.
            if (type.isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                key = (resolver as Keyer<Any>).key(data, options)
                if (key != null) break
            }
        }
        if (key == null) return null
        val parameterEntries = cb.parameters.memoryCacheKeys()
        val cacheKeys: Map<String, String>
        if (parameterEntries.isEmpty()) {
            cacheKeys = emptyMap()
        } else {
            // A LinkedHashMap keeps the parameters in their original order within the key.
            val entries = LinkedHashMap<String, String>()
            cacheKeys = entries
            val iterator = parameterEntries.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Each memory-cache parameter is copied into the key.
                entries[entry.key] = entry.value
            }
        }
        // With neither transformations nor parameters, the key is the bare string with no extras.
        if (transformations.isEmpty() && cacheKeys.isEmpty()) {
            return MemoryCache.Key(key)
        }
        val map3 = cacheKeys.toMutableMap()
        if (transformations.isNotEmpty()) {
            // Each transformation's cache key is added by its position, then the size.
            transformations.forEachIndexed { index, transformation ->
                map3["coil#transformation_$index"] = transformation.cacheKey
            }
            // The size is stored only alongside transformations, and getCachedResult reads this
            // entry to require the same size. For example, two transformations add entries _0 and
            // _1 and then the size.
            map3["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(key, map3)
    }

    companion object {
        @JvmField
        var instance: MultiAdapter? = null

        @JvmStatic
        fun fromStyleRes(context: Context, calendarStyle: Int): MultiAdapter {
            // A style resource of 0 throws IllegalArgumentException before any attribute is read.
            Preconditions.checkArgument(
                calendarStyle != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            // Each inset the style does not set defaults to 0.
            val styledAttributes = context.obtainStyledAttributes(calendarStyle, MaterialR.styleable.MaterialCalendarItem)
            val dimensionPixelOffset = styledAttributes.getDimensionPixelOffset(MaterialR.styleable.MaterialCalendarItem_android_insetLeft, 0)
            val dimensionPixelOffset2 = styledAttributes.getDimensionPixelOffset(MaterialR.styleable.MaterialCalendarItem_android_insetTop, 0)
            val dimensionPixelOffset3 = styledAttributes.getDimensionPixelOffset(MaterialR.styleable.MaterialCalendarItem_android_insetRight, 0)
            val dimensionPixelOffset4 = styledAttributes.getDimensionPixelOffset(MaterialR.styleable.MaterialCalendarItem_android_insetBottom, 0)
            val rect =
                Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)
            MaterialResources.getColorStateList(context, styledAttributes, MaterialR.styleable.MaterialCalendarItem_itemFillColor)
            MaterialResources.getColorStateList(context, styledAttributes, MaterialR.styleable.MaterialCalendarItem_itemTextColor)
            MaterialResources.getColorStateList(context, styledAttributes, MaterialR.styleable.MaterialCalendarItem_itemStrokeColor)
            styledAttributes.getDimensionPixelSize(MaterialR.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val resourceId = styledAttributes.getResourceId(MaterialR.styleable.MaterialCalendarItem_itemShapeAppearance, 0)
            val resourceId2 = styledAttributes.getResourceId(MaterialR.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            // The item shape is read from its shape appearance (with the overlay applied), with
            // square corners where it sets none (the builder's default).
            val shape = ShapeAppearanceModel.builder(context, resourceId, resourceId2).build()
            // The attributes are recycled only after the last read, because the shape is built
            // from resource IDs taken out of them first.
            styledAttributes.recycle()
            val style = MultiAdapter(0, 0)
            // A negative inset throws IllegalArgumentException even though the instance already
            // exists.
            Preconditions.checkArgumentNonnegative(rect.left)
            Preconditions.checkArgumentNonnegative(rect.top)
            Preconditions.checkArgumentNonnegative(rect.right)
            Preconditions.checkArgumentNonnegative(rect.bottom)
            style.delegate = shape
            return style
        }

        @JvmStatic
        fun createSuccessResult(placeholderCached: Boolean, cb: ImageRequest, aj: MemoryCache.Key, bj: MemoryCache.Value): SuccessResult {
            val drawable = BitmapDrawable(cb.context.resources, bj.bitmap)
            val extras = bj.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            return SuccessResult(drawable, cb, DataSource.MEMORY_CACHE, aj, diskCacheKey, isSampled, placeholderCached)
        }
    }
}
