/*
 * Extends the banner view contract with callbacks for newbie reward and promotion results, both
 * delivered as lists without an error.
 */
package com.brivotec.chat.list.mvp;

import com.brivotec.domain.ChatBanner;
import com.brivotec.domain.NewbieReward;

import java.util.List;

public interface MainChatListView extends ChatBannerMvpView {

    void onFetchNewbieRewardComplete(List<NewbieReward> rewardList);

    void onFetchPromotionComplete(List<ChatBanner> data);
}
