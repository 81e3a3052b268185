package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

/**
 * Adds no members; it only exposes RefreshComponent under this name.
 */
public interface ChainedSourceInterface extends RefreshComponent {}
