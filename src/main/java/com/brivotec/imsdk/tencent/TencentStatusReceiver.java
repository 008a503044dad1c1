/*
 * View callbacks that receive a list of queried user status entries and a newly updated user
 * signature.
 */
package com.brivotec.imsdk.tencent;

import im.push.ConfigEntry;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface TencentStatusReceiver extends BattleMvpView {
    void onQueryUserStatus(List<ConfigEntry> list);

    void onUpdateUserSignSuccess(String usersig);
}
