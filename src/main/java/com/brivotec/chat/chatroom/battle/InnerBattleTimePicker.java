/*
 * Bottom dialog that lists selectable battle durations in a three-column grid and starts a battle
 * with the chosen one. show passes the room id as the "roomId" argument. onCreateView reads that
 * argument, builds the grid, attaches the presenter, shows the progress bar and requests the
 * durations, which are parsed into TimedFlag items. onFetchPkTime preselects the first duration
 * and fills the adapter. The start button is handled by StartPkClickListener, onComplete closes
 * the dialog, and onDismiss detaches the presenter attached in onCreateView.
 */
package com.brivotec.chat.chatroom.battle;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.room.battle.BattlePresenter;
import app.chat.room.battle.BattleTimeSelectListener;
import app.chat.room.battle.PkTimeFetchCallback;
import app.chat.room.battle.PkTimeParser;
import app.chat.room.battle.StartPkClickListener;
import app.api.RoomPkApi;
import app.parser.AppUtils;
import d.a.net.parse.JsonArrayParser;
import app.social.TimedFlag;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import d.a.callback.Callback;
import app.util2.DeviceInfo;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

import java.util.List;

public class InnerBattleTimePicker extends DialogFragment implements ChatInnerBattleView, Callback<Boolean> {
    public TimeAdapter adapter;
    public BattlePresenter presenter = new BattlePresenter();
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public String roomId;
    /**
     * Duration currently chosen; set to the first fetched item, and null until a non-empty list
     * has arrived.
     */
    public TimedFlag selectedTime;

    public static class TimeViewHolder extends ItemViewHolder {
        /**
         * Looked up in a field initializer, which Java runs after super(itemView) has returned.
         */
        public TextView timeText = ((TextView) findView(ViewIds.tv_time));

        public TimeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void attachItem(Object item, int position) {
            TimedFlag timeFlag = (TimedFlag) item;
            super.attachItem(timeFlag, position);
            this.timeText.setText(AppUtils.formatDurationMinutes(timeFlag.time));
            // The enabled flag drives the selected look, so the preselected first item appears
            // highlighted.
            this.timeText.setSelected(timeFlag.enabled);
        }
    }

    public static class TimeAdapter extends ItemAdapter {
        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same item layout; viewType is not consulted.
            return new TimeViewHolder(inflate(LayoutIds.item_battle_time, parent));
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes arguments were set, as show does; a picker created without them fails here.
        this.roomId = getArguments().getString("roomId");
        View contentView = inflater.inflate(LayoutIds.dialog_battle_time_picker, container, false);
        this.recyclerView = (RecyclerView) contentView.findViewById(ViewIds.rv_time_picker);
        this.progressBar = (ProgressBar) contentView.findViewById(ViewIds.progress_bar);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.adapter = new TimeAdapter();
        this.adapter.listener = new BattleTimeSelectListener(this);
        this.recyclerView.setAdapter(this.adapter);
        // Must come before getMvpView below, which routes showLoading back to this dialog.
        this.presenter.attach(getContext(), this);
        BattlePresenter battlePresenter = this.presenter;
        battlePresenter.getMvpView().showLoading();
        ApiProvider apiProvider = battlePresenter.service;
        PkTimeFetchCallback callback = new PkTimeFetchCallback(battlePresenter);
        ((RoomPkApi) apiProvider.getService()).getPkDurations()
                .enqueue(new d.a.net.parse.JsonArrayParser<>(callback, PkTimeParser.INSTANCE));
        contentView.findViewById(ViewIds.btn_start_pk).setOnClickListener(new StartPkClickListener(this));
        return contentView;
    }

    @Override
    public void onFetchPkTime(List<TimedFlag> flags) {
        // For a null or empty list nothing is preselected and selectedTime keeps its previous
        // value.
        if (AppUtils.isNotEmptyCollection(flags)) {
            this.selectedTime = flags.get(0);
            flags.get(0).enabled = true;
        }
        this.adapter.addAll(flags);
    }

    @Override
    public void showLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dimissLoading() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pins the dialog to the bottom at full screen width, with no background, no window
        // animation and no dimming behind it.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setBackgroundDrawable(null);
            window.setWindowAnimations(0);
            window.setDimAmount(0.0f);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DeviceInfo.getScreenWidth();
            window.setAttributes(params);
        }
    }

    public static void show(FragmentActivity activity, String roomId2) {
        InnerBattleTimePicker timePicker = new InnerBattleTimePicker();
        Bundle arguments = new Bundle();
        // The key must match the one onCreateView reads.
        arguments.putString("roomId", roomId2);
        timePicker.setArguments(arguments);
        timePicker.show(activity.getSupportFragmentManager(), "time_picker");
    }

    @Override
    public void onComplete(RequestError e, Boolean o) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with the attach in onCreateView.
        this.presenter.detach();
    }
}
