// Stand-in for com.varbto.utils.performance.DevicePerformanceGrader (the com.varbto.utils SDK; no registry serves it): only the members the app calls.
package com.varbto.utils.performance;

import java.io.File;
public class DevicePerformanceGrader {
    public static Object acceptFile(File p0) { return null; }
}
