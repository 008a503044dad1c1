package com.brivotec.chat.task;

import com.brivotec.domain.ChatDailyTask;

import d.a.error.RequestError;
import com.simple.mvp.MvpView;
/**
 * Callback for the daily-task fetch; MvpView failed request carries MvpView RequestError.
 */
public interface ChatTaskMvpView extends MvpView {
    void onFetchDailyTaskComplete(RequestError requestError, ChatDailyTask chatDailyTask);
}
