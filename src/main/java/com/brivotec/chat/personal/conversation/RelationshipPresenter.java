/*
 * Fetches the friend relationship between two users and reports it to a PrivateRelationshipView.
 * ConversationPresenter uses the answer to send or reject its queued messages.
 */
package com.brivotec.chat.personal.conversation;

import com.simple.mvp.SafePresenter;

import app.chat.conversation.RelationshipCallback;
import app.chat.api2.FriendRequestApi;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import d.a.net.parse.ResponseHandler;
import app.social.Relation;
import app.api.FriendApi;
import app.parser.FollowStatusParser;
import com.simple.mvp.BattleMvpView;

public class RelationshipPresenter extends SafePresenter<RelationshipPresenter.PrivateRelationshipView> {

	public FriendRequestApi relationshipRepository = new FriendRequestApi();

	/**
	 * Ids are passed in owner, then peer order. The response is parsed with FollowStatusParser and
	 * handed to RelationshipCallback, which is given this presenter.
	 */
	public void requestRelationShip(String ownerId, String remoteId) {
		ApiProvider provider = this.relationshipRepository;
		RelationshipCallback callback = new RelationshipCallback(this);
		((FriendApi) provider.getService()).getRelationship(ownerId, remoteId)
				.enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new FollowStatusParser()));
	}

	public interface PrivateRelationshipView extends BattleMvpView {
		void onFetchRelationShipSuccess(Relation relationship);
		void onFetchRelationShipFailed(RequestError e);
	}
}
