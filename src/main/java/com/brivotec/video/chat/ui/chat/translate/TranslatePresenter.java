/*
 * Presenter for a translation view that holds a report repository, a message store and a
 * main-thread handler, and clears the handler's pending work when it is destroyed.
 */
package com.brivotec.video.chat.ui.chat.translate;

import android.os.Handler;
import android.os.Looper;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.chat.message3.Message;
import app.live.network.UserReportRepository;
import app.chat.api2.MessageStore;

public class TranslatePresenter extends SafePresenter<TranslatePresenter.TranslateMvpView> {

    public UserReportRepository translateModel = new UserReportRepository();
    public MessageStore translator = new MessageStore();
    public Handler handler = new Handler(Looper.getMainLooper());

    public interface TranslateMvpView extends LoadingMvpView {
        void onTranslateComplete(Message originMsg, Message targetMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so nothing
        // already queued runs after teardown.
        handler.removeCallbacksAndMessages(null);
    }
}
