package unnamed;

/**
 * Adds no members; it only exposes BaseInterface under this name.
 */
public interface ChainedSourceInterface extends BaseInterface {}
