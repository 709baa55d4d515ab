/*
 * Maps a ResolutionContext to a DeclarationNode through one method.
 */
package unnamed;

public interface Resolver3 {
    DeclarationNode resolve(ResolutionContext parameter);
}
