/*
 * Presenter base for a countdown view, with a helper that pads time parts. CountdownMvpView lets
 * the presenter ask its view to refresh data or show a formatted time string.
 */
package com.brivotec.chat.task;

import androidx.annotation.NonNull;

import com.simple.mvp.SafePresenter;

import com.simple.mvp.MvpView;
public class ChatTaskCountDownPresenter extends SafePresenter<ChatTaskCountDownPresenter.CountdownMvpView> {
    public static final int DEFAULT_COUNT = 0;

    /**
     * Pads values below 10 with a leading zero: 5 gives "05" and 12 gives "12". Negative values
     * also take the padding branch.
     */
    public static String formatTime(int timeUnit) {
        if (timeUnit < 10) {
            StringBuilder sb = new StringBuilder();
            sb.append("0");
            sb.append(timeUnit);
            return sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(timeUnit);
        sb.append("");
        return sb.toString();
    }

    public static interface CountdownMvpView extends MvpView {
        void refreshData();

        void updateTime(@NonNull String timeStr);
    }
}
