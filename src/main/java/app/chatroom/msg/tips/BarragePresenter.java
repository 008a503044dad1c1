/*
 * Presenter bound to a BarrageMsgView that creates its own CoinPresenter and UserService; the
 * balance and send callbacks reach the view through it.
 */
package app.chatroom.msg.tips;

import com.brivotec.chat.chatroom.view.msg.BarrageMsgView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.CoinPresenter;
import app.chat.api2.UserService;

public class BarragePresenter extends SafePresenter<BarrageMsgView> {
    public CoinPresenter sender = new CoinPresenter();
    public UserService config = new UserService();
}
