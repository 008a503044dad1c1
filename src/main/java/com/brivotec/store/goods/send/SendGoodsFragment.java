/*
 * Store page for sending goods to another user. It reads the recipient from the "user" argument
 * and runs the full StoreFragment setup on its own layout. It then fills in the recipient's name
 * and avatar and hides both right-hand controls.
 */
package com.brivotec.store.goods.send;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.store.goods.store.StoreFragment;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;

import app.resource.GiftScene;
import app.resource.ResourceIds;
import app.resource.StoreIds;
import app.resource.StoreLayouts;
import com.bumptech.glide.Glide;

public class SendGoodsFragment extends StoreFragment {

    public User targetUser;

    @Override
    public int getContentLayout() {
        return StoreLayouts.store_send_goods_fragment;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // The recipient is read before the base setup runs, so targetUser is already set while the
        // store widgets and pager are built. With no arguments or no "user" entry it stays null,
        // and the name and avatar are left as the layout has them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUser = (User) bundle.getParcelable("user");
        }
        super.initWidgets(savedInstanceState);
        CircleImageView avatarView = (CircleImageView) findViewById(StoreIds.iv_user_avatar);
        TextView nameView = (TextView) findViewById(StoreIds.tv_user_name);
        if (targetUser != null) {
            // The store_send_to resource is used as a format string with the recipient's name as
            // its argument.
            nameView.setText(String.format(getString(ResourceIds.store_send_to), targetUser.name));
            Glide.with(avatarView).load(targetUser.avatar).into(avatarView);
        }
    }

    @Override
    public GiftScene getPageType() {
        return GiftScene.SEND_GOODS;
    }

    @Override
    public void setupRightAction() {
        rightText.setVisibility(View.GONE);
        rightIcon.setVisibility(View.GONE);
    }

}
