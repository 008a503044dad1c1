/*
 * Shows the user's friends as share recipients in a list that can be refreshed and paged. Refresh
 * requests page 1, and load-more requests the next page by advancing pageIndex.
 * onLoadFriendListComplete merges each result into the adapter and stops paging once a short page
 * arrives. Clicks go to FriendSelectListener.
 */
package com.brivotec.share.fragment;

import d.a.error.RequestError;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotec.chat.personal.friend.FriendListMvpView;
import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;

import app.widget.adapter.MultiTypeAdapter;
import app.core.chat.ChatIds;
import app.core.chat.ChatLayouts;
import app.friend.list.FriendListItemHolder;
import app.friend.list.FriendListPresenter;
import app.share.select.FriendSelectListener;
import app.parser.AppUtils;

import java.util.List;

public class ShareToFriendListFragment extends RefreshFragment implements FriendListMvpView {
    
    public static final int ITEM_TYPE_DEFAULT= 0;
    public FriendListPresenter friendPresenter;
    public MultiTypeAdapter<User, ?> friendAdapter;
    public int pageIndex = 1;
    public ShareToFriendListFragment() {
        friendPresenter = new FriendListPresenter();
    }


    @Override
    public void doRefresh() {
        friendPresenter.loadFriends(1);
        // Resets the page counter so a later load-more asks for page 2.
        pageIndex = 1;
    }

    @Override
    public void doLoadMore() {
        // Pre-increments, so from page 1 this requests page 2.
        friendPresenter.loadFriends(++pageIndex);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        friendPresenter.attach(getContext(), this);
        setRefreshing(true);
        doRefresh();
    }

    @Override
    public void initAdapter() {
        friendAdapter = new MultiTypeAdapter<>();
        friendAdapter.addTypeWithLayout(ITEM_TYPE_DEFAULT, ChatLayouts.item_friend, FriendHolder.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(friendAdapter);
        friendAdapter.setItemClickListener(FriendSelectListener.INSTANCE);
    }

    @Override
    public void onLoadFriendListComplete(RequestError error, List<User> friends) {
        // Rolls the page back on error so the next load-more retries it. For example, a failed
        // page 3 leaves pageIndex at 2, and the next load-more asks for 3 again.
        if (error != null) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            finishRefresh();
            return;
        }
        // Old items are cleared only when page 1 returns something, so an empty first page keeps
        // the list unchanged.
        if (pageIndex == 1 && AppUtils.isNotEmpty(friends)) {
            friendAdapter.clear();
        }
        friendAdapter.addItems(friends);
        finishRefresh();
        // 如果某次没有或者分页大小小于150，那么禁止继续加载
        if (AppUtils.isEmpty(friends) || friends.size() < 150) {
            recyclerView.setLoadMoreEnabled(false);
        }
    }


    public static class FriendHolder extends FriendListItemHolder {

        public FriendHolder(View itemView) {
            super(itemView);
            // INVISIBLE hides the go-to-chat control while keeping its layout space.
            findView(ChatIds.go_to_chat_fl).setVisibility(View.INVISIBLE);
        }
    }

}
