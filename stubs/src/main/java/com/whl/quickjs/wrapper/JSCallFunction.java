// Stand-in for com.whl.quickjs.wrapper.JSCallFunction (QuickJS wrapper, not served by any registry):
// a Java function that scripts can call once it is set as a property of a JSObject.
package com.whl.quickjs.wrapper;

public interface JSCallFunction {

    Object call(Object... args);
}
