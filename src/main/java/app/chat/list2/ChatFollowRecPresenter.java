/*
 * Presenter for the follow-recommendation view that only holds a MomentApi instance for requests.
 */
package app.chat.list2;

import com.brivotec.chat.list.mvp.ChatFollowRecMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.MomentApi;

public class ChatFollowRecPresenter extends SafePresenter<ChatFollowRecMvpView> {

    public final MomentApi requestHelper = new MomentApi();
}
