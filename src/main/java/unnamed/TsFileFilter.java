/*
 * FileFilter whose kind picks the rule. Kind 0 defers to DevicePerformanceGrader.acceptFile, and
 * every other kind accepts regular files whose name ends in ".ts".
 */
package unnamed;

import com.varbto.utils.performance.DevicePerformanceGrader;

import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TsFileFilter implements FileFilter {
    public final int kind;

    public TsFileFilter(int i) {
        this.kind = i;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                return DevicePerformanceGrader.acceptFile(file);
            case 1:
                // Directories and other non-regular entries return false before the name is read.
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The match is case-sensitive, so "a.ts" passes and "a.TS" is rejected.
                    if (StringsKt.endsWith(name, ".ts", false)) {
                        z = true;
                    }
                }
                return z;
            // Applies the same rule as kind 1.
            default:
                if (file.isFile()) {
                    String fileName = file.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                    if (StringsKt.endsWith(fileName, ".ts", false)) {
                        z = true;
                    }
                }
                return z;
        }
    }
}
