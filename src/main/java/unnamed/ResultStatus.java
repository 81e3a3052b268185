/*
 * Four result outcomes as plain enum constants, with no fields or methods.
 */
package unnamed;

public enum ResultStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR;

}
