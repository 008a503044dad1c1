/*
 * Provides the ChatroomActivityApi service, constructed with the value of FollowManager's
 * getMineRole().
 */
package app.chat.api2;

import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

import app.api.ChatroomActivityApi;

import d.a.callback.Callback;

import follow.FollowManager;


import org.json.JSONObject;

public class JsonPresenter extends ApiProvider<ChatroomActivityApi> {
    public JsonPresenter() {
        super(FollowManager.getInstance().getMineRole());
    }

    /**
     * The id is sent to checkCreateAllowed, and the response reaches c through the shared JSON
     * object parser.
     */
    public void fetchRoomInfo(String id, Callback<JSONObject> c) {
        this.createService().checkCreateAllowed(id)
                .enqueue(new JsonObjectParser(c, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

}
