/*
 * Builds the details of a clicked red pocket from the response JSON. It parses the sender as a
 * User, reads the coin the user received and parses each receiver. The result goes to the view
 * with the pocket id. The view is not called on error or null data.
 */
package app.dialog.redpocket;

import com.brivotec.chat.chatroom.dialog.redpocket.RedPocketPresenter;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.parse.UserParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RedPocketSenderCallback<T> implements Callback {
    public final RedPocketPresenter presenter;
    public final int redPocketId;

    public RedPocketSenderCallback(RedPocketPresenter redPocketPresenter, int redPocketId) {
        this.presenter = redPocketPresenter;
        this.redPocketId = redPocketId;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        JSONObject t = (JSONObject) data;
        UserParser userParser = UserParser.instance;
        if (requestError == null && t != null) {
            JSONObject optJSONObject = t.optJSONObject("sender");
            User parse = userParser.parse(optJSONObject);
            // The sender's score is set to total_coin; optInt gives 0 when the key is absent.
            parse.getParcelable(ChatUserExtra.class).score = t.optInt("total_coin");
            // The sender's verified field is set from is_following_sender.
            parse.verified = t.optBoolean("is_following_sender");
            int optInt = t.optInt("receive_coin");
            ArrayList<User> arrayList = new ArrayList<>();
            JSONArray optJSONArray = t.optJSONArray("receivers");
            // A response without receivers gives the view an empty list.
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject receiverJson = optJSONArray.optJSONObject(i);
                    User user = userParser.parse(receiverJson);
                    // Each receiver's score is its "receive" amount; for
                    // [{"receive":5},{"receive":3}] the scores are 5 and 3, and a non-object entry
                    // still gets a parsed user with score 0.
                    user.getParcelable(ChatUserExtra.class).score = receiverJson != null ? receiverJson.optInt("receive") : 0;
                    arrayList.add(user);
                }
            }
            this.presenter.getView().onClickRedPocket(this.redPocketId, parse, optInt, arrayList);
        }
    }
}
