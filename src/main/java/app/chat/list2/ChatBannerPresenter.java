/*
 * Presenter for the chat banner view; it only holds a room repository and a banner repository for
 * other code to use.
 */
package app.chat.list2;

import com.brivotec.chat.list.mvp.ChatBannerMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.DefaultPresenter;
import app.chat.api2.RoomApi;

public class ChatBannerPresenter extends SafePresenter<ChatBannerMvpView> {
    public RoomApi roomRepository = new RoomApi();
    public DefaultPresenter bannerRepository = new DefaultPresenter();
}
