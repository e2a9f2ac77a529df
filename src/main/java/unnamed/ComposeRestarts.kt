package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/**
 * Re-runs a library composable by its compiled JVM name, passing the caller's `$changed` and
 * `$default` masks on unchanged, as the library's own restart lambdas do. The copies of those
 * lambdas are Java, and Java can't name compiled composables whose JVM names carry a hyphen
 * (`Indicator-9IZ8Weo`, `ChipContent-fe0OD_I`), so they call through here. For a member composable
 * the receiver comes first in [args].
 */
object ComposeRestarts {
    private val methods = ConcurrentHashMap<String, Method>()

    @JvmStatic
    fun restart(owner: Class<*>, jvmName: String, vararg args: Any?): Any {
        val method = methods.getOrPut(owner.name + "#" + jvmName + "/" + args.size) {
            owner.methods.first { m ->
                val params = if (Modifier.isStatic(m.modifiers)) args.toList() else args.drop(1)
                m.name == jvmName && m.parameterCount == params.size &&
                    m.parameterTypes.zip(params).all { (type, arg) -> arg == null || type.isPrimitive || type.isInstance(arg) }
            }
        }
        if (Modifier.isStatic(method.modifiers)) {
            method.invoke(null, *args)
        } else {
            method.invoke(args[0], *args.copyOfRange(1, args.size))
        }
        return Unit
    }
}
