/*
 * Privacy settings screen with two radio groups: a message setting (0 = all-allow button, 1 =
 * just-follow) and a find-me setting (0 = nobody, 1 = all-allow, 2 = just-follow). initView shows
 * values cached in PrivateChatConfig and starts server reads through the presenter's two API
 * providers; the onFresh callbacks tick the matching buttons and set settingsLoaded. onPause turns
 * the checked buttons back into those numbers, sends each as {"status": n} and caches them again,
 * but only when settingsLoaded and settingsChanged are both true.
 */
package com.brivotec.chat.personal.setting;

import android.widget.RadioButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivotec.chat.widgets.MultiRadioGroup;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.chat.settings.FindMeRadioListener;
import app.chat.settings.FindMeSettingSaver;
import app.chat.settings.PrivacyRadioListener;
import app.chat.settings.PrivacySettingSaver;
import app.chat.settings.PrivateChatConfig;
import app.chat.settings.PrivateSettingBackListener;
import app.api.FriendApi;
import app.api.LiveRoomApi;
import app.chat.settings.SettingStatusParser;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.JsonObjectParser;
import app.resource.string.LayoutIds;
import app.resource.string.ViewIds;
import d.a.n1.app.SharedPrefs;
import app.user.UserSession;

import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import retrofit2.Call;
@Route(path = "/private/setting")
public class PrivateSettingActivity extends BaseAppCompatActivity implements PrivateSettingPresenter.PrivateSettingView {
    public PrivateSettingPresenter presenter = new PrivateSettingPresenter();
    public RadioButton msgAllAllowButton;
    public RadioButton msgJustFollowButton;
    public RadioButton findMeAllAllowButton;
    public RadioButton findMeJustFollowButton;
    public RadioButton findMeNobodyButton;
    public boolean settingsLoaded = false;
    public boolean settingsChanged = false;
    public MultiRadioGroup msgRadioGroup;
    public MultiRadioGroup findMeRadioGroup;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        // Attaching first makes the getView() call further down return this activity.
        presenter.attach(this, this);
        findViewById(ViewIds.btn_back).setOnClickListener(new PrivateSettingBackListener(this));
        msgAllAllowButton = findViewById(ViewIds.rb_msg_all_allow);
        msgJustFollowButton = findViewById(ViewIds.rb_msg_just_follow_allow);
        msgRadioGroup = findViewById(ViewIds.msg_radio_group);
        // Both groups start on all-allow so each shows a checked choice before any stored value is
        // applied.
        msgAllAllowButton.setChecked(true);
        msgJustFollowButton.setChecked(false);
        findMeRadioGroup = (MultiRadioGroup) findViewById(ViewIds.find_me_radio_group);
        findMeAllAllowButton = findViewById(ViewIds.rb_find_me_all_allow);
        findMeJustFollowButton = findViewById(ViewIds.rb_find_me_just_follow_allow);
        findMeNobodyButton = findViewById(ViewIds.rb_find_me_nobody);
        findMeAllAllowButton.setChecked(true);
        findMeJustFollowButton.setChecked(false);
        findMeNobodyButton.setChecked(false);
        PrivateSettingPresenter presenter2 = presenter;
        PrivateSettingPresenter.PrivateSettingView view = presenter2.getView();
        // Cached values fall back to 0 for messages and 1 for find-me, both of which select
        // all-allow, when nothing is stored.
        SharedPrefs prefs = PrivateChatConfig.INSTANCE;
        // Show the cached values first, then refresh them from the server
        view.onFreshMsgSettingComplete(prefs.getInt("privacy_setting_key", 0));
        // The server read uses the current user's id, and its reply goes to PrivacySettingSaver
        // parsed by SettingStatusParser.
        ApiProvider msgApi = presenter2.msgSettingRepository;
        PrivacySettingSaver privacySaver = PrivacySettingSaver.instance;
        JsonObjectParser parser = JsonObjectParser.INSTANCE;
        ((FriendApi) msgApi.getService()).getChatSettings(UserSession.INSTANCE.getCurrentUser().id).enqueue(new d.a.net.parse.JsonObjectParser<>(privacySaver, SettingStatusParser.INSTANCE));
        presenter2.getView().onFreshFindMeSettingComplete(prefs.getInt("find_me_setting_key", 1));
        ApiProvider findMeApi = presenter2.findMeSettingRepository;
        FindMeSettingSaver findMeSaver = FindMeSettingSaver.instance;
        // The find-me value is read through getLiveRoom on the LiveRoomApi service and handed to
        // FindMeSettingSaver.
        Call call = ((LiveRoomApi) findMeApi.getService()).getLiveRoom();
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(findMeSaver, SettingStatusParser.INSTANCE));
    }

    @Override
    public void onPause() {
        super.onPause();
        // settingsLoaded is set by either onFresh callback, and initView calls both right away
        // with cached values.
        if (settingsLoaded && settingsChanged) {
            PrivateSettingPresenter presenter2 = presenter;
            boolean isChecked = msgAllAllowButton.isChecked();
            // Message value is 1 only when all-allow is unchecked and just-follow is checked;
            // every other combination sends 0.
            int privacySetting = (isChecked || !msgJustFollowButton.isChecked()) ? 0 : 1;
            // Checks all-allow, then just-follow, then nobody, giving 1, 2 or 0; with none checked
            // it falls back to 1.
            int findMeSetting = findMeAllAllowButton.isChecked() ? 1 : findMeJustFollowButton.isChecked() ? 2 : findMeNobodyButton.isChecked() ? 0 : 1;
            ApiProvider msgApi = presenter2.msgSettingRepository;
            JSONObject object = new JSONObject();
            AppUtils.putJson(object, "status", privacySetting);
            JsonObjectParser parser = JsonObjectParser.INSTANCE;
            ((FriendApi) msgApi.getService()).updateChatSettings(ApiProvider.createBody(object)).enqueue(new d.a.net.parse.JsonObjectParser<>(null, parser));
            ApiProvider findMeApi = presenter2.findMeSettingRepository;
            JSONObject object1 = new JSONObject();
            AppUtils.putJson(object1, "status", findMeSetting);
            ((LiveRoomApi) findMeApi.getService()).updateLiveRoom(ApiProvider.createBody(object1)).enqueue(new d.a.net.parse.JsonObjectParser<>(null, parser));
            SharedPrefs prefs = PrivateChatConfig.INSTANCE;
            // Stored under the same keys initView reads, so the next visit starts from these
            // values before the server replies.
            prefs.saveInt("privacy_setting_key", privacySetting);
            prefs.saveInt("find_me_setting_key", findMeSetting);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_chat_private_setting;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onFreshFindMeSettingComplete(int findMeSetting) {
        // settingsLoaded is set on every call, whatever value arrives.
        settingsLoaded = true;
        findMeRadioGroup.setOnCheckedChangeListener(new FindMeRadioListener(this));
        // Values other than 0, 1 or 2 leave the buttons as they were.
        if (findMeSetting == 0) {
            findMeAllAllowButton.setChecked(false);
            findMeJustFollowButton.setChecked(false);
            findMeNobodyButton.setChecked(true);
        } else if (findMeSetting == 1) {
            findMeAllAllowButton.setChecked(true);
            findMeJustFollowButton.setChecked(false);
            findMeNobodyButton.setChecked(false);
        } else if (findMeSetting == 2) {
            findMeAllAllowButton.setChecked(false);
            findMeJustFollowButton.setChecked(true);
            findMeNobodyButton.setChecked(false);
        }
    }

    @Override
    public void onFreshMsgSettingComplete(int msgSetting) {
        settingsLoaded = true;
        // Only 0 and 1 are mapped; any other value keeps the current checks, and the group
        // listener is attached either way.
        if (msgSetting == 0) {
            msgAllAllowButton.setChecked(true);
            msgJustFollowButton.setChecked(false);
        } else if (msgSetting == 1) {
            msgAllAllowButton.setChecked(false);
            msgJustFollowButton.setChecked(true);
        }
        msgRadioGroup.setOnCheckedChangeListener(new PrivacyRadioListener(this));
    }
}
