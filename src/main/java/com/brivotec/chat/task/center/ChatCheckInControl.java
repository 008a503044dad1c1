/*
 * Drives a seven-slot daily check-in panel and its check-in button. The constructor wraps the
 * seven task layouts in CheckInItemHolders keyed 0 to 6, disables the button and asks
 * ChatCheckInPresenter for the task. onFetchCheckInTaskComplete binds each item to the holder at
 * its list position and picks the item to check in. A button click checks that item in, and
 * onCheckInComplete shows the outcome, marks the item checked in and notifies
 * onCheckInSuccessListener. When check-in fails with status 81026, ForceFetchRewardDialog is shown
 * and its onForceFetchReward answer repeats the check-in with the force flag set; on ON_DESTROY
 * the holders are dropped and the observer unregisters.
 */
package com.brivotec.chat.task.center;

import d.a.error.RequestError;

import app.parser.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import core.app.chat.R;
import core.app.chat.databinding.CheckInBinding;
import core.app.chat.databinding.TaskLayoutBinding;
import app.chat.task.ui.ForceFetchRewardDialog;
import app.chat.task.ui.item.CheckInSuccessListener;
import app.checkin.CheckInResultDialog;
import app.checkin.CheckInItemHolder;
import app.util2.ToastUtils;
import com.brivotec.chat.task.checkin.ChatCheckInPresenter;
import com.brivotec.domain.ChatCheckInItem;
import com.brivotec.domain.ChatCheckInTask;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
public final class ChatCheckInControl implements ChatCheckInPresenter.ChatCheckInMvpView, ForceFetchRewardDialog.ForceFetchListener<ChatCheckInItem>, LifecycleObserver {
    public final CheckInBinding binding;
    public final LifecycleOwner lifecycleOwner;
    public CheckInSuccessListener onCheckInSuccessListener;
    public final ChatCheckInPresenter presenter;
    /**
     * Position of selectedTask in the fetched list, set together with it during a fetch and used
     * to rebind its holder after a check-in.
     */
    public int selectedIndex;
    /**
     * The item the button checks in; null until a fetch finds one that can be checked in and is
     * not yet checked in.
     */
    public ChatCheckInItem selectedTask;
    /**
     * Keys 0 to 6 are the only entries, one holder per position in the fetched item list.
     */
    public final SparseArray<CheckInItemHolder> taskViews = new SparseArray<>(7);

    public ChatCheckInControl(LifecycleOwner lifecycleOwner2, CheckInBinding binding2) {
        Intrinsics.checkNotNullParameter(lifecycleOwner2, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(binding2, "binding");
        this.lifecycleOwner = lifecycleOwner2;
        this.binding = binding2;
        this.presenter = new ChatCheckInPresenter(lifecycleOwner2, this);
        // Registering here is what lets the annotated onDestroy run on ON_DESTROY.
        lifecycleOwner2.getLifecycle().addObserver(this);
        TextView textView = binding2.gotoCheckInTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.gotoCheckInTv");
        // The button stays disabled until a fetch finds an item to check in.
        textView.setEnabled(false);
        binding2.gotoCheckInTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // false marks a normal check-in; onForceFetchReward sends the same call with true.
                ChatCheckInControl.this.presenter.checkIn(ChatCheckInControl.this.selectedTask, false);
            }
        });
        SparseArray<CheckInItemHolder> sparseArray = this.taskViews;
        TaskLayoutBinding task0Layout = binding2.task0Layout;
        Intrinsics.checkNotNullExpressionValue(task0Layout, "binding.task0Layout");
        ConstraintLayout task0Root = task0Layout.root;
        Intrinsics.checkNotNullExpressionValue(task0Root, "binding.task0Layout.root");
        sparseArray.put(0, new CheckInItemHolder(task0Root));
        SparseArray<CheckInItemHolder> sparseArray2 = this.taskViews;
        TaskLayoutBinding task1Layout = binding2.task1Layout;
        Intrinsics.checkNotNullExpressionValue(task1Layout, "binding.task1Layout");
        ConstraintLayout task1Root = task1Layout.root;
        Intrinsics.checkNotNullExpressionValue(task1Root, "binding.task1Layout.root");
        sparseArray2.put(1, new CheckInItemHolder(task1Root));
        SparseArray<CheckInItemHolder> sparseArray3 = this.taskViews;
        TaskLayoutBinding task2Layout = binding2.task2Layout;
        Intrinsics.checkNotNullExpressionValue(task2Layout, "binding.task2Layout");
        ConstraintLayout task2Root = task2Layout.root;
        Intrinsics.checkNotNullExpressionValue(task2Root, "binding.task2Layout.root");
        sparseArray3.put(2, new CheckInItemHolder(task2Root));
        SparseArray<CheckInItemHolder> sparseArray4 = this.taskViews;
        TaskLayoutBinding task3Layout = binding2.task3Layout;
        Intrinsics.checkNotNullExpressionValue(task3Layout, "binding.task3Layout");
        ConstraintLayout task3Root = task3Layout.root;
        Intrinsics.checkNotNullExpressionValue(task3Root, "binding.task3Layout.root");
        sparseArray4.put(3, new CheckInItemHolder(task3Root));
        SparseArray<CheckInItemHolder> sparseArray5 = this.taskViews;
        TaskLayoutBinding task4Layout = binding2.task4Layout;
        Intrinsics.checkNotNullExpressionValue(task4Layout, "binding.task4Layout");
        ConstraintLayout task4Root = task4Layout.root;
        Intrinsics.checkNotNullExpressionValue(task4Root, "binding.task4Layout.root");
        sparseArray5.put(4, new CheckInItemHolder(task4Root));
        SparseArray<CheckInItemHolder> sparseArray6 = this.taskViews;
        TaskLayoutBinding task5Layout = binding2.task5Layout;
        Intrinsics.checkNotNullExpressionValue(task5Layout, "binding.task5Layout");
        ConstraintLayout task5Root = task5Layout.root;
        Intrinsics.checkNotNullExpressionValue(task5Root, "binding.task5Layout.root");
        sparseArray6.put(5, new CheckInItemHolder(task5Root));
        SparseArray<CheckInItemHolder> sparseArray7 = this.taskViews;
        TaskLayoutBinding task6Layout = binding2.task6Layout;
        Intrinsics.checkNotNullExpressionValue(task6Layout, "binding.task6Layout");
        ConstraintLayout task6Root = task6Layout.root;
        Intrinsics.checkNotNullExpressionValue(task6Root, "binding.task6Layout.root");
        sparseArray7.put(6, new CheckInItemHolder(task6Root));
        // The fetch is issued once per construction and its answer fills the holders created
        // above, so they have to exist before this call.
        this.presenter.fetchCheckInTask();
        Glide.with(binding2.titleBgView).load(R.drawable.icon_task_center_title_bg).into(binding2.titleBgView);
    }

    public final CheckInSuccessListener getOnCheckInSuccessListener() {
        return this.onCheckInSuccessListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.taskViews.clear();
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onCheckInComplete(RequestError result, ChatCheckInItem item) {
        Context context = this.binding.root.getContext();
        // The failure branch covers any error and any null item. Only a non-null error whose
        // status code is 81026 opens the reward dialog with the item; everything else, including a
        // null error with a null item, shows the failure toast.
        if (result != null || item == null) {
            if (result == null || 81026 != result.statusCode) {
                ToastUtils.show(context, R.string.check_in_failed);
                return;
            }
            ForceFetchRewardDialog<ChatCheckInItem> rewardDialog = new ForceFetchRewardDialog<>(context);
            // The dialog reports back through onForceFetchReward, which passes this item on to
            // presenter.checkIn with force set.
            rewardDialog.showWithReward(item, this);
            return;
        }
        Context rootContext = this.binding.root.getContext();
        // A success whose item carries no taskId is still treated as a failed check-in.
        if (TextUtils.isEmpty(item.taskId)) {
            ToastUtils.show(rootContext, R.string.check_in_failed);
            return;
        }
        if (rootContext == null) {
            return;
        }
        // The result dialog shows only when a reward was granted; its day comes from the selected
        // task, or 1 if none was selected.
        if (item.rewardCount > 0) {
            ChatCheckInItem chatCheckInItem = this.selectedTask;
            item.day = chatCheckInItem != null ? chatCheckInItem.day : 1;
            CheckInResultDialog successDialog = new CheckInResultDialog(rootContext);
            successDialog.item = item;
            AppUtils.showDialog(successDialog);
        }
        // The local task is moved to the checked-in state and given the returned reward, so the
        // rebind below draws it as done without a new fetch; this happens even when rewardCount is
        // 0.
        ChatCheckInItem selectedTask = this.selectedTask;
        if (selectedTask != null) {
            selectedTask.canCheckIn = false;
        }
        if (selectedTask != null) {
            selectedTask.checkedIn = true;
        }
        if (selectedTask != null) {
            selectedTask.rewardInfo = item.rewardInfo;
        }
        if (selectedTask != null) {
            selectedTask.rewardCount = item.rewardCount;
        }
        // selectedIndex points at the holder the selected task was bound to during the fetch.
        CheckInItemHolder checkInTaskViewHolder = this.taskViews.get(this.selectedIndex);
        int i = this.selectedIndex;
        checkInTaskViewHolder.bind(this.selectedTask, i);
        TextView textView = this.binding.gotoCheckInTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.gotoCheckInTv");
        // Disabling and greying the button after success keeps the same task from being checked in
        // again through it.
        textView.setEnabled(false);
        this.binding.gotoCheckInTv.setTextColor(rootContext.getResources().getColor(R.color.color_50_per_white));
        this.binding.gotoCheckInTv.setBackgroundResource(R.drawable.bg_task_center_singined);
        CheckInSuccessListener checkInSuccessListener = this.onCheckInSuccessListener;
        // The listener is optional and is told only about successful check-ins.
        if (checkInSuccessListener != null) {
            checkInSuccessListener.onCheckInSuccess(item);
        }
    }

    @Override
    public void onFetchCheckInTaskComplete(RequestError result, ChatCheckInTask task) {
        // A null task leaves the panel untouched, and the error is not looked at.
        if (task != null) {
            List<ChatCheckInItem> itemList = task.items;
            // An empty item list skips every update below, so the button keeps whatever state it
            // had.
            if (itemList == null || !itemList.isEmpty()) {
                Intrinsics.checkNotNullExpressionValue(itemList, "task.itemList");
                Iterator it = itemList.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = i + 1;
                    if (i >= 0) {
                        ChatCheckInItem chatCheckInItem = (ChatCheckInItem) next;
                        Intrinsics.checkNotNullExpressionValue(chatCheckInItem, "chatCheckInItem");
                        // Later matches overwrite earlier ones, so the last qualifying item wins:
                        // if items at positions 2 and 3 both can be checked in and are not checked
                        // in, selectedTask is item 3 and selectedIndex is 3.
                        if (chatCheckInItem.canCheckIn && !chatCheckInItem.checkedIn) {
                            this.selectedTask = chatCheckInItem;
                            this.selectedIndex = i;
                        }
                        // Every item is bound at its own position, qualifying or not.
                        this.taskViews.get(i).bind(chatCheckInItem, i);
                        i = nextIndex;
                    } else {
                        CollectionsKt.emptyList();
                        throw null;
                    }
                }
                // With a selected task the button gets the active background and text color and is
                // enabled; without one it gets the signed background, half-white text and is
                // disabled.
                boolean hasTask = this.selectedTask != null;
                int bgRes = hasTask ? R.drawable.bg_task_center_singin : R.drawable.bg_task_center_singined;
                int color = hasTask ? R.color.color_29CC96 : R.color.color_50_per_white;
                TextView textView = this.binding.gotoCheckInTv;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.gotoCheckInTv");
                Context context = this.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                textView.setTextColor(context.getResources().getColor(color));
                this.binding.gotoCheckInTv.setBackgroundResource(bgRes);
                TextView gotoCheckInTv = this.binding.gotoCheckInTv;
                Intrinsics.checkNotNullExpressionValue(gotoCheckInTv, "binding.gotoCheckInTv");
                gotoCheckInTv.setEnabled(hasTask);
                ViewGroup rootView = this.binding.root;
                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                String string = rootView.getContext().getString(R.string.check_in_days);
                Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…g(R.string.check_in_days)");
                TextView checkInDayTv = this.binding.checkInDayTv;
                Intrinsics.checkNotNullExpressionValue(checkInDayTv, "binding.checkInDayTv");
                // task.progress fills the check_in_days template, and Locale.US keeps number
                // formatting independent of the device locale.
                String format = String.format(Locale.US, string, new Object[]{task.progress});
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                checkInDayTv.setText(format);
            }
        }
    }

    @Override
    public void onForceFetchReward(ChatCheckInItem item) {
        // Repeats the check-in for the dialog's item with the force flag set.
        this.presenter.checkIn(item, true);
    }

    public final void setOnCheckInSuccessListener(CheckInSuccessListener checkInSuccessListener) {
        this.onCheckInSuccessListener = checkInSuccessListener;
    }
}
