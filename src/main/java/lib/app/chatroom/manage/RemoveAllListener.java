package lib.app.chatroom.manage;

import android.text.TextUtils;
import android.view.View;

import com.brivotec.chatroom.manage.ChatManageOnSeatFragment;
import com.brivotec.user.domain.User;

import java.util.ArrayList;

/**
 * "Remove all" of the on-seat page: takes every listed user off their seat, with the same off-seat
 * request the seat list's own off-seat button sends.
 */
public final class RemoveAllListener implements View.OnClickListener {
    public final ChatManageOnSeatFragment fragment;

    public RemoveAllListener(ChatManageOnSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.adapter == null) {
            return;
        }
        // A copy, since the list may be updated while the requests go out.
        for (User user : new ArrayList<>(fragment.adapter.items)) {
            if (user != null && !TextUtils.isEmpty(user.id)) {
                fragment.presenter.sendMessage(user.id);
            }
        }
    }
}
