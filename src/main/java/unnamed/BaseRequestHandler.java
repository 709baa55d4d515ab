/*
 * Abstract base that declares no members of its own and takes all of its behaviour from
 * AbstractViewMap.
 */
package unnamed;

public abstract class BaseRequestHandler extends AbstractViewMap {
}
