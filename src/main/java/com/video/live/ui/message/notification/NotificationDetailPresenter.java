/*
 * Requests one batch of notifications for a key through ProfileRepository and passes the parsed
 * JSON to a NotificationLoadCallback that holds this presenter and the isRead flag. The view
 * contract separates a refreshed list from a list of extra rows.
 */
package com.video.live.ui.message.notification;

import d.a.net.parse.JsonObjectParser;

import com.brivotec.network.domain.UserNotification;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.user.UserSession;
import app.live.network.ProfileRepository;
import app.parser.AppUtils;
import app.parser.NotificationListParser;
import com.simple.mvp.BattleMvpView;
import app.message.notification.detail.NotificationLoadCallback;

import java.util.List;

import retrofit2.Call;
public class NotificationDetailPresenter extends SafePresenter<NotificationDetailPresenter.NotificationMvpView> {
    public ProfileRepository repository = new ProfileRepository();

    public interface NotificationMvpView extends BattleMvpView {
        void onLoadMoreList(List<UserNotification> list);

        void onRefreshList(List<UserNotification> list);
    }

    public void loadNotifications(String key, boolean isRead, String extra, User user) {
        // isRead chooses the paging direction: true sends "pre" and false sends "next". The same
        // flag is given to the callback.
        String direction = isRead ? "pre" : "next";
        NotificationLoadCallback callback = new NotificationLoadCallback(this, isRead);
        // The role is "anchor" when AppUtils.isAnchor holds for the signed-in user and "general"
        // otherwise. Each request asks for a batch of 8.
        String role = AppUtils.isAnchor(UserSession.INSTANCE.getCurrentUser()) ? "anchor" : "general";
        Call call = this.repository.getApi().fetchNotifications(key, direction, extra, role, 8);
        // The shared parser is bound to the account whose notifications are shown.
        NotificationListParser parser = NotificationListParser.INSTANCE;
        // There is only one shared parser instance, so its user is whatever the most recent call
        // set.
        parser.user = user;
        // enqueue runs the request asynchronously, and JsonObjectParser passes the response
        // through the parser on its way to the callback.
        call.enqueue(new JsonObjectParser<>(callback, parser));
    }
}
