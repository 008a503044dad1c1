/*
 * Shows a refreshable, paged list of chat activities. When the base class asks for an adapter,
 * this one is returned with a shared click listener. Once the view is inflated, the presenter is
 * attached and loads the first page with an empty cursor, and later pages pass the last item's
 * timestamp as the cursor. Results arrive in onFetchActivities, which either replaces the items or
 * appends to them, depending on whether the load was a refresh or a load-more.
 */
package com.brivotec.chat.list.main;

import com.brivotec.chat.base.ChatRefreshFragment;
import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingActivity;
import com.brivotec.chat.list.mvp.MainActivitiesView;
import com.brivotec.domain.ChatActivities;
import com.brivotec.domain.ChatRoom;

import app.chat.list.ChatActivitiesAdapter;
import app.chat.list2.ActivitiesPresenter;
import app.chat.list2.CreateActivityCallback;
import chat.list.main.ActivityClickListener;
import app.parser.AppUtils;
import d.a.n1.recycler.ItemAdapter;

import java.util.List;

public class ChatActivitiesFragment extends ChatRefreshFragment<ChatActivities> implements MainActivitiesView {
    public static final int initialPage = 0;

    public ChatActivitiesAdapter activitiesAdapter = new ChatActivitiesAdapter();

    public ActivitiesPresenter presenter = new ActivitiesPresenter();

    public static ChatActivitiesFragment newInstance(){
        return new ChatActivitiesFragment();
    }

    @Override
    public ItemAdapter createAdapter() {
        activitiesAdapter.setItemClickListener(ActivityClickListener.instance);
        return activitiesAdapter;
    }

    @Override
    public void onViewInflated() {
        presenter.onAttach(getContext(), this);
        // An empty string asks for the first page; doRefresh makes the same call.
        presenter.loadActivities("");
    }

    @Override
    public void doRefresh() {
        presenter.loadActivities("");
    }

    @Override
    public ChatActivities getLastItem() {
        return (ChatActivities) activitiesAdapter.last();
    }

    @Override
    public void doLoadMore() {
        ChatActivities lastItem = (ChatActivities) activitiesAdapter.last();
        // With no last item or a zero timestamp there is no cursor, so no request is made and
        // finishRefresh only ends the loading state. For example, a last timestamp of 42 requests
        // the page after "42".
        if (lastItem != null && lastItem.timestamp != 0L) {
            presenter.loadActivities(String.valueOf(lastItem.timestamp));
        } else {
            finishRefresh();
        }
    }

    public void onClickCreate(ChatRoom room) {
        // Voice-enabled rooms open the living activities screen at once. For other rooms the room
        // info is fetched first, and CreateActivityCallback receives the room to carry on from
        // there.
        if (room.voiceEnabled) {
            ActivitiesLivingActivity.start(room.roomId);
            return;
        }
        presenter.activitiesRepository.fetchRoomInfo(room.roomId, new CreateActivityCallback(room));
    }

    @Override
    public void onFetchActivities(List<ChatActivities> list, boolean isLoadMore) {
        finishRefresh();
        // On a refresh, a non-empty list replaces the items. An empty list keeps the current items
        // and returns without appending; it only notifies the adapter when the adapter is already
        // empty. Load-more results are always appended.
        if (!isLoadMore) {
            if (AppUtils.isNotEmptyCollection(list)) {
                this.activitiesAdapter.clear();
            } else if (this.activitiesAdapter.getItemCount() <= 0) {
                this.activitiesAdapter.notifyDataSetChanged();
                return;
            } else {
                return;
            }
        }
        this.activitiesAdapter.addAll(list);
    }
}
