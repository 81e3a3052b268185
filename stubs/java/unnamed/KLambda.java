package unnamed;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.Lambda, the base of compiled lambdas.
 */
public abstract class KLambda {
}
