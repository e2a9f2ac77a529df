/*
 * A zero-argument callback whose behavior depends on the constructor used: kind 0 builds an array
 * of element descriptors, kind 1 applies an aspect option to a video player, and kind 2 passes one
 * list element to a callback. The int field serves as element count, aspect mode or list index,
 * and first and second are cast back to the types their constructor stored.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorBuilderLambda implements Function0 {
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;

    public DescriptorBuilderLambda(int i, List list, Function1 function1) {
        this.kind = 2;
        this.first = function1;
        this.second = list;
        this.number = i;
    }

    public DescriptorBuilderLambda(int i, String str, ArrayLikeDescriptor arrayLikeDescriptor) {
        this.kind = 0;
        this.number = i;
        this.first = str;
        this.second = arrayLikeDescriptor;
    }

    public DescriptorBuilderLambda(PlayerState3 playerState33, int i, AspectOption aspectOption) {
        this.kind = 1;
        this.first = playerState33;
        this.number = i;
        this.second = aspectOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SerialDescriptor elementDescriptor;
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                ArrayLikeDescriptor arrayLikeDescriptor = (ArrayLikeDescriptor) this.second;
                int i = this.number;
                // Builds number descriptors, one per element index 0 to number-1; when number is 0
                // an empty array is returned.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
                for (int i2 = 0; i2 < i; i2++) {
                    // Each name joins the parent name and the element name, so parent Mode with
                    // elements A and B yields Mode.A and Mode.B.
                    String serialName = str + "." + arrayLikeDescriptor.getElementName(i2);
                    SerialKind elementKind = StructureKind.OBJECT.INSTANCE;
                    SerialDescriptor[] serialDescriptorArr2 = new SerialDescriptor[0];
                    Intrinsics.checkNotNullParameter(serialName, "serialName");
                    if (StringsKt.isBlank(serialName)) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    } else if (!elementKind.equals(StructureKind.CLASS.INSTANCE)) {
                        final SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(serialName);
                        // Each descriptor has the object kind and no type parameters, and its
                        // element count comes from a freshly made builder.
                        elementDescriptor = new ClassSerialDescriptor(serialName, elementKind, serialDescriptorBuilder.elementNames.size(), ArraysKt.toList(serialDescriptorArr2), serialDescriptorBuilder);
                    } else {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    serialDescriptorArr[i2] = elementDescriptor;
                }
                return serialDescriptorArr;
            case 1:
                PlayerState3 playerState33 = (PlayerState3) this.first;
                AspectOption aspectOption = (AspectOption) this.second;
                // The listener is told the new mode before the player view is touched.
                playerState33.onAspectMode.invoke(Integer.valueOf(this.number));
                VideoPlayer engine = playerState33.engine;
                // Video size is read up front so it can serve as the fallback ratio below.
                VideoSize2 videoSize = engine.getVideoSize();
                int width = videoSize.width;
                int height = videoSize.height;
                engine.setRepeatMode(this.number);
                // Resize and ratio changes apply only to the EXO engine, and only when the stored
                // view is a PlayerView; otherwise only the listener call and the engine call take
                // effect.
                if (playerState33.engineKind == EngineKind.EXO) {
                    View view = playerState33.playerViewRef;
                    PlayerView playerView = view instanceof PlayerView ? (PlayerView) view : null;
                    if (playerView != null) {
                        playerView.setResizeMode(aspectOption.mode);
                        AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) playerView.findViewById(com.shell.guard.R.id.exo_content_frame);
                        float ratio = aspectOption.ratio;
                        // A positive ratio from the option wins. Otherwise the video's own ratio
                        // is used, so 1920 by 1080 gives about 1.78, and if either size is zero
                        // the frame keeps its current ratio.
                        if (ratio > 0.0f) {
                            if (aspectRatioFrameLayout != null) {
                                aspectRatioFrameLayout.setAspectRatio(ratio);
                            }
                        } else if (width > 0 && height > 0 && aspectRatioFrameLayout != null) {
                            aspectRatioFrameLayout.setAspectRatio(((float) width) / ((float) height));
                        }
                        // Asks for a new layout pass so the new resize mode and ratio take effect.
                        playerView.requestLayout();
                    }
                }
                return KotlinUnit.INSTANCE;
            // Passes the list element at index number to the callback; an index outside the list
            // throws.
            default:
                ((Function1) this.first).invoke(((List) this.second).get(this.number));
                return KotlinUnit.INSTANCE;
        }
    }
}
