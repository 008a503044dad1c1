/*
 * Presenter for the boss apply list: it holds the UserService that the fragment calls directly and
 * defines the onDataRefresh view callback.
 */
package com.brivotec.chatroom.manage.boss;

import app.live.network.UserService;


import com.brivotec.domain.ChatUser;

import java.util.List;

import com.simple.mvp.MvpView;
import com.simple.mvp.SafePresenter;
public class BossApplyPresenter extends SafePresenter<BossApplyPresenter.BossApplyMvpView> {
    public UserService repository = new UserService();

    public interface BossApplyMvpView extends MvpView {
        void onDataRefresh(List<ChatUser> list);
    }
}
