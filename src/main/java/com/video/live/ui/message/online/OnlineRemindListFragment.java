/*
 * Shows the current user's online reminds from the last day and lets the user greet them.
 * doRefresh queries the remind store through the presenter's data source, and results arrive in
 * onLoadDatas, which replaces the adapter contents and ends the refresh. Both presenters are
 * attached in initWidgets and detached in onDestroyView, so view callbacks only arrive between
 * those two calls. A successful auto-like either sends a quick greeting to one list row or opens a
 * chat with that user, depending on a flag carried in the user's extras.
 */
package com.video.live.ui.message.online;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.video.live.ui.wall.presenter.AutoLikePresenter;
import com.video.mini.R;

import app.ui.widget.ItemClickAdapter;
import app.model2.ChatSession;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.launcher.ChatDetailLauncher;
import app.util2.ToastUtils;
import app.user.UserSession;
import app.message.online.remind.BackClickListener;
import app.message.online.remind.OnlineRemindDataCallback;
import app.message.online.remind.OnlineRemindItemClickListener;
import app.message.online.remind.OnlineRemindViewHolder;
import app.message.online.remind.QuickSayHiClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OnlineRemindListFragment
    extends RefreshFragment
    implements OnlineRemindPresenter.OnlineRemindMvpView, AutoLikePresenter.AutoLikeMvpView {

    /**
     * Holds the remind data source, performs greetings and reports load results back to this
     * fragment.
     */
    public OnlineRemindPresenter presenter = new OnlineRemindPresenter();
    public AutoLikePresenter autoLikePresenter = new AutoLikePresenter();
    /**
     * Rows are ChatSession items of one view type, 0, registered in initAdapter.
     */
    public ItemClickAdapter<ChatSession, ?> adapter = new ItemClickAdapter<>();
    public View emptyView;

    @Override
    public void doRefresh() {
        // The query result is handed to a callback built around the presenter.
        OnlineRemindDataCallback callback = new OnlineRemindDataCallback(presenter);
        // Only reminds from the last day are loaded
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);
        // The cutoff is exactly one calendar day before now, in epoch milliseconds. On the first
        // of a month, Calendar rolls back into the previous month correctly.
        long time = calendar.getTime().getTime();
        // Filters on the signed-in user's id, so reminds stored for other accounts on the device
        // are excluded.
        String[] args = {UserSession.INSTANCE.getCurrentUser().id, String.valueOf(time)};
        // Rows newer than the cutoff come back newest first.
        presenter.dataSource.remindDao.query("account_user_id=? and remind_time>? ORDER BY remind_time DESC", args, callback);
    }

    @Override
    public void doLoadMore() {
        // Everything within the last day comes from one query, so a load-more request is closed
        // immediately. Load-more is also disabled in initWidgets.
        dismissLoadMore();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_online_remind_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.title_textview)).setText(R.string.online_remind_title);

        emptyView = findViewById(R.id.quick_say_hi_tv);
        emptyView.setOnClickListener(new QuickSayHiClickListener(this));

        // Presenters must be attached before doRefresh so the query callback has a view to report
        // to.
        presenter.onAttach(getContext(), this);
        autoLikePresenter.onAttach(getContext(), this);

        doRefresh();
        // The spinner is shown by hand because this first refresh is started in code, not by a
        // pull gesture.
        swipeRefreshLayout.setRefreshing(true);
        loadMoreDisabled = true;

        CallEvents.trackEvent("show_online_remind_list", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetach();
        autoLikePresenter.onDetach();
    }

    @Override
    public void initAdapter() {
        adapter.addTypeWithLayout(0, R.layout.user_online_remind_item, OnlineRemindViewHolder.class);
        adapter.onItemClickCallback = new OnlineRemindItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadDatas(List<ChatSession> items) {
        // The quick say-hi view is shown only when the list has items; a null or empty list hides
        // it.
        emptyView.setVisibility(items != null && items.size() != 0 ? View.VISIBLE : View.GONE);
        // Clearing before adding makes each refresh replace the rows instead of appending to them.
        adapter.clear();
        adapter.addAll(items);

        finishRefresh();
    }

    @Override
    public void showLoading() {
        // The loading indicator belongs to the host activity, so nothing is shown when it is not a
        // DialCompatActivity.
        if (getActivity() instanceof DialCompatActivity) {
            ((DialCompatActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void dimissLoading() {
        if (getActivity() instanceof DialCompatActivity) {
            ((DialCompatActivity) getActivity()).dimissLoading();
        }
    }

    @Override
    public void quickSayHiComplete() {
        // Runs when a batch of greetings stops, either because rows ran out or because the batch
        // limit was reached.
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.say_hi_complete);
        dimissLoading();
    }

    @Override
    public void onAutoLikeSuccess(User user) {
        int flag = user.extras.getInt("flag");
        // Flag 2 means the like came from a row's quick greeting: the row at item_position is
        // greeted in place. Any other flag opens a chat with the user instead.
        if (flag == 2) {
            int position = user.extras.getInt("item_position");
            presenter.quickSayHi(adapter, position);
            ToastUtils.showLong(AppUtils.getAppContext(), R.string.say_hi_complete);
        } else {
            ChatDetailLauncher launcher = new ChatDetailLauncher();
            // The interceptor is set to null so the chat screen is launched directly.
            launcher.interceptor = null;
            launcher.params.putParcelable("mFriendUser", user);
            launcher.launch(getActivity());
        }
        dimissLoading();
    }

    @Override
    public void onAutoLikeFailure(String errMsg) {
        // The error message is not shown; only the loading indicator is cleared.
        dimissLoading();
    }
}
