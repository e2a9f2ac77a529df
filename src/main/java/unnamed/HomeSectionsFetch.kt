package unnamed

import android.content.Context

/** The active source's home sections, straight from its script's `homeSections()` (blocking). */
fun fetchHomeSections(context: Context): List<ProgramRecord> = SourceManager.getRepository(context).homeSections()
