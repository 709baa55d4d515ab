/*
 * Abstract, memberless class that makes its subclasses ContextKey implementations.
 */
package unnamed;

public abstract class BaseComponent implements ContextKey {}
