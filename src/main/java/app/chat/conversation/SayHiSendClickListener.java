/*
 * Sends the typed text as a say-hi friend action from the owner of the chat to its peer. It then
 * clears the input and logs a chat_say_hi event with the text and the from value of the activity.
 */
package app.chat.conversation;

import android.os.Bundle;
import android.view.View;

import app.chat.api2.FriendRequestApi;
import app.chat.stats.ChatMediaUtils;
import app.parser.AppUtils;

import com.brivotec.chat.personal.conversation.AddFriendPresenter;
import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.chat.widgets.ChatPasteEditText;
import com.brivotec.domain.ChatContact;

import org.json.JSONObject;

public final class SayHiSendClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public SayHiSendClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        ChatPasteEditText editText = activity.inputController.editText;
        // The text is captured before the field is cleared below, so the request, its callback and
        // the log all use the typed value.
        String text = editText.getText().toString();
        AddFriendPresenter presenter = activity.addFriendPresenter;
        ChatContact contact = activity.chatContact;
        String fromId = contact.owner.id;
        String toId = contact.peer.id;
        FriendRequestApi api = presenter.friendRequestManager;
        AddFriendWithExtraCallback callback = new AddFriendWithExtraCallback(presenter, text);
        JSONObject object = new JSONObject();
        // The payload is a JSON object with one key, msg, holding the text; text is also passed as
        // the action type.
        AppUtils.putJson(object, "msg", text);
        api.postFriendAction(fromId, toId, "text", object, callback);
        editText.setText("");
        Bundle extras = activity.extras;
        // Defaults to chatroom both when the activity has no extras and when the from key is
        // absent.
        String from = extras != null ? extras.getString("from", "chatroom") : "chatroom";
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putString("from", from);
        ChatMediaUtils.postEvent("chat_say_hi", bundle);
    }
}
