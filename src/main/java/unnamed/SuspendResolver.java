/*
 * Single-method contract: awaitResult takes an m72 and a wz0 completion and returns Object.
 */
package unnamed;

public interface SuspendResolver {
    Object awaitResult(m72 ipNetAddress, wz0 type);
}
