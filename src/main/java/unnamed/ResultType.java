package unnamed;

/** The outcome of writing a synced file in a work mode: a success, or an OperationFailure. */
public interface ResultType {
}
