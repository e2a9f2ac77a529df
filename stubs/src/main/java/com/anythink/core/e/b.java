// Stand-in for com.anythink.core.e.b (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): an app strategy, all defaults.
package com.anythink.core.e;

public class b {
}
