package unnamed;

/**
 * Paid loans: {@link ReapplyListView} (the list and the user check of a re-apply) under the name the screen and presenter use.
 */
public interface PaidView extends ReapplyListView {
}
