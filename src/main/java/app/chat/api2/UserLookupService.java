/*
 * Looks up a user through FriendApi at the address PmConfig reports. queryUser enqueues the call
 * with a JSON object parser, which hands the body to BeanParseCallback wrapping the caller's
 * callback.
 */
package app.chat.api2;

import app.api.FriendApi;
import follow.FollowManager;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.net.parse.JsonObjectParser;
import app.chat.config.PmConfig;
import com.brivotec.user.domain.User;

import retrofit2.Call;
public class UserLookupService extends ApiProvider<FriendApi> {
    public UserLookupService() {
        super(PmConfig.getInstance().getBaseUrl());
    }

    public void queryUser(String userId, Callback<User> callback) {
        Call call = createService().queryUser(userId);
        BeanParseCallback beanParseCallback = new BeanParseCallback(callback);
        call.enqueue(new JsonObjectParser<>(beanParseCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}
