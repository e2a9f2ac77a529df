// Stand-in for com.varbto.utils.performance.DevicePerformanceGrader (the com.varbto.utils SDK; not on Maven Central): its file filter takes regular files.
package com.varbto.utils.performance;

import java.io.File;

public class DevicePerformanceGrader {

    public static boolean acceptFile(File file) {
        return file != null && file.isFile();
    }
}
