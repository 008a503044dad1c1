/*
 * Loads the current user's video of the day. fetchVideo tells the view the fetch has started, then
 * queues a service call keyed by the user id, with a callback that keeps this presenter and the
 * manual flag.
 */
package com.video.live.ui.match;

import app.beauty.TodayVideoFetchCallback;
import app.live.network.GiftRepository;
import com.simple.mvp.BattleMvpView;
import d.a.net.parse.JsonObjectParser;
import app.user.UserSession;
import app.util3.AppUtils;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import kotlin.Lazy;

public final class TodayVideoPresenter extends SafePresenter<TodayVideoPresenter.TodayVideoMvpView> {
    public static final int DEFAULT_VALUE;
    /**
     * The repository is created on first use through ModelFactory, not when the presenter is
     * constructed.
     */
    public final Lazy model$delegate = AppUtils.lazyValue(ModelFactory.INSTANCE);

    static {
        DEFAULT_VALUE = 0;
    }

    public interface TodayVideoMvpView extends BattleMvpView {
        void onFetchEnd();

        void onFetchStart();

        void onFetchVideo(String url, String cover, boolean manual, boolean found);
    }

    public final void fetchVideo(boolean manual) {
        getView().onFetchStart();
        GiftRepository model = (GiftRepository) this.model$delegate.getValue();
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        String userId = currentUser.id;
        // A null user id is sent as an empty string instead.
        if (userId == null) {
            userId = "";
        }
        model.getService().loadTodayVideo(userId).enqueue(new JsonObjectParser<>(new TodayVideoFetchCallback(this, manual), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}
