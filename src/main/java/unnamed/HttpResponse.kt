package unnamed

/**
 * HlsPreprocessor.prefetchLocal's answer: the media to start mpv with (a local playlist) and
 * whether all its segments go through the local proxy. Callers read that flag as [handled]
 * (PlayerTask: no later preprocessing needed), [resolved] (DispatchRunnable2) or [rewritten]
 * (DeferredTask).
 */
class HttpResponse(@JvmField val media: MediaInfo, @JvmField val handled: Boolean) {
    @JvmField val resolved: Boolean = handled
    @JvmField val rewritten: Boolean = handled
}
