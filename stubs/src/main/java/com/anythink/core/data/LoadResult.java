// Stand-in for com.anythink.core.data.LoadResult (the AnyThink/TopOn ad SDK; no registry serves it): a value the app passes along; no member of it is called.
package com.anythink.core.data;

public class LoadResult {
}
