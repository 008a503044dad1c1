/*
 * Hosts the notification list fragment and ties its lifetime to push launches. When opened from a
 * push, the push item is reported as clicked and delivered before the fragment is added, and
 * closing the screen then opens the main screen. It finishes itself when an EmptyItem event
 * arrives or when a UserPosition event carries position 3.
 */
package com.milavia.video.mvp.notification;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.milavia.video.event.EmptyItem;
import com.milavia.video.event.ItemPair;
import com.milavia.video.mvp.main.MainActivity;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.UserPosition;
import com.syvano.push.PushItem;
import com.syvano.push.PushTracker;

public class NotificationActivity extends BaseActionBarActivity {
    @Override
    protected void onPreInit() {
        super.onPreInit();
        if (getIntent().getBooleanExtra("key_is_from_push", false)) {
            PushItem item = getIntent().getParcelableExtra("key_push_item");
            PushTracker.trackClick(item);
            PushTracker.reportDelivery(item);
        }
        EventTracker.track("enter_main_notification_list");
        addFragment(R.id.notification_container, new NotificationFragment());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same push flag read in onPreInit decides here whether the main screen is opened on
        // the way out.
        if (getIntent().getBooleanExtra("key_is_from_push", false)) {
            MainActivity.start(this);
        }
    }

    public void onEventMainThread(ItemPair event) {
    }

    public void onEventMainThread(EmptyItem event) {
        finish();
    }

    public void onEventMainThread(UserPosition event) {
        if (event.position != 3) {
            return;
        }

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
