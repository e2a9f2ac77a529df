/*
 * Click action that passes part of a post to a callback: mode 0 sends its attached video id, mode
 * 1 the whole post, and any other mode the attached video name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringForwardAction implements Function0 {

    public final int mode;
    public final Function1 callback;
    public final Post source;

    public StringForwardAction(Function1 callback, Post source, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // The field is passed as read, so a null attachment id reaches the callback as
                // null.
                String videoId = this.source.attachVideoId;
                this.callback.invoke(videoId);

                return KotlinUnit.INSTANCE;
            }

            case 1: {
                this.callback.invoke(this.source);
                return KotlinUnit.INSTANCE;
            }

            default: {
                String videoName = this.source.attachVideoName;
                this.callback.invoke(videoName);
                return KotlinUnit.INSTANCE;
            }
        }
    }

}
