/*
 * Asks the server whether a gift can go between the signed-in user and a peer, and reports the
 * answer to a GiftRelationShipView through onGiftRelationShip.
 */
package com.brivotec.chat.personal.conversation;

import com.simple.mvp.SafePresenter;

import app.chat.conversation.GiftRelationShipCallback;
import app.chat.api2.DataOrErrorCallback;
import app.chat.api2.FriendRequestApi;
import d.a.net.ApiProvider;
import d.a.net.parse.ResponseHandler;
import net.valnelor.parse.JsonObjectParser;
import app.api.FriendApi;
import app.user.UserSession;
import com.simple.mvp.BattleMvpView;

public class GiftRelationShipPresenter extends SafePresenter<GiftRelationShipPresenter.GiftRelationShipView> {

	public FriendRequestApi relationshipRepository = new FriendRequestApi();


	/**
	 * Sends the signed-in user's id, the peer id and the type "gift". The JSON object response
	 * goes through DataOrErrorCallback to GiftRelationShipCallback, which is given this presenter.
	 */
	public void requestGiftRelationShip(String remoteId) {
		ApiProvider provider = this.relationshipRepository;
		String selfId = UserSession.INSTANCE.getCurrentUser().id;
		GiftRelationShipCallback callback = new GiftRelationShipCallback(this);
		DataOrErrorCallback dataCallback = new DataOrErrorCallback(callback);
		((FriendApi) provider.getService()).getFriendRequest(selfId, remoteId, "gift")
				.enqueue(new d.a.net.parse.JsonObjectParser<>(dataCallback, JsonObjectParser.INSTANCE));
	}


	public interface GiftRelationShipView extends BattleMvpView {
		void onGiftRelationShip(boolean hasQuickSendRelationShip, boolean hasQuickSendReceive);
	}
}
