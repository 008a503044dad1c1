/*
 * Hosts a list of one user's feeds. On widget setup it wires the back button, sets the title, and
 * adds a MyFeedListFragment to the container, passing the routed user id as its argument.
 */
package com.video.live.ui.feed.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import video.feed.mine.listener.MyFeedCloseListener;

@XPath
public class MyFeedListActivity extends DialCompatActivity {
    @XParam
    public String mUserId;

    @Override
    public void initWidgets() {

        findViewById(R.id.title_back).setOnClickListener(new MyFeedCloseListener(this));
        TextView titleView = findViewById(R.id.title_text);
        titleView.setText(R.string.feed_title);

        MyFeedListFragment fragment = new MyFeedListFragment();
        Bundle bundle = new Bundle();
        // This key must match MyFeedListFragmentDataBinder's USER_ID; otherwise the fragment keeps
        // an empty id and skips its first load.
        bundle.putString("user_id", mUserId);
        fragment.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_feed_container,
                        fragment,
                        "MyFeedListFragment")
                .commitAllowingStateLoss();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_feed_list;
    }
}
