/*
 * Marker interface that adds no members beyond those it inherits from BaseView.
 */
package unnamed;

public interface ApiResultCallback extends BaseView {

}
