/*
 * Interface through which a presenter reports the end of a lucky wheel action.
 */
package com.brivotec.chat.chatroom.lucky_wheel.action;

import com.simple.mvp.BattleMvpView;
import d.a.error.RequestError;

public interface LuckyWheelActionMvpView extends BattleMvpView {

    /**
     * 幸运转盘相关操作完成
     * */
    void onComplete(RequestError error, boolean success);
}
