package com.syvano.remote;

import com.syvano.config.ApiConfig;
import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.User;
import com.syvano.api.VisitorApi;

import java.util.List;

import d.a.net.ApiProvider;

/**
 * The visitors of the signed-in user's profile, a page at a time: those who came after a time
 * (refresh) or before it (load more). Times are those the server gave with the visitors.
 */
public class ItemHistoryApi {
    private static final int PAGE_SIZE = 20;

    private final ApiProvider<VisitorApi> api = new ApiProvider<VisitorApi>(ApiConfig.BASE_URL) {
    };

    public void loadItemsSince(long lastTime, ResultCallback<List<User>> callback) {
        RemoteCall.enqueue(api.createService().getVisitors(PAGE_SIZE, lastTime), RemoteCall.USERS, callback);
    }

    public void loadItemsBefore(long lastTime, ResultCallback<List<User>> callback) {
        RemoteCall.enqueue(api.createService().getVisitorsBefore(PAGE_SIZE, lastTime), RemoteCall.USERS, callback);
    }
}
