/*
 * Presenter for the room settings screen that sends two kinds of room requests and reports the
 * results to its view. removePasscode calls the clear-password endpoint. It reports through
 * onRemovePasscode only on a true result and shows a failure toast otherwise. updateRoom shows
 * loading, sends the room, dismisses loading, and reports success or failure with the same target
 * view and room it was given.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.setting.RoomSettingView;
import com.brivotec.domain.ChatRoom;
import com.simple.mvp.SafePresenter;

import app.chat.StringResources;
import app.chat.api2.RoomApi;
import app.chat.api2.RoomUpdateApi;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import d.a.callback.Callback;
import d.a.net.parse.JsonObjectParser;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;

public class RoomSettingPresenter extends SafePresenter<RoomSettingView> {
    public RoomUpdateApi roomService = new RoomUpdateApi();
    public RoomApi requestHelper = new RoomApi();

    public void removePasscode(String roomId) {
        Callback callback = new Callback<Boolean>() {
            public void onComplete(RequestError requestError, Boolean removed) {
                // A null or false result ends in the failure toast whatever requestError holds;
                // the error itself is not checked.
                if (removed != null && removed) {
                    RoomSettingPresenter.this.getView().onRemovePasscode(removed != null && removed);
                } else {
                    ToastUtils.showShort(AppUtils.getAppContext(), StringResources.remove_pwd_failed);
                }
            }
        };
        // StatusParser turns the response into the Boolean that the callback above receives.
        requestHelper.getService().clearPassword(roomId).enqueue(new JsonObjectParser(callback, StatusParser.INSTANCE));
    }

    public void updateRoom(final View target, final ChatRoom room) {
        getView().showLoading();
        roomService.updateRoom(room, new Callback<ChatRoom>() {
            public void onComplete(RequestError error, ChatRoom data) {
                // Loading is dismissed before either outcome, so the spinner does not stay up
                // after a reply.
                RoomSettingPresenter.this.getView().dimissLoading();
                if (error == null) {
                    // Success reports the room object passed in, not the data returned by the
                    // server.
                    RoomSettingPresenter.this.getView().updateSuccess(target, room);
                } else {
                    RoomSettingPresenter.this.getView().updateFailed(target, room);
                }
            }
        });
    }
}
