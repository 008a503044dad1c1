/*
 * Presenter for a ChatTakeRewardMvpView that owns a DailyTaskApi instance. CanTakeCountCallback
 * and TakeRewardCallback reach its view through getView to report request results.
 */
package app.checkin;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.chat.api2.DailyTaskApi;

import com.brivotec.chat.task.ChatTakeRewardMvpView;
import com.simple.mvp.SafePresenter;

public final class TakeRewardPresenter extends SafePresenter<ChatTakeRewardMvpView> {
    public final DailyTaskApi rewardModel = new DailyTaskApi();

    public TakeRewardPresenter() {
    }

    public TakeRewardPresenter(@NonNull LifecycleOwner lifecycleOwner, @NonNull ChatTakeRewardMvpView mvpView) {
        super(lifecycleOwner, mvpView);
    }

}
