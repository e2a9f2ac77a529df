package unnamed

import java.lang.reflect.InvocationTargetException

/**
 * Runs the body of a library lambda that the shipped build's optimiser merged into one of the
 * app's dispatchers (LambdaWrapper, ComposeLambdaDispatcher, SwitchFunction2, ...), as the
 * library's own member: [owner] is the library class, [name] the member's JVM name in the library
 * version on the class path. The library keeps these members private, so they are reached by
 * reflection. Value-class arguments (Offset, Constraints, IntSize, ...) go in unboxed where the
 * member takes them so.
 */
fun callLibraryLambda(owner: String, name: String, vararg args: Any?): Any? {
    val method = Class.forName(owner).declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    val types = method.parameterTypes
    val values = Array(args.size) { i ->
        val arg = args[i]
        if (types[i].isPrimitive && arg != null && arg !is Number && arg !is Boolean && arg !is Char) {
            arg.javaClass.getMethod("unbox-impl").invoke(arg)
        } else {
            arg
        }
    }
    try {
        return method.invoke(null, *values)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

/** As [callLibraryLambda], for a library lambda compiled as a private instance member of [receiver]. */
fun callLibraryMember(receiver: Any, name: String, vararg args: Any?): Any? {
    val method = receiver.javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    try {
        return method.invoke(receiver, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
