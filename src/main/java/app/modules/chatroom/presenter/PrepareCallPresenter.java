package app.modules.chatroom.presenter;

import app.chat.api2.RoomChatService;
import app.live.network.UserApi;
import app.live.network.UserService;
import app.parser.AssignmentStatusParser;
import app.user.parse.UserParser;
import app.user.repository.UserCallback;

import com.brivotec.chatroom.dial.PrepareCallMvpView;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import core.app.common.domain.assignment.AssignmentInfo;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;

/**
 * Loads what a room user card needs before a call can be offered: the user, and for room loads
 * also the room's current assignment. Either both reach the view, or the fetch fails.
 */
public class PrepareCallPresenter extends SafePresenter<PrepareCallMvpView> {
    public final UserApi assignmentApi = new UserApi();
    public final RoomChatService roomService = new RoomChatService();
    public final UserService userService = new UserService();

    /**
     * The room's current assignment (openMode is sent as is_open_seat), then the user as the room
     * knows it.
     */
    public void fetchRoomUserInfo(String roomId, String userId, boolean openMode) {
        assignmentApi.createService().getCurrentAssignment(roomId, openMode)
                .enqueue(new JsonObjectParser<>(new Callback<AssignmentInfo>() {
                    @Override
                    public void onComplete(RequestError error, AssignmentInfo info) {
                        if (error != null || info == null) {
                            getView().onFetchFailure();
                            return;
                        }
                        fetchRoomUser(roomId, userId, info);
                    }
                }, new AssignmentStatusParser()));
    }

    public void fetchRoomUser(String roomId, String userId, AssignmentInfo info) {
        roomService.createService().getChatroomUser(roomId, userId)
                .enqueue(new JsonObjectParser<>(new Callback<User>() {
                    @Override
                    public void onComplete(RequestError error, User user) {
                        if (error != null || user == null) {
                            getView().onFetchFailure();
                        } else {
                            getView().onFetchData(info, user);
                        }
                    }
                }, UserParser.instance));
    }

    /**
     * The user's own profile only; the assignment stays empty, so no invitation is offered.
     */
    public void fetchUserInfo(String userId) {
        userService.fetchUserInfo(userId, new UserCallback() {
            @Override
            public void onComplete(RequestError error, Object data) {
                if (error != null || !(data instanceof User)) {
                    getView().onFetchFailure();
                } else {
                    getView().onFetchData(new AssignmentInfo(), (User) data);
                }
            }
        });
    }
}
