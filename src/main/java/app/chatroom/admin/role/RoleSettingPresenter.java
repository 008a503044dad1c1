/*
 * Presenter for the role settings view; it holds a RoomApi and a UserListPresenter that serve its
 * room and user requests.
 */
package app.chatroom.admin.role;

import com.brivotec.chat.chatroom.admin.sub.RoleSettingView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomApi;
import app.chat.api2.UserListPresenter;

public class RoleSettingPresenter extends SafePresenter<RoleSettingView> {
    public RoomApi api = new RoomApi();
    public UserListPresenter userApi = new UserListPresenter();
}
