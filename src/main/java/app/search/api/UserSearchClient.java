package app.search.api;

import follow.FollowManager;
import d.a.net.ApiProvider;

/**
 * ApiProvider for UserSearchApi, built with an explicit base URL or, by default, with
 * FollowManager's getMineRole() value.
 */
public class UserSearchClient extends ApiProvider<UserSearchApi> {

  public UserSearchClient() {
    super(FollowManager.getInstance().getMineRole());
  }

  public UserSearchClient(String baseUrl) {
    super(baseUrl);
  }
}
