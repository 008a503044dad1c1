package com.brivotec.video.chat.match;

import android.os.Handler;
import android.os.Looper;

import com.simple.mvp.BattleMvpView;
import com.simple.mvp.SafePresenter;

/**
 * Presenter of a match screen: fetchMatch asks the server for one match (a user, a room ...) and
 * the subclass's callback hands it to the view through handler after a short delay. Pending
 * deliveries are dropped when the view detaches.
 */
public abstract class BaseMatchPresenter<T> extends SafePresenter<BaseMatchPresenter.BaseMatchMvpView<T>> {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Requests one match. */
    public abstract void fetchMatch();

    @Override
    public void onDetach() {
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    /** The match screen. */
    public interface BaseMatchMvpView<T> extends BattleMvpView {

        /** A match was found. */
        void onDataFetched(T data);

        /** Nothing was matched, or the request failed. */
        void onFetchFailed();
    }
}
