/*
 * Presents a bottom sheet for choosing a gift counter game mode. initData builds four modes and
 * routes them through the presenter's view callbacks into the list. Selecting a cell checks only
 * that cell. OK either starts mode 1 at once through the presenter or opens the follow-up dialog
 * for modes 2 to 4, then closes this sheet.
 */
package com.brivotec.chat.chatroom.giftcounter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.base.BaseBottomSelectDialog;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import app.parser.AppUtils;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.giftcounter.GiftCounterModeDismissListener;
import app.chat.giftcounter.GiftCounterPresenter;
import app.chat.giftcounter.GiftCounterTargetDialog;
import app.chat.base.SelectableOption;
import app.social.GameMode;
import app.social.TimeItem;

import java.util.ArrayList;
import java.util.List;

public class GiftCounterModeDialog extends BaseBottomSelectDialog implements GiftCounterMvpView {

    /**
     * The room id is forwarded both to the presenter and to each follow-up dialog.
     */
    public String roomId = "";
    public GiftCounterPresenter presenter = new GiftCounterPresenter();

    public GiftCounterModeDialog(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    public static void show(Context context, String roomId) {
        GiftCounterModeDialog dialog = new GiftCounterModeDialog(context, roomId);
        AppUtils.showDialog(dialog);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter must be attached before the getMvpView calls below, since they reach this
        // dialog through it.
        presenter.attach(getContext(), this);
        presenter.getMvpView().showLoading();
        // The modes are a fixed local list, no request is made
        List<GameMode> gameModes = new ArrayList<>();
        // The mode ids 1 to 4 match the cases in onOkClick.
        gameModes.add(new GameMode(1, AppUtils.getAppContext().getString(StringResources.normal_calculator)));
        gameModes.add(new GameMode(2, AppUtils.getAppContext().getString(StringResources.time_limit)));
        gameModes.add(new GameMode(3, AppUtils.getAppContext().getString(StringResources.single_challenge)));
        gameModes.add(new GameMode(4, AppUtils.getAppContext().getString(StringResources.team_challenge)));
        presenter.getMvpView().dimissLoading();
        // The list reaches the adapter through onGetGiftCounterMode, which calls setItems.
        presenter.getMvpView().onGetGiftCounterMode(gameModes);
    }

    @Override
    public int getOkButtonText() {
        return StringResources.pk_start;
    }

    @Override
    public void onOkClick() {
        // The default case shares case 1's branch, so an unknown mode starts a normal game.
        switch (((GameMode) selectedItem).mode) {
            case 1:
            default:
                // This passes 0 where the time dialog passes the chosen timestamp.
                presenter.startGame(roomId, ((GameMode) selectedItem).mode, 0L, 0L);
                break;
            case 2:
                // The mode number, 2 here, becomes the time dialog's limitCount.
                GiftCounterTimeDialog.show(getContext(), roomId, ((GameMode) selectedItem).mode);
                break;
            case 3:
                AppUtils.showDialog(new GiftCounterTargetDialog(getContext(), roomId, ((GameMode) selectedItem).mode, StringResources.single_challenge, StringResources.single_challenge_tips));
                break;
            case 4:
                AppUtils.showDialog(new GiftCounterTargetDialog(getContext(), roomId, ((GameMode) selectedItem).mode, StringResources.team_challenge, StringResources.team_challenge_tips));
                break;
        }
        // The sheet closes after every branch, so any follow-up dialog takes its place.
        dismiss();
    }

    @Override
    public View createHeaderView(LayoutInflater inflater, ViewGroup parent) {
        View headerView = inflater.inflate(LayoutIds.dialog_gift_counter_header, parent, false);
        TextView tips = headerView.findViewById(ViewIds.tv_nav_title);
        tips.setText(StringResources.select_a_mode);
        TextView secondTitle = (TextView) headerView.findViewById(ViewIds.tv_second_title);
        // The second title is hidden here, while the time dialog fills it.
        secondTitle.setVisibility(View.GONE);
        View back = headerView.findViewById(ViewIds.iv_nav_back);
        back.setOnClickListener(new GiftCounterModeDismissListener(this));
        return headerView;

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns lay the four modes out as a 2x2 grid.
        return new FixedGridLayoutManager(getContext(), 2);
    }

    @Override
    public void bindItem(SelectableOption option, int pos) {
        // Whatever option bindItem receives becomes the single selection.
        updateSelected((GameMode) option);
    }

    /**
     * Single selection. Only items whose mode equals the chosen one are checked, then the whole
     * list is redrawn.
     */
    public void updateSelected(GameMode selectedItem) {
        for (Object option : adapter.items) {
            GameMode item = (GameMode) option;
            // Matching is by mode value, not object identity.
            item.selected = (selectedItem.mode == item.mode);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetGiftCounterTime(List<TimeItem> gameModes) {

    }

    @Override
    public void onGetGiftCounterMode(List<GameMode> gameModes) {
        setItems(gameModes);
    }

    @Override
    public void onBeginSuccess() {

    }
}
