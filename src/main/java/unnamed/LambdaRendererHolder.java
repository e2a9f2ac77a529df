package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Holds a single renderer shared by the process, chosen once when the class is loaded.
 */
public abstract class LambdaRendererHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory factory2;
        ReflectionFactory instance;
        instance = null;
        try {
            // Uses the reflection implementation if it can be loaded and cast; any of the four
            // caught failures falls back to the plain ReflectionFactory.
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (java.lang.ClassCastException classCastException) {
        }
        catch (java.lang.ClassNotFoundException classNotFoundException) {
        }
        catch (java.lang.InstantiationException instantiationException) {
        }
        catch (java.lang.IllegalAccessException illegalAccessException) {
        }
        if (instance == null) {
            factory2 = new ReflectionFactory();
        } else {
            factory2 = instance;
        }
        factory = factory2;
    }

    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
