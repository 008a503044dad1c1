package app.live.network;

import com.brivotec.network.domain.AlaskaFeed;

import app.links.config.UrlConfig;
import app.api.FeedVideoApi;
import app.parser.FeedListParser;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.net.parse.ResponseHandler;

import java.util.List;

public class FeedRepository extends ApiProvider<FeedVideoApi> {
    public FeedRepository() {
        super(UrlConfig.DEFAULT.getMatchUser());
    }

    public void fetchLatestFeeds(int page, String cursor, Callback<List<AlaskaFeed>> callback) {
        createService().getRecommendFeedVideos(page, 15, cursor).enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new FeedListParser()));
    }

    public void fetchRecommendedFeeds(int page, String cursor, Callback<List<AlaskaFeed>> callback) {
        createService().getFeedVideos(cursor, page, 15).enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new FeedListParser()));
    }
}
