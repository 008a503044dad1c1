package com.brivotec.chat.personal.setting;

import d.a.error.RequestError;

import com.simple.mvp.SafePresenter;

import app.chat.settings.PrivateChatConfig;
import app.chat.api2.FriendRequestApi;
import com.simple.mvp.MvpView;

import org.json.JSONObject;

public class PrivateChatSettingPresenter extends SafePresenter<PrivateChatSettingPresenter.ChatSettingView> {

    public FriendRequestApi settingModel = new FriendRequestApi();

    /**
     * Stores the fetched status under the key the activity reads at startup and writes in onPause;
     * a failed request brings no status and keeps the stored value.
     */
    public static void saveSetting(RequestError error, Integer status) {
      if (status == null) {
        return;
      }
      PrivateChatConfig.INSTANCE.putInt("privacy_setting_key", status.intValue());
    }

    public static void onSettingSaved(RequestError error, JSONObject jsonObject) {

    }

    public interface ChatSettingView extends MvpView {
      public void onLoadSetting(int status);
    }
}
