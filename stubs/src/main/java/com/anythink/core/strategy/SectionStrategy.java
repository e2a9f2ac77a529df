// Stand-in for com.anythink.core.strategy.SectionStrategy (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.strategy;

import java.util.List;
public class SectionStrategy {
    public List<String> getWhiteUnitIds() { return null; }
}
