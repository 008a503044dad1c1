/*
 * Presenter for the joiner settings view; it holds one UserListPresenter instance, joinerApi, for
 * its joiner requests.
 */
package app.chatroom.admin.joiner;

import com.brivotec.chat.chatroom.admin.sub.join.JoinerSettingMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.UserListPresenter;

public class JoinerSettingPresenter extends SafePresenter<JoinerSettingMvpView> {
    public UserListPresenter joinerApi = new UserListPresenter();
}
