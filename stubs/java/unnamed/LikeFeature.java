package unnamed;

/**
 * Stands in for the Facebook SDK's LikeDialogFeature (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public enum LikeFeature implements DialogFeatureType {
    LIKE_DIALOG
}
