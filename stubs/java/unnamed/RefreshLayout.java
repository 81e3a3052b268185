package unnamed;

/**
 * Stands in for SmartRefreshLayout's api.RefreshLayout under the name the app's list screens and
 * ProviderFactory use: the layout handed to the refresh and load-more callbacks. No caller uses a
 * member of it.
 */
public interface RefreshLayout {
}
