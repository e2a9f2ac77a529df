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
