/*
 * Abstract base for one-receiver property references, passing receiver, owner class, name,
 * signature and flags straight to PropertyReference1.
 */
package unnamed;

public abstract class RefFunctionBase extends kotlin.jvm.internal.PropertyReference1 {
   public RefFunctionBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
