// Stand-in for com.anythink.core.data.LoadResult (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.data;

public class LoadResult {
}
