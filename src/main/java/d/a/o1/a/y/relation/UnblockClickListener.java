/*
 * Sends an unblock request for the menu's user through the shared BlockPresenter, parsing the
 * reply with StatusParser into UnblockCallback. UserActionMenu wraps it in a listener that
 * dismisses the popup first, and a null user sends nothing.
 */
package d.a.o1.a.y.relation;

import d.a.net.parse.JsonObjectParser;

import android.view.View;

import com.brivotec.user.domain.User;

import net.valnelor.parse.StatusParser;

public final class UnblockClickListener implements View.OnClickListener {
    public final UserActionMenu controller;

    public UnblockClickListener(UserActionMenu userActionMenu) {
        this.controller = userActionMenu;
    }

    @Override
    public final void onClick(View view) {
        UserActionMenu userActionMenu = this.controller;
        BlockPresenter blockPresenter = userActionMenu.presenter;
        User user = userActionMenu.user;
        if (user != null) {
            String userId = user.id;
            UnblockCallback unblockCallback = new UnblockCallback(blockPresenter, user);
            blockPresenter.store.createService().unblockUser(userId).enqueue(new JsonObjectParser<>(unblockCallback, StatusParser.INSTANCE));
        }
    }
}
