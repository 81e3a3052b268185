package unnamed;

/**
 * Outstanding loans: {@link RepayView2} (the list and the repay check) under the name the screen and presenter use.
 */
public interface OutstandingView extends RepayView2 {
}
