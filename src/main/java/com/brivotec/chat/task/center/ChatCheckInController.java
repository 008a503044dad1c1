/*
 * Drives a seven-slot daily check-in panel. On construction it wraps each slot layout in a
 * CheckInItemHolder, registers for the owner's lifecycle and asks ChatCheckInPresenter for the
 * task, whose result arrives in onFetchCheckInTaskComplete. That callback binds each item to its
 * slot and picks the item the check-in button will submit, enabling the button only when such an
 * item exists. Pressing the button, or confirming the force-fetch dialog, sends an item back
 * through the presenter. onCheckInComplete then updates the slot, disables the button and notifies
 * the optional success listener. selectedCheckInItem and selectedIndex are the state shared
 * between these callbacks.
 */
package com.brivotec.chat.task.center;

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

import com.bumptech.glide.Glide;
import com.brivotec.chat.task.checkin.ChatCheckInPresenter;
import com.brivotec.domain.ChatCheckInItem;
import com.brivotec.domain.ChatCheckInTask;

import app.core.chat.ColorRes;
import app.chat.DrawableIds;
import app.chat.StringResources;
import app.ui.binding.GiftPanelBinding;
import app.ui.binding.GiftRecordBinding;
import app.chat.task.ui.ForceFetchRewardDialog;
import app.checkin.CheckInItemHolder;
import app.checkin.CheckInResultDialog;
import app.chat.task.ui.item.CheckInSuccessListener;
import app.parser.AppUtils;
import d.a.error.RequestError;
import app.util2.ToastUtils;

import java.util.List;
import java.util.Locale;

/**
 * Serves as the view for ChatCheckInPresenter, the listener for ForceFetchRewardDialog and an
 * observer of the owner's lifecycle, which it stops observing in onDestroy.
 */
public final class ChatCheckInController implements ChatCheckInPresenter.ChatCheckInMvpView, ForceFetchRewardDialog.ForceFetchListener<ChatCheckInItem>, LifecycleObserver {
    public final GiftPanelBinding binding;
    public final ChatCheckInPresenter presenter;
    /**
     * Maps slot indices 0 to 6 to the holder of the matching slot layout; the capacity of 7
     * matches the seven slots filled in the constructor.
     */
    public final SparseArray<CheckInItemHolder> taskViews;
    public CheckInSuccessListener onCheckInSuccessListener;
    /**
     * Only onFetchCheckInTaskComplete sets the item the check-in button submits and its slot
     * index, so selectedIndex stays 0 until a fetch selects an item.
     */
    public ChatCheckInItem selectedCheckInItem;
    public int selectedIndex;
    public final LifecycleOwner lifecycleOwner;

    public ChatCheckInController(LifecycleOwner lifecycleOwner, GiftPanelBinding binding) {
        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding;
        this.taskViews = new SparseArray<>(7);
        this.presenter = new ChatCheckInPresenter(lifecycleOwner, this);
        lifecycleOwner.getLifecycle().addObserver(this);
        TextView priceText = binding.priceText;
        // Starts disabled until a fetched task contains a bonus item that is not yet claimed, so
        // the button stays inert until there is an item to submit.
        priceText.setEnabled(false);
        binding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ChatCheckInItem checkInItem;
                ChatCheckInPresenter chatCheckInPresenter = ChatCheckInController.this.presenter;
                checkInItem = ChatCheckInController.this.selectedCheckInItem;
                // Passes false as the second argument, unlike onForceFetchReward, which passes
                // true.
                chatCheckInPresenter.checkIn(checkInItem, false);
            }
        });
        GiftRecordBinding task0Layout = binding.slotOne;
        ConstraintLayout task0Root = task0Layout.rootLayout;
        this.taskViews.put(0, new CheckInItemHolder(task0Root));
        GiftRecordBinding task1Layout = binding.slotTwo;
        ConstraintLayout task1Root = task1Layout.rootLayout;
        this.taskViews.put(1, new CheckInItemHolder(task1Root));
        GiftRecordBinding task2Layout = binding.slotThree;
        ConstraintLayout task2Root = task2Layout.rootLayout;
        this.taskViews.put(2, new CheckInItemHolder(task2Root));
        GiftRecordBinding task3Layout = binding.slotFour;
        ConstraintLayout task3Root = task3Layout.rootLayout;
        this.taskViews.put(3, new CheckInItemHolder(task3Root));
        GiftRecordBinding task4Layout = binding.slotFive;
        ConstraintLayout task4Root = task4Layout.rootLayout;
        this.taskViews.put(4, new CheckInItemHolder(task4Root));
        GiftRecordBinding task5Layout = binding.slotSix;
        ConstraintLayout task5Root = task5Layout.rootLayout;
        this.taskViews.put(5, new CheckInItemHolder(task5Root));
        GiftRecordBinding task6Layout = binding.slotSeven;
        ConstraintLayout task6Root = task6Layout.rootLayout;
        this.taskViews.put(6, new CheckInItemHolder(task6Root));
        // The fetch starts only after all seven holders exist, because its result callback looks
        // them up by index.
        this.presenter.fetchCheckInTask();
        Glide.with(binding.iconView).load(DrawableIds.icon_task_center_title_bg).into(binding.iconView);
    }

    @Override
    public void onCheckInComplete(RequestError error, ChatCheckInItem chatCheckInItem) {
        ViewGroup rootLayout = this.binding.rootLayout;
        Context context = rootLayout.getContext();
        // Success needs no error, a returned item and a non-empty subtitle; a response with no
        // error but an empty subtitle falls through to the failure toast below.
        if (error == null && chatCheckInItem != null && !TextUtils.isEmpty(chatCheckInItem.subtitle)) {
            if (context != null) {
                // The result dialog appears only for positive points; its bonusPoints is copied
                // from the selected item, or set to 1 when nothing was selected.
                if (chatCheckInItem.points > 0) {
                    ChatCheckInItem selectedItem = this.selectedCheckInItem;
                    chatCheckInItem.bonusPoints = selectedItem != null ? selectedItem.bonusPoints : 1;
                    CheckInResultDialog checkInResultDialog = new CheckInResultDialog(context);
                    checkInResultDialog.item = chatCheckInItem;
                    AppUtils.showDialog(checkInResultDialog);
                }
                // Marks the selected item claimed and no longer bonus, and copies the returned
                // streak and points onto it, so rebinding its slot shows the claimed state.
                ChatCheckInItem selectedItem = this.selectedCheckInItem;
                if (selectedItem != null) {
                    selectedItem.bonus = false;
                }
                if (selectedItem != null) {
                    selectedItem.claimed = true;
                }
                if (selectedItem != null) {
                    selectedItem.streak = chatCheckInItem.streak;
                }
                if (selectedItem != null) {
                    selectedItem.points = chatCheckInItem.points;
                }
                SparseArray<CheckInItemHolder> sparseArray = this.taskViews;
                int selectedIndex = this.selectedIndex;
                sparseArray.get(selectedIndex).bind(this.selectedCheckInItem, selectedIndex);
                TextView priceText = this.binding.priceText;
                // Switches the button to the claimed look: disabled, 50 percent white text and the
                // signed-in background, the same look a fetch with no selectable item produces.
                priceText.setEnabled(false);
                this.binding.priceText.setTextColor(context.getResources().getColor(ColorRes.color_50_per_white));
                this.binding.priceText.setBackgroundResource(DrawableIds.bg_task_center_singined);
                CheckInSuccessListener checkInSuccessListener = this.onCheckInSuccessListener;
                if (checkInSuccessListener != null) {
                    checkInSuccessListener.onCheckInSuccess(chatCheckInItem);
                    return;
                }
                return;
            }
            return;
        }
        // Error code 81026 lets the user claim the reward through the force-fetch dialog.
        if (error == null || 81026 != error.statusCode) {
            // Any other error code, or a success response without a subtitle, only shows the
            // check-in failed toast.
            ToastUtils.showLong(context, StringResources.check_in_failed);
        } else {
            new ForceFetchRewardDialog<ChatCheckInItem>(context).showWithReward(chatCheckInItem, this);
        }
    }

    @Override
    public void onFetchCheckInTaskComplete(RequestError error, ChatCheckInTask chatCheckInTask) {
        int backgroundRes;
        if (chatCheckInTask != null) {
            List<ChatCheckInItem> list = chatCheckInTask.items;
            if (list != null && !list.isEmpty()) {
                int index = 0;
                // Index counts list positions, so item n binds to slot n, and holders exist only
                // for positions 0 to 6. When several items are bonus and unclaimed, the last one
                // overwrites the earlier selection.
                for (ChatCheckInItem chatCheckInItem : list) {
                    int index2 = index + 1;
                    if (chatCheckInItem.bonus && !chatCheckInItem.claimed) {
                        this.selectedCheckInItem = chatCheckInItem;
                        this.selectedIndex = index;
                    }
                    this.taskViews.get(index).bind(chatCheckInItem, index);
                    index = index2;
                }
                // For example, if only the third item is bonus and unclaimed, selectedIndex
                // becomes 2 and the button is enabled with the sign-in background and 29CC96 text.
                boolean isCheckInDay = this.selectedCheckInItem != null;
                if (isCheckInDay) {
                    backgroundRes = DrawableIds.bg_task_center_singin;
                } else {
                    backgroundRes = DrawableIds.bg_task_center_singined;
                }
                int textColor = isCheckInDay ? ColorRes.color_29CC96 : ColorRes.color_50_per_white;
                this.binding.priceText.setBackgroundResource(backgroundRes);
                TextView textView = this.binding.priceText;
                ViewGroup rootLayout = this.binding.rootLayout;
                Context context = rootLayout.getContext();
                textView.setTextColor(context.getResources().getColor(textColor));
                TextView priceText = this.binding.priceText;
                priceText.setEnabled(isCheckInDay);
                ViewGroup rootLayout2 = this.binding.rootLayout;
                String string = rootLayout2.getContext().getString(StringResources.check_in_days);
                TextView titleText = this.binding.titleText;
                // The check_in_days string is used as a format pattern filled with the task's
                // progress, formatted with Locale.US so the digits do not follow the device
                // locale.
                titleText.setText(String.format(Locale.US, string, chatCheckInTask.progress));
            }
        }
    }

    public final CheckInSuccessListener getOnCheckInSuccessListener() {
        return this.onCheckInSuccessListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Drops the holders and unregisters, so the lifecycle no longer calls into this controller
        // after destruction.
        this.taskViews.clear();
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onForceFetchReward(ChatCheckInItem item) {
        // Resubmits the item chosen in the dialog, with true as the second argument.
        this.presenter.checkIn(item, true);
    }

    public final void setOnCheckInSuccessListener(CheckInSuccessListener checkInSuccessListener) {
        this.onCheckInSuccessListener = checkInSuccessListener;
    }
}
