/*
 * Match presenter for users: fetchMatch asks BlueApi for a matched chat user and lets
 * UserFetchCallback report the outcome to the view.
 */
package app.match;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.match.BaseMatchPresenter;

import app.api.BlueApi;
import app.live.network.GiftRepository;
import app.live.network.UserProfileCallback;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

public class UserMatchPresenter extends BaseMatchPresenter<User> {
    public final GiftRepository dataSource = new GiftRepository();

    /**
     * The response is parsed by JsonObjectParser and passed through UserProfileCallback before
     * UserFetchCallback receives it as a User.
     */
    @Override
    public void fetchMatch() {
        ApiProvider giftRepository = this.dataSource;
        UserFetchCallback callback = new UserFetchCallback(this);
        ((BlueApi) giftRepository.createService()).loadMatchChatUser().enqueue(new JsonObjectParser<>(new UserProfileCallback(callback), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}
