/*
 * Shows one user's gift history, either received or sent as chosen by queryType, in a four-column
 * grid. create sets the user and type directly as fields. When the fragment is recreated,
 * initWidgets rebuilds the user from the keys onSaveInstanceState wrote. initWidgets then attaches
 * the presenter and starts the matching request; the callback wraps the presenter, which hands
 * results back through onFetchHistoryList or onFetchError. An optional empty-state stub is added
 * when a layout was given.
 */
package com.brivotec.gift.sdk.history;

import d.a.net.parse.JsonArrayParser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.user.domain.User;

import app.parser.ContextUtils;
import app.core.gift.main.IdRes2;
import app.core.gift.main.LayoutRes2;
import app.res.StringRes2;
import d.a.a0.a.gift.parser.GiftCountParser;
import app.gift.history.GiftReceivedHistoryCallback;
import app.gift.history.GiftSentHistoryCallback;
import app.gift.history.ui.GiftHistoryAdapter;
import app.gift.send.GiftItemInfo;
import d.a.error.RequestError;
import app.util2.ToastUtils;

import java.util.List;

public class GiftHistoryFragment extends BaseFragment implements GiftHistoryPresenter.HistoryGiftView {
    public static final int QUERY_RECEIVED = 0;
    public static final int QUERY_SEND = 1;
    public GiftHistoryPresenter presenter = new GiftHistoryPresenter();
    public RecyclerView giftListView;
    public GiftHistoryAdapter adapter;
    public User user;
    public int queryType = QUERY_RECEIVED;
    public ViewStub emptyViewStub;
    public ViewGroup rootView;

    /**
     * Zero means no empty-state view is created.
     */
    public int emptyViewLayout;

    public static GiftHistoryFragment create(User user, int type) {
        GiftHistoryFragment giftHistoryFragment = new GiftHistoryFragment();
        giftHistoryFragment.user = user;
        giftHistoryFragment.queryType = type;
        return giftHistoryFragment;
    }

    @Override
    public int getContentLayout() {
        return LayoutRes2.gift_fragment_gift_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Fields set by create are not fragment arguments, so they are lost on recreation. They
        // are restored only from the saved "id", "name", "avatar" and "userType" keys. If the
        // saved id is empty, the host activity is finished.
        if (savedInstanceState != null && user == null) {
            String userId = savedInstanceState.getString("id");
            String name = savedInstanceState.getString("name");
            String avatar = savedInstanceState.getString("avatar");
            String userType = savedInstanceState.getString("userType");

            if (TextUtils.isEmpty(userId) && getActivity() != null) {
                getActivity().finish();
            } else {
                this.user = new User(userId, name, avatar);
                this.user.extras.putString("user_type", userType);
            }
        }

        rootView = findViewById(IdRes2.root_view);
        giftListView = findViewById(IdRes2.gift_list);
        giftListView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Attached before either request starts, so callbacks always have a view to reach.
        presenter.attach(getContext(), this);

        // With no user, neither a request nor the empty-state stub is set up.
        if (null == user) {
            return;
        }
        // QUERY_RECEIVED uses the repository helper, and QUERY_SEND calls the service directly.
        // Any other queryType loads nothing.
        if (queryType == QUERY_RECEIVED) {
            presenter.repository.loadReceivedGifts(user.id, new GiftReceivedHistoryCallback(presenter));
        } else if (queryType == QUERY_SEND) {
            presenter.repository.getService().sendGift(user.id)
                    .enqueue(new JsonArrayParser<>(new GiftSentHistoryCallback(presenter), new GiftCountParser()));
        }

        // The stub fills rootView and is centred. It is added after the request starts, but before
        // any callback can run on this thread.
        if (emptyViewLayout != 0) {
            emptyViewStub = new ViewStub(getContext(), emptyViewLayout);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            rootView.addView(emptyViewStub, layoutParams);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (user != null) {
            outState.putString("id", user.id);
            outState.putString("name", user.name);
            outState.putString("avatar", user.avatar);
            outState.putString("userType", user.extras.getString("user_type"));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onFetchHistoryList(List<GiftItemInfo> giftItemList) {
        // A non-empty list replaces the adapter each time. A null or empty list inflates the stub
        // instead, and a ViewStub can be inflated only once.
        if (ContextUtils.isNotEmptyCollection(giftItemList)) {
            adapter = new GiftHistoryAdapter();
            adapter.addItems(giftItemList);
            giftListView.setAdapter(adapter);
        } else {
            if (emptyViewStub != null) {
                emptyViewStub.inflate();
            }
        }
    }

    @Override
    public void onFetchError(RequestError error) {
        ToastUtils.showLong(ContextUtils.getAppContext(),
                StringRes2.gift_error_api_response);

    }

    /**
     * This must be set before initWidgets runs, or no stub is created. It returns this so it can
     * be chained after create.
     */
    public GiftHistoryFragment setEmptyViewLayout(int emptyViewLayout) {
        this.emptyViewLayout = emptyViewLayout;
        return this;
    }
}
