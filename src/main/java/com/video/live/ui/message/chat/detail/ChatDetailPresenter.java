package com.video.live.ui.message.chat.detail;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.live.network.GiftRepository;
import app.live.network.RewardPresenter2;
import app.live.network.UserReportRepository;
import app.live.network.UserService;
import app.chat.message3.Message;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public class ChatDetailPresenter extends SafePresenter<ChatDetailPresenter.ChatDetailMvpView> {

    /**
     * The repositories the chat screen calls directly: user info, the vip reward check, the
     * secret-media upload (BlueApi) and the IM calls (say-hi list, text check, message options).
     */
    public UserService userInfoModel = new UserService();
    public RewardPresenter2 vipModel = new RewardPresenter2();
    public GiftRepository sayHiModel = new GiftRepository();
    public UserReportRepository messageModel = new UserReportRepository();

    /**
     * Callbacks the chat detail screen implements. onVipChecked clears its pending reward refresh.
     */
    public interface ChatDetailMvpView extends BattleMvpView {
        void onCreateLockedMessage(Message message);
        void onOptionSend(String content);
        void onOptionSendFailed();
        void onVipChecked();
        void onLoadSayHiData(List<String> sayHiText);
        void onFetchUserInfo(User user);
    }
}
