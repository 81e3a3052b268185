package unnamed;

/**
 * View of the privacy screen; its presenter makes no requests, so it has no callbacks.
 */
public interface PrivacyView {
}
