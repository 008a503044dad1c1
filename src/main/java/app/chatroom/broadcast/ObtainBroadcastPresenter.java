/*
 * Presenter for the broadcast send view; it holds the API provider that
 * ObtainBroadcastClickListener sends through.
 */
package app.chatroom.broadcast;

import com.brivotec.chat.chatroom.broadcast.ObtainBroadcastView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.WalletApi;

public class ObtainBroadcastPresenter extends SafePresenter<ObtainBroadcastView> {
    public WalletApi broadcastSender = new WalletApi();
}
