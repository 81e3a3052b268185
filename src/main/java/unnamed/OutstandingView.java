package unnamed;

/**
 * Outstanding loans: {@link RepayListView} (the list and the repay check) under the name the screen and presenter use.
 */
public interface OutstandingView extends RepayListView {
}
