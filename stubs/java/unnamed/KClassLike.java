package unnamed;

/**
 * Stands in for Kotlin's kotlin.reflect.KClass.
 */
public interface KClassLike {
}
