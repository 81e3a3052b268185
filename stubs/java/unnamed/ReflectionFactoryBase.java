package unnamed;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.ReflectionFactory: renders a lambda as its function
 * type, e.g. "(kotlin.Int) -> kotlin.String".
 */
public class ReflectionFactoryBase {

    public String renderLambda(KLambda lambda) {
        String result = lambda.getClass().getGenericInterfaces()[0].toString();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring(21) : result;
    }
}
