package com.brivotec.imsdk.tencent;

import im.push.ConfigEntry;
import app.mvp.base.BattleMvpView;

import java.util.List;

public interface TencentStatusReceiver extends BattleMvpView {
    void onQueryUserStatus(List<ConfigEntry> list);

    void onUpdateUserSignSuccess(String str);
}
