/*
 * On each click, starts two requests from the ChatCheckInDialog it holds. It calls
 * loadDailyTask(3, ...) on the task helper's API, with results going to a FetchDailyTaskCallback,
 * then presenter.checkIn for the dialog's nextCheckInItem with false.
 */
package app.checkin;

import android.view.View;

import app.chat.task.ui.ChatTaskPresenter;
import app.chat.task.ui.FetchDailyTaskCallback;

import com.brivotec.chat.task.checkin.ChatCheckInDialog;

public final class CheckInClickListener implements View.OnClickListener {

    public CheckInClickListener(ChatCheckInDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ChatCheckInDialog dialog = mDialog;
        ChatTaskPresenter taskHelper = dialog.taskHelper;
        taskHelper.taskApi.loadDailyTask(3, new FetchDailyTaskCallback(taskHelper));
        dialog.presenter.checkIn(dialog.nextCheckInItem, false);
    }
    private final ChatCheckInDialog mDialog;
}
