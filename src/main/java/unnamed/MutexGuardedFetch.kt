package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.withPermit

class MutexGuardedFetch(
        @JvmField val store: Collector,
        @JvmField val keyProvider: coil.request.Options,
        private val mutex: IndexedSpec,
        @JvmField val block: FetchBlock
): Producer {
    override suspend fun fetch(): FetchResult {
        // At most the throttler's count of decodes run at once; the decode itself (LambdaWrapper
        // case 7) can be interrupted when the request is cancelled.
        return mutex.withPermit {
            runInterruptible { LambdaWrapper(this, 7).invoke() as FetchResult }
        }
    }
}
