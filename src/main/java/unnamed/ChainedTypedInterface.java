/*
 * Declares nothing of its own, so implementers satisfy BaseTypedInterface alone.
 */
package unnamed;

public interface ChainedTypedInterface<T> extends BaseTypedInterface<T> {}
