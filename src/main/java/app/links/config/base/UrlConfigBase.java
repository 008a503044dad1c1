/*
 * Keeps the base URL of each backend service in shared preferences, under one preferences name per
 * app language, built as "url_host_" plus the current language. Every getter returns the stored
 * string for its key or a fixed default. Every setter stores its argument, or that same default
 * when the argument is null or empty. Getters and setters call getStore() first, which creates the
 * ConfigStore on first use. getPreferences refreshes the inherited name before each delegation, so
 * the name follows the current language.
 */
package app.links.config.base;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.common.util.CommonUtils;
import app.language.LanguageManager;
import app.links.config.ConfigStoreImpl;
import app.links.config.UrlConfig;
import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

import java.util.Objects;

public abstract class UrlConfigBase extends SharedPrefs {
    /**
     * Null until the first getStore call, then reused.
     */
    public ConfigStore store;

    public final ConfigStore getStore() {
        ConfigStore configStore = store;
        if (null == configStore) {
            // The cast requires the runtime class to be UrlConfig; any other subclass would throw
            // ClassCastException here.
            configStore = new ConfigStoreImpl((UrlConfig) UrlConfigBase.this);
            store = configStore;
        }
        return configStore;
    }

    public UrlConfigBase() {
        // Needs the app context and LanguageManager to be ready, since UrlConfig.DEFAULT builds an
        // instance while its class is initialized.
        super(AppUtils.getAppContext(), buildPrefsName());
    }

    // 按当前语言区分存储文件
    public static String buildPrefsName() {
        // For current language "en" this yields "url_host_en".
        return CommonUtils.newStringBuilderFrom("url_host_")
                .append(LanguageManager.getInstance().getCurrentLanguage()).toString();
    }

    @Override
    public SharedPreferences getPreferences() {
        // Recomputed on each call, so a language change after construction alters the name passed
        // upward.
        name = buildPrefsName();
        return super.getPreferences();
    }

    // 房间
    public String getChatroom() {
        // getStore never returns null, so this check cannot fail; its only effect is to create the
        // store on first use.
        Objects.requireNonNull(getStore());
        return getString("key_chatroom", "https://chatroom.app.example/");
    }

    public void setChatroom(String url) {
        // isEmpty is true for both null and "", so neither clears the entry; a blank such as " "
        // is stored unchanged.
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://chatroom.app.example/";
        }
        putString("key_chatroom", url);
    }

    // 房间 ws
    public String getChatroomWs() {
        Objects.requireNonNull(getStore());
        // This default uses the ws scheme, unlike the http(s) defaults of the other keys.
        return getString("key_chatroom_ws", "ws://conn.app.example/ws/");
    }

    public void setChatroomWs(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "ws://conn.app.example/ws/";
        }
        putString("key_chatroom_ws", url);
    }

    // 充值
    public String getPayment() {
        Objects.requireNonNull(getStore());
        // Each getter and setter pair shares one key, and the setter's fallback equals the
        // getter's default, so storing "" reads back as the default.
        return getString("key_payment", "https://iap.app.example/");
    }

    public void setPayment(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://iap.app.example/";
        }
        putString("key_payment", url);
    }

    // 游戏
    public String getGame() {
        Objects.requireNonNull(getStore());
        return getString("key_game", "https://game.app.example/");
    }

    public void setGame(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://game.app.example/";
        }
        putString("key_game", url);
    }

    /**
     * Also backs UrlConfig.getDefault, getSearchUrl, getApiHost and getUserUrl, so changing this
     * key moves all of them.
     */
    public String getUserInfo() {
        Objects.requireNonNull(getStore());
        return getString("key_user_info", "https://user.app.example/");
    }

    public void setUserInfo(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://user.app.example/";
        }
        putString("key_user_info", url);
    }

    public String getAgency() {
        Objects.requireNonNull(getStore());
        return getString("key_agency", "https://agency.app.example/");
    }

    public void setAgency(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://agency.app.example/";
        }

        putString("key_agency", url);
    }

    public String getMatchUser() {
        Objects.requireNonNull(getStore());
        return getString("key_match_user", "https://match.app.example/");
    }

    public void setMatchUser(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://match.app.example/";
        }
        putString("key_match_user", url);
    }

    public String getNotification() {
        Objects.requireNonNull(getStore());
        return getString("key_notification", "https://notification.app.example/");
    }

    public void setNotification(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://notification.app.example/";
        }
        putString("key_notification", url);
    }

    // 问题反馈
    public String getFeedBack() {
        Objects.requireNonNull(getStore());
        return getString("key_feed_back", "https://feedback.app.example/");
    }

    public void setFeedBack(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://feedback.app.example/";
        }
        putString("key_feed_back", url);
    }

    public String getFileUpload() {
        Objects.requireNonNull(getStore());
        return getString("key_file_upload", "https://file.app.example/");
    }

    public void setFileUpload(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://file.app.example/";
        }
        putString("key_file_upload", url);
    }

    /**
     * Also backs UrlConfig.getImBaseUrl.
     */
    public String getPrivateChat() {
        Objects.requireNonNull(getStore());
        return getString("key_private_chat", "https://im.app.example/");
    }

    public void setPrivateChat(String url) {
        if(TextUtils.isEmpty(url)){
            Objects.requireNonNull(getStore());
            url = "https://im.app.example/";
        }
        putString("key_private_chat", url);
    }



}
