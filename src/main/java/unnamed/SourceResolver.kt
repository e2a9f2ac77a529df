package unnamed

import android.content.Context

/** Finds a source that works: the one asked for, else the first other enabled source whose script loads. */
object SourceResolver {

    /**
     * [sourceKey] when its script loads, otherwise the first other enabled source that loads (which
     * becomes the active one); null when none does, or when [onlineCheck] finds no usable network.
     */
    @JvmStatic
    fun resolve(context: Context, sourceKey: String, onlineCheck: Boolean): String? {
        if (onlineCheck && !SourceManager.isNetworkUsable(context)) return null
        val repo = SourceManager.getRepository(context)
        if (repo.sourceIndex.all().containsKey(sourceKey) && repo.switchTo(sourceKey)) return sourceKey
        for (source in SourceManager.getEnabledSources(context)) {
            if (source.key != sourceKey && repo.switchTo(source.key)) return source.key
        }
        return null
    }
}
