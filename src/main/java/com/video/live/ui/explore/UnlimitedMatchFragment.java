/*
 * Match hub fragment with entry points for video, voice, text and chat-room matching, plus a
 * scanning view of online users. initWidgets wires each entry to its click listener and attaches
 * UnlimitedMatchPresenter, which onDestroyView detaches. Every onResume asks the presenter's match
 * channel for entrance data through a MatchEntranceCallback. onLoadConfig updates the online count
 * and user images from that data.
 */
package com.video.live.ui.explore;

import app.parser.AppUtils;

import android.content.Context;
import android.os.Bundle;

import com.brivotec.network.domain.MatchEntrance;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.brivotec.video.chat.match.UnlimitedMatchPresenter;
import com.brivotec.video.chat.widgets.UserScanView;
import com.video.mini.R;

import app.match.ChatroomMatchClickListener;
import app.match.TextMatchClickListener;
import app.match.UnlimitedMatchClickListener;
import app.match.UnlimitedMatchTapListener;
import app.match.VoiceMatchClickListener;
import app.main.ui.BottomTabChangeListener;
import app.match.ui.MatchEntranceCallback;
import app.analytics.events.CallEvents;
import app.analytics.events.RoomEvents;
import app.launcher.UnlimitedMatchLauncher;

public class UnlimitedMatchFragment extends BaseFragment
        implements BottomTabChangeListener, UnlimitedMatchPresenter.UnlimitedMatchMvpView {

    public UserScanView userScanView;

    public UnlimitedMatchPresenter presenter = new UnlimitedMatchPresenter();

    @Override
    public int getContentLayout() {
        return R.layout.fragment_unlimited_match;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        this.userScanView = (UserScanView) this.findViewById(R.id.user_scan_view);
        // Tapping an image in the scan view is routed through UnlimitedMatchClickListener; the
        // video wrapper uses a separate tap listener.
        this.userScanView.setOnImageClickListener(new UnlimitedMatchClickListener(this));

        this.findViewById(R.id.start_voice_wrapper)
                .setOnClickListener(new VoiceMatchClickListener(this));

        this.findViewById(R.id.start_video_wrapper)
                .setOnClickListener(new UnlimitedMatchTapListener(this));

        this.findViewById(R.id.start_text_wrapper)
                .setOnClickListener(new TextMatchClickListener(this));

        this.findViewById(R.id.start_chatroom_wrapper)
                .setOnClickListener(new ChatroomMatchClickListener(this));


        // Sets the scan view's wave repeat count to 100.
        this.userScanView.setWaveRepeatCount(100);

        // Paired with presenter.detach in onDestroyView.
        this.presenter.attachView(this.getContext(), this);
    }


    /**
     * Launches unlimited matching with auto start on and no interceptor, then records analytics.
     * The event bundle carries whether the current user is a worker and a fixed false for price
     * display.
     */
    public final void startLiveDate() {
        UnlimitedMatchLauncher launcher = new UnlimitedMatchLauncher();
        launcher.interceptor = null;
        launcher.withAutoStart(true);
        launcher.launch(getActivity());

        Bundle data = new Bundle();
        data.putBoolean("is_ptworker", AppUtils.isCurrentUserWorker());
        data.putBoolean("is_show_price", false);
        CallEvents.trackEvent("click_start_live_date", data);
        RoomEvents.logClickStartMatch("video");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so entrance data is refreshed each time the fragment returns.
        this.presenter.matchChannel.fetchMatchEntrance(new MatchEntranceCallback(this.presenter));
    }

    @Override
    public void onBottomMainTabChange(Context context, CustomTabLayout tabLayout) {
        // The tab background is set even when the fragment has no activity; only the status bar
        // color needs one.
        tabLayout.setBackgroundResource(R.color.main_home_bottom_bg);
        if (getActivity() == null) {
            return;
        }

        int color = context.getResources().getColor(R.color.main_home_status_bar_bg);
        AppUtils.setStatusBarColor(getActivity(), color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onLoadConfig(MatchEntrance entrance) {
        // A null entrance or null label list leaves the view unchanged.
        if (entrance == null || entrance.labels == null) {
            return;
        }

        // The online user count is taken from entrance.ordinal.
        this.userScanView.setOnlineUserCount(entrance.ordinal);
        // Images are added only while the view holds fewer than the label count. Example: 3 shown
        // and 5 labels adds the list; later resumes with 5 labels add nothing.
        if (this.userScanView.getImageCount() >= entrance.labels.size()) {
            return;
        }

        this.userScanView.addUserImages(entrance.labels);
    }

    @Override
    public void onNoUserFetched() {
    }

    @Override
    public void onStartComplete() {
    }

    public void showRechargeEntrance() {
    }

    @Override
    public void dimissLoading() {

    }
}
