/*
 * Positive-button handler of the unmatch dialog. It asks the relationship service to delete the
 * link between the signed-in user and the menu's user, with UnmatchCallback handling the reply. It
 * then logs a confirm_unmatch_in_ event for the menu's source, carrying friend_id. The event is
 * logged as soon as the request is queued, before its outcome is known. Both the menu's user and
 * the session's current user must be non-null.
 */
package d.a.o1.a.y.relation;

import android.content.DialogInterface;
import android.os.Bundle;

import app.user.UserSession;
import app.analytics.events.RoomEvents;
import d.a.net.parse.JsonObjectParser;

public final class UnmatchClickListener implements DialogInterface.OnClickListener {
    public final UserActionMenu controller;
    public final UnmatchPresenter presenter;

    public UnmatchClickListener(UserActionMenu userActionMenu, UnmatchPresenter unmatchPresenter) {
        this.controller = userActionMenu;
        this.presenter = unmatchPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserActionMenu userActionMenu = this.controller;
        UnmatchPresenter unmatchPresenter = this.presenter;
        String friendId = userActionMenu.user.id;
        String currentUserId = UserSession.INSTANCE.getCurrentUser().id;
        UnmatchCallback unmatchCallback = new UnmatchCallback(unmatchPresenter);
        unmatchPresenter.store.createService().updateRelationship(currentUserId, friendId, "delete", 2).enqueue(new JsonObjectParser<>(unmatchCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
        String source = userActionMenu.source;
        Bundle bundle = new Bundle();
        bundle.putString("friend_id", userActionMenu.user.id);
        RoomEvents.trackEventWithExtras("confirm_unmatch_in_" + source, bundle);
    }
}
