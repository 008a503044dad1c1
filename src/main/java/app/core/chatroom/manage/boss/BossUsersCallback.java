package app.core.chatroom.manage.boss;

import app.user.parse.UserParser;

import com.brivotec.chatroom.manage.boss.BossApplyPresenter;
import com.brivotec.domain.ChatUser;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Result of the boss queue reload: parses the users of "data" and hands them to the view in the
 * order of the requested list (ids the server did not return keep the requested entry).
 */
public final class BossUsersCallback implements Callback<JSONObject> {
    public final BossApplyPresenter presenter;
    public final List<ChatUser> requested;

    public BossUsersCallback(BossApplyPresenter presenter, List<ChatUser> requested) {
        this.presenter = presenter;
        this.requested = requested;
    }

    @Override
    public void onComplete(RequestError error, JSONObject data) {
        // A failed request leaves the rows as they are.
        if (error != null || data == null || !presenter.isViewAttached()) {
            return;
        }
        JSONArray array = data.optJSONArray("data");
        List<ChatUser> result = new ArrayList<>();
        for (ChatUser user : requested) {
            ChatUser loaded = user;
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null && user.id.equals(item.optString("user_id", item.optString("id")))) {
                    ChatUser parsed = ChatUser.fromUser(UserParser.instance.parse(item));
                    // The queue flags (such as is_boss) live on the requested entry.
                    parsed.extras = user.extras;
                    loaded = parsed;
                    break;
                }
            }
            result.add(loaded);
        }
        presenter.getView().onDataRefresh(result);
    }
}
