package unnamed;

/**
 * Holds a single renderer shared by the process, chosen once when the class is loaded.
 */
public abstract class LambdaRendererHolder {
    public static final LambdaRenderer factory;

    static {
        LambdaRenderer factory2;
        LambdaRenderer instance;
        instance = null;
        try {
            // Uses the reflection implementation if it can be loaded and cast; any of the four
            // caught failures falls back to the plain LambdaRenderer.
            instance = (LambdaRenderer) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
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
            factory2 = new LambdaRenderer();
        } else {
            factory2 = instance;
        }
        factory = factory2;
    }

    public static KClassHolder kotlinClass(Class jClass) {
        return new KClassHolder(jClass);
    }
}
