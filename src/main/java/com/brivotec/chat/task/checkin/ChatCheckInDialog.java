/*
 * A seven-day check-in dialog. initViews closes it when there is no current user; otherwise it
 * attaches both presenters, binds the views and fetches the weekly task.
 * onFetchCheckInTaskComplete lays the items out over two rows and enables submit only if a
 * claimable bonus item exists. onCheckInComplete either shows a result dialog or posts a delayed
 * hide, then dismisses this dialog; the 81026 failure path re-enters through onForceFetchReward.
 * dismiss detaches the check-in presenter attached in initViews.
 */
package com.brivotec.chat.task.checkin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.brivotec.chat.task.ChatRecommendTaskDialog;
import com.brivotec.chat.task.ChatTaskMvpView;
import com.brivotec.domain.ChatCheckInItem;
import com.brivotec.domain.ChatCheckInTask;
import com.brivotec.domain.ChatDailyTask;

import ui.tabs.ActivityHolder;
import app.chat.DrawableIds;
import app.core.chat.LayoutIds;
import app.chatroom.entry.StringResources;
import app.chat.StyleRes;
import app.ui.ids.ViewIds;
import app.chat.task.ui.ChatTaskPresenter;
import app.chat.task.ui.ForceFetchRewardDialog;
import app.checkin.CheckInClickListener;
import app.checkin.CheckInCloseClickListener;
import app.checkin.CheckInDismissListener;
import app.checkin.CheckInHideRunnable;
import app.checkin.CheckInItemHolder;
import app.checkin.CheckInResultDialog;
import app.parser.AppUtils;
import d.a.error.RequestError;
import d.a.l1.dialog.BaseDialog3;
import app.user.CurrentUserManager;
import app.util2.SingleClickListener;
import app.util2.ToastUtils;

import java.util.Locale;

/**
 * 7天签到弹框
 */
public class ChatCheckInDialog extends BaseDialog3 implements ChatCheckInPresenter.ChatCheckInMvpView,
        ForceFetchRewardDialog.ForceFetchListener<ChatCheckInItem>, ChatTaskMvpView {
    /**
     * Set only by onFetchDailyTaskComplete and passed to the recommend dialog, so it is null until
     * that callback has run.
     */
    public ChatDailyTask dailyTask;
    public TextView countdownView;
    public LinearLayout checkInFirstContainer;
    public LinearLayout checkInSecondContainer;

    /**
     * Holds the last fetched item that has a bonus and is unclaimed; a non-null value enables
     * submit, and its bonusPoints are copied onto a successful check-in result.
     */
    public ChatCheckInItem nextCheckInItem;

    public ChatCheckInPresenter presenter = new ChatCheckInPresenter();
    public View submitButton;
    public View emptyContainer;

    public static final int INITIAL_STATE = 0;

    /**
     * Attached in initViews with this dialog as its ChatTaskMvpView; daily task results come back
     * through onFetchDailyTaskComplete.
     */
    public ChatTaskPresenter taskHelper = new ChatTaskPresenter();

    public ChatCheckInDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_check_in_task;
    }

    @Override
    public void initViews() {
        // With no current user the dialog closes and returns before either presenter is attached
        // or any view is looked up, so no view field gets set.
        if (CurrentUserManager.getInstance().getUser() == null) {
            AppUtils.dismissDialog(this);
            return;
        }
        // Paired with presenter.detach() in dismiss().
        this.presenter.attach(getContext(), this);

        this.emptyContainer = findViewById(ViewIds.empty_container_view);
        // Clicking the empty placeholder retries the weekly fetch.
        this.emptyContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.fetchCheckInTask();
            }
        });

        this.checkInFirstContainer = findViewById(ViewIds.ll_check_in_1st_container);
        this.checkInSecondContainer = findViewById(ViewIds.ll_check_in_2st_container);
        this.countdownView = findViewById(ViewIds.tv_daily_task_countdown);

        View closeButton = findViewById(ViewIds.img_daily_task_close);
        closeButton.setOnClickListener(new CheckInCloseClickListener(this));

        this.submitButton = findViewById(ViewIds.submit_btn);
        // Stays disabled until onFetchCheckInTaskComplete finds a claimable item.
        this.submitButton.setEnabled(false);
        taskHelper.attach(getContext(), this);

        submitButton.setOnClickListener(new CheckInClickListener(this));
        // The fetch comes last, so every view and listener that its callback touches is already
        // bound.
        this.presenter.fetchCheckInTask();
    }

    /**
     * Precondition: parent must be a LinearLayout, because the params that addView gives the child
     * are cast to LinearLayout.LayoutParams. A width of 0 plus a weight makes the row share its
     * width by weight, and a weight of 0 or less becomes 1. A null parent adds nothing.
     */
    public final void addCheckInView(ViewGroup parent, View itemView, int weight) {
        if (parent != null) {
            parent.addView(itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            params.width = 0;
            params.weight = weight <= 0 ? 1 : weight;
            itemView.setLayoutParams(params);
        }
    }

    /**
     * The view is inflated without a parent, so its root gets layout params only when
     * addCheckInView adds it to a row.
     */
    public final View createItemView(ChatCheckInItem item, @LayoutRes int layoutId, int position) {
        View currentLayout = LayoutInflater.from(getContext()).inflate(layoutId, null);
        new CheckInItemHolder(currentLayout).bind(item, position);
        return currentLayout;
    }

    @Override
    public void onCheckInComplete(RequestError error, ChatCheckInItem item) {
        // An error, a null item or an empty subtitle all count as failure. Status 81026 opens the
        // force-fetch reward dialog with this dialog as listener, and the item passed may be null
        // here. Any other failure shows a toast. In both cases this dialog stays open.
        if (error != null || item == null || TextUtils.isEmpty(item.subtitle)) {
            // 检查是否异常是否异常码。
            if (error != null && 81026 == error.statusCode) {
                // 强制刷新任务进度，领取奖励。
                new ForceFetchRewardDialog<ChatCheckInItem>(getContext()).showWithReward(item, this);
            } else {
                ToastUtils.showLong(getContext(), StringResources.check_in_failed);
            }
            return;
        }
        item.bonusPoints = this.nextCheckInItem.bonusPoints;
        // Positive points open the result dialog, whose dismissal goes to CheckInDismissListener.
        // Otherwise CheckInHideRunnable is posted on the submit button with a 500 ms delay. In
        // both branches this dialog is dismissed at once, before either of those runs.
        if (item.points > 0) {
            if (getContext() != null) {
                CheckInResultDialog dialog = new CheckInResultDialog(getContext());
                dialog.item = item;
                AppUtils.showDialog(dialog);
                dialog.setOnDismissListener(new CheckInDismissListener(this));
            }
        } else {
            this.submitButton.postDelayed(new CheckInHideRunnable(this), 500L);
        }
        dismiss();
    }

    @Override
    public void onFetchCheckInTaskComplete(RequestError error, ChatCheckInTask checkInTask) {
        // An error, a null task or an empty item list shows the retry placeholder and leaves the
        // rows and the submit button unchanged.
        if (error != null || checkInTask == null || AppUtils.isEmptyCollection(checkInTask.items)) {
            this.emptyContainer.setVisibility(View.VISIBLE);
            return;
        }

        int i = 0;
        if (AppUtils.isNotEmptyCollection(checkInTask.items)) {
            // Positions 0 to 3 go to the first row at weight 1, and 4 and 5 go to the second row
            // at weight 1. Position 6 uses the end layout at weight 2, so in a seven-item list it
            // takes half of the second row (2 of 1 + 1 + 2). Any position after 6 also goes to the
            // second row at weight 1.
            for (; i < checkInTask.items.size(); i++) {
                ChatCheckInItem item = checkInTask.items.get(i);
                // This is reassigned on every match, so when several unclaimed bonus items exist,
                // the last one in list order wins.
                if (item.bonus && !item.claimed) {
                    this.nextCheckInItem = item;
                }
                if (i == 6) {
                    addCheckInView(this.checkInSecondContainer, createItemView(item, LayoutIds.item_check_in_end_layout, i), 2);
                } else if (i >= 4) {
                    addCheckInView(this.checkInSecondContainer, createItemView(item, LayoutIds.item_check_in_layout, i), 1);
                } else {
                    addCheckInView(this.checkInFirstContainer, createItemView(item, LayoutIds.item_check_in_layout, i), 1);
                }
            }
        }

        this.emptyContainer.setVisibility(View.GONE);

        boolean selected = this.nextCheckInItem != null;
        // The button's background and its enabled state both follow whether a claimable item was
        // found.
        this.submitButton.setBackgroundResource(selected ? DrawableIds.store_bg_btn_dialog : DrawableIds.bg_round_gary_25dp);
        this.submitButton.setEnabled(selected);

        // The task's name gives the start and its description gives the end; formatDate turns an
        // unparsable value into an empty string.
        String beginTime = presenter.formatDate(checkInTask.name);
        String endTime = presenter.formatDate(checkInTask.description);

        String info;
        // Right-to-left layouts put the end date first.
        if (AppUtils.isRtlLayout(getContext())) {
            info = String.format(Locale.US, "%s - %s", endTime, beginTime);
        } else {
            info = String.format(Locale.US, "%s - %s", beginTime, endTime);
        }
        this.countdownView.setText(info);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.presenter.detach();
    }

    public final void showRecommendTaskDialog() {
        // The recommend dialog is built on the foreground activity from ActivityHolder rather than
        // on this dialog's context, and nothing happens when there is none.
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        ChatRecommendTaskDialog recommendTaskDialog = new ChatRecommendTaskDialog(activity);
        recommendTaskDialog.show(this.dailyTask);
    }

    @Override
    public void onFetchDailyTaskComplete(RequestError error, ChatDailyTask dailyTask) {
        this.dailyTask = dailyTask;
    }

    @Override
    public void onForceFetchReward(ChatCheckInItem item) {
        presenter.checkIn(item, true);
    }
}
