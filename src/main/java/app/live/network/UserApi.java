/*
 * Provides the chatroom assignment API, bound to the match-user base URL.
 */
package app.live.network;

import d.a.net.parse.JsonObjectParser;

import app.api.ChatroomAssignmentApi;
import app.links.config.UrlConfig;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import app.parser.AssignmentStatusParser;
import core.app.common.domain.assignment.AssignmentInfo;

public class UserApi extends ApiProvider<ChatroomAssignmentApi> {

    public UserApi() {
        super(UrlConfig.DEFAULT.getMatchUser());
    }

    /**
     * Fetches the room's current assignment and parses it into an AssignmentInfo with
     * AssignmentStatusParser.
     */
    public void getUserInfo(String userId, Callback<AssignmentInfo> callback) {
        // The second argument to getCurrentAssignment is always false here. JsonObjectParser
        // receives the callback and the parser, so the result reaches the caller asynchronously.
        createService()
                .getCurrentAssignment(userId, false)
                .enqueue(new JsonObjectParser<>(callback, new AssignmentStatusParser()));
    }

}
