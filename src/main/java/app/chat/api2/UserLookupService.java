package app.chat.api2;

import app.api.FriendApi;
import follow.FollowManager;
import d.a.net.ApiProvider;
import app.net.adapter.ParsedResponseCallback;
import d.a.callback.Callback;
import app.net.parse.JsonObjectParser;
import app.chat.config.PmConfig;
import com.brivotec.user.domain.User;

/**
 * Uses the PmConfig base URL instead of a FollowManager-provided one.
 */
public class UserLookupService extends ApiProvider<FriendApi> {
    public UserLookupService() {
        super(PmConfig.getInstance().getBaseUrl());
    }

    /**
     * The response is parsed as a JSON object, then BeanParseCallback converts it for the User
     * callback.
     */
    public void queryUser(String str, Callback<User> callback) {
        s.d_2 call = ((FriendApi) createService()).queryUser(str);
        BeanParseCallback beanParseCallback = new BeanParseCallback(callback);
        call.m(new ParsedResponseCallback<>(beanParseCallback, JsonObjectParser.INSTANCE));
    }
}
