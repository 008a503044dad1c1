/*
 * Presenter for the daily chat task view that owns a DailyTaskApi instance; FetchDailyTaskCallback
 * and FetchDailyTaskCallbackImpl deliver results to its view through getView().
 */
package app.chat.task.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.brivotec.chat.task.ChatTaskMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.DailyTaskApi;

public class ChatTaskPresenter extends SafePresenter<ChatTaskMvpView> {
    public DailyTaskApi taskApi = new DailyTaskApi();

    public ChatTaskPresenter() {}

    public ChatTaskPresenter(@NonNull LifecycleOwner owner, ChatTaskMvpView chatTaskMvpView) {
        super(owner, chatTaskMvpView);
    }

}
