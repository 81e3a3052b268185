package unnamed;

public class ReflectionHolder {
    public static final ReflectionFactoryBase factory;
    public static final KClassLike[] emptyKClasses;

    static {
        // Uses the full Kotlin reflection implementation when it is on the classpath. Otherwise it
        // falls back to the plain ReflectionFactoryBase.
        ReflectionFactoryBase impl = null;

        try {
            Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            ReflectionFactoryBase instance = (ReflectionFactoryBase) implClass.newInstance();
            impl = instance;
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        ReflectionFactoryBase resolved = impl;
        if (resolved == null) {
            resolved = new ReflectionFactoryBase();
        }

        factory = resolved;
        // One shared instance is enough, since a zero-length array holds nothing to change.
        emptyKClasses = new KClassLike[0];
    }

    public static String renderLambda(KLambda lambda) {
        return factory.renderLambda(lambda);
    }
}
