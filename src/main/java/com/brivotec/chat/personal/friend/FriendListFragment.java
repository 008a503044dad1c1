/*
 * Pages through friends in a refreshable list and opens a chat when one is picked. doRefresh and
 * doLoadMore ask FriendListPresenter.loadFriends for a 1-based page held in pageIndex, and
 * onLoadFriendListComplete fills the MultiTypeAdapter and decides whether more pages exist.
 * Main-thread EventBus events start a chat (FriendChatEvent) or force a refresh
 * (TrackingCounters), between registration in initWidgets and removal in onDestroyView.
 */
package com.brivotec.chat.personal.friend;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;

import app.widget.adapter.MultiTypeAdapter;
import chat.core.ChatManager;
import app.friend.data.TrackingCounters;
import app.friend.list.FriendChatEvent;
import app.friend.list.FriendItemClickListener;
import app.friend.list.FriendListItemHolder;
import app.friend.list.FriendListPresenter;
import app.parser.AppUtils;
import app.chat.stats.ChatMediaUtils;
import d.a.error.RequestError;
import app.resource.string.LayoutIds;
import app.user.BaseUserManager;
import app.user.UserSession;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class FriendListFragment extends RefreshFragment implements FriendListMvpView {
    public MultiTypeAdapter<User, ?> adapter;
    public int pageIndex = 1;
    public FriendListPresenter presenter = new FriendListPresenter();

    @Override
    public void doRefresh() {
        this.presenter.loadFriends(1);
        this.pageIndex = 1;
    }

    /**
     * Saves a contact between the current user and the event's user, logs the chat start with
     * source friend, then opens the conversation; events without a user are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FriendChatEvent friendChatEvent) {
        User user = friendChatEvent.user;
        if (user != null) {
            FriendListPresenter friendListPresenter = this.presenter;
            BaseUserManager userManager = UserSession.INSTANCE;
            ChatContact contact = ChatContact.between(userManager.getCurrentUser(), user);
            friendListPresenter.friendSource.saveContact(contact);
            ChatMediaUtils.logBeginChat("friend", friendChatEvent.user.id);
            ChatManager.getInstance().eventHandler.openConversation(getContext(), ChatContact.between(userManager.getCurrentUser(), friendChatEvent.user));
        }
    }

    @Override
    public void doLoadMore() {
        // Pre-increment, so after the first page the next call asks for page 2.
        this.presenter.loadFriends(++this.pageIndex);
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        this.presenter.attach(getContext(), this);
        EventBus.getDefault().register(this);
        setRefreshing(true);
        doRefresh();
    }

    @Override
    public void initAdapter() {
        MultiTypeAdapter<User, ?> multiTypeAdapter = new MultiTypeAdapter<>();
        this.adapter = multiTypeAdapter;
        multiTypeAdapter.addTypeWithLayout(0, LayoutIds.item_friend, FriendListItemHolder.class);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setListener(new FriendItemClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TrackingCounters trackingCounters) {
        setRefreshing(true);
        doRefresh();
    }

    @Override
    public void onLoadFriendListComplete(RequestError requestError, List<User> list) {
        if (requestError != null) {
            // A failed load-more undoes the pre-increment so the retry asks for the same page: if
            // page 3 fails, pageIndex returns to 2 and the next load-more requests 3 again.
            if (this.pageIndex > 1) {
                this.pageIndex--;
            }
            finishRefresh();
            return;
        }
        // Only a non-empty first page replaces the list; an empty first page leaves the current
        // items in place.
        if (this.pageIndex == 1 && AppUtils.isNotEmptyCollection(list)) {
            this.adapter.clear();
        }
        this.adapter.addAll(list);
        finishRefresh();
        // A short page marks the end: 150 results keep load-more on, while 149 or none turn it
        // off.
        if (AppUtils.isEmptyCollection(list) || list.size() < 150) {
            this.recyclerView.setLoadMoreEnabled(false);
        }
    }
}
