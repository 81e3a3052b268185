package unnamed;

/**
 * View of the repayment tabs screen (RepaymentFragmentMoneyTree): only the loading pair.
 */
public interface RepaymentView extends BaseView {
}
