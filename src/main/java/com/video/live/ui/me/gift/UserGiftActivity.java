/*
 * Shows the signed-in user's gift list by adding a MyGiftTabFragment to gift_container, set up
 * with the session user, the my_gift title and an empty-state layout.
 */
package com.video.live.ui.me.gift;

import com.brivotec.chat.chatroom.gift.MyGiftTabFragment;
import com.brivotec.gift.sdk.history.GiftTabFragment;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.user.UserSession;

@XPath
public class UserGiftActivity extends DialCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_gift;
    }

    @Override
    public void initView() {
        User user = UserSession.INSTANCE.getCurrentUser();
        String title = this.getResources().getString(R.string.my_gift);
        GiftTabFragment fragment = new MyGiftTabFragment();
        // The fields are set before the transaction so the fragment has them when it is attached.
        fragment.user = user;
        fragment.title = title;
        fragment.emptyViewLayout = R.layout.payment_empty_layout;
        // Each initView call adds a new fragment; commit throws if the activity state was already
        // saved.
        this.getSupportFragmentManager().beginTransaction().add(R.id.gift_container, fragment).commit();
    }
}
