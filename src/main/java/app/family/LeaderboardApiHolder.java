package app.family;

import app.links.config.UrlConfig;

import d.a.net.ApiProvider;

/**
 * Family member ranks, served by the chat-room host (v1/leaderboard).
 */
public final class LeaderboardApiHolder extends ApiProvider<LeaderboardApi> {
    public LeaderboardApiHolder() {
        super(UrlConfig.DEFAULT.getChatroom());
    }
}
