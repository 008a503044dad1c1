/*
 * Developer settings screen that shows build and region info and lets endpoint URLs, region
 * overrides and debug switches be inspected or changed. initView looks up the widgets, keeps most
 * of them in public fields, and hands most buttons a listener object built with this activity, so
 * those listeners can work through the fields set here. The values shown come from shared static
 * state: UrlConfig.current for URLs, RegionProvider overrides for sim and time zone, two separate
 * DebugConfig singletons for the switches, and VideoSdkRemoteConfig for the SDK line. The window
 * is marked secure before creation, and onDestroy clears the binder's context reference.
 */
package com.video.live.debug;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import alaska.debug.ClearAccountNameListener;
import alaska.debug.ClearAllCacheClickListener;
import alaska.debug.ClearCacheListener;
import alaska.debug.ClearChatRoomTextListener;
import alaska.debug.ClearChatRoomWsTextListener;
import alaska.debug.ClearFieldClickListener;
import alaska.debug.ClearFifthFieldClickListener;
import alaska.debug.ClearGameTextListener;
import alaska.debug.ClearLanguageListener;
import alaska.debug.ClearLastFieldClickListener;
import alaska.debug.ClearMatchTextListener;
import alaska.debug.ClearPreferenceListener;
import alaska.debug.ClearPrimaryFieldClickListener;
import alaska.debug.ClearQuaternaryFieldClickListener;
import alaska.debug.ClearRoomIdFieldClickListener;
import alaska.debug.ClearSecondaryFieldClickListener;
import alaska.debug.ClearSettingListener;
import alaska.debug.ClearTertiaryFieldClickListener;
import alaska.debug.ClearTextListener;
import alaska.debug.ConfirmDialogClickListener;
import alaska.debug.CrashLogClickListener;
import alaska.debug.DebugBackClickListener;
import alaska.debug.DebugCheckedListener;
import alaska.debug.DebugModeCheckListener;
import alaska.debug.DebugSaveClickListener;
import alaska.debug.EmptyClickListener;
import alaska.debug.FinishClickListener;
import alaska.debug.LaunchVideoRoomClickListener;
import alaska.debug.MessageLogClickListener;
import alaska.debug.OpenGiftRechargeListener;
import alaska.debug.ReportUserListener;
import alaska.debug.ResetNotificationTextListener;
import alaska.debug.ResetSettingListener;
import alaska.debug.SaveSettingsClickListener;
import alaska.debug.SendDebugTextListener;
import alaska.debug.SendHotRecommendListener;
import alaska.debug.SendTextClickListener;
import alaska.debug.SettingRefreshClickListener;
import alaska.debug.SettingResetClickListener;
import alaska.debug.ShowPanelClickListener;
import alaska.debug.ToggleChannelLongClickListener;
import alaska.debug.UnlimitedMatchClickListener;
import alaska.debug.UserProfileClickListener;
import alaska.debug.VerificationCodeLongClickListener;
import alaska.debug.ViewClickBinder;

import app.common.util.CommonUtils;
import app.chat.config3.DebugConfig;
import app.util3.AppUtils;
import video.room.core.VideoSdkRemoteConfig;
import app.links.config.UrlConfig;
import app.links.config.base.UrlConfigBase;
import app.launcher.UserProfileLauncher;
import app.ui.click.DebouncedClickListener;
import app.util2.DeviceInfo;
import app.user.login.RegionProvider;

import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;
import com.video.mini.R;

public class DebugSettingActivity extends BaseAppCompatActivity {

    /**
     * Assigned in initView and read by bindVideoSdkInfo, which therefore must run only after the
     * lookup.
     */
    public TextView videoSdkText;
    public Button likeButton;

    public VerificationCodeLayout verificationLayout;

    /**
     * The hints of these two fields show the current region overrides. The save button reads their
     * trimmed text.
     */
    public EditText timezoneEdit;
    public EditText simEdit;

    /**
     * Filled once in initView with the channel, version name and version code.
     */
    public TextView appInfoText;

    public EditText userIdEdit;
    public Button userIdButton;
    public View unlimitedMatchButton;

    /**
     * URL fields, each filled from UrlConfig.current in initView. They are public so listeners
     * built with this activity can read or reset them.
     */
    public EditText feedbackEdit;
    public EditText fileEdit;
    public EditText userEdit;
    public EditText paymentEdit;
    public EditText privateChatEdit;
    public EditText matchEdit;
    public EditText notificationEdit;
    /**
     * Declared as TextView, unlike the EditText fields around it. The generic findViewById adapts
     * to either type.
     */
    public TextView chatRoomEdit;
    public EditText chatRoomWsEdit;
    public EditText gameEdit;
    public EditText agencyEdit;

    public Spinner chatRoomIdSpinner;

    /**
     * Built with this activity when the instance is created. Its contextRef is cleared in
     * onDestroy.
     */
    public ViewClickBinder viewClickBinder = new ViewClickBinder(this, false);

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate, so the window is secure from its first frame.
        // It blocks screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The back button's listener holds this activity.
        findViewById(R.id.back_button).setOnClickListener(new DebugBackClickListener(this));

        LinearLayout verifyWrapper = this.findViewById(R.id.verify_wrapper);
        // The wrapper gets a shared click listener instance plus a long-click listener bound to
        // both this activity and the wrapper itself.
        verifyWrapper.setOnClickListener(EmptyClickListener.instance);
        verifyWrapper.setOnLongClickListener(new VerificationCodeLongClickListener(this, verifyWrapper));

        TextView versionText = this.findViewById(R.id.version_code_tv);
        versionText.requestFocus();
        // The same version code appears again in the app info block below.
        versionText.setText("Version Code: " + DeviceInfo.getVersionCode(this));

        this.timezoneEdit = findViewById(R.id.timezone_id);
        this.simEdit = findViewById(R.id.sim_id);

        this.appInfoText = findViewById(R.id.app_info_tv);

        this.feedbackEdit = findViewById(R.id.feedback_edit);
        this.fileEdit = findViewById(R.id.file_edit);
        this.userEdit = findViewById(R.id.user_edit);
        this.paymentEdit = findViewById(R.id.payment_edit);
        this.privateChatEdit = findViewById(R.id.private_chat_edit);
        this.notificationEdit = findViewById(R.id.notification_edit);
        this.chatRoomEdit = findViewById(R.id.chatroom_edit);
        this.chatRoomWsEdit = findViewById(R.id.chatroom_ws_edit);
        this.matchEdit = findViewById(R.id.match_edit);
        this.userIdEdit = findViewById(R.id.user_id_edit);
        this.userIdButton = findViewById(R.id.user_id_btn);
        this.likeButton = findViewById(R.id.btn_do_like);
        this.unlimitedMatchButton = findViewById(R.id.unlimited_match_btn);
        this.chatRoomIdSpinner = (Spinner) findViewById(R.id.et_chat_room_id);
        this.gameEdit = findViewById(R.id.game_edit);
        this.agencyEdit = findViewById(R.id.agency_edit);
        // This is the last lookup that bindVideoSdkInfo depends on.
        this.videoSdkText = this.findViewById(R.id.tv_video_sdk);

        Switch debugWebsocketSwitch = this.findViewById(R.id.switch_debug_websocket);
        // The fully qualified name keeps this DebugConfig apart from the imported
        // app.chat.config3.DebugConfig used for the group switch below.
        app.debug.prefs.DebugConfig webSocketDebugConfig = app.debug.prefs.DebugConfig.instance;
        boolean checkStatus = webSocketDebugConfig.enabled;
        // A cached true is used as is. Only a false cache triggers a read of the stored
        // "chatroom_debug" preference (default false), and the result is written back. Example:
        // cache false and preference true makes the switch checked and sets the cache to true.
        if (!checkStatus) {
            // read the stored flag once and cache it
            checkStatus = webSocketDebugConfig.prefs.getBoolean("chatroom_debug", false);
            webSocketDebugConfig.enabled = checkStatus;
        }
        debugWebsocketSwitch.setChecked(checkStatus);
        // Set after setChecked, so the initial state does not fire the listener.
        debugWebsocketSwitch.setOnCheckedChangeListener(DebugModeCheckListener.INSTANCE);

        this.findViewById(R.id.show_debug_websocket).setOnClickListener(MessageLogClickListener.instance);
        Switch debugGroupSwitch = this.findViewById(R.id.switch_debug_group);
        // The group switch reflects the other DebugConfig singleton and has its own listener.
        checkStatus = DebugConfig.instance.isDebug();
        debugGroupSwitch.setChecked(checkStatus);
        debugGroupSwitch.setOnCheckedChangeListener(DebugCheckedListener.INSTANCE);

        this.findViewById(R.id.btn_jump_chat_room).setOnClickListener(new ReportUserListener(this));
        // Reveals the extra URL section. Nothing in this class hides it again.
        this.findViewById(R.id.btn_more).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.url_more_wrapper).setVisibility(View.VISIBLE);
            }
        });
        this.findViewById(R.id.btn_clear_cache).setOnClickListener(new ClearAllCacheClickListener(
                DebugSettingActivity.this));
        this.findViewById(R.id.btn_cancel).setOnClickListener(new FinishClickListener(DebugSettingActivity.this));
        this.findViewById(R.id.btn_show_crash).setOnClickListener(new CrashLogClickListener(
                DebugSettingActivity.this));
        unlimitedMatchButton.setOnClickListener(new UnlimitedMatchClickListener(
                DebugSettingActivity.this));

        // A single snapshot of the current URL config, used for the payment field here and for
        // every URL field further down.
        UrlConfigBase urlConfig = UrlConfig.current;
        paymentEdit.setText(urlConfig.getPayment());

        this.findViewById(R.id.online_remind_btn)
            .setOnClickListener(new OpenGiftRechargeListener(DebugSettingActivity.this));
        this.findViewById(R.id.version_remind_btn)
            .setOnClickListener(new ConfirmDialogClickListener(DebugSettingActivity.this));

        // onSafeClick is the callback DebouncedClickListener invokes. It opens a profile for a
        // fixed user id with no interceptor.
        this.findViewById(R.id.open_user_profile).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                UserProfileLauncher launcher = new UserProfileLauncher();
                launcher.interceptor = null;
                launcher.params.putString("userId", "11996046");
                launcher.launch(DebugSettingActivity.this);
            }
        });

        //set default timezone id & sim
        String timezoneId = RegionProvider.timeZoneOverride;
        // An empty override shows a placeholder label as the hint instead of a value.
        this.timezoneEdit.setHint(TextUtils.isEmpty(timezoneId) ? "时区" : timezoneId);

        String sim = RegionProvider.countryOverride;
        this.simEdit.setHint(TextUtils.isEmpty(sim) ? "sim" : sim);
        this.findViewById(R.id.save_local_info).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Both values are trimmed before checking.
                String sim = CommonUtils.getTrimmedText(simEdit);
                String timezone = CommonUtils.getTrimmedText(timezoneEdit);

                String content = "请输入内容";
                // Both fields must be non-empty. Otherwise neither override is written and a
                // prompt toast is shown. Example: sim filled and time zone blank changes nothing.
                // The overrides are static fields, so the success toast says they last only until
                // the app process is killed.
                if (!TextUtils.isEmpty(sim) && !TextUtils.isEmpty(timezone)) {
                    RegionProvider.countryOverride = sim;
                    RegionProvider.timeZoneOverride = timezone;
                    content = "已生效，杀死app后失效";
                }

                AppUtils.showToastText(content);
            }
        });

        // The channel text is a fixed string; only version name and code come from DeviceInfo.
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("Channel: GooglePlay").append("\n");
        infoBuilder.append(" version : ").append(DeviceInfo.getAppVersion(this)).append("\n");
        infoBuilder.append(" code : ").append(DeviceInfo.getVersionCode(this));
        this.appInfoText.setText(infoBuilder.toString());

        // Every URL field starts from the current config values.
        this.feedbackEdit.setText(urlConfig.getFeedBack());
        this.fileEdit.setText(urlConfig.getFileUpload());
        this.userEdit.setText(urlConfig.getUserInfo());
        this.paymentEdit.setText(urlConfig.getPayment());
        this.privateChatEdit.setText(urlConfig.getPrivateChat());
        this.matchEdit.setText(urlConfig.getMatchUser());
        this.notificationEdit.setText(urlConfig.getNotification());
        this.chatRoomEdit.setText(urlConfig.getChatroom());
        this.chatRoomWsEdit.setText(urlConfig.getChatroomWs());
        this.gameEdit.setText(urlConfig.getGame());
        this.agencyEdit.setText(urlConfig.getAgency());

        // Each "_revert" button gets its own listener bound to this activity. The button-to-field
        // pairing is set only here, by view id, and each listener class holds the behavior for its
        // field.
        findViewById(R.id.feedback_revert).setOnClickListener(new ClearSettingListener(DebugSettingActivity.this));
        findViewById(R.id.file_revert).setOnClickListener(new SettingResetClickListener(DebugSettingActivity.this));
        findViewById(R.id.user_revert).setOnClickListener(new SettingRefreshClickListener(
                DebugSettingActivity.this));
        findViewById(R.id.payment_revert).setOnClickListener(new ClearLanguageListener(DebugSettingActivity.this));
        findViewById(R.id.private_chat_revert).setOnClickListener(new ClearSecondaryFieldClickListener(
                DebugSettingActivity.this));
        findViewById(R.id.match_revert).setOnClickListener(new ClearAccountNameListener(DebugSettingActivity.this));
        findViewById(R.id.notification_revert).setOnClickListener(new ResetNotificationTextListener(
                DebugSettingActivity.this));
        findViewById(R.id.chatroom_revert).setOnClickListener(new ClearCacheListener(DebugSettingActivity.this));
        findViewById(R.id.chatroom_ws_revert).setOnClickListener(new ClearFifthFieldClickListener(
                DebugSettingActivity.this));
        findViewById(R.id.game_revert).setOnClickListener(new ClearPreferenceListener(DebugSettingActivity.this));
        findViewById(R.id.agency_revert).setOnClickListener(new ResetSettingListener(DebugSettingActivity.this));

        // Each "_clear" button likewise gets a separate listener class, paired by view id.
        findViewById(R.id.feedback_clear).setOnClickListener(new ClearRoomIdFieldClickListener(
                DebugSettingActivity.this));
        findViewById(R.id.file_clear).setOnClickListener(new ClearFieldClickListener(DebugSettingActivity.this));
        findViewById(R.id.user_clear).setOnClickListener(new ClearPrimaryFieldClickListener(DebugSettingActivity.this));
        findViewById(R.id.payment_clear).setOnClickListener(new ClearTertiaryFieldClickListener(
                DebugSettingActivity.this));
        findViewById(R.id.private_chat_clear).setOnClickListener(new ClearLastFieldClickListener(
                DebugSettingActivity.this));
        findViewById(R.id.notification_clear).setOnClickListener(new ClearQuaternaryFieldClickListener(
                DebugSettingActivity.this));
        findViewById(R.id.match_clear).setOnClickListener(new ClearMatchTextListener(DebugSettingActivity.this));
        findViewById(R.id.chatroom_clear).setOnClickListener(new ClearChatRoomTextListener(DebugSettingActivity.this));
        findViewById(R.id.chatroom_ws_clear).setOnClickListener(new ClearChatRoomWsTextListener(
                DebugSettingActivity.this));
        findViewById(R.id.game_clear).setOnClickListener(new ClearGameTextListener(DebugSettingActivity.this));
        findViewById(R.id.agency_clear).setOnClickListener(new ClearTextListener(DebugSettingActivity.this));

        // The two save buttons use different listeners.
        findViewById(R.id.btn_save).setOnClickListener(new SaveSettingsClickListener(DebugSettingActivity.this));
        findViewById(R.id.btn_save_https).setOnClickListener(new DebugSaveClickListener(DebugSettingActivity.this));
        this.userIdButton.setOnClickListener(new UserProfileClickListener(DebugSettingActivity.this));
        findViewById(R.id.complete_info_btn).setOnClickListener(
                new ShowPanelClickListener(DebugSettingActivity.this));
        likeButton.setOnClickListener(new SendHotRecommendListener(DebugSettingActivity.this));

        //local h5 url
        EditText etWebUrl = findViewById(R.id.et_web_url);
        // The listener gets the URL field itself, so it reads the text at click time, not now.
        findViewById(R.id.btn_jump_web).setOnClickListener(new SendTextClickListener(this, etWebUrl));

        // video room
        EditText etRoomId = findViewById(R.id.et_room_id);
        // The room id is read from the field when the button is clicked.
        findViewById(R.id.btn_jump_room).setOnClickListener(new LaunchVideoRoomClickListener(this, etRoomId));

        //deep link
        EditText etDeepLink = findViewById(R.id.et_deep_link);
        // This listener receives only the field, not this activity.
        findViewById(R.id.btn_jump_deep_link).setOnClickListener(new SendDebugTextListener(etDeepLink));

        // Runs last in initView, after videoSdkText has been assigned.
        this.bindVideoSdkInfo();

    }

    /**
     * A non-empty sdkName takes precedence and is prefixed with "[test]". Otherwise the remote
     * "video_sdk" value is shown, defaulting to "agora".
     */
    public final void bindVideoSdkInfo() {
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("video sdk:");
        VideoSdkRemoteConfig sdkRemoteConfig = VideoSdkRemoteConfig.INSTANCE;
        // Example: an sdkName of "x" shows "video sdk:[test] x". An empty sdkName shows the remote
        // value, or "agora" if none is set.
        infoBuilder.append(TextUtils.isEmpty(sdkRemoteConfig.sdkName) ? sdkRemoteConfig.getString(
                "video_sdk", "agora") : (("[test] ") + sdkRemoteConfig.sdkName));
        videoSdkText.setText(infoBuilder.toString());
        // A new long-click listener is attached on every call, replacing the previous one.
        videoSdkText.setOnLongClickListener(new ToggleChannelLongClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base onDestroy, so the binder stops referring to this activity.
        viewClickBinder.contextRef.clear();
    }

    /**
     * Set once to 0 in the static initializer below.
     */
    public static final int DEBUG_FLAG;

    static {
        DEBUG_FLAG = 0;
    }
}
