/*
 * Shows the online remind list by placing OnlineRemindListFragment over the activity's content
 * area, with the list logic left to that fragment.
 */
package com.video.live.ui.message.online;

import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

@XPath
public class OnlineRemindActivity extends DialCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty_layout;
    }

    @Override
    public void initViews() {
        // The fragment is added to android.R.id.content, so it sits above the empty layout's
        // views; commitAllowingStateLoss does not throw if state was already saved.
        getSupportFragmentManager()
            .beginTransaction()
            .add(android.R.id.content, new OnlineRemindListFragment())
            .commitAllowingStateLoss();
    }
}
