package com.brivotec.chat.task;

import com.brivotec.domain.ChatDailyTask;

import d.a.error.RequestError;
import d.v.b.a;

/**
 * Callback for the daily-task fetch; a failed request carries a RequestError.
 */
public interface ChatTaskMvpView extends a {
    void onFetchDailyTaskComplete(RequestError requestError, ChatDailyTask chatDailyTask);
}
