package com.brivotec.chat.chatroom.admin.sub;

import com.brivotec.user.domain.User;
import com.simple.mvp.BattleMvpView;

import java.util.List;

/**
 * View of RoleSettingPresenter: the role-list tabs (admins, hosts, members) show a loading
 * dialog while a list is fetched and then the fetched users.
 */
public interface RoleSettingView extends BattleMvpView {
    void showLoading();

    void dimissLoading();

    void onFetchRoleUsers(List<User> users);
}
