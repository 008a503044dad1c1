/*
 * Hosts LikedMeUsersFragment under a title bar labelled with the like-me string, whose back button
 * uses LikeMeBackClickListener.
 */
package com.video.live.ui.me.like;

import android.widget.TextView;

import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.message.likeme.LikedMeUsersFragment;
import com.video.mini.R;

import app.ui.like.LikeMeBackClickListener;

@XPath
public class LikeMeActivity extends DialCompatActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_title_layout;
    }

    @Override
    public void initView() {
        TextView titleView = findViewById(R.id.title_textview);
        titleView.setText(R.string.tab_like_me);
        findViewById(R.id.back_button).setOnClickListener(new LikeMeBackClickListener(this));
        // commitAllowingStateLoss lets the add go through after state is saved, at the cost of it
        // being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, new LikedMeUsersFragment())
                .commitAllowingStateLoss();
    }
}
