/*
 * Dialog offering to follow a given user by showing the avatar and name. The follow button becomes
 * an active follow control only for users who are not verified, and the close button is always
 * wired. A follow click goes to ShareUserClickListener, whose ShareResultCallback dismisses this
 * dialog on success.
 */
package app.chatroom.dialog.follow;

import android.content.Context;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog3;

import com.bumptech.glide.Glide;
public class FollowUserDialog extends BaseDialog3 {

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_follow_user;
    }

    @Override
    public void initView() { }

    /**
     * Views are set up here, and initView is empty. The source argument is forwarded to the
     * listener.
     */
    public FollowUserDialog(Context context, User user, String source) {
        super(context);
        CircleImageView avatarView = (CircleImageView) findViewById(ViewIds.iv_user_avatar);
        Glide.with(getContext()).load(user.avatar).into(avatarView);
        ((TextView) findViewById(ViewIds.tv_user_name)).setText(user.name);
        TextView btnFollow = (TextView) findViewById(ViewIds.btn_follow);
        // For verified users the button keeps its layout text and background and has no click
        // listener.
        if (!user.verified) {
            btnFollow.setText(StringResources.follow);
            btnFollow.setBackgroundResource(DrawableIds.bg_rectangle);
            btnFollow.setOnClickListener(new ShareUserClickListener(this, user, source));
        }
        findViewById(ViewIds.btn_close).setOnClickListener(new CloseClickListener(this));
    }


}
