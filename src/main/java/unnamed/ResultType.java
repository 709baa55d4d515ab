package unnamed;

/**
 * The result of a file write or delete done for the app through the work mode: a SuccessType or an
 * OperationFailure.
 */
public interface ResultType {
}
