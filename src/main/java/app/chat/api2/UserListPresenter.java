package app.chat.api2;

import com.brivotec.user.domain.User;

import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

import app.api.SettleApi;

import d.a.callback.Callback;

import follow.FollowManager;


import java.util.List;

public class UserListPresenter extends ApiProvider<SettleApi> {
    public UserListPresenter() {
        super(FollowManager.getInstance().getMineRole());
    }

    /**
     * Followers and members both parse with the JSON object parser. They differ only in the wrapper that
     * receives the result, FriendUsersCallback or UsersCallback.
     */
    public void fetchFollowers(String id, Callback<List<User>> callback) {
        createService()
                .getFollowers(id)
                .enqueue(new JsonObjectParser<>(new FriendUsersCallback(callback), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    /** The users settled in (joined to) a room, the room info dialog's members. */
    public void fetchFans(String roomId, Callback<List<User>> callback1) {
        createService()
                .getSettleUsers(roomId)
                .enqueue(new JsonObjectParser<>(new UsersCallback(callback1), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    /** Users asking to join (settle in) a room; the list is parsed like the fans list. */
    public void fetchJoinApplicants(String roomId, Callback<List<User>> callback) {
        createService()
                .getSettleApplicants(roomId)
                .enqueue(new JsonObjectParser<>(new UsersCallback(callback), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    /** Members (settled users) of a room; the list is parsed like the fans list. */
    public void fetchRoleUsers(String roomId, Callback<List<User>> callback) {
        createService()
                .getSettleUsers(roomId)
                .enqueue(new JsonObjectParser<>(new UsersCallback(callback), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}
