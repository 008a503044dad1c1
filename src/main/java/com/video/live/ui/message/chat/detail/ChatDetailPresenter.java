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
     * Field names do not match their repository types. The activity reaches these directly.
     */
    public UserReportRepository userInfoModel = new UserReportRepository();
    public GiftRepository vipModel = new GiftRepository();
    public RewardPresenter2 sayHiModel = new RewardPresenter2();
    public UserService messageModel = new UserService();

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
