package com.milavia.video.mvp.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milavia.video.R;
import com.milavia.video.mvp.search.profile.listener.ProfileActionListener;
import com.milavia.video.mvp.usercenter.profile.ProfileActivity;
import com.syvano.User;

/**
 * Binds one user row: the user's name and avatar, and a tap on the row opens the user's profile
 * and is reported to the ProfileActionListener with getStatFrom as the source. Subclasses bind
 * their own views of the row in bindView and the user's state in setData.
 */
public abstract class UserItemBinder {
    protected View itemView;
    protected User user;
    protected int position;
    protected ProfileActionListener actionListener;
    protected TextView nameView;
    protected ImageView avatarView;

    protected abstract String getStatFrom();

    public void setActionListener(ProfileActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /** Replaces the row position given with setData. */
    public void setPosition(int position) {
        this.position = position;
    }

    public void bindView(View itemView) {
        this.itemView = itemView;
        if (itemView != null) {
            nameView = (TextView) itemView.findViewById(R.id.user_name_tv);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_user_avatar);
        }
    }

    public void setData(final User user, int position) {
        this.user = user;
        this.position = position;
        if (itemView == null) {
            return;
        }
        if (user != null) {
            nameView.setText(user.nickname);
            Glide.with(itemView.getContext()).load(user.avatar).dontAnimate().error(R.drawable.login_avatar_disabled_old)
                    .placeholder(R.drawable.login_avatar_disabled_old).centerCrop().into(avatarView);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user == null) {
                    return;
                }
                if (actionListener != null) {
                    actionListener.onUserClick(getStatFrom());
                }
                ProfileActivity.start(v.getContext(), user, getStatFrom());
            }
        });
    }
}
