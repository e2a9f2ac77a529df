package unnamed

import androidx.compose.runtime.snapshotFlow
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

class SessionCollector(private val viewModel: AsyncImagePainter) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        // mapLatest drops work for an older request when the painter's request changes; each
        // request runs on the image loader and its result becomes the painter's state.
        snapshotFlow { viewModel.request }
            .mapLatest { session -> callLibraryMemberOf("coil.compose.AsyncImagePainter", viewModel, "toState", viewModel.imageLoader.execute(callLibraryMemberOf("coil.compose.AsyncImagePainter", viewModel, "updateRequest", session) as ImageRequest)) as AsyncImagePainter.State }
            .collect(PainterStateCollector(viewModel))
    }
}
