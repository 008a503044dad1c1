/*
 * Positive-button handler of the block confirmation dialog. It sends a block request for the
 * menu's user through the shared BlockPresenter's service, parses the reply with StatusParser and
 * hands the outcome to BlockCallback.
 */
package d.a.o1.a.y.relation;

import d.a.net.parse.JsonObjectParser;

import android.content.DialogInterface;

import com.brivotec.user.domain.User;

import net.valnelor.parse.StatusParser;

public final class BlockConfirmListener implements DialogInterface.OnClickListener {
    public final UserActionMenu controller;

    public BlockConfirmListener(UserActionMenu userActionMenu) {
        this.controller = userActionMenu;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserActionMenu userActionMenu = this.controller;
        BlockPresenter blockPresenter = userActionMenu.presenter;
        User user = userActionMenu.user;
        // Without a user, no request is sent.
        if (user != null) {
            String userId = user.id;
            BlockCallback blockCallback = new BlockCallback(blockPresenter, user);
            blockPresenter.store.createService().blockUser(userId).enqueue(new JsonObjectParser<>(blockCallback, StatusParser.INSTANCE));
        }
    }
}
