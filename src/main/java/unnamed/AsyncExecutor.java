/*
 * Declares one execute operation taking a string, a function and a continuation.
 */
package unnamed;

public interface AsyncExecutor {

    Object execute(String str, Function1 function1, Continuation2 continuation2);
}
