/*
 * Dialog showing the room host's avatar, name and level, with a follow button. The constructor
 * copies the host user and room id from the ChatRoomView once, so an open dialog does not see
 * later changes in the room view. initView binds the views. Only when a host user exists does it
 * fill them and attach ShareRoomClickListener to the avatar and FollowHostClickListener to the
 * follow button. Both listeners read roomView, roomId and hostUser from this dialog.
 */
package app.chatroom.dialog.follow;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog2;

import com.bumptech.glide.Glide;
public class FollowHostDialog extends BaseDialog2 {

    public CircleImageView       avatarView;
    public TextDrawableView      nameView;
    public TextView              levelView;
    public FrameLayout           followButton;

    public ChatRoomView roomView;
    public String       roomId;
    public User         hostUser;

    public FollowHostDialog(ChatRoomView roomView) {
        // roomView must not be null here, because it is dereferenced in the constructor before
        // initView runs.
        super(roomView.getShowDialogActivity());
        this.roomView = roomView;
        this.hostUser = roomView.getHostUser();
        this.roomId = this.roomView.getRoomId();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_follow_host_layout;
    }

    @Override
    public void initView() {
        this.avatarView = (CircleImageView) findViewById(ViewIds.iv_avatar);
        this.nameView = (TextDrawableView) findViewById(ViewIds.tv_name);
        this.levelView = (TextView) findViewById(ViewIds.tv_level);
        this.followButton = (FrameLayout) findViewById(ViewIds.btn_follow);
        // Without a host user, the views keep their layout defaults and neither click does
        // anything.
        if (this.roomView != null && this.hostUser != null) {
            Glide.with(getContext()).load(this.hostUser.avatar).into(this.avatarView);
            this.avatarView.setOnClickListener(new ShareRoomClickListener(this));
            this.nameView.setText(this.hostUser.name);
            AppUtils.setLevelView(this.levelView, this.hostUser.authority);
            this.followButton.setOnClickListener(new FollowHostClickListener(this));
        }
    }
}
