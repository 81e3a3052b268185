/*
 * Picks one Kotlin ReflectionFactory at class load and keeps it alongside a shared empty KClass
 * array. renderLambda delegates lambda-to-string rendering to that factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class ReflectionHolder {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyKClasses;

    static {
        // Uses the full Kotlin reflection implementation when it is on the classpath. Otherwise it
        // falls back to the plain ReflectionFactory.
        ReflectionFactory impl = null;

        try {
            Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            // If the loaded class is not a ReflectionFactory, the cast throws ClassCastException,
            // which is caught below.
            ReflectionFactory instance = (ReflectionFactory) implClass.newInstance();
            impl = instance;
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        // Any of the four caught failures leaves impl null, and a plain ReflectionFactory is
        // created instead.
        ReflectionFactory resolved = impl;
        if (resolved == null) {
            resolved = new ReflectionFactory();
        }

        factory = resolved;
        emptyKClasses = new KClass[0];
    }

    public static String renderLambda(Lambda lambda) {
        return factory.renderLambdaToString(lambda);
    }
}
