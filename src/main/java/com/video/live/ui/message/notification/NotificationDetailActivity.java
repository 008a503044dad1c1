/*
 * Shows the notification list for one account, using a notification key and an account user taken
 * from intent extras. initViews finds each view by id, builds the binding, attaches the presenter
 * and starts the first load. It then sets up the adapter, pull-to-refresh and the click listeners.
 * The presenter answers with onRefreshList, which replaces the rows and schedules a
 * ScrollToBottomTask on the main-thread handler. It can also answer with onLoadMoreList, which
 * puts new rows at the front of the list. onDestroy clears pending handler tasks before detaching
 * the presenter.
 */
package com.video.live.ui.message.notification;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.widget.adapter.MultiTypeAdapter;
import app.message.notification.detail.CloseClickListener;
import app.message.notification.detail.FeedbackClickListener;
import app.message.notification.detail.NotificationItemClickListener;
import app.message.notification.detail.NotificationViewHolder;
import app.message.notification.detail.RefreshListener;
import app.message.notification.detail.ScrollToBottomTask;
import app.ui.binding3.CircleListBinding;

import com.brivotec.network.domain.UserNotification;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.widget.SafeEndlessView;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import java.util.List;

import com.bumptech.glide.Glide;
@XPath
public class NotificationDetailActivity extends DialCompatActivity
        implements NotificationDetailPresenter.NotificationMvpView {
    public CircleListBinding binding;
    /**
     * This main-looper handler runs the delayed post in onRefreshList, and its queue is emptied in
     * onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * NotificationDetailActivity$$DataBinder fills this field and mNotificationKey under the same
     * key names. initViews reads both fields, so they must be set before it runs.
     */
    @Parcelable
    public User mAccountUser;
    @XParam
    public String mNotificationKey;
    public MultiTypeAdapter<UserNotification, ?> adapter = new MultiTypeAdapter<>();
    public NotificationDetailPresenter presenter = new NotificationDetailPresenter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    public void initViews() {
        View rootView = findViewById(R.id.notification_detail_root);
        // i holds the id of the view being looked up at each step, so the exception at the end can
        // name the first view that is missing.
        int i = R.id.btn_back;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.btn_back);
        if (imageView != null) {
            i = R.id.iv_user_avatar_top;
            CircleImageView circleImageView = (CircleImageView) rootView.findViewById(R.id.iv_user_avatar_top);
            if (circleImageView != null) {
                i = R.id.mine_feedback;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.mine_feedback);
                if (linearLayout != null) {
                    i = R.id.recycler_view;
                    SafeEndlessView safeEndlessView = (SafeEndlessView) rootView.findViewById(R.id.recycler_view);
                    if (safeEndlessView != null) {
                        i = R.id.swipe_refresh_layout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
                        if (swipeRefreshLayout != null) {
                            i = R.id.title_layout;
                            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.title_layout);
                            if (relativeLayout != null) {
                                i = R.id.user_name_tv;
                                TextView textView = (TextView) rootView.findViewById(R.id.user_name_tv);
                                if (textView != null) {
                                    // The root view is passed twice: once as the outer layout and
                                    // once for a second LinearLayout slot in the binding.
                                    this.binding = new CircleListBinding((LinearLayout) rootView, imageView, circleImageView, linearLayout, (LinearLayout) rootView, safeEndlessView, swipeRefreshLayout, relativeLayout, textView);
                                    imageView.setOnClickListener(new CloseClickListener(this));
                                    this.binding.contentPanel.setOnClickListener(new FeedbackClickListener(this));
                                    this.presenter.attach(this, this);
                                    // The first load passes isRead as false, which makes the
                                    // presenter ask in the "next" direction with an empty extra
                                    // string. The account user is also bound to the parser.
                                    this.presenter.loadNotifications(this.mNotificationKey, false, "", this.mAccountUser);
                                    // Loading more when the list is scrolled to its end is
                                    // switched off.
                                    this.binding.listView.setLoadMoreEnabled(false);
                                    this.binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
                                    this.adapter.addType(0, NotificationViewHolder.class);
                                    this.binding.listView.setAdapter(this.adapter);
                                    // Orientation 1 gives a vertical list that is not reversed.
                                    this.binding.listView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                    // mAccountUser must not be null here, because its avatar is
                                    // read directly. The default drawable shows until the image
                                    // loads.
                                    Glide.with(this.binding.avatarImage).load(this.mAccountUser.avatar).placeholder(R.drawable.alaska_icon_avatar_default).into(this.binding.avatarImage);
                                    this.adapter.setItemClickListener(new NotificationItemClickListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. i then holds that view's id, and
        // getResourceName turns it into readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so a queued scroll cannot run
        // after the activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        this.presenter.detach();
    }

    @Override
    public void onLoadMoreList(List<UserNotification> dataList) {
        // Stops the pull-to-refresh spinner, then puts the new rows ahead of the existing ones.
        this.binding.refreshLayout.setRefreshing(false);
        this.adapter.addAllFirst(dataList);
    }

    @Override
    public void onRefreshList(List<UserNotification> dataList) {
        this.adapter.clear();
        this.adapter.addAll(dataList);
        // The scroll is posted to run 100 ms later, after the new rows are already in the adapter.
        this.handler.postDelayed(new ScrollToBottomTask(this), 100L);
    }
}
