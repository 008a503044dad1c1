package com.brivotec.chat.task;

import d.a.error.RequestError;
import d.v.b.a;

/**
 * Callbacks for claimable counts and reward claims; ChatTaskHelper treats a null RequestError as
 * success.
 */
public interface ChatTakeRewardMvpView extends a {
    void onFetchCanTakeCountComplete(RequestError requestError, int count);

    void onTakeRewardComplete(String matchId, RequestError requestError, boolean success);
}
