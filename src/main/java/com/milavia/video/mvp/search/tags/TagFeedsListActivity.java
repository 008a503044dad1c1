/*
 * Opens a screen listing the feeds of one tag. start posts the StatusCategory as a sticky EventBus
 * event and launches the activity with an intent that carries no extras. onPreInit reads that
 * sticky event back, sets the title from it and adds a TagFeedListFragment for it, or finishes
 * when no tag has been posted.
 */
package com.milavia.video.mvp.search.tags;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.milavia.video.mvp.search.tags.fragment.TagFeedListFragment;
import com.syvano.StatusCategory;

import de.greenrobot.event.EventBus;

public class TagFeedsListActivity extends BaseActionBarActivity {

    public static void start(Context context, StatusCategory tag) {
        EventBus.getDefault().postSticky(tag);
        Intent intent = new Intent(context, TagFeedsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        TextView titleView = (TextView) findViewById(R.id.title_view);
        StatusCategory tag = EventBus.getDefault().getStickyEvent(StatusCategory.class);
        // getStickyEvent does not remove the event, so a tag posted earlier stays readable here;
        // the screen closes only when none was ever posted.
        if (tag == null) {
            this.finish();
        } else {
            titleView.setText(tag.title);
            this.addFragment(R.id.list_container, TagFeedListFragment.newInstance(tag));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tag_feeds;
    }
}
