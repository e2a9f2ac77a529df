// Stand-in for com.anythink.core.common.base.SdkManager (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.base;

import com.anythink.core.strategy.SectionStrategy;
import com.anythink.core.strategy.AppStrategy;
public class SdkManager {
    public static void getInstance() { }
}
