/*
 * Turns a group chat message payload into a ChatMessage and posts it to the room view through the
 * handler's viewRef, where DanmakuMessageCallback picks the view method. The message method
 * selects the flags and which payload fields are copied. A message without a data object posts
 * nothing.
 */
package app.chatroom.event.message;

import app.chat.StringResources;
import app.message.json.JsonIncomeMessage;
import app.parser.AppUtils;
import app.social.ChatMessage;
import app.user.parse.UserParser;

import org.json.JSONObject;

public final class ChatMessageTask implements Runnable {
    public final GroupMsgHandler presenter;
    public final JsonIncomeMessage message;

    public ChatMessageTask(GroupMsgHandler presenter, JsonIncomeMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ChatMessage user;
        GroupMsgHandler presenter = this.presenter;
        JsonIncomeMessage message = this.message;

        JSONObject data = (JSONObject) message.data;
        String method = message.method;
        if (data == null) {
            user = null;
        } else {
            user = new ChatMessage();

            JSONObject sender = data.optJSONObject("user");
            if (sender != null) {
                // Without a user object the sender stays unset.
                user.sender = UserParser.instance.parse(sender);
            }

            switch (method) {
                // Any method not listed gets the unknown-type text from string resources instead
                // of text from the payload.
                default:
                    user.flags = 4096;
                    user.text = AppUtils.getAppContext().getString(StringResources.unknown_type_msg);
                    break;
                case "group_msg_image":
                    // Image messages carry only a thumbnail and a full image URL, stored in extra
                    // and imageUrl.
                    user.flags = 4103;
                    JSONObject msgImage = data.optJSONObject("msg_image");
                    if (msgImage != null) {
                        user.extra = msgImage.optString("thumb");
                        user.imageUrl = msgImage.optString("url");
                    }
                    break;
                case "group_msg_bubble":
                    // fall through
                case "emoji_on_mic":
                    // fall through
                case "group_msg_bullet_comments":
                    // fall through
                case "group_msg":
                    // The four text-like methods share this layout: message text, an optional
                    // at-mention id and name, and the emoji name and random number stored in label
                    // and hint. Example: {msg:"hi", at:{id:"7", name:"Ann"}} yields text "hi",
                    // atUserId "7", atUserName "Ann", and empty label and hint, since optString
                    // returns "" for missing keys.
                    user.flags = 4097;
                    user.text = data.optString("msg");
                    JSONObject at = data.optJSONObject("at");
                    if (at != null) {
                        user.atUserId = at.optString("id");
                        user.atUserName = at.optString("name");
                    }
                    user.label = data.optString("emoji_name");
                    user.hint = data.optString("emoji_random_number");
                    break;
            }
        }
        if (user != null) {
            presenter.viewRef.postCallback(new DanmakuMessageCallback(presenter, message, user));
        }
    }
}
