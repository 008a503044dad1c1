package com.brivotec.chat.task;

import d.a.error.RequestError;
import com.simple.mvp.MvpView;
/**
 * Callbacks for claimable counts and reward claims; ChatTaskHelper treats MvpView null RequestError as
 * success.
 */
public interface ChatTakeRewardMvpView extends MvpView {
    void onFetchCanTakeCountComplete(RequestError requestError, int count);

    void onTakeRewardComplete(String matchId, RequestError requestError, boolean success);
}
