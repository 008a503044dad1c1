package com.video.live.ui.message.notification;

import com.brivotec.network.domain.UserNotification;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.user.UserSession;
import app.api.NotificationApi;
import app.live.network.ProfileRepository;
import app.parser.AppUtils;
import app.parser.NotificationListParser;
import app.base.net.callback.ParsingCallback;
import com.simple.mvp.BattleMvpView;
import app.message.notification.detail.NotificationLoadCallback;

import java.util.List;

import s.d_2;

public class NotificationDetailPresenter extends SafePresenter<NotificationDetailPresenter.NotificationMvpView> {
    public ProfileRepository repository = new ProfileRepository();

    public interface NotificationMvpView extends BattleMvpView {
        void onLoadMoreList(List<UserNotification> list);

        void onRefreshList(List<UserNotification> list);
    }

    /**
     * isRead true fetches "pre" and false fetches "next". Each request asks for 8 items.
     */
    public void loadNotifications(String key, boolean isRead, String extra, User user) {
        String direction = isRead ? "pre" : "next";
        NotificationLoadCallback callback = new NotificationLoadCallback(this, isRead);
        // The role comes from the signed-in user, not from the account being shown.
        String role = AppUtils.isAnchor(UserSession.INSTANCE.getCurrentUser()) ? "anchor" : "general";
        d_2 call = ((NotificationApi) this.repository.getApi()).fetchNotifications(key, direction, extra, role, 8);
        // The shared parser is bound to the account whose notifications are shown.
        NotificationListParser parser = NotificationListParser.INSTANCE;
        // The parser is a singleton, so a later load for another account overwrites this user for
        // every pending parse.
        parser.user = user;
        call.m(new ParsingCallback<>(callback, parser));
    }
}
