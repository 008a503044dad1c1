/*
 * Drives a horizontal list of recent-contact users at the top of a feed and starts a chat with the
 * user who is tapped. setupTopFeed must run first: it stores the context and root view, wires the
 * adapter and the view model, starts the first load, and attaches the auto-like presenter. The
 * view model's user list reaches invoke, which fills the adapter. A tap either shows an alert, on
 * the first tap of a new formatted date, or auto-likes the user at once. A successful auto-like
 * opens the chat screen. destroy detaches the presenter and drops the context.
 */
package com.video.live.ui.feed.chatlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.network.domain.MatchEntrance;
import com.brivotec.user.domain.User;
import com.video.live.ui.wall.presenter.AutoLikePresenter;
import com.video.mini.R;

import app.message.chat.RecentContactsViewModel;
import app.message.chat.RecentContactsWrapper;
import app.message.vip.VipIconUserViewHolder;
import app.common.ui.AlertDialogProvider;
import d.y.a.h.k.topfeed.TopFeedDialogClickListener;
import d.y.a.h.k.topfeed.TopFeedView;
import app.widget.adapter.MultiTypeAdapter;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.intent.builder.IntentBuilder;
import app.intent.builder.ExtraFilter;
import app.launcher.ChatDetailLauncher;
import app.launcher.UnlimitedMatchLauncher;
import app.ui.click.DebouncedClickListener;
import app.callback.ClickListener;
import d.a.n1.app.SharedPrefs;
import app.time.DateFormats;
import app.gift.dialog.GiftLoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.common.util.CommonUtils;
public class PtWorkerTopFeedController implements TopFeedView, Function1<List<? extends User>, Unit>, ClickListener<User>, AutoLikePresenter.AutoLikeMvpView {
    public Context context;
    public View rootView;
    public RecyclerView userListView;
    public MultiTypeAdapter<User, ?> userAdapter;
    /**
     * Stays null until setupTopFeed receives a ViewGroup; refreshData and onClick do nothing while
     * it is null.
     */
    public RecentContactsViewModel matchPresenter;
    /**
     * Holds the dialog from the latest showLoading; dimissLoading dismisses it but does not clear
     * the field.
     */
    public GiftLoadingDialog loadingDialog;

    public AutoLikePresenter autoLikePresenter = new AutoLikePresenter();

    public PtWorkerTopFeedController() {
        this.userAdapter = new MultiTypeAdapter<>();
    }

    /**
     * Opens the chat detail screen with the user under "mFriendUser"; this is skipped after
     * destroy, which nulls the context.
     */
    @Override
    public void onAutoLikeSuccess(User user) {
        if (context == null) {
            return;
        }
        ChatDetailLauncher launcher = new ChatDetailLauncher();
        launcher.interceptor = null;
        launcher.params.putExtra("mFriendUser", user);
        launcher.launch(context);
    }

    @Override
    public void onAutoLikeFailure(String errorMsg) {

    }

    @Override
    public void refreshData() {
        if (matchPresenter != null) {
            matchPresenter.loadRecentContacts();
        }
    }


    /**
     * The tag argument is unused. Today's date is stored before it is compared with the previous
     * value, so only the first tap on a new date gets the alert. For example, if the stored value
     * is from an earlier day, the alert shows and today is saved; a second tap the same day finds
     * equal strings and calls sendImMessage directly.
     */
    @Override
    public void onClick(User user, int tag) {
        if (matchPresenter == null) {
            return;
        }
        CommonUtils.sendBundleEventA("friend_id", user.id, "click_vip_for_you");
        // rootView is set in setupTopFeed before matchPresenter, so a non-null presenter means
        // rootView is available here.
        Context viewContext = this.rootView.getContext();
        SharedPrefs prefs = new SharedPrefs("main_config");
        String lastAlertDate = prefs.getString("alert_for_pt_worker", "");
        String today = DateFormats.getDateFormat().format(new Date());
        prefs.putString("alert_for_pt_worker", today);
        // the alert only shows when the stored date differs from today's
        if (!Intrinsics.areEqual(lastAlertDate, today)) {
            new AlertDialogProvider(LayoutInflater.from(viewContext))
                    .showWithButtons(viewContext, "", app.util3.AppUtils.getAppString(R.string.vip_for_pt_worker_alert_content),
                            app.util3.AppUtils.getAppString(R.string.vip_for_pt_worker_alert_ok), new TopFeedDialogClickListener(this, viewContext, user));
            // This event is logged only on the alert path, not when the message is sent directly.
            CommonUtils.sendBundleEventA("friend_id", user.id, "show_vip_for_you_dialog");
        } else {
            sendImMessage(user);
        }
    }

    /**
     * Any earlier dialog is dismissed first, so the previous one is not left on screen when a new
     * one is shown.
     */
    @Override
    public void showLoading() {
        dimissLoading();
        GiftLoadingDialog progressDialog = AppUtils.createLoadingDialog(this.context);
        loadingDialog = progressDialog;
        AppUtils.showDialog(progressDialog);
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            AppUtils.dismissDialog(loadingDialog);
        }
    }


    /**
     * Calls the presenter this controller attached itself to; its view callbacks here are
     * onAutoLikeSuccess and onAutoLikeFailure.
     */
    public final void sendImMessage(User user) {
        autoLikePresenter.autoLike(user, "im", "message");
    }

    /**
     * Detaches the presenter before nulling the context; after this, onAutoLikeSuccess returns
     * early.
     */
    @Override
    public void destroy() {
        autoLikePresenter.detach();
        context = null;
    }

    /**
     * Returns without any setup when the view or the fragment's context is null. The list, view
     * model and first load are wired only when the view is a ViewGroup, but the presenter is
     * attached in either case.
     */
    @Override
    public void setupTopFeed(Fragment fragment, View topFeedView) {
        Context context = fragment.getContext();
        if (topFeedView == null || context == null) {
            return;
        }
        rootView = topFeedView;
        this.context = context;
        if (topFeedView instanceof ViewGroup) {
            userAdapter.addType(0, VipIconUserViewHolder.class);
            userAdapter.setListener(this);
            ViewGroup topFeedContainer = (ViewGroup) topFeedView;
            TextView userListTitle = topFeedContainer.findViewById(R.id.user_list_title);
            userListTitle.setText(R.string.vip_for_you_title);
            userListView = topFeedContainer.findViewById(R.id.user_list);
            userListView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            userListView.setAdapter(userAdapter);

            // The view model is scoped to the fragment and observed with the fragment as owner.
            // The wrapper holds this controller as its callback, and invoke is the Function1 entry
            // that takes the user list.
            matchPresenter = app.util3.AppUtils.getFragmentViewModel(fragment, RecentContactsViewModel.class);
            RecentContactsWrapper recentContactsWrapper = new RecentContactsWrapper();
            recentContactsWrapper.callback = this;
            matchPresenter.observe(fragment, recentContactsWrapper);
            matchPresenter.loadRecentContacts();

        }
        autoLikePresenter.attach(fragment.getContext(), this);
    }

    /**
     * Only a non-empty result replaces the list and makes the root and list visible; an empty
     * result leaves the current items and visibility as they were. The result is copied into a new
     * ArrayList before it goes to the adapter, and the method returns null for Unit.
     */
    @Override
    public Unit invoke(List<? extends User> result) {
        if (!AppUtils.isEmptyCollection(result)) {
            if (userListView != null) {
                rootView.setVisibility(View.VISIBLE);
                userListView.setVisibility(View.VISIBLE);
                userAdapter.clear();
                userAdapter.addAll(new ArrayList<>(result));
            }
        }
        return null;
    }

    /**
     * A debounced click opens the unlimited match screen with the entrance under "mMatchEntrance"
     * and logs the click. Then each avatar slot is filled from the entrance's labels by index, and
     * slots past the label count are hidden.
     */
    public static void setupMatchEntranceView(Fragment hostFragment, RelativeLayout matchEntranceLayout, MatchEntrance matchEntrance) {
        matchEntranceLayout.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                UnlimitedMatchLauncher launcher = new UnlimitedMatchLauncher();
                launcher.interceptor = null;
                launcher.params.putExtra("mMatchEntrance", matchEntrance);
                IntentBuilder builder = launcher.params;
                builder.requestCode = launcher.requestCode;
                Intent intent = builder.build();
                int requestCode = builder.requestCode;
                // The interceptor was set to null above, so the accept check never blocks the
                // launch here.
                ExtraFilter interceptor = launcher.interceptor;
                Context context = hostFragment.getContext();
                if (context != null) {
                    intent.setClassName(context, "com.brivotec.video.chat.match.UnlimitedMatchActivity");
                    if (interceptor == null || !interceptor.accept(intent)) {
                        try {
                            // A request code of -1 means no result is expected, so the screen is
                            // started with plain startActivity; any other code starts it for a
                            // result delivered back to this fragment.
                            if (-1 != requestCode) {
                                hostFragment.startActivityForResult(intent, requestCode);
                            } else {
                                hostFragment.startActivity(intent);
                            }
                        } catch (Exception e) {
                            // A failed launch is only printed, and the analytics event below is
                            // still sent, as it is when the context is null.
                            e.printStackTrace();
                        }
                    }
                }
                Bundle bundle = CommonUtils.newBundleWithString("page", "message");
                bundle.putBoolean("is_ptworker", AppUtils.isCurrentUserWorker());
                CallEvents.trackEvent("click_live_date_entrance", bundle);
            }
        });
        int[] avatarIds = TopFeedView.avatarIds;

        for (int i = 0; i < avatarIds.length; ++i) {
            ImageView matchAvatarView = matchEntranceLayout.findViewById(avatarIds[i]);
            if (matchAvatarView != null) {
                // For example, with three slots and two labels, slots 0 and 1 load labels 0 and 1
                // and slot 2 is hidden; a failed or pending load shows the default avatar.
                if (i < matchEntrance.labels.size()) {
                    matchAvatarView.setVisibility(View.VISIBLE);
                    Glide.with(hostFragment).load(matchEntrance.labels.get(i)).error(R.drawable.alaska_icon_avatar_default).placeholder(R.drawable.alaska_icon_avatar_default).into(matchAvatarView);
                } else {
                    matchAvatarView.setVisibility(View.GONE);
                }
            }
        }
    }

}
