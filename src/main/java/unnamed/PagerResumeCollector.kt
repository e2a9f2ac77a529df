/*
 * Runs PagerAutoScroller for the pager and page each time the owner reaches RESUMED, and cancels
 * it when the owner drops below RESUMED.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun PagerResumeCollector(owner: LifecycleOwner, pagerState: PagerState, page: Int) { owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { PagerAutoScroller(pagerState, page) } }
