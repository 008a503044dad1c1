/*
 * Screen for a two-choice private-chat setting: status 0 checks allowAllRadio and status 1 checks
 * followOnlyRadio. initView shows the locally cached value, then fetches the server value, whose
 * callback only updates the cache. User changes are noted by the radio group listener, attached
 * only after the first value is shown, and onPause sends the chosen status to the server and
 * caches it.
 */
package com.brivotec.chat.personal.setting;

import app.parser.AppUtils;

import app.user.UserSession;

import d.a.net.parse.JsonObjectParser;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.brivotec.chat.widgets.MultiRadioGroup;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.api.FriendApi;
import app.chat.api2.FriendRequestApi;
import app.chat.settings.PrivateChatConfig;
import app.chat.settings.SettingStatusParser;
import d.a.callback.Callback;
import d.a.net.ApiProvider;
import app.core.ui.R;

import org.json.JSONObject;

import retrofit2.Call;
public class PrivateChatSettingActivity extends BaseAppCompatActivity implements PrivateChatSettingPresenter.ChatSettingView, MultiRadioGroup.OnCheckedChangeListener {

    public PrivateChatSettingPresenter presenter = new PrivateChatSettingPresenter();
    public RadioButton allowAllRadio;
    public RadioButton followOnlyRadio;
    public MultiRadioGroup radioGroup;
    /**
     * Both flags must be true for onPause to save anything.
     */
    public boolean settingLoaded = false;
    public boolean settingChanged = false;

    public static void start(Context context) {
        Intent myIntent = new Intent(context, PrivateChatSettingActivity.class);
        context.startActivity(myIntent);
    }

    @Override
    public int getLayoutId() {
      return R.layout.activity_chat_private_setting;
    }

    @Override
    public void initView() {
        this.presenter.attach(this, this);

        this.allowAllRadio = findViewById(R.id.rb_all_allow);
        this.followOnlyRadio = findViewById(R.id.rb_just_follow_allow);
        this.radioGroup = findViewById(R.id.radio_group);
        // Default selection before any stored value is applied; it matches status 0.
        this.allowAllRadio.setChecked(true);
        this.followOnlyRadio.setChecked(false);

        // show the cached setting, then fetch the current one from the server
        this.presenter.getView().onLoadSetting(PrivateChatConfig.INSTANCE.getInt("privacy_setting_key", 0));
        FriendRequestApi settingModel = this.presenter.settingModel;
        // The server result goes to the static saveSetting, which only writes the cache; the
        // buttons on this screen are not updated from it.
        Callback<Integer> onLoaded = PrivateChatSettingPresenter::saveSetting;
        // The request is keyed by the current session user's id.
        Call call = settingModel.getService().getChatSettings(UserSession.INSTANCE.getCurrentUser().id);
        call.enqueue(new JsonObjectParser<>(onLoaded, SettingStatusParser.INSTANCE));

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onLoadSetting(int status) {
        settingLoaded = true;
        // Statuses other than 0 and 1 leave the buttons as they were.
        if (status == 0) {
            this.allowAllRadio.setChecked(true);
            this.followOnlyRadio.setChecked(false);
        } else if (status == 1) {
            this.allowAllRadio.setChecked(false);
            this.followOnlyRadio.setChecked(true);
        }

        // Attached only here, after the buttons are set, so the setChecked calls above do not
        // count as a user change.
        this.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(MultiRadioGroup group, int id) {
      settingChanged = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves only when a value was shown and the user touched the group; opening and leaving
        // without a tap sends nothing.
        if (settingLoaded && settingChanged) {
            boolean allAllowed = this.allowAllRadio.isChecked();
            int status = 0;
            // status becomes 1 only when followOnlyRadio is checked and allowAllRadio is not; any
            // other combination sends 0.
            if (!allAllowed && this.followOnlyRadio.isChecked()) {
                status = 1;
            }
            ApiProvider client = this.presenter.settingModel;
            Callback<JSONObject> onSaved = PrivateChatSettingPresenter::onSettingSaved;
            JSONObject body = new JSONObject();
            AppUtils.putJsonSafely(body, "status", Integer.valueOf(status));
            ((FriendApi) client.getService()).updateChatSettings(ApiProvider.createBody(body)).enqueue(new JsonObjectParser<>(onSaved, net.valnelor.parse.JsonObjectParser.INSTANCE));
            // The cache is written at once, without waiting for the server reply, whose callback
            // does nothing.
            PrivateChatConfig.INSTANCE.putInt("privacy_setting_key", status);
        }
    }
}
