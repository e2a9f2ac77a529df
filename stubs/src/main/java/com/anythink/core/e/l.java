// Stand-in for com.anythink.core.e.l (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): a placement strategy: S() = the white-listed network firm ids.
package com.anythink.core.e;

import java.util.List;

public class l {
    public List<String> whiteList;

    public List<String> S() {
        return whiteList;
    }
}
