/*
 * Owns the two API providers the private settings screen reads and writes through,
 * msgSettingRepository for the message setting and findMeSettingRepository for the find-me
 * setting, and declares the callbacks that deliver each loaded value.
 */
package com.brivotec.chat.personal.setting;

import com.simple.mvp.SafePresenter;

import app.chat.api2.FriendRequestApi;
import app.chat.api2.ShareApi;

import com.simple.mvp.BattleMvpView;

public class PrivateSettingPresenter extends SafePresenter<PrivateSettingPresenter.PrivateSettingView> {
    public static final int DEFAULT_STATUS = 0;
    public FriendRequestApi msgSettingRepository = new FriendRequestApi();
    public ShareApi findMeSettingRepository = new ShareApi();

    public interface PrivateSettingView extends BattleMvpView {
        void onFreshFindMeSettingComplete(int i);

        void onFreshMsgSettingComplete(int i);
    }
}
