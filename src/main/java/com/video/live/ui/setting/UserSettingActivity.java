/*
 * Hosts the user settings screen. initViews makes the title back button finish the screen and adds
 * either a worker or a normal settings fragment to the option container. Only the normal fragment
 * receives the mBindPhoneReward extra. logout asks for confirmation in a dialog, and only its
 * confirm callback reaches performLogOut. performLogOut resets static and singleton state, clears
 * two preference files and the local caches, cancels pending calls, finishes this screen and opens
 * the login activity.
 */
package com.video.live.ui.setting;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.chat2.AppHolder;
import app.analytics.events.CallEvents;
import app.analytics.events.RoomEvents;
import app.base.core.cache.LocalDataCache;
import app.parser.AppUtils;
import app.user.UserSession;
import app.profile.data.Position;
import app.user.dialog.LogoutDialog;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import d.a.n1.app.SharedPrefs;
import app.init.SessionTokenManager;
import app.banner.presenter.BannerPresenter;
import app.beauty.FaceTrackingManager;
import app.beauty.FaceUnityHolder;
import app.chat.list3.AppBootstrap;
import app.common.ui.ConfirmCancelDialog;
import app.encourage.action.BonusUiQueue;
import app.ui.binding3.IconItemBinding;
import com.brivotec.network.domain.BindPhoneReward;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
@XPath
public final class UserSettingActivity extends DialCompatActivity {

    /**
     * Filled from the launch intent by the generated data binder; it stays null when the extra is
     * absent, and then the normal fragment gets no arguments.
     */
    @Parcelable
    public BindPhoneReward mBindPhoneReward;

    /**
     * Holds the view binding; the first getValue call runs BindingCreator, and later calls return
     * the same binding.
     */
    public final Lazy binding = app.util3.AppUtils.lazyValue(new BindingCreator());

    /**
     * Looks up the required child views under root_view and builds the binding from them.
     */
    private final class BindingCreator extends Lambda implements Function0 {

        public BindingCreator() {
            super(0);
        }

        public Object invoke() {
            View viewById = UserSettingActivity.this.findViewById(R.id.root_view);
            LinearLayout linearLayout = (LinearLayout) viewById;
            // missingId is advanced before each lookup, so the exception below names the first
            // view that was not found.
            int missingId = R.id.setting_option_container;
            FrameLayout frameLayout = viewById.findViewById(R.id.setting_option_container);
            if (frameLayout != null) {
                missingId = R.id.title_back;
                ImageView imageView = viewById.findViewById(R.id.title_back);
                if (imageView != null) {
                    missingId = R.id.title_text;
                    TextView textView = viewById.findViewById(R.id.title_text);
                    if (textView != null) {
                        return new IconItemBinding((LinearLayout) viewById, linearLayout, frameLayout, imageView, textView);
                    }
                }
            }
            // Reached when any of the three lookups returns null; the message holds that view's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(viewById.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initViews() {
        final class FinishOnClick extends Lambda implements Function1 {
            FinishOnClick() {
                super(1);
            }

            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }

            public void invoke(View view) {
                finish();
            }
        }

        ImageView imageView = ((IconItemBinding) this.binding.getValue()).iconImage;
        // Throws with the given message if the bound back button is null, instead of failing later
        // inside the click setup.
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.titleBack");
        app.util3.AppUtils.setOnClickAction(imageView, new FinishOnClick());
        Fragment fragment;
        // Worker users get PtWorkerSettingFragment with no arguments; all other users get
        // NormalSettingFragment, plus a bundle under "bind_phone_reward" when the reward extra is
        // set.
        if (AppUtils.isCurrentUserWorker()) {
            fragment = new PtWorkerSettingFragment();
        } else {
            fragment = new NormalSettingFragment();
            if (this.mBindPhoneReward != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("bind_phone_reward", this.mBindPhoneReward);
                fragment.setArguments(bundle);
            }
        }
        // The tag comes from a second isCurrentUserWorker call, so it matches the fragment chosen
        // above only while that result stays the same between the two calls.
        String tag = AppUtils.isCurrentUserWorker() ? "PtWorkerSettingFragment" : "NormalSettingFragment";
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, at the cost of the transaction possibly not being restored.
        getSupportFragmentManager().beginTransaction().add(R.id.setting_option_container, fragment, tag).commitAllowingStateLoss();
        CallEvents.trackEvent("click_into_setting_page", null);
    }

    /**
     * Logs the logout tap before asking, so the event is recorded even when the user cancels.
     */
    public final void logout() {
        RoomEvents.trackEventWithExtras("log_out_meetu", null);
        ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(this);
        confirmCancelDialog.listener = new LogoutDialog.LogoutListener() {
            @Override
            public void onConfirm() {
                UserSettingActivity.this.performLogOut();
            }

            @Override
            public void onCancel() {
            }
        };
        confirmCancelDialog.show();
    }

    /**
     * Finishes the settings screen and starts the login activity only after the reset steps above
     * have run.
     */
    public final void performLogOut() {
        // A showing floating audio window is closed with the "logout_exit" reason before any state
        // is cleared.
        if (FloatingAudioWindow.getInstance().isWindowShowing()) {
            FloatingAudioWindow.getInstance().exit("logout_exit");
        }
        AppHolder.ready = false;
        SessionTokenManager.getInstance().saveSessionToken();
        BonusUiQueue.INSTANCE.clear();
        new SharedPrefs(AppUtils.getAppContext(), "main_config").clearAll();
        // Every one of the shared LocalDataCache maps is emptied.
        LocalDataCache localDataCache = LocalDataCache.INSTANCE;
        localDataCache.itemCache.clear();
        localDataCache.listCache.clear();
        localDataCache.idCache.clear();
        localDataCache.keyCache.clear();
        localDataCache.valueCache.clear();
        localDataCache.stateCache.clear();
        // Sets the banner presenter's stored load time back to zero.
        BannerPresenter.lastLoadTime = 0L;
        new SharedPrefs(AppUtils.getAppContext(), "local_tab_cache").clearAll();
        AppBootstrap.logout();
        UserSession.INSTANCE.logout();
        FaceTrackingManager.instance.release();
        FaceUnityHolder holder = FaceUnityHolder.INSTANCE;
        // Resets upload state so the next session starts with no waiting listeners, zero progress
        // and no upload in progress.
        FaceUnityHolder.listeners.clear();
        FaceUnityHolder.progress = 0;
        FaceUnityHolder.uploading = false;
        // Both the Retrofit call and the raw OkHttp call are cancelled only when they are present;
        // a null one is skipped.
        Call<ResponseBody> apiCall = FaceUnityHolder.pendingCall;
        if (apiCall != null) {
            apiCall.cancel();
        }
        okhttp3.Call downloadCall = FaceUnityHolder.uploadCall;
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        // Posts a Position event on the default EventBus before this screen closes.
        EventBus.getDefault().post(new Position(2));
        finish();
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder intentBuilder = new IntentBuilder();
        // The login intent is built with mSkippable set to false.
        intentBuilder.setBooleanExtra("mSkippable", false);
        intentBuilder.requestCode = -1;
        Intent intent = intentBuilder.buildIntent();
        int requestCode = intentBuilder.requestCode;
        intent.setComponent(new ComponentName(getPackageName(), "com.video.live.ui.login.LoginActivity"));
        try {
            // requestCode was set to -1 above, so unless buildIntent changes it, the plain
            // startActivity branch runs. A failed launch is only printed, and this activity has
            // already been finished.
            if (-1 != requestCode) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
