/*
 * Holds the state shared by the liked-me screens: a GiftRepository used to page users, a
 * UserActionRepository used to send likes, and a paging cursor that starts at 0. The view contract
 * adds onMatchSuccess to the standard refresh-and-load view.
 */
package com.video.live.ui.message.likeme;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.chat.api2.UserLookupService;
import app.chat.db.ChatContactTable;
import app.live.network.GiftRepository;
import app.live.network.UserActionRepository;
import app.dao.helper.DaoHelper;

public class LikedMeUsersPresenter extends SafePresenter<LikedMeUsersPresenter.LikeMeMvpView> {
    public GiftRepository dataSource = new GiftRepository();
    public UserActionRepository localDataSource = new UserActionRepository();
    public long cursor;

    public interface LikeMeMvpView extends RefreshAndLoadMvpView<User> {
        void onMatchSuccess(User user);
    }

    public LikedMeUsersPresenter() {
        // Constructing the presenter creates a DaoHelper for ChatContactTable and builds a
        // UserLookupService that is not stored in any field.
        DaoHelper.create(ChatContactTable.class);
        new UserLookupService();
        this.cursor = 0L;
    }
}
