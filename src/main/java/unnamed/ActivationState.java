package unnamed;

/**
 * Whether the Xposed framework has bound this module's service.
 */
public enum ActivationState {
    NOT_ACTIVATED,
    ACTIVATED
}
