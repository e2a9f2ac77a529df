/*
 * Builds, once at class load, a map from Kotlin class objects to the serializer used for that
 * type. Primitive TYPE constants, their array classes, the unsigned types, Unit and Void are
 * registered unconditionally. Duration, the unsigned and short array wrappers,
 * UByteArrayCollection and Uuid are each added in their own try block, so a class that cannot be
 * loaded at runtime leaves only its own entry out while the rest still register. The builder is
 * finished into SERIALIZERS as the last step, and nothing in this class changes the map
 * afterwards.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class ClassSerializerRegistry {

    /**
     * Keys are the values returned by getOrCreateKotlinClass, so lookups must pass keys obtained
     * the same way.
     */
    public static final java.util.Map SERIALIZERS;

    static {
        CompactHashMap builder = new CompactHashMap(8);

        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(String.class), SerialNameAnnotation.INSTANCE);
        // Primitive keys use the wrapper TYPE constants, such as Character.TYPE for char, while
        // array keys use the array class itself.
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Character.TYPE), CharSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(char[].class), CharArrayContentSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Double.TYPE), DoubleSerializer.INSTANCE);
        // Some array serializers come from BuiltinSerializersKt factories and others from local
        // singletons; either way, one instance is stored per key.
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(double[].class), BuiltinSerializersKt.DoubleArraySerializer());
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Float.TYPE), FloatSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(UnsignedLong.class), ULongValueSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Integer.TYPE), IntSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(UnsignedInt.class), UIntSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Short.TYPE), ShortSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(short[].class), ShortArraySerializer2.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(UnsignedShort.class), UShortSerializer.instance);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Byte.TYPE), ByteSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(byte[].class), BuiltinSerializersKt.ByteArraySerializer());
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(UnsignedByte.class), UByteSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        // Unit is registered under the local KotlinUnit class but paired with the library's Unit
        // serializer.
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(KotlinUnit.class), BuiltinSerializersKt.serializer(kotlin.Unit.INSTANCE));
        // Void is paired with the serializer for Kotlin's Nothing type.
        builder.put(LambdaRendererHolder.getOrCreateKotlinClass(Void.class), BuiltinSerializersKt.NothingSerializer());
        // Optional types are registered only when their classes are present at runtime.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object type = LambdaRendererHolder.getOrCreateKotlinClass(kotlin.time.Duration.class);
            // Reading the companion touches Duration's class at runtime, so a missing class fails
            // here inside the try rather than later.
            Object typeId = kotlin.time.Duration.Companion;
            builder.put(type, DurationSerializer.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
        }
        // Each optional registration has its own try, so one missing class does not skip the
        // others; the caught errors are dropped and that key is simply absent.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(LambdaRendererHolder.getOrCreateKotlinClass(ULongArrayCollection.class), UnsignedLongArraySerializer.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(LambdaRendererHolder.getOrCreateKotlinClass(UIntArrayCollection.class), UnsignedIntArraySerializer.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(LambdaRendererHolder.getOrCreateKotlinClass(ReadOnlyShortCollection.class), ShortArraySerializer.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(LambdaRendererHolder.getOrCreateKotlinClass(UByteArrayCollection.class), ByteArraySerializer.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(LambdaRendererHolder.getOrCreateKotlinClass(kotlin.uuid.Uuid.class), BuiltinSerializersKt.serializer(kotlin.uuid.Uuid.Companion));
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
        }

        // build() fixes the contents; SERIALIZERS is assigned only here, after every put has run.
        SERIALIZERS = builder.build();
    }
}
