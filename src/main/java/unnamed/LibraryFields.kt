package unnamed

/**
 * Reads a field that the library keeps private or package-private (BottomSheetBehavior's `viewRef`
 * and `viewDragHelper`, SideSheetBehavior's, ...) for the copied library lambdas that read it, as
 * [callLibraryMember] does for members; [name] is the field's JVM name in the library version on
 * the class path, looked up on the receiver's class and its superclasses.
 */
fun libraryField(receiver: Any, name: String): Any? {
    var type: Class<*>? = receiver.javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            field.isAccessible = true
            return field.get(receiver)
        }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

/** Writes such a field (the copied lambda's own assignment, e.g. clearing a behaviour's finished animator). */
fun setLibraryField(receiver: Any, name: String, value: Any?) {
    var type: Class<*>? = receiver.javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            field.isAccessible = true
            field.set(receiver, value)
            return
        }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

/**
 * As [callLibraryMember], for a private instance lambda declared in the library class [owner] when
 * the receiver may be a subclass of it (an app activity for FragmentActivity's, FragmentManagerImpl
 * for FragmentManager's).
 */
fun callLibraryMemberOf(owner: String, receiver: Any, name: String, vararg args: Any?): Any? {
    val method = Class.forName(owner).declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    try {
        return method.invoke(receiver, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
