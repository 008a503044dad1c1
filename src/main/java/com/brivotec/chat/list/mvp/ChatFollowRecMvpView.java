/*
 * View contract that receives the recommended roster list after a successful fetch.
 */
package com.brivotec.chat.list.mvp;

import app.social.Roster;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface ChatFollowRecMvpView extends BattleMvpView {

    void onFetchRecDataSuccess(List<Roster> data);
}
