/*
 * File filter that accepts regular files whose name begins with a base name followed by ".part".
 * Mode 0 takes the base name from a File, and every other mode uses a String directly.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PartFileFilter implements FileFilter {
    public final int mode;
    public final Object val$saveFile;

    public PartFileFilter(Object obj, int i) {
        this.mode = i;
        this.val$saveFile = obj;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        int i = this.mode;
        Object obj = this.val$saveFile;
        switch (i) {
            case 0:
                // Directories are never accepted, even when their name matches the prefix.
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The match is a case-sensitive prefix test. For example, a save file named
                    // "a.mp4" accepts "a.mp4.part" and "a.mp4.part2", but rejects "a.mp4" and
                    // "A.mp4.part".
                    if (StringsKt.startsWith(name, ((File) obj).getName() + ".part", false)) {
                        return true;
                    }
                }
                return false;
            default:
                if (file.isFile()) {
                    String name2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    // The same prefix rule applies here, with the String stored in the constructor
                    // used as the base name.
                    if (StringsKt.startsWith(name2, ((String) obj).concat(".part"), false)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
