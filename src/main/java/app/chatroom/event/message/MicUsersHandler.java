/*
 * Handles user-list messages in two parts. handle stores the view weakly in viewRef and queues a
 * UserListTask on the WebSocketListener executor. The public buildMicUsers method turns a list of
 * users into UserCards for mic seats. It marks seats listed in the message's locked_mic_position
 * array as hidden and applies an optional MatchResult.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chatroom.event.WeakHandler;
import app.web.bridge2.WebSocketListener;
import app.message.json.JsonIncomeMessage;
import app.social.MatchResult;
import app.social.UserCard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class MicUsersHandler implements MessageHandler {
    public WeakHandler<ChatRoomInterfaceView> viewRef;

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        final JSONObject data = (JSONObject) msg.data;
        if (data != null) {
            viewRef = new WeakHandler<>(view);
            WebSocketListener.executor.execute(new UserListTask(this, msg, data));
        }
    }

    /**
     * msg.data must be a JSONObject, since it is cast without a check. Each user's index in the
     * list is compared with the locked positions.
     */
    public final List<UserCard> buildMicUsers(List<User> users, JsonIncomeMessage msg, MatchResult matchResult) {
        Set<Integer> hiddenPositions = new HashSet<>();
        JSONArray hidden = ((JSONObject) msg.data).optJSONArray("locked_mic_position");
        // Duplicate positions collapse in the set; missing or non-numeric entries are read as 0 by
        // optInt.
        if (hidden != null && hidden.length() > 0) {
            for (int i = 0; i < hidden.length(); i++) {
                hiddenPositions.add(hidden.optInt(i));
            }
        }

        List<UserCard> userCards = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            UserCard userCard = new UserCard(user);
            // If no positions are locked, hidden keeps UserCard's default. Otherwise, for example,
            // locked [1] hides only the second card.
            if (hiddenPositions.size() > 0) {
                userCard.hidden = hiddenPositions.contains(i);
            }

            if (matchResult != null) {
                int type = matchResult.mode;
                // Mode 3 gives every card the same level, matchResult.target. Modes other than 3
                // and 4 leave the cards and matchResult unchanged.
                if (type == 3) {
                    userCard.level = matchResult.target;
                } else if (type == 4) {
                    // Type 4 adds each user's status to matchResult.code, so the code grows by
                    // their sum. For example, index 2 with statuses 1, 0 and 3 ends at 6. A null
                    // user adds 0. The shared matchResult is mutated, so calling this again adds
                    // the statuses once more.
                    int offset = (user != null) ? user.getParcelable(ChatUserExtra.class).status : 0;
                    matchResult.code += offset;
                }
            }
            userCards.add(userCard);
        }

        return userCards;

    }
}
