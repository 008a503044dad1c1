/*
 * Shows a room's current activities in a refreshable list and toggles a create button in the title
 * bar. A refresh asks the room activity API for the room's activities and hands the parsed array
 * to a callback built from the presenter. onFetchActivities refills the adapter, ends the refresh
 * spinner, requests room info with a create-count callback, and records on the owned room whether
 * any activity exists. An ActivitiesUpdateEvent on the bus schedules a delayed refresh.
 */
package com.brivotec.chat.chatroom.activities.living;

import d.a.net.parse.JsonArrayParser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brivotec.chat.base.ChatRefreshFragment;
import com.brivotec.domain.ChatActivities;
import com.brivotec.domain.ChatRoom;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.activities.ActivitiesUpdateEvent;
import app.activities.living.listeners.ActivitiesAdapter;
import app.activities.living.listeners.ActivitiesListCallback;
import app.activities.living.listeners.ActivitiesLivingPresenter;
import app.activities.living.listeners.BackClickListener;
import app.activities.living.listeners.CreateActivityClickListener;
import app.activities.living.listeners.CreateCountCallback;
import app.activities.living.listeners.PaymentDialogTask;
import app.api.ChatroomActivityApi;
import app.parser.AppUtils;
import app.parser.ChatActivityListParser;
import d.a.net.ApiProvider;
import app.chat3.OwnedRoomStore;
import d.a.n1.recycler.ItemAdapter;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class ActivitiesLivingFragment extends ChatRefreshFragment<ChatActivities> implements ActivitiesLivingView {
    public String roomId = "";
    /**
     * Main-looper handler for delayed refreshes and the payment dialog task; onDestroyView removes
     * all its pending callbacks so none run against a destroyed view.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ActivitiesAdapter adapter = new ActivitiesAdapter();
    public ActivitiesLivingPresenter presenter = new ActivitiesLivingPresenter();
    public View rightTitleView;

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_room_activities_living;
    }

    @Override
    public ItemAdapter createAdapter() {
        return adapter;
    }

    /**
     * Asynchronous: results arrive through the callback, not a return value, and roomId stays
     * empty until onViewInflated reads the arguments.
     */
    @Override
    public void doRefresh() {
        ActivitiesLivingPresenter presenter = this.presenter;
        String roomId = this.roomId;
        ApiProvider api = presenter.api;
        ActivitiesListCallback callback = new ActivitiesListCallback(presenter);
        ((ChatroomActivityApi) api.getService()).getActivities(roomId)
                .enqueue(new JsonArrayParser<>(callback, ChatActivityListParser.instance));
    }

    @Override
    public void afterOnCreate() {
        // Load-more is off because getActivities takes only the room id and no paging argument;
        // the spinner is set before the first fetch so loading shows at once.
        recyclerView.setLoadMoreEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        doRefresh();
    }

    @Override
    public void onViewInflated() {
        // Checked first because EventBus throws if the same subscriber registers twice, which a
        // re-inflated view would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        roomId = getArguments().getString("room_id");
        findViewById(ViewIds.btn_back).setOnClickListener(new BackClickListener(this));
        rightTitleView = findViewById(ViewIds.tv_title_right);
        rightTitleView.setOnClickListener(new CreateActivityClickListener(this));
        // The create button starts hidden and shows only once onQueryCreateCount receives a
        // positive count.
        rightTitleView.setVisibility(View.GONE);

        presenter.attach(getContext(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFetchActivities(List<ChatActivities> activities) {
        // Clearing first makes a refresh replace rows rather than append; on a null or empty list
        // the adapter is still notified so the cleared state is drawn.
        adapter.clear();
        if (AppUtils.isNotEmptyCollection(activities)) {
            adapter.addAll(activities);
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefresh();
        presenter.api.fetchRoomInfo(roomId, new CreateCountCallback(presenter));
        // For example, two activities set voiceEnabled to true on the owned room, a null or empty
        // list sets it to false, and nothing changes when no owned room is stored.
        boolean hasActivities = activities != null && activities.size() > 0;
        ChatRoom ownedRoom = OwnedRoomStore.instance.ownedRoom;
        if (ownedRoom != null) {
            ownedRoom.voiceEnabled = hasActivities;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivitiesUpdateEvent event) {
        // Each event posts its own refresh 500 ms later, so several events in a burst trigger
        // several refreshes.
        handler.postDelayed(this::doRefresh, 500);
    }

    @Override
    public void onQueryCreateCount(int count) {
        // A count of 0 or less hides the button; a count of 3 shows it.
        rightTitleView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The room id goes in the arguments bundle, which onViewInflated reads back under the same
     * key.
     */
    public static ActivitiesLivingFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        ActivitiesLivingFragment fragment = new ActivitiesLivingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showPromoteDialog(String activitiesId) {
        // Posted 500 ms later on the main handler, so it is dropped if the view is destroyed
        // first.
        handler.postDelayed(new PaymentDialogTask(this, activitiesId), 500);
    }
}
