/*
 * Hosts one of the followers, following or visitors lists for a user, chosen by the data_type
 * extra. When opened from a push item, it first rewrites the extras to show the current user's
 * followers and records the push. It then reads the extras, sets the title and adds the matching
 * fragment.
 */
package com.milavia.video.mvp.follow;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.syvano.activity.BaseActivity;
import com.syvano.prefs.UserProfilePref;
import com.syvano.push.PushItem;
import com.syvano.push.PushTracker;

public class FollowActivity extends BaseActivity {
    public static void start(Context context, String userId, int dataType) {
        Intent starter = new Intent(context, FollowActivity.class);
        starter.putExtra("user_id", userId);
        starter.putExtra("data_type", dataType);
        context.startActivity(starter);
    }

    private void handlePushItem() {
        // Must run before onPreInit reads the extras, since it overwrites user_id and data_type.
        PushItem item = getIntent().getParcelableExtra("key_push_item");
        if (item != null) {
            getIntent().putExtra("user_id", UserProfilePref.getInstance().getCurrentProfile().uid);
            getIntent().putExtra("data_type", 1001);
            // Both a click and a delivery are reported for the push item.
            PushTracker.trackClick(item);
            PushTracker.reportDelivery(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_container;
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        initSwipeBack();
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        handlePushItem();
        String userId = getIntent().getStringExtra("user_id");
        // 1001 selects followers, 1002 following and 1003 visitors; a missing extra reads as -1.
        int dataType = getIntent().getIntExtra("data_type", -1);
        int titleResId = 0;
        FansFragment fragment = null;
        if (dataType == 1001) {
            titleResId = R.string.followers;
            // All three fragments extend FansFragment, so one variable can hold any of them.
            fragment = FansFragment.createFansFragment(userId);
        } else if (dataType == 1002) {
            titleResId = R.string.following;
            fragment = FollowingFragment.createFollowingFragment(userId);
        } else if (dataType == 1003) {
            titleResId = R.string.visitors;
            fragment = VisitorsFragment.createVisitorsFragment(userId);
        }
        ((TextView) findViewById(R.id.title_view)).setText(titleResId);
        // addFragment commits allowing state loss, which avoids the exception a plain commit
        // throws once instance state has been saved.
        addFragment(R.id.fragment_container_id, fragment);
    }
}
