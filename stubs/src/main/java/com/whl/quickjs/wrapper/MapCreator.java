// Stand-in for com.whl.quickjs.wrapper.MapCreator (QuickJS wrapper, not served by any registry):
// supplies the map a JS object is copied into.
package com.whl.quickjs.wrapper;

import java.util.Map;

public interface MapCreator {

    Map get();
}
