/*
 * Presents a bottom sheet for picking the time limit of a gift counter game. initData requests
 * counter settings for the mode, and the parsed TimeItems come back through the presenter to
 * onGetGiftCounterTime, which fills a three-column grid. OK starts the game with the chosen
 * timestamp. The sheet closes only when onBeginSuccess arrives.
 */
package com.brivotec.chat.chatroom.giftcounter;

import d.a.net.parse.JsonObjectParser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.base.BaseBottomSelectDialog;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import app.api.CounterApi;
import app.parser.AppUtils;
import app.core.base.utils.DefaultParser;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.giftcounter.GiftCounterPresenter;
import app.chat.giftcounter.GiftCounterTimeCallback;
import app.chat.giftcounter.GiftCounterTimeDismissListener;
import app.chat.base.SelectableOption;
import d.a.net.ApiProvider;
import app.social.GameMode;
import app.social.TimeItem;

import java.util.List;

public class GiftCounterTimeDialog extends BaseBottomSelectDialog implements GiftCounterMvpView {

    public String roomId = "";
    /**
     * This holds the game mode number passed in by the mode dialog. It is sent as the request
     * parameter and as the mode argument to startGame.
     */
    public int limitCount;
    public GiftCounterPresenter presenter = new GiftCounterPresenter();

    public GiftCounterTimeDialog(Context context, String roomId, int limitCount) {
        super(context);
        this.roomId = roomId;
        this.limitCount = limitCount;
    }

    public static void show(Context context, String roomId, int limitCount) {
        GiftCounterTimeDialog dialog = new GiftCounterTimeDialog(context, roomId, limitCount);
        AppUtils.showDialog(dialog);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.attach(getContext(), this);
        // For example, mode 2 becomes the string "2" for the settings request.
        String mode = String.valueOf(limitCount);
        presenter.getMvpView().showLoading();
        ApiProvider apiProvider = presenter.model;
        // The callback wraps the presenter. The JSON response is parsed with DefaultParser and
        // handed to it.
        GiftCounterTimeCallback callback = new GiftCounterTimeCallback(presenter);
        ((CounterApi) apiProvider.getService()).getCounterSettings(mode).enqueue(new JsonObjectParser<>(callback, DefaultParser.INSTANCE));
    }

    @Override
    public int getOkButtonText() {
        return StringResources.pk_start;
    }

    @Override
    public View createHeaderView(LayoutInflater inflater, ViewGroup parent)  {
        View headerView = inflater.inflate(LayoutIds.dialog_gift_counter_header, parent, false);
        TextView tips = headerView.findViewById(ViewIds.tv_nav_title);
        tips.setText(StringResources.time_limit);
        TextView secondTitle = (TextView) headerView.findViewById(ViewIds.tv_second_title);
        // Unlike the mode dialog, the second title is shown here, set to the time label.
        secondTitle.setText(StringResources.time);
        View back = headerView.findViewById(ViewIds.iv_nav_back);
        back.setOnClickListener(new GiftCounterTimeDismissListener(this));
        return headerView;

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new FixedGridLayoutManager(getContext(), 3);
    }

    @Override
    public void onOkClick() {
        // With nothing selected, OK does nothing and the sheet stays open. This method never
        // dismisses the sheet itself.
        if (selectedItem != null)
            presenter.startGame(roomId, limitCount, ((TimeItem) selectedItem).timestamp, 0L);
    }

    @Override
    public void bindItem(SelectableOption option, int pos) {
        updateSelected((TimeItem) option);
    }

    public void updateSelected(TimeItem selectedItem) {
        for (Object option : adapter.items) {
            TimeItem item = (TimeItem) option;
            // Items are matched by timestamp, so any items sharing the chosen timestamp are all
            // checked.
            item.selected = (selectedItem.timestamp == item.timestamp);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onGetGiftCounterTime(List<TimeItem> onGetGiftCounterTime) {
        // The received time options replace the list contents.
        setItems(onGetGiftCounterTime);
    }

    @Override
    public void onGetGiftCounterMode(List<GameMode> gameModes) {

    }

    @Override
    public void onBeginSuccess() {
        // The sheet is dismissed once the presenter reports that the game began.
        AppUtils.dismissDialog(this);
    }
}
