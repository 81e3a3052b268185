package unnamed;

/**
 * The repayment tabs' host; it asks only for the loading indicator.
 */
public interface RepaymentView extends BaseView {
}
