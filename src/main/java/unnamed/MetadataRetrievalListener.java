/*
 * Routes the prepared and failure callbacks of a MetadataRetrieverInternal retrieval task back
 * into that retriever. It calls the retriever's lambda$startPreparation$1 and
 * lambda$startPreparation$2 members by name through LibraryLambdasKt. One object implements both
 * listener interfaces, so a single instance can be registered for both outcomes.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class MetadataRetrievalListener implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener, MetadataRetrieverInternal.RetrievalTask.OnFailureListener {
    public final MetadataRetrieverInternal retriever;

    public MetadataRetrievalListener(MetadataRetrieverInternal retriever) {
        this.retriever = retriever;
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnPreparedListener
    public void onPrepared(TrackGroupArray trackGroups, Timeline timeline) {
        LibraryLambdasKt.callLibraryMember(this.retriever, "lambda$startPreparation$1", trackGroups, timeline);
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnFailureListener
    public void onFailure(Exception e) {
        LibraryLambdasKt.callLibraryMember(this.retriever, "lambda$startPreparation$2", e);
    }
}
