// Stand-in for com.anythink.core.strategy.SectionStrategy (the AnyThink/TopOn ad SDK; no registry serves it): a placement strategy.
package com.anythink.core.strategy;

import java.util.List;

public class SectionStrategy {
    public List<String> whiteUnitIds;

    public List<String> getWhiteUnitIds() {
        return whiteUnitIds;
    }
}
