/*
 * Exposes the shared serializer instance for `GitHubReleaseAsset`.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GitHubReleaseAssetCompanion {
    public final KSerializer<GitHubReleaseAsset> serializer() {
        return GitHubReleaseAssetDtoSerializer.INSTANCE;
    }
}
