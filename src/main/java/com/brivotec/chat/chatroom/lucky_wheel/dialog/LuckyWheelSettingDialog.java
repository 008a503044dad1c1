/*
 * Lets the user pick a lucky wheel entry price and a player count, then submit them. initViews
 * reads both option lists from ChatConfig preferences and preselects the first entry of each, or 0
 * when a list is empty. It also gives every view in each layout group a picker listener that holds
 * that list. showOptionsPopup shows options in an anchored popup and passes the chosen value on
 * through the given listener. onComplete shows the outcome tip and closes the dialog, and dismiss
 * also closes any open popup and detaches the presenter.
 */
package com.brivotec.chat.chatroom.lucky_wheel.dialog;

import d.a.l1.dialog.BaseDialog3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.lucky_wheel.action.LuckyWheelActionMvpView;
import com.brivotec.ui.widgets.RelativePopupWindow;

import app.common.util.CommonUtils;
import app.widget.adapter.MultiTypeAdapter;
import app.parser.AppUtils;
import app.main.chat.R;
import app.luckywheel.action.LuckyWheelActionPresenter;
import app.luckywheel.dialog.SettingCloseClickListener;
import app.luckywheel.dialog.SettingCountPickerListener;
import app.luckywheel.dialog.SettingDismissClickListener;
import app.luckywheel.dialog.SettingPopupItemListener;
import app.luckywheel.dialog.SettingPricePickerListener;
import app.luckywheel.dialog.SettingSubmitClickListener;
import app.luckywheel.dialog.SettingTipsClickListener;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chat.config3.ChatConfig;
import d.a.error.RequestError;
import app.callback.ClickListener;
import app.ui.holder.ItemViewHolder;

import java.util.List;

public class LuckyWheelSettingDialog extends BaseDialog3 implements LuckyWheelActionMvpView {

    public TextView priceText;
    public TextView memberText;

    public RelativePopupWindow popupWindow;
    public MultiTypeAdapter<Integer, ?> adapter;
    /**
     * Both selections hold -1 until initViews fills them from the option lists.
     */
    public int selectedPrice = -1;
    public int selectedMemberCount = -1;
    public final String source;

    public LuckyWheelActionPresenter presenter = new LuckyWheelActionPresenter();


    public LuckyWheelSettingDialog(@NonNull Context context, String source) {
        super(context, R.style.transparent_dialog_theme);
        this.source = source;
    }

    /**
     * Builds the dialog and shows it in one call.
     */
    public static void show(Context context, String source) {
        LuckyWheelSettingDialog dialog = new LuckyWheelSettingDialog(context, source);
        AppUtils.showDialog(dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luck_wheel_setting;
    }

    @Override
    public void initViews() {
        // Attached before any listener is wired, so a submit click already has a presenter.
        presenter.attach(getContext(), this);
        priceText = findViewById(R.id.tv_wheel_setting_price);
        memberText = findViewById(R.id.tv_wheel_setting_member);

        findViewById(R.id.root_view).setOnClickListener(new SettingDismissClickListener(this));
        findViewById(R.id.iv_wheel_setting_close).setOnClickListener(new SettingCloseClickListener(this));
        findViewById(R.id.iv_wheel_question).setOnClickListener(new SettingTipsClickListener(this));

        ChatConfig priceConfig = ChatConfig.getInstance();
        // A missing preference yields an empty string, which parseIntList turns into the list
        // checked below.
        List<Integer> prices = priceConfig.parseIntList(priceConfig.getPreferences().getString("luck_wheel_price_list", ""));
        ChatConfig memberConfig = ChatConfig.getInstance();
        List<Integer> memberCounts = memberConfig.parseIntList(memberConfig.getPreferences().getString("luck_wheel_member_count_list", ""));
        // An empty or missing list selects 0 instead of a first entry.
        selectedPrice = AppUtils.isNotEmptyCollection(prices) ? prices.get(0) : 0;
        selectedMemberCount = AppUtils.isNotEmptyCollection(memberCounts) ? memberCounts.get(0) : 0;
        priceText.setText(String.valueOf(selectedPrice));
        memberText.setText(String.valueOf(selectedMemberCount));

        Group priceGroup = findViewById(R.id.group_wheel_setting_price);
        int[] priceCtrlIds = priceGroup.getReferencedIds();
        // Every view the group references opens the same price picker with the same option list.
        for (int priceCtrlId : priceCtrlIds) {
            findViewById(priceCtrlId).setOnClickListener(new SettingPricePickerListener(this, prices));
        }

        Group memberGroup = findViewById(R.id.group_wheel_setting_member);
        int[] memberCtrlIds = memberGroup.getReferencedIds();
        for (int memberCtrlId : memberCtrlIds) {
            findViewById(memberCtrlId).setOnClickListener(new SettingCountPickerListener(this, memberCounts));
        }

        findViewById(R.id.luck_wheel_submit).setOnClickListener(new SettingSubmitClickListener(this));
    }

    public final void showOptionsPopup(List<Integer> options, View parentView, ClickListener<Integer> listener) {
        // The adapter is created once and reused, and its items are replaced on each call.
        if (this.adapter == null) {
            this.adapter = new MultiTypeAdapter<>();
            this.adapter.addTypeWithLayout(0, R.layout.item_luck_wheel_setting, WheelSettingItemHolder.class);
        }

        // Any popup that is already open is closed before a new one replaces the field.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }

        adapter.clear();
        adapter.addAll(options);
        View contentView = View.inflate(getContext(), R.layout.layout_dialog_action, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The listener is set again on each call, so item clicks go to the latest caller's
        // listener.
        adapter.setListener(new SettingPopupItemListener(this, listener));

        this.popupWindow = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CommonUtils.setPopupBackground(0, this.popupWindow);
        this.popupWindow.setOutsideTouchable(true);
        // Being outside-touchable and focusable lets a tap outside the popup close it.
        this.popupWindow.setFocusable(true);
        this.popupWindow.showOnAnchor(parentView, 1, 4, true);
    }

    /**
     * The popup is closed first so it does not outlive the dialog, and the presenter is detached
     * last.
     */
    public void dismiss() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        super.dismiss();
        presenter.detach();
    }

    @Override
    public void onComplete(RequestError error, boolean result) {
        ChatRoomMenuHelper.showLuckyWheelTip(getContext(), error);
        // The dialog closes after every completion, whether it succeeded or failed.
        dismiss();
    }


    /**
     * Row holder for one option; attachItem casts its data to Integer, so any other type throws
     * ClassCastException.
     */
    public static class WheelSettingItemHolder extends ItemViewHolder {

        public final TextView contentText;

        public WheelSettingItemHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void attachItem(Object data, int pos) {
            Integer option = (Integer) data;
            super.attachItem(option, pos);
            contentText.setText(String.valueOf(option));
        }
    }
}
