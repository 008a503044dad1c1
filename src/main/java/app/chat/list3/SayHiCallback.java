/*
 * Handles the reply to a say-hi user lookup. The loading indicator is hidden first in every case;
 * an error, a missing holder or a holder without a user shows a no-network toast, and success
 * starts a chat with the feed's user and its greeting.
 */
package app.chat.list3;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.live.ui.message.chat.SayHiPresenter;
import com.video.mini.R;

import app.model2.UserHolder;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.util2.ToastUtils;

public final class SayHiCallback implements Callback<UserHolder> {
    public final SayHiPresenter presenter;
    public final AlaskaFeed feed;

    @Override
    public final void onComplete(RequestError error, UserHolder holder) {
        this.presenter.getView().dimissLoading();
        if (error != null || holder == null || !holder.hasUser()) {
            ToastUtils.showLong(this.presenter.getContext(), R.string.no_network);
            return;
        }
        String content;
        String greeting = "";
        // Without feed info the greeting falls back to an empty string.
        if (this.feed.feedInfo != null) {
            content = this.feed.feedInfo.greeting;
        } else {
            content = greeting;
        }
        this.presenter.getView().onStartChat(this.feed.user, content);
    }

    public SayHiCallback(SayHiPresenter sayHiPresenter, AlaskaFeed alaskaFeed) {
        this.presenter = sayHiPresenter;
        this.feed = alaskaFeed;
    }
}
