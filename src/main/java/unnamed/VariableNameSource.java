package unnamed;

/**
 * Names the template variables a config value may hold (RANDOM, UUID, CURRENT_DATE...), as
 * LruCache2's variants list them.
 */
public interface VariableNameSource {
    String[] getVariableNames();
}
