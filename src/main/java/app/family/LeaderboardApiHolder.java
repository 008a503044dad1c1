package app.family;

import app.family.ui.AppSingletons;

import d.a.net.ApiProvider;

/**
 * Uses the leaderboard Retrofit instance. AppSingletons.container must be set before construction.
 */
public final class LeaderboardApiHolder extends ApiProvider<LeaderboardApi> {
    public LeaderboardApiHolder() {
        super(AppSingletons.container.getComponent().leaderboardRetrofit());
    }
}
