/*
 * Hosts the feed screen. When widgets are set up, the two routed fields filled from the launch
 * intent are passed to a new MainFeedFragment as its arguments, and that fragment is added to the
 * container. The back button gets a close listener.
 */
package com.video.live.ui.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivotec.network.domain.AlaskaFeed;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.feed.FeedCloseClickListener;

@XPath
public class FeedActivity extends DialCompatActivity {


    @Parcelable
    public AlaskaFeed mTopFeed;

    @XParam
    public String mUserId;


    @Override
    public void initWidgets() {
        findViewById(R.id.title_back).setOnClickListener(new FeedCloseClickListener(this));
        Fragment mainFeedFragment = new MainFeedFragment();
        Bundle bundle = new Bundle();
        // These keys must match FeedFragmentDataBinder's TOP_FEED and USER_ID constants, or the
        // fragment reads nothing back.
        bundle.putParcelable( "top_feed" , mTopFeed );
        bundle.putString("user_id", mUserId);
        mainFeedFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, at the cost that the change may be lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.feed_fragment_container, mainFeedFragment, "MainFeedFragment").commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed;
    }
}
