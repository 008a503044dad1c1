/*
 * Loading view that receives the list of selectable battle durations once they are fetched.
 */
package com.brivotec.chat.chatroom.battle;

import com.simple.mvp.views.LoadingMvpView;

import app.social.TimedFlag;

import java.util.List;

public interface ChatInnerBattleView extends LoadingMvpView {
    void onFetchPkTime(List<TimedFlag> list);
}
