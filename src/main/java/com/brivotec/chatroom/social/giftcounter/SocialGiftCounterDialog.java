/*
 * Bottom select dialog where the host picks a gift counter mode. initView attaches the presenter
 * and lists three local modes: 1 normal, 2 time limit and 3 single challenge. They show in a two
 * column grid. Choosing a mode marks it and logs an analytics event. The OK button logs again and
 * routes by mode. Mode 2 opens the time dialog, 3 and 4 open a target dialog, and any other mode
 * starts the game through the presenter. In that last case loading shows until onBeginSuccess
 * closes the dialog.
 */
package com.brivotec.chatroom.social.giftcounter;

import app.parser.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.giftcounter.GiftCounterTargetDialog;
import app.chat.giftcounter.GiftCounterPresenter;
import app.chat.base.SelectableOption;
import com.video.mini.R;
import app.event.Analytics;
import app.social.GameMode;
import app.social.TimeItem;

import com.brivotec.chat.base.BaseBottomSelectDialog;
import com.brivotec.chat.chatroom.giftcounter.GiftCounterMvpView;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SocialGiftCounterDialog extends BaseBottomSelectDialog implements GiftCounterMvpView {
    /**
     * The default empty id is replaced by the constructor.
     */
    public String roomId = "";
    public GiftCounterPresenter presenter = new GiftCounterPresenter();

    @Override
    public void initView() {
        super.initView();
        // Attached here so startGame in onOkClick has a view to report to.
        this.presenter.attach(getContext(), this);
        List<GameMode> arrayList = new ArrayList<>();
        arrayList.add(new GameMode(1, AppUtils.getAppContext().getString(R.string.normal_calculator)));
        arrayList.add(new GameMode(2, AppUtils.getAppContext().getString(R.string.time_limit)));
        arrayList.add(new GameMode(3, AppUtils.getAppContext().getString(R.string.single_challenge)));
        setItems(arrayList);
        // Loading is hidden at once because the modes are built locally, with no request.
        dimissLoading();
    }

    @Override
    public void onOkClick() {
        String roomId = this.roomId;
        // Expects selectedItem to be a GameMode chosen from the list.
        int modeId = ((GameMode) this.selectedItem).mode;
        Bundle bundle = new Bundle();
        bundle.putString("chatroom_id", roomId);
        bundle.putInt("mode_id", modeId);
        Analytics.getInstance().track("click_calculator_start", bundle);
        modeId = ((GameMode) this.selectedItem).mode;
        // For example, mode 2 opens the time dialog, while mode 1 calls startGame(roomId, 1, 0,
        // 0).
        if (modeId != 2) {
            if (modeId != 3) {
                if (modeId != 4) {
                    // Other modes start right away and keep the dialog open until the presenter answers
                    this.presenter.startGame(this.roomId, modeId, 0L, 0L);
                    showLoading();
                    return;
                } else {
                    // Mode 4 is not among the three modes built in initView, but a selection of it
                    // is still routed here.
                    AppUtils.showDialog(new GiftCounterTargetDialog(getContext(), this.roomId, ((GameMode) this.selectedItem).mode, R.string.team_challenge, R.string.team_challenge_tips));
                }
            } else {
                AppUtils.showDialog(new GiftCounterTargetDialog(getContext(), this.roomId, ((GameMode) this.selectedItem).mode, R.string.single_challenge, R.string.single_challenge_tips));
            }
        } else {
            // The mode id goes in the time dialog's limitCount slot, which that dialog later
            // passes to startGame as the mode.
            SocialGiftCounterTimeDialog.show(getContext(), this.roomId, ((GameMode) this.selectedItem).mode);
        }
        // Modes 2, 3 and 4 close this dialog once the next dialog is shown.
        dismiss();
    }

    @Override
    public int getOkButtonText() {
        return R.string.pk_start;
    }

    @Override
    public View createHeaderView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.dialog_gift_counter_header, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.tv_nav_title)).setText(R.string.select_a_mode);
        ((TextView) inflate.findViewById(R.id.tv_second_title)).setVisibility(View.GONE);
        // The back arrow closes the dialog without starting anything.
        inflate.findViewById(R.id.iv_nav_back).setOnClickListener(v -> dismiss());
        return inflate;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, so the three modes take two rows.
        return new FixedGridLayoutManager(getContext(), 2);
    }

    @Override
    public void bindItem(SelectableOption item, int i) {
        // Every call here is handled as a selection of that item.
        onModeSelected((GameMode) item);
    }

    public void onModeSelected(GameMode selectedMode) {
        for (Object item : this.adapter.items) {
            GameMode mode = (GameMode) item;
            // Only items whose mode equals the chosen one stay marked, and the modes built in
            // initView are distinct.
            mode.selected = selectedMode.mode == mode.mode;
        }
        this.adapter.notifyDataSetChanged();
        String roomId = this.roomId;
        int modeId = selectedMode.mode;
        Bundle bundle = new Bundle();
        bundle.putString("chatroom_id", roomId);
        bundle.putInt("mode_id", modeId);
        Analytics.getInstance().track("click_calculator_mode", bundle);
    }

    @Override
    public void onBeginSuccess() {
        // This closes the dialog that onOkClick left loading after a direct startGame.
        dismiss();
    }

    /**
     * The mode list comes from initView, so presenter mode results are ignored.
     */
    @Override
    public void onGetGiftCounterMode(List<GameMode> list) {
    }

    @Override
    public void onGetGiftCounterTime(List<TimeItem> list) {
    }

    public SocialGiftCounterDialog(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    /**
     * Builds the dialog for the given room and shows it.
     */
    public static void show(Context context, String roomId) {
        AppUtils.showDialog(new SocialGiftCounterDialog(context, roomId));
    }
}
