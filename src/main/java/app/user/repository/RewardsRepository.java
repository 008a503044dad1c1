/*
 * Provides the rewards API service under the tag given at construction.
 */
package app.user.repository;

import d.a.net.ApiProvider;
import app.user.repository.api.RewardsApi;

public class RewardsRepository extends ApiProvider<RewardsApi> {
    public RewardsRepository(String repositoryTag) {
        super(repositoryTag);
    }
}
