/*
 * Builds an image-loading pipeline and runs requests through it. The init block creates a
 * main-thread scope backed by a SupervisorJob and an ErrorHandler. It then fills a
 * ConverterRegistry with mappers, keyers, fetchers and a bitmap decoder factory, copies them into
 * an immutable ComponentRegistry, and appends one last interceptor to the chain. enqueue starts
 * work without waiting, while execute suspends until it is done. executeRequest validates the
 * request, shows a memory-cached bitmap as a placeholder, runs the interceptors on the request's
 * dispatcher and hands the success or error drawable to the target, completing its delegate on
 * every exit path.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class DefaultImageLoader(
    val context: Context,
    val defaults: ImageRequestOptions,
    val memoryCacheLazy: LazyValue,
    val diskCacheLazy: LazyValue,
    httpClientLazy: LazyValue,
    componentRegistry: ComponentRegistry,
    val options: ImageLoaderOptions
) : ImageLoaderApi {
    /**
     * Because the scope uses a SupervisorJob, one failed request does not cancel the scope or any
     * other request running in it.
     */
    val scope: CoroutineScopeHolder
    val requestService: ProbeCache
    val components: ComponentRegistry
    val interceptors: List<*>

    init {
        val job = SupervisorJob()
        // Dispatchers.Main.immediate runs a coroutine started on the main thread right away
        // instead of posting it, and ErrorHandler receives exceptions that no request catches.
        scope = CoroutineScopeHolder((job + Dispatchers.Main.immediate)
            .plus(ErrorHandler(this)))
        val resolverCallback = ResolverCallback(this)
        requestService = ProbeCache(this, resolverCallback)
        val registry = ConverterRegistry(componentRegistry)
        // Each mapper is registered against the input class it accepts. Uri has two entries.
        registry.addMapper(DataMapper(2), HttpUrl::class.java)
        registry.addMapper(DataMapper(5), String::class.java)
        registry.addMapper(DataMapper(1), Uri::class.java)
        registry.addMapper(DataMapper(4), Uri::class.java)
        registry.addMapper(DataMapper(3), Integer::class.java)
        registry.addMapper(DataMapper(0), ByteArray::class.java)

        val resourceKeyer = ResourceUriKeyer()
        val resourceOption = Pair(resourceKeyer, Uri::class.java)
        // Keyers are added straight to the registry's own list, so the keyers.toList() copy made
        // below includes both of them.
        val keyers = registry.keyers
        keyers.add(resourceOption)

        val fileKeyer = FileKeyFunction(options.fileKeySetting)
        keyers.add(Pair(fileKeyer, File::class.java))

       // The network fetcher is given the lazy holders for the HTTP client and the disk cache, not
       // values taken from them.
       registry.addFetcher(HttpRequestFactory(httpClientLazy, diskCacheLazy, options.networkSetting), Uri::class.java)
        registry.addFetcher(DataFetcher(5), File::class.java)
        registry.addFetcher(DataFetcher(0), Uri::class.java)
        registry.addFetcher(DataFetcher(3), Uri::class.java)
        registry.addFetcher(DataFetcher(6), Uri::class.java)
        registry.addFetcher(DataFetcher(4), Drawable::class.java)
        registry.addFetcher(DataFetcher(1), Bitmap::class.java)
        registry.addFetcher(DataFetcher(2), ByteBuffer::class.java)

        val decoderFactory = BitmapDecoderFactory(options.decoderSetting, options.decoderExtraSetting)
        val decoders = registry.decoders
        decoders.add(decoderFactory)

        // The snapshot is taken before CardTitleTextUpdate is appended, so components holds only
        // the registry's interceptors, while the interceptors field also ends with that extra one.
        val interceptorList = registry.interceptors.toList()
        components = ComponentRegistry(
            interceptorList,
            registry.mappers.toList(),
            keyers.toList(),
            registry.fetchers.toList(),
            decoders.toList()
        )

        interceptors = interceptorList + CardTitleTextUpdate(this, resolverCallback, requestService)
        AtomicBoolean(false)
    }

    /**
     * The request is started asynchronously and this method returns at once. A view-bound target
     * gets the disposable from its view's request manager, and any other target gets
     * AppHelper(29).
     */
    override fun enqueue(request: ImageLoadRequest): RequestDisposable {
        val fetch = FetchCoroutine(null, request, this)
        scope.async(block = fetch)
        val target = request.target
        if (target is ViewBoundTarget) {
            return ViewRequests.managerFor(target.view).currentDisposable()
        }
        return AppHelper(29)
    }

    /**
     * For a view-bound target the task runs in a child scope on the caller's context. Otherwise it
     * switches to Dispatchers.Main.immediate.
     */
    override suspend fun execute(request: ImageLoadRequest): Any? {
                return if (request.target is ViewBoundTarget) {
                    coroutineScope(ScopedExecuteTask(null, request, this))
                } else {
                    withContext(Dispatchers.Main.immediate, MainExecuteTask(null, request, this))
                }
    }

    /**
     * If the target supports transitions and the factory returns a NoOpTransition, the error
     * drawable is set directly; any other transition is run instead. A plain target gets onError,
     * and a null target gets nothing.
     */
    private fun onResult(result: ErrorImageResult, target: DrawableCallback?, events: UiCallback) {
        val request = result.request
        val drawable = result.drawable

                    if (target is TransitionCapableTarget) {
                        val transition = request.transitionFactory.create(target, result)
                        if (transition is NoOpTransition) {
                            target.onError(drawable)

                        } else {
                            transition.run()
 }

                    } else {
                        target?.onError(drawable)
                    }
    }

    companion object {
        /**
         * A type of 0 makes the request wait for its lifecycle to reach the started state before
         * it loads; any other value skips that wait.
         */
        suspend fun executeRequest(loader: DefaultImageLoader, initialRequest: ImageLoadRequest, type: Int): ImageResult {
                    val requestService = loader.requestService
                    val job = coroutineContext.job
                    val lifecycle = initialRequest.lifecycle
                        val target = initialRequest.target
                        // A view-bound target gets a delegate that is tied to the request and its
                        // view. Any other target only pairs the lifecycle with the current job.
                        val delegate = if (target is ViewBoundTarget) {
                            TargetRequestDelegate(
                                requestService.imageLoader as DefaultImageLoader,
                                initialRequest,
                                target,
                                lifecycle,
                                job
                            )
                        } else  {
                           LifecycleRequestDelegate(lifecycle, job)
                        }
                        // The delegate's check runs before the request is rebuilt or started.
                        delegate.checkActive()
                        // The loader's defaults are applied to a copy of the request, and the
                        // copy's lifecycle field is set to null before build.
                        val builder = ImageLoadRequest.newBuilder(initialRequest)
                        builder.defaults = loader.defaults
                        builder.lifecycle = null
                        val request = builder.build()
                        val events = UiCallback.NONE
            try {
                        // This is an identity comparison against the shared sentinel. Failing here
                        // goes through the catch below, so the caller receives an error result and
                        // not an exception.
                        if (request.data === AppHelper.nullRequestData) {
                            throw MissingDataException("The request's data is null.")
                        }
                        // start comes before any wait or load, and the finally block pairs it with
                        // complete.
                        delegate.start()
                        if (type == 0) {
                            LifecycleAwait.awaitStarted(request.lifecycle)
                        }

                // A bitmap already in the memory cache is shown as placeholder while loading.
                val memoryCache = loader.memoryCacheLazy.getValue() as MemoryCacheStore?
                val cachedBitmap: Bitmap? = if (memoryCache != null) {
                    val key = request.memoryCacheKey
                    val cached = if (key != null) {
                        // The strong cache is checked first, and the weak cache is only checked
                        // when the strong one misses. With no memory cache key, no placeholder is
                        // shown.
                        memoryCache.strongCache.get(key) ?: memoryCache.weakCache.get(key)
                    } else {
                        null
                    }
                    cached?.bitmap
                } else {
                    null
                }
                val placeholder = if (cachedBitmap != null) {
                    BitmapDrawable(request.context.resources, cachedBitmap)
                } else {
                    null
                }
                request.target?.onStart(placeholder)

                // The size is resolved on the current context before the interceptors run on
                // request.dispatcher, and the cached bitmap is passed along to them.
                val size = request.sizeResolver.size()
                val result = withContext(request.dispatcher, RunInterceptorsTask(request, loader, size, events, cachedBitmap, null)) as ImageResult
                when (result) {
                    is SuccessImageResult -> {
                        val resultTarget = request.target
                        val resultRequest = result.request
                        val drawable = result.drawable
                        // This uses the same transition rule as onResult, but calls onSuccess.
                        if (resultTarget is TransitionCapableTarget) {
                            val transition = resultRequest.transitionFactory.create(resultTarget, result)
                            if (transition is NoOpTransition) {
                                resultTarget.onSuccess(drawable)
                            } else {
                                transition.run()
                            }
                        } else {
                            resultTarget?.onSuccess(drawable)
                        }
                    }
                    is ErrorImageResult -> loader.onResult(result, request.target, events)
                }
                return result
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still stops. Every other throwable
                // becomes an error result.
                if (e is CancellationException) {
                    throw e
                }
                // The error result is delivered to the target and returned, so the caller does not
                // see the exception.
                val errorResult = loader.requestService.errorResult(request, e)
                loader.onResult(errorResult, request.target, events)
                return errorResult
            } finally {
                // This runs after a success, an error result or a cancellation.
                delegate.complete()
            }
        }
    }
}
