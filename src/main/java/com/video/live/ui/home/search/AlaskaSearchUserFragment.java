/*
 * User search results screen that supplies its adapter, presenter and search callback to the
 * shared SearchUserFragment, with the callback wrapping this fragment. It also listens on the main
 * thread for favorite-reminder events and refreshes the affected list rows.
 */
package com.video.live.ui.home.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.search.SearchUserFragment;
import com.brivotec.search.presenter.SearchUserPresenter;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;

import app.follow.list.FollowerListAdapter;
import app.search.user.SearchUserAdapter;
import app.search.user.SearchUserFragmentHolder;
import app.search.user.SearchUserPresenterImpl;
import ui.search.SearchTarget;
import app.call.favorite.FavRemindEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlaskaSearchUserFragment extends SearchUserFragment {


    @Override
    @NonNull
    public FollowerListAdapter createAdapter() {
        return new SearchUserAdapter();
    }

    @Override
    @NonNull
    public SearchUserPresenter createPresenter() {
        return new SearchUserPresenterImpl();
    }

    @Override
    @Nullable
    public SearchTarget createSearchCallback() {
        return new SearchUserFragmentHolder(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavRemindEvent event) {
        // Only code 1 updates the list, through FavLayoutController with this fragment's
        // recyclerView and adapter; every other code is ignored.
        switch (event.code) {
            case 1:
                FavLayoutController.update(this.recyclerView, this.adapter, event);

            default:
                break;
        }
    }
}
