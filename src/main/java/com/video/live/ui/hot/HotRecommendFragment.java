/*
 * The hot recommendation tab: a wheel view starts a request for three recommended users, and the
 * wheel result appears through a displayer held by RecommendController. Network results go through
 * HotRecommendPresenter, which calls back into this fragment's success or failure method. Item
 * taps arrive as EventBus events. VIP or SVIP users start an auto dial, and others get the VIP
 * dialog. Video players are paused, resumed and stopped in step with visibility and lifecycle. For
 * non-VIP users, resets of all player sessions are posted on a main-thread handler.
 */
package com.video.live.ui.hot;

import app.event.Analytics;

import d.a.net.ApiProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;

import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.brivotec.user.domain.User;
import com.video.live.ui.hot.wheel.HotWheelView;
import com.video.mini.R;

import common.app.main.ui.hot.HotItemClickEvent;
import common.app.main.ui.hot.recommend.RecommendController;
import common.app.main.ui.hot.recommend.RecommendDisplayer;
import common.app.main.ui.hot.recommend.display.BaseRecommendDisplayer;
import common.app.main.ui.hot.recommend.display.FailureDisplayer;
import common.app.main.ui.hot.recommend.display.WheelResultDisplayer;
import common.app.main.ui.hot.wheel.WheelListener;
import common.app.main.ui.hot.wheel.data.item.WheelItem;
import common.app.main.ui.tab.BottomTabChangeListener;
import common.app.media.video.player.VideoPlayerHost;
import common.app.media.video.player.manager.PlayerSession;
import common.app.media.video.player.manager.VideoPlayerManager;
import common.base.data.api.RecommendApi;
import app.user.parse.UserListParser;
import common.base.network.adapter.ApiCallbackAdapter;
import common.base.network.listener.RequestListener;
import common.base.router.Router;
import common.base.router.builder.DialRequestBuilder;
import app.intent.builder.IntentBuilder;
import common.base.router.core.RouterRegistry;
import app.intent.builder.ActivityLauncher;
import app.intent.builder.FragmentLauncher;
import app.parser.AppUtils;

import java.util.List;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;
public class HotRecommendFragment extends BaseFragment implements BottomTabChangeListener, HotRecommendPresenter.HotRecommendMvp, WheelListener {

    public HotRecommendPresenter presenter = new HotRecommendPresenter();
    public HotWheelView wheelView;
    public RecommendController recommendController = new RecommendController();
    /**
     * Runs the delayed player resets on the main thread; onDestroyView drops any still pending.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getContentLayout() {
        return R.layout.cz;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Registers so onEventMainThread receives HotItemClickEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault()
                .register(this, 0);
        presenter.attach(this.getContext(), this);
        wheelView = (HotWheelView) findViewById(R.id.hot_recommend_wheel);
        wheelView.setWheelListener(this);
        // Re-enables the wheel button when a displayer finishes its animation. The callback is
        // copied into each displayer created later, so it must be set before the wheel can end.
        recommendController.animationEndCallback = () -> wheelView.setAnimateButtonEnable(true);
        Analytics.getInstance().logEvent("show_hot_rec_page", null);
    }

    /**
     * True for either VIP or SVIP users.
     */
    public final boolean isVip() {
        return AppUtils.isVip() || AppUtils.isSvip();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            VideoPlayerManager.INSTANCE.pauseAll();
        } else {
            Analytics.getInstance().logEvent("show_hot_rec_page", null);
            VideoPlayerManager.INSTANCE.resumeAll();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending resets would otherwise run against a view that no longer exists.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.INSTANCE.pauseAll();
        // For non-VIP users, 300 ms after pausing, every player session is reset and the default
        // users are shown again.
        if (!isVip()) {
            handler.postDelayed(() -> {
                VideoPlayerManager manager = VideoPlayerManager.INSTANCE;
                // Null hosts and hosts without a session are skipped.
                for (VideoPlayerHost host : manager.players.keySet()) {
                    if (host != null) {
                        PlayerSession session = manager.players.get(host);
                        if (session != null) {
                            session.reset();
                        }
                    }
                }
                recommendController.showUsers(RecommendController.defaultUsers());
                RecommendDisplayer displayer = recommendController.displayer;
                if (displayer != null) {
                    BaseRecommendDisplayer baseDisplayer = (BaseRecommendDisplayer) displayer;
                    // Replays the current displayer with the users and results it already holds.
                    baseDisplayer.play(baseDisplayer.users, baseDisplayer.results);
                }
            }, 300);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only while the tab is visible, matching onHiddenChanged.
        if (!isHidden()) {
            VideoPlayerManager.INSTANCE.resumeAll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        VideoPlayerManager.INSTANCE.stopAll();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBottomMainTabChange(Context context, CustomTabLayout tabLayout) {
        tabLayout.setBackground(null);
        if (getActivity() != null) {
            int color = context.getResources().getColor(R.color.e8);
            AppUtils.setStatusBarColor(getActivity(), color);
        }
    }

    @Override
    public void onWheelStart() {
        // Clearing the displayer means the first wheel result or fetch failure of this spin
        // creates a new one of its own type.
        recommendController.displayer = null;
        VideoPlayerManager.INSTANCE.stopAll();
        HotRecommendPresenter presenter = this.presenter;
        ApiProvider repository = presenter.repository;
        // Sends the result through the presenter, which turns it into onFetchRecommendUsersSuccess
        // or onFetchRecommendUsersFailure on this fragment.
        RequestListener callback = (RequestListener<List>) (error, users) -> presenter.handleRecommendResult(error, users);
        JSONObject object = new JSONObject();
        // The request body is {"count": 3}.
        AppUtils.putJson(object, "count", Integer.valueOf(3));
        ((RecommendApi) repository.api()).fetchRecommendUsers(ApiProvider.buildJsonBody(object))
                .enqueue(new ApiCallbackAdapter<>(callback, new UserListParser()));
    }

    @Override
    public void onWheelEnd(List<WheelItem> recommendResult) {
        RecommendController controller = this.recommendController;
        // A displayer created earlier in this spin is reused, so after an early fetch failure the
        // FailureDisplayer also receives the wheel result.
        if (controller.displayer == null) {
            BaseRecommendDisplayer displayer = new WheelResultDisplayer();
            controller.displayer = displayer;
            displayer.endCallback = controller.animationEndCallback;
        }
        controller.displayer.showWheelResult(recommendResult);
        // Non-VIP users see the result first, then the VIP dialog.
        if (!isVip()) {
            openVipDialog();
        }
    }

    /**
     * Runs on the main thread for each item tap. Players pause first, and the delayed reset below
     * is queued for all users, VIP or not.
     */
    public void onEventMainThread(HotItemClickEvent event) {
        VideoPlayerManager.INSTANCE.pauseAll();
        if (isVip()) {
            DialRequestBuilder builder = Router.INSTANCE.newDialBuilder();
            builder.setAutoDial(true);
            builder.intentBuilder.put("mScene", "rec_hot");
            builder.setTarget(event.item);
            builder.intentBuilder.put("mResType", "hot_video");
            builder.setResource(event.item.resource);

            IntentBuilder intentBuilder = builder.intentBuilder;
            // The request code is copied onto the intent builder before building, because the
            // launcher takes it from there.
            intentBuilder.requestCode = builder.requestCode;
            Intent intent = intentBuilder.build();
            FragmentLauncher launcher = new FragmentLauncher(this, intent, intentBuilder.requestCode);
            launcher.options = builder.options;
            // The target activity is given by class name, not by class reference.
            launcher.launch("com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity");
        } else {
            openVipDialog();
        }
        handler.postDelayed(() -> {
            VideoPlayerManager manager = VideoPlayerManager.INSTANCE;
            for (VideoPlayerHost host : manager.players.keySet()) {
                if (host != null) {
                    PlayerSession session = manager.players.get(host);
                    if (session != null) {
                        session.reset();
                    }
                }
            }
            recommendController.showUsers(RecommendController.defaultUsers());
            RecommendDisplayer displayer = recommendController.displayer;
            if (displayer != null) {
                BaseRecommendDisplayer baseDisplayer = (BaseRecommendDisplayer) displayer;
                baseDisplayer.play(baseDisplayer.users, baseDisplayer.results);
            }
        }, 300L);
    }

    public final void openVipDialog() {
        if (getActivity() == null) {
            return;
        }
        Router router = Router.INSTANCE;
        // throw null raises a NullPointerException when no router registry has been set.
        if (RouterRegistry.instance == null) {
            throw null;
        }
        IntentBuilder intentBuilder = new IntentBuilder();
        intentBuilder.put("mPageName", "hot_rec");
        // Opens the dialog with page name hot_rec and an initial position of 6.
        intentBuilder.put("mInitPosition", 6);
        FragmentActivity activity = getActivity();
        intentBuilder.requestCode = -1;
        Intent intent = intentBuilder.build();
        ActivityLauncher launcher = new ActivityLauncher(activity, intent, intentBuilder.requestCode);
        launcher.options = null;
        launcher.launch("com.video.live.ui.vip.VipDialogActivity");
    }

    @Override
    public void onFetchRecommendUsersSuccess(List<User> recommendUsers) {
        // Each successful fetch hands the users straight to the controller.
        recommendController.showUsers(recommendUsers);
    }

    @Override
    public void onFetchRecommendUsersFailure(int code, String msg) {
        RecommendController controller = this.recommendController;
        // Creates a FailureDisplayer only if the spin has none yet, and gives it the button
        // re-enable callback.
        if (controller.displayer == null) {
            BaseRecommendDisplayer displayer = new FailureDisplayer();
            controller.displayer = displayer;
            displayer.endCallback = controller.animationEndCallback;
        }
        controller.displayer.showFailure();
    }
}
