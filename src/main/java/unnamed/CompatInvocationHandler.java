/*
 * Reflection proxy handler that ignores the proxy, method and arguments and returns Kotlin's Unit
 * for every call.
 */
package unnamed;

import androidx.window.embedding.EmbeddingCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class CompatInvocationHandler implements InvocationHandler {
   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      return kotlin.Unit.INSTANCE;
   }
}
