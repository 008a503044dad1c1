/*
 * Delivers the result of a relationship request to the presenter's view, and does nothing when no
 * view is attached.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.RelationshipPresenter;

import app.social.Relation;
import d.a.error.RequestError;
import d.a.callback.Callback;

public final class RelationshipCallback implements Callback {
    public final RelationshipPresenter presenter;

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object result) {
        RelationshipPresenter relationshipPresenter = this.presenter;
        Relation relation = (Relation) result;
        if (relationshipPresenter.isViewAttached()) {
            // An error or a null relation both count as failure; when the relation is null without
            // an error, the view receives a null error.
            if (requestError != null || relation == null) {
                relationshipPresenter.getView().onFetchRelationShipFailed(requestError);
            } else {
                relationshipPresenter.getView().onFetchRelationShipSuccess(relation);
            }
        }
    }

    public RelationshipCallback(RelationshipPresenter relationshipPresenter) {
        this.presenter = relationshipPresenter;
    }
}
