/*
 * Function implementation whose apply throws UnsupportedOperationException for every input.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Function;

public final class ExtensionFunctionStub
    implements Function
{

    public ExtensionFunctionStub()
    {
    }

    // has no behaviour of its own
    public Object apply(Object obj)
    {
        throw new UnsupportedOperationException();
    }
}
