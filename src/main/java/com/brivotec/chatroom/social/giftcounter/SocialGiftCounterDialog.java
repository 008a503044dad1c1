package com.brivotec.chatroom.social.giftcounter;

import app.parser.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.chat.chatroom.giftcounter.ChallengeTipsDialog;
import app.core.chat.chatroom.giftcounter.GiftCounterPresenter;
import app.core.chat.select.SelectableItem;
import app.core.chatroom.R;
import app.core.chatroom.social.giftcounter.BackClickListener;
import app.event.Analytics;
import app.core.counter.GiftCounterMode;
import app.core.counter.GiftCounterTime;

import com.brivotec.chat.base.BaseBottomSelectDialog;
import com.brivotec.chat.chatroom.giftcounter.GiftCounterMvpView;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a gift counter mode; confirming starts it at once or opens a follow-up dialog.
 */
public class SocialGiftCounterDialog extends BaseBottomSelectDialog implements GiftCounterMvpView {
    public String roomId = "";
    public GiftCounterPresenter presenter = new GiftCounterPresenter();

    @Override
    public void initView() {
        super.initView();
        this.presenter.attach(getContext(), this);
        // Modes are fixed here, not fetched, so loading is dismissed at once and
        // onGetGiftCounterMode stays empty.
        List<GiftCounterMode> arrayList = new ArrayList<>();
        arrayList.add(new GiftCounterMode(1, AppUtils.getAppContext().getString(R.string.normal_calculator)));
        arrayList.add(new GiftCounterMode(2, AppUtils.getAppContext().getString(R.string.time_limit)));
        arrayList.add(new GiftCounterMode(3, AppUtils.getAppContext().getString(R.string.single_challenge)));
        setItems(arrayList);
        dimissLoading();
    }

    @Override
    public void onConfirm() {
        String str = this.roomId;
        // A mode must be selected first; a null selectedItem throws here.
        int i = ((GiftCounterMode) this.selectedItem).id;
        Bundle bundle = new Bundle();
        bundle.putString("chatroom_id", str);
        bundle.putInt("mode_id", i);
        Analytics.getInstance().track("click_calculator_start", bundle);
        i = ((GiftCounterMode) this.selectedItem).id;
        // Mode 2 opens the time picker, 3 and 4 the challenge tips; 4 is not in the list built in
        // initView.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    // Other modes start right away and keep the dialog open until the presenter answers
                    this.presenter.beginCounter(this.roomId, i, 0L, 0L);
                    showLoading();
                    return;
                } else {
                    AppUtils.showDialog(new ChallengeTipsDialog(getContext(), this.roomId, ((GiftCounterMode) this.selectedItem).id, app.core.chat.R.string.team_challenge, app.core.chat.R.string.team_challenge_tips));
                }
            } else {
                AppUtils.showDialog(new ChallengeTipsDialog(getContext(), this.roomId, ((GiftCounterMode) this.selectedItem).id, app.core.chat.R.string.single_challenge, app.core.chat.R.string.single_challenge_tips));
            }
        } else {
            SocialGiftCounterTimeDialog.show(getContext(), this.roomId, ((GiftCounterMode) this.selectedItem).id);
        }
        // Only the follow-up paths close here; immediate starts wait for onBeginSuccess.
        dismiss();
    }

    @Override
    public int getConfirmTextRes() {
        return R.string.pk_start;
    }

    @Override
    public View createHeaderView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.dialog_gift_counter_header, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.tv_nav_title)).setText(R.string.select_a_mode);
        ((TextView) inflate.findViewById(R.id.tv_second_title)).setVisibility(8);
        inflate.findViewById(R.id.iv_nav_back).setOnClickListener(new BackClickListener(this));
        return inflate;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two modes per row.
        return new FixedGridLayoutManager(getContext(), 2);
    }

    @Override
    public void onItemClick(SelectableItem item, int i) {
        onModeSelected((GiftCounterMode) item);
    }

    /**
     * Keeps exactly one mode marked, matched by id; every tap is tracked, even on the current
     * mode.
     */
    public void onModeSelected(GiftCounterMode selectedMode) {
        for (GiftCounterMode mode : this.adapter.items) {
            mode.selected = selectedMode.id == mode.id;
        }
        this.adapter.notifyDataSetChanged();
        String str = this.roomId;
        int i = selectedMode.id;
        Bundle bundle = new Bundle();
        bundle.putString("chatroom_id", str);
        bundle.putInt("mode_id", i);
        Analytics.getInstance().track("click_calculator_mode", bundle);
    }

    @Override
    public void onBeginSuccess() {
        dismiss();
    }

    @Override
    public void onGetGiftCounterMode(List<GiftCounterMode> list) {
    }

    @Override
    public void onGetGiftCounterTime(List<GiftCounterTime> list) {
    }

    /**
     * roomId goes into every analytics event, counter request and follow-up dialog.
     */
    public SocialGiftCounterDialog(Context context, String str) {
        super(context);
        this.roomId = str;
    }

    public static void show(Context context, String str) {
        AppUtils.showDialog(new SocialGiftCounterDialog(context, str));
    }
}
