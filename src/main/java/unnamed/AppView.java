package unnamed;

/**
 * My applications: {@link LoanRecordView} under the name the screen and presenter use.
 */
public interface AppView extends LoanRecordView {
}
