package unnamed;

/**
 * Marker interface that adds no members to BaseView.
 */
public interface ApiService extends BaseView {
}
